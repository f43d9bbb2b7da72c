/*
 * Serializable order state that holds only its display label.
 */
package unnamed;

import java.io.Serializable;

public final class OrderState implements Serializable {
    public String label;

    public String getLabel() {
        return label;
    }
}
