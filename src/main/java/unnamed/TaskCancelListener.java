/*
 * Single-method callback, onCancel, taking no arguments and returning nothing.
 */
package unnamed;

public interface TaskCancelListener {
    void onCancel();
}
