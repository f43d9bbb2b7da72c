/*
 * Serializable data for the user centre: a profile with name, avatar URL and id, and three links,
 * each pairing two ActionItem values named url and text.
 */
package unnamed;

import java.io.Serializable;

public final class UserCentreInfo implements Serializable {
    public Profile profile;
    public Link linkOne;
    public Link linkTwo;
    public Link linkThree;

    public static final class Profile implements Serializable {
        public String name;
        public String avatarUrl;
        public String hpUid;
    }

    public static final class Link implements Serializable {
        public ActionItem url;
        public ActionItem text;
    }
}
