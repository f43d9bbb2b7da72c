/*
 * Callback interface that is called with an int when a price changes.
 */
package unnamed;

public interface OnPriceChangedListener {
    void onPriceChanged(int oldValue);
}
