// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Paying orders: the pay request per pay type, the paid check, and the pay plug-in file. */
final class PayEndpoints {
    /** The caller's orders that TIDs (comma list) or else TID name. */
    static List<Map<String, Object>> chosen(StubServer s, StubServer.Account a, Map<String, String> query) {
        String tids = query.getOrDefault("TIDs", "");
        List<Map<String, Object>> orders = new ArrayList<>();
        for (String id : (tids.isEmpty() || tids.equals("null") ? query.getOrDefault("TID", "") : tids).split(",")) {
            Map<String, Object> o = OrderEndpoints.order(s, a, id);
            if (o != null) orders.add(o);
        }
        return orders;
    }

    /** /weshop/order/WsOrderPay: PayInfo for PayType 1 (order string), 2 (trade number), 3/4 (pay page URL), 5 (a|b|c record). */
    static Json pay(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        List<Map<String, Object>> orders = chosen(s, a, query);
        if (orders.isEmpty()) return Endpoints.status(false, "This order does not exist");
        StringBuilder ids = new StringBuilder();
        double total = 0;
        for (Map<String, Object> o : orders) {
            if ((Integer) o.get("State") != 0) return Endpoints.status(false, "Order " + o.get("ID") + " has been paid");
            ids.append(ids.length() == 0 ? "" : ",").append(o.get("ID"));
            total += (Double) o.get("Total");
        }
        String amount = CartEndpoints.money(total);
        String payInfo;
        switch (query.getOrDefault("PayType", "")) {
            case "1": payInfo = "out_trade_no=\"" + ids + "\"&total_fee=\"" + amount + "\""; break;
            case "2": payInfo = "tn=" + ids; break;
            case "3": case "4": payInfo = s.base() + "/weshop/pay/WebPay.aspx?TIDs=" + ids + "&PayType=" + query.get("PayType"); break;
            case "5": payInfo = "ums|" + ids + "|" + amount; break;
            default: return Endpoints.status(false, "Unknown pay type");
        }
        return Endpoints.status(true, "").put("PayInfo", payInfo).put("KeyIndex", "key-" + a.loginStr);
    }

    /** /weshop/order/WsOrderPayCheck: Paid is true when every chosen order has been paid (State 1 or more). */
    static Json payCheck(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        List<Map<String, Object>> orders = chosen(s, a, query);
        boolean paid = !orders.isEmpty();
        for (Map<String, Object> o : orders) paid &= (Integer) o.get("State") >= 1;
        return Endpoints.status(true, paid ? "" : "The payment has not been received yet").put("Paid", paid);
    }

    /** /umspaysh/upload/QMJF.apk: the UMS pay plug-in can't be had; this answer stands in for its file. */
    static Json plugin(StubServer s, Map<String, String> query) {
        return Endpoints.status(true, "UMS pay plug-in stand-in");
    }
}
