/*
 * Price text with a currency prefix; for example, symbol ¥ and value 12.50 display as ¥12.50.
 */
package unnamed;

import java.io.Serializable;

public final class Price implements Serializable {
    public String value;
    public String currencySymbol = "";

    public String getDisplayText() {
        return currencySymbol + value;
    }
}
