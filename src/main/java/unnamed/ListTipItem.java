/*
 * ListItem subclass that adds no members; it differs from ListItem only by its class.
 */
package unnamed;

public class ListTipItem extends ListItem {
}
