/*
 * Single-method callback, onReload, taking no arguments and returning nothing.
 */
package unnamed;

public interface ReloadListener {
    void onReload();
}
