/*
 * Serializable list row whose strings start as "" and whose actions list starts empty, so a partly
 * filled row has no null fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ListItem implements Serializable {
    public long id;
    public int type;
    public String text = "";
    public String imageUrl = "";
    public ArrayList actions = new ArrayList();
    public String name = "";
    public int unreadCount;
    public String content = "";
    public String time = "";
    public String avatarUrl = "";
}
