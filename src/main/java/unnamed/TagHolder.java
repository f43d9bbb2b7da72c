/*
 * Plain holder of a single public value string, with no behaviour.
 */
package unnamed;

public class TagHolder {
    public String value;
}
