/*
 * Callback interface with one hook, called when a load begins.
 */
package unnamed;

public interface OnStartLoadListener {
    void onStartLoad();
}
