// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My orders, order detail and shipment tracking, from state "orders" (see stubs/README.md). */
final class OrderEndpoints {
    static final String[] STATES = {"Waiting for payment", "Paid", "Shipped", "Received"};
    /** The user centre's filters: 3 to pay, 4 to ship, 5 shipped, 6 to review; 8 (refunds) has no orders here. */
    static final Map<String, String> FILTER_STATES = Map.of("3", "0", "4", "1", "5", "2", "6", "3");

    static List<Map<String, Object>> orders(StubServer s, StubServer.Account a) {
        Map<String, List<Map<String, Object>>> all = s.state("orders", HashMap::new);
        return all.computeIfAbsent(a.loginStr, k -> new ArrayList<>());
    }

    static Map<String, Object> order(StubServer s, StubServer.Account a, String id) {
        for (Map<String, Object> o : orders(s, a))
            if (String.valueOf(o.get("ID")).equals(id)) return o;
        return null;
    }

    static Json action(String title, int type, String param) {
        return Json.object().put("Title", title).put("ActionType", type).put("ActionParam", param);
    }

    /** Unpaid: pay (244); shipped: track (242) and confirm receipt (245); received: track. */
    static Json actions(Map<String, Object> o) {
        int state = (Integer) o.get("State");
        Json list = Json.array();
        if (state == 0) list.add(action("Pay", 244, "TID=" + o.get("ID") + "&toUID=" + o.get("ShopID")).put("PayTypeList", "1,2,3,5"));
        if (state >= 2) list.add(action("Track", 242, "?OID=" + o.get("ID")));
        if (state == 2) list.add(action("Confirm receipt", 245, "OID=" + o.get("ID")));
        return list;
    }

    @SuppressWarnings("unchecked")
    static Json orderJson(StubServer s, Map<String, Object> o) {
        Json goods = Json.array();
        String shopName = "";
        for (Map<String, Object> line : (List<Map<String, Object>>) o.get("Goods")) {
            long goodsId = (Long) line.get("GoodsID");
            Json item = CartEndpoints.item(s, goodsId, (Integer) line.get("Num")).put("ItemID", goodsId).put("OrderID", o.get("ID"))
                    .put("GoodsAction", action(CartEndpoints.goods(s, goodsId).get("shopName"), 220, "ShopId=" + o.get("ShopID")));
            goods.add((Integer) o.get("State") == 3 ? item.put("Actions", Json.array().add(action("Evaluate", 245, "OID=" + o.get("ID") + "&itemid=" + goodsId))) : item);
            shopName = CartEndpoints.goods(s, goodsId).get("shopName");
        }
        return Json.object().put("ID", o.get("ID")).put("Title", "Order " + o.get("ID")).put("ShopName", shopName)
                .put("State", o.get("State")).put("StateLabel", STATES[(Integer) o.get("State")]).put("ToUID", o.get("ShopID"))
                .put("Total", CartEndpoints.money((Double) o.get("Total"))).put("Goods", goods).put("Actions", actions(o));
    }

    /** /weshop/order/WsOrderList: newest first, PageSize a page, optionally only State. */
    static Json list(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String state = query.containsKey("FilterType") ? FILTER_STATES.getOrDefault(query.get("FilterType"), "none") : query.get("State");
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> o : orders(s, a))
            if (state == null || String.valueOf(o.get("State")).equals(state)) chosen.add(0, o);
        int size = Integer.parseInt(query.getOrDefault("PageSize", "20")), page = Integer.parseInt(query.getOrDefault("PageIndex", "1"));
        Json list = Json.array();
        for (int i = (page - 1) * size; i < Math.min(chosen.size(), page * size); i++) list.add(orderJson(s, chosen.get(i)));
        return Endpoints.status(true, "").put("PageCount", (chosen.size() + size - 1) / size).put("Orders", list);
    }

    /** /weshop/order/WsOrderDetail: the order with its receiver, number and time. */
    @SuppressWarnings("unchecked")
    static Json detail(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, Object> o = order(s, a, query.getOrDefault("OID", ""));
        if (o == null) return Endpoints.status(false, "This order does not exist");
        Map<String, Object> r = (Map<String, Object>) o.get("Receiver");
        Json answer = Endpoints.status(true, "");
        return answer.put("Order", orderJson(s, o)).put("OrderNo", "NO" + o.get("ID")).put("CreateTime", o.get("Created"))
                .put("Receiver", Json.object().put("Name", r.get("ReceiverName")).put("Phone", r.get("MobileNumber")).put("Address", r.get("Address")));
    }

    /** /weshop/order/WsOrderLogistic: the order's tracking records, newest first ("Track" of the order). */
    @SuppressWarnings("unchecked")
    static Json logistic(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, Object> o = order(s, a, query.getOrDefault("OID", ""));
        if (o == null || (Integer) o.get("State") < 2) return Endpoints.status(false, "This order has not been shipped yet");
        Json records = Json.array();
        List<Map<String, Object>> track = (List<Map<String, Object>>) o.getOrDefault("Track", new ArrayList<>());
        for (int i = track.size() - 1; i >= 0; i--)
            records.add(Json.object().put("Time", track.get(i).get("Time")).put("Description", track.get(i).get("Description")));
        return Endpoints.status(true, "").put("Records", records);
    }
}
