/*
 * A single-method callback that takes nothing and returns nothing.
 */
package unnamed;

public interface ActionListener {
    void onAction();
}
