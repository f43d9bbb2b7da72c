/*
 * Serializable pairing of a group flag, an ItemGroup and the current ActionItem, all set by the
 * constructor.
 */
package unnamed;

import java.io.Serializable;

public class InnerItem implements Serializable {
    public boolean isGroup;
    public ItemGroup group;
    public ActionItem current;

    public InnerItem(boolean isGroup, ItemGroup group, ActionItem current) {
        this.isGroup = isGroup;
        this.group = group;
        this.current = current;
    }
}
