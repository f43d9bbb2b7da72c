/*
 * Holds the action items copied from a loaded content answer.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentSource {
    public ArrayList<ActionItem> actionItems;
}
