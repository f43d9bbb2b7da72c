/*
 * Pairs a shop id with its fee in a CartYunfeiResponse.
 */
package unnamed;

public final class CartItemResult {
    public int shopId;
    public CartItemFee fee;
}
