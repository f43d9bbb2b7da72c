/*
 * Callback interface that receives a single Android key code on each call.
 */
package unnamed;

public interface KeyCodeListener {
    void onKeyCode(int keyCode);
}
