/*
 * One shop's fee, with a state code, a text and a price, filled in by CartYunfeiResponse.
 */
package unnamed;

public final class CartItemFee {
    public int state;
    public String text;
    public Price price;
}
