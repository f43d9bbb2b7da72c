// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cart, checkout and buy-now answers; state "cart" and "orders" (see stubs/README.md). */
final class CartEndpoints {
    /** Shipping per shop: free from 99, else 8 plus the hundreds digit of the receiver's city id (see shippingFee). */
    static final double FREE_FROM = 99, BASE_FEE = 8;

    static List<Map<String, Object>> lines(StubServer s, StubServer.Account a) {
        Map<String, List<Map<String, Object>>> carts = s.state("cart", HashMap::new);
        return carts.computeIfAbsent(a.loginStr, k -> new ArrayList<>());
    }

    static Map<String, String> goods(StubServer s, long id) {
        for (Map<String, String> g : s.table("goods"))
            if (Long.parseLong(g.get("id")) == id) return g;
        return null;
    }

    static double price(Map<String, String> goods) {
        return Double.parseDouble(goods.get("price"));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The caller's cart lines (all, or those whose GoodsID is in the comma list ids), grouped by shop id. */
    static Map<Long, List<Map<String, Object>>> byShop(StubServer s, StubServer.Account a, String ids) {
        Map<Long, List<Map<String, Object>>> shops = new LinkedHashMap<>();
        List<String> chosen = Arrays.asList(ids.split(","));
        for (Map<String, Object> line : lines(s, a)) {
            if (ids.isEmpty() || chosen.contains(String.valueOf(line.get("GoodsID"))))
                shops.computeIfAbsent(Long.parseLong(goods(s, (Long) line.get("GoodsID")).get("shopId")), k -> new ArrayList<>()).add(line);
        }
        return shops;
    }

    static Json item(StubServer s, long goodsId, int num) {
        Map<String, String> g = goods(s, goodsId);
        return Json.object().put("GoodsID", goodsId).put("Name", g.get("name")).put("Image", Endpoints.value(s, g.get("image")))
                .put("Price", g.get("price")).put("Num", num).put("Total", money(price(g) * num));
    }

    /** /weshop/order/WsShopCartList: the caller's cart by shop. */
    static Json cartList(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Json groups = Json.array();
        byShop(s, a, "").forEach((shopId, shopLines) -> {
            Json items = Json.array();
            for (Map<String, Object> line : shopLines) items.add(item(s, (Long) line.get("GoodsID"), (Integer) line.get("Num")));
            Map<String, String> g = goods(s, (Long) shopLines.get(0).get("GoodsID"));
            groups.add(Json.object().put("ShopID", shopId).put("ShopName", g.get("shopName"))
                    .put("ShopLogo", s.base() + "/images/shop" + shopId + ".png").put("Items", items));
        });
        return Endpoints.status(true, "").put("Currency", "¥").put("Groups", groups);
    }

    /** /weshop/order/WsShopCartEdit: sets a line's Num; Num 0 removes the line. */
    static Json cartEdit(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        long goodsId = Long.parseLong(query.getOrDefault("GoodsID", "0"));
        int num = Integer.parseInt(query.getOrDefault("Num", "0"));
        List<Map<String, Object>> lines = lines(s, a);
        for (Map<String, Object> line : lines)
            if (line.get("GoodsID").equals(goodsId)) {
                if (num <= 0) lines.remove(line);
                else line.put("Num", num);
                return Endpoints.status(true, "");
            }
        return Endpoints.status(false, "This goods is not in the cart");
    }

    /** The caller's receiver with this ID, or for 0 the default one (else the first); null if none. */
    static Map<String, Object> receiver(StubServer s, StubServer.Account a, long id) {
        List<Map<String, Object>> mine = AddressEndpoints.receivers(s).getOrDefault(a.loginStr, new ArrayList<>());
        for (Map<String, Object> r : mine)
            if (id == 0 ? Boolean.TRUE.equals(r.get("IsDefault")) : ((Number) r.get("ID")).longValue() == id) return r;
        return id == 0 && !mine.isEmpty() ? mine.get(0) : null;
    }

    static Json receiverJson(Map<String, Object> r) {
        Json json = Json.object();
        r.forEach(json::put);
        return json;
    }

    static double shippingFee(double goodsTotal, Map<String, Object> receiver) {
        if (goodsTotal >= FREE_FROM) return 0;
        Object city = receiver == null ? null : receiver.get("City");
        return BASE_FEE + (city == null ? 0 : ((Number) city).intValue() / 100 % 10);
    }

    /** /weshop/order/WsOrderCart: the checkout of the cart lines in CartID (comma list of goods ids). */
    static Json orderCart(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String cartId = query.getOrDefault("CartID", "");
        Map<Long, List<Map<String, Object>>> shops = byShop(s, a, cartId);
        if (cartId.isEmpty() || shops.isEmpty()) return Endpoints.status(false, "Please choose the goods to buy");
        Map<String, Object> receiver = receiver(s, a, 0);
        Json groups = Json.array();
        double all = 0;
        for (Map.Entry<Long, List<Map<String, Object>>> shop : shops.entrySet()) {
            Json items = Json.array();
            double total = 0;
            for (Map<String, Object> line : shop.getValue()) {
                items.add(item(s, (Long) line.get("GoodsID"), (Integer) line.get("Num")));
                total += price(goods(s, (Long) line.get("GoodsID"))) * (Integer) line.get("Num");
            }
            groups.add(Json.object().put("ShopID", shop.getKey()).put("ShopName", goods(s, (Long) shop.getValue().get(0).get("GoodsID")).get("shopName"))
                    .put("Fee", shippingFee(total, receiver)).put("Items", items));
            all += total;
        }
        Json answer = Endpoints.status(true, "").put("CartID", cartId).put("Currency", "¥").put("GoodsTotal", money(all))
                .put("OrderIdentity", a.loginStr + "-" + cartId).put("Groups", groups);
        if (shops.size() == 1) {
            long shop = shops.keySet().iterator().next();
            answer.put("ShopAction", Json.object().put("ActionType", 220).put("Title", goods(s, (Long) shops.get(shop).get(0).get("GoodsID")).get("shopName"))
                    .put("ActionParam", "ShopId=" + shop));
        }
        return receiver == null ? answer : answer.put("Receiver", receiverJson(receiver));
    }

    /** /weshop/order/WsOrderCartSubmit: one unpaid order per shop from the chosen lines, which leave the cart. */
    static Json orderCartSubmit(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, Object> receiver = receiver(s, a, Long.parseLong(query.getOrDefault("ReceiverId", "0")));
        if (receiver == null) return Endpoints.status(false, "Please choose a receiver");
        Map<Long, List<Map<String, Object>>> shops = byShop(s, a, query.getOrDefault("CartID", ""));
        if (query.getOrDefault("CartID", "").isEmpty() || shops.isEmpty()) return Endpoints.status(false, "These goods are no longer in the cart");
        Map<String, List<Map<String, Object>>> allOrders = s.state("orders", HashMap::new);
        List<Map<String, Object>> orders = allOrders.computeIfAbsent(a.loginStr, k -> new ArrayList<>());
        StringBuilder tids = new StringBuilder();
        for (Map.Entry<Long, List<Map<String, Object>>> shop : shops.entrySet()) {
            List<Map<String, Object>> goods = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> line : shop.getValue()) {
                goods.add(new HashMap<>(line));
                total += price(goods(s, (Long) line.get("GoodsID"))) * (Integer) line.get("Num");
                lines(s, a).remove(line);
            }
            long id = nextOrderId(s);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("ID", id);
            order.put("ShopID", shop.getKey());
            order.put("Goods", goods);
            order.put("Total", total + shippingFee(total, receiver));
            order.put("Receiver", receiver);
            order.put("Comment", query.getOrDefault("sellerComment_" + shop.getKey(), ""));
            order.put("State", 0);
            order.put("Created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            orders.add(order);
            tids.append(tids.length() == 0 ? "" : ",").append(id);
        }
        return Endpoints.status(true, "Your order has been placed").put("NeedPay", true).put("TIDs", tids.toString())
                .put("PayTypeList", "1,2,3,5");
    }

    static synchronized long nextOrderId(StubServer s) {
        long[] next = s.state("orderIds", () -> new long[]{1000});
        return ++next[0];
    }

    /** /weshop/order/WsOrderConfirm: the buy-now confirmation of Num of GoodsID. */
    static Json orderConfirm(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, String> g = goods(s, Long.parseLong(query.getOrDefault("GoodsID", "0")));
        if (g == null) return Endpoints.status(false, "This goods is no longer sold");
        int num = Integer.parseInt(query.getOrDefault("Num", "1"));
        Map<String, Object> receiver = receiver(s, a, 0);
        double total = price(g) * num;
        Json answer = Endpoints.status(true, "").put("Currency", "¥").put("ShopName", g.get("shopName"))
                .put("Item", item(s, Long.parseLong(g.get("id")), num)).put("Fee", money(shippingFee(total, receiver)))
                .put("OrderTotal", money(total + shippingFee(total, receiver)));
        return receiver == null ? answer : answer.put("Receiver", receiverJson(receiver));
    }

    /** /weshop/order/WsOrderCartYunfeiCalculator: each shop's shipping fee for the receiver (free from 99: state 0). */
    static Json yunfei(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, Object> receiver = receiver(s, a, Long.parseLong(query.getOrDefault("receiverId", "0")));
        if (receiver == null) return Endpoints.status(false, "Please choose a receiver");
        Json fees = Json.array();
        byShop(s, a, query.getOrDefault("cartId", "")).forEach((shopId, shopLines) -> {
            double total = 0;
            for (Map<String, Object> line : shopLines) total += price(goods(s, (Long) line.get("GoodsID"))) * (Integer) line.get("Num");
            double fee = shippingFee(total, receiver);
            fees.add(Json.object().put("ShopID", shopId).put("Fee", Json.object().put("State", fee > 0 ? 1 : 0)
                    .put("Text", fee > 0 ? "Express delivery" : "Free shipping")
                    .put("Price", fee > 0 ? money(fee) : "")));
        });
        return Endpoints.status(true, "").put("ShopFees", fees);
    }
}
