/*
 * Serializable container whose raw entries list starts empty rather than null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemGroup implements Serializable {
    public ArrayList entries = new ArrayList();
}
