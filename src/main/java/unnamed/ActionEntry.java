/*
 * Holds a single ActionItem in a public field, with no logic.
 */
package unnamed;

public final class ActionEntry {
    public ActionItem action;
}
