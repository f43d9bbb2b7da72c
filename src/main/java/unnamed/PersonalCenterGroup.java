/*
 * Serializable picture group; its entries hold the picture path strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class PersonalCenterGroup implements Serializable {
    public Content content;

    public static final class Content implements Serializable {
        public List entries;
    }
}
