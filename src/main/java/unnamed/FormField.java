/*
 * A form field reduced to its key.
 */
package unnamed;

public class FormField {
    public String key;
}
