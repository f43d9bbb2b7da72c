/*
 * Serializable holder for an order's identity, its shop action and a receiver whose presence is
 * flagged by hasReceiver.
 */
package unnamed;

import java.io.Serializable;

public final class OrderCartInfo implements Serializable {
    public String orderIdentity;
    public ActionItem shopAction;
    public boolean hasReceiver;
    public ReceiverInfo2 receiver;
}
