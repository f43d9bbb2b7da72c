package unnamed;

public final class OrderGroup {
    public Profile profile;
    public Link linkOne;
    public Link linkTwo;
    public Link linkThree;

    public static final class Profile {
        public String avatarUrl;
        public String hpUid;
    }

    public static final class Link {
        public ActionItem url;
        public ActionItem text;
    }
}
