/*
 * Plain holder of a single public name string, with no behaviour.
 */
package unnamed;

public class TagData {
    public String name;
}
