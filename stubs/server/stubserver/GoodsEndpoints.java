// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Goods: goods detail, favourites, comments and reviews, shop home, cart count (see stubs/README.md). */
final class GoodsEndpoints {
    /** Comments and reviews, seeded from [goodscomment]; each a map of the answer's keys plus GoodsID, Author, Review. */
    static List<Map<String, Object>> comments(StubServer s) {
        return s.state("goodsComments", () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> r : s.table("goodscomment"))
                list.add(comment(s, list.size() + 1L, Long.parseLong(r.get("goods")), r.get("user"), r.get("content"),
                        r.get("time"), Boolean.parseBoolean(r.getOrDefault("review", "false")), ""));
            return list;
        });
    }

    static Map<String, Object> comment(StubServer s, long id, long goods, String user, String content, String time,
                                       boolean review, String picIds) {
        Map<String, Object> c = new HashMap<>();
        List<String> pics = new ArrayList<>();
        for (String p : picIds.split(",")) if (!p.isEmpty()) pics.add(s.base() + "/upload/" + p + ".png");
        c.put("ID", id); c.put("GoodsID", goods); c.put("Author", user); c.put("Content", content); c.put("Time", time);
        c.put("Review", review); c.put("Pics", pics); c.put("Approval", 0L);
        return c;
    }

    /** Favourite users by goods id, seeded from [goodsfav]. */
    static Map<Long, List<String>> favs(StubServer s) {
        return s.state("goodsFavs", () -> {
            Map<Long, List<String>> m = new HashMap<>();
            for (Map<String, String> r : s.table("goodsfav"))
                m.computeIfAbsent(Long.parseLong(r.get("goods")), k -> new ArrayList<>()).add(r.get("user"));
            return m;
        });
    }

    static Map<String, String> goods(StubServer s, String id) {
        for (Map<String, String> g : s.table("goods")) if (g.get("id").equals(id)) return g;
        return null;
    }

    static Json favEntry(StubServer s, long goods, String user) {
        long uid = MessageEndpoints.uid(s, user);
        return Json.object().put("ID", goods * 100000 + uid).put("UserID", uid)
                .put("Avatar", s.base() + "/images/avatar_" + user + ".png");
    }

    static Json commentJson(StubServer s, Map<String, Object> c, StubServer.Account a) {
        String user = (String) c.get("Author");
        Json pics = Json.array();
        for (Object p : (List<?>) c.get("Pics")) pics.add(p);
        return Json.object().put("ID", c.get("ID")).put("UserID", MessageEndpoints.uid(s, user)).put("NickName", user)
                .put("Avatar", s.base() + "/images/avatar_" + user + ".png").put("Content", c.get("Content"))
                .put("Time", c.get("Time")).put("Level", user.equals("demo") ? 1L : 0L).put("Pics", pics)
                .put("Deletable", a != null && a.userName.equals(user)).put("Approval", c.get("Approval"));
    }

    static Json action(int type, String title, String param) {
        return Json.object().put("ActionType", type).put("Title", title).put("ActionParam", param);
    }

    static Json detail(StubServer s, Map<String, String> query) {
        Map<String, String> g = goods(s, query.getOrDefault("ItemId", ""));
        if (g == null) return Endpoints.status(false, "No such goods");
        StubServer.Account a = s.account(query);
        long id = Long.parseLong(g.get("id"));
        List<String> users = favs(s).getOrDefault(id, new ArrayList<>());
        Json favUsers = Json.array();
        for (int i = users.size() - 1; i >= 0 && i >= users.size() - 6; i--) favUsers.add(favEntry(s, id, users.get(i)));
        Json pictures = Json.array();
        for (String p : g.get("image").split(",")) pictures.add(Endpoints.value(s, p));
        Json item = Json.object().put("ItemId", id).put("GroupId", Long.parseLong(g.get("group")))
                .put("Title", g.get("name")).put("Price", Double.parseDouble(g.get("price"))).put("CurrencySymbol", "¥")
                .put("Description", g.get("description")).put("Pictures", pictures)
                .put("Favorited", a != null && users.contains(a.userName)).put("FavCount", users.size())
                .put("FavUsers", favUsers)
                .put("BuyAction", action(230, "Buy", "?GoodsID=" + id + "&Num=1"))
                .put("ShareAction", action(221, g.get("name"), "&ItemId=" + id));
        Json comments = Json.array();
        List<Map<String, Object>> latest = goodsComments(s, id, false);
        for (int i = 0; i < latest.size() && i < 3; i++) comments.add(commentJson(s, latest.get(i), a));
        return Endpoints.status(true, "").put("Item", item).put("Comments", comments)
                .put("MoreAction", action(223, "All comments", "&ItemId=" + id + "&ShopId=" + g.get("shopId")))
                .put("Actions", Json.array().add(action(220, g.get("shopName"), "ShopId=" + g.get("shopId")))
                        .add(action(222, "Reviews", "&ItemId=" + id + "&ShopId=" + g.get("shopId"))))
                .put("Shop", Json.object().put("ID", Long.parseLong(g.get("shopId"))).put("Name", g.get("shopName"))
                        .put("CartEnabled", true));
    }

    /** The goods' comments (or reviews), newest first. */
    static List<Map<String, Object>> goodsComments(StubServer s, long goods, boolean review) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (comments(s)) {
            for (Map<String, Object> c : comments(s))
                if (c.get("GoodsID").equals(goods) && c.get("Review").equals(review)) list.add(0, c);
        }
        return list;
    }

    static Json favAdd(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        if (goods(s, query.getOrDefault("ItemId", "")) == null) return Endpoints.status(false, "No such goods");
        long id = Long.parseLong(query.get("ItemId"));
        List<String> users = favs(s).computeIfAbsent(id, k -> new ArrayList<>());
        synchronized (users) {
            if (users.contains(a.userName)) return Endpoints.status(false, "Already in your favourites");
            users.add(a.userName);
        }
        return Endpoints.status(true, "").put("Entry", favEntry(s, id, a.userName));
    }

    static Json favDel(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        long id = Long.parseLong(query.getOrDefault("ItemId", "0"));
        List<String> users = favs(s).getOrDefault(id, new ArrayList<>());
        synchronized (users) {
            if (!users.remove(a.userName)) return Endpoints.status(false, "Not in your favourites");
        }
        return Endpoints.status(true, "").put("Entry", favEntry(s, id, a.userName));
    }

    /** A comment on the goods ItemId; with OrderId (an evaluation) a review of it. */
    static Json commentAdd(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String text = query.getOrDefault("msg", "").trim();
        String pics = query.getOrDefault("PicIds", "");
        if (text.isEmpty() && pics.isEmpty()) return Endpoints.status(false, "Please write a comment");
        boolean review = query.containsKey("OrderId");
        String goods = query.getOrDefault("ItemId", "");
        if (goods(s, goods) == null) return Endpoints.status(false, "No such goods");
        Map<String, Object> c;
        synchronized (comments(s)) {
            long next = 1;
            for (Map<String, Object> old : comments(s)) next = Math.max(next, (Long) old.get("ID") + 1);
            c = comment(s, next, Long.parseLong(goods), a.userName, text, "just now", review, pics);
            comments(s).add(c);
        }
        return Endpoints.status(true, "").put("Comment", commentJson(s, c, a));
    }

    static Map<String, Object> findComment(StubServer s, String id) {
        for (Map<String, Object> c : comments(s)) if (String.valueOf(c.get("ID")).equals(id)) return c;
        return null;
    }

    static Json commentDel(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        synchronized (comments(s)) {
            Map<String, Object> c = findComment(s, query.getOrDefault("commentId", ""));
            if (c == null) return Endpoints.status(false, "No such comment");
            if (!c.get("Author").equals(a.userName)) return Endpoints.status(false, "Only your own comments can be deleted");
            comments(s).remove(c);
        }
        return Endpoints.status(true, "Deleted");
    }

    /** Count of the caller's cart lines ("cart" state of the cart answers): the sum of their Num. */
    static Json cartCount(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        int count = 0;
        for (Map<String, Object> line : s.<Map<String, List<Map<String, Object>>>>state("cart", HashMap::new)
                .getOrDefault(a.loginStr, new ArrayList<>()))
            count += ((Number) line.get("Num")).intValue();
        return Endpoints.status(true, "").put("Count", count);
    }

    static Json goodsJson(StubServer s, Map<String, String> g) {
        return Json.object().put("ItemId", Long.parseLong(g.get("id"))).put("Title", g.get("name"))
                .put("Price", Double.parseDouble(g.get("price"))).put("Image", Endpoints.value(s, g.get("image").split(",")[0]))
                .put("Action", action(221, g.get("name"), "&ItemId=" + g.get("id")));
    }

    /** A shop's name, categories and goods; gid picks a category (with its sub-categories), key a word of the name. */
    static Json shopHome(StubServer s, Map<String, String> query) {
        String shop = query.getOrDefault("ShopId", "");
        String gid = query.getOrDefault("gid", "0"), key = query.getOrDefault("key", "").toLowerCase();
        String name = null;
        Json goods = Json.array();
        for (Map<String, String> g : s.table("goods")) {
            if (!g.get("shopId").equals(shop)) continue;
            name = g.get("shopName");
            boolean inGroup = gid.equals("0") || g.get("group").equals(gid);
            for (Map<String, String> c : s.table("shopgroup"))
                if (c.get("id").equals(g.get("group")) && c.get("parent").equals(gid)) inGroup = true;
            if (inGroup && g.get("name").toLowerCase().contains(key)) goods.add(goodsJson(s, g));
        }
        if (name == null) return Endpoints.status(false, "No such shop");
        Json groups = Json.array();
        for (Map<String, String> c : s.table("shopgroup")) {
            if (!c.get("shop").equals(shop) || !c.get("parent").equals("0")) continue;
            Json children = Json.array();
            for (Map<String, String> d : s.table("shopgroup"))
                if (d.get("parent").equals(c.get("id")))
                    children.add(Json.object().put("ID", Long.parseLong(d.get("id"))).put("Name", d.get("name")));
            groups.add(Json.object().put("ID", Long.parseLong(c.get("id"))).put("Name", c.get("name")).put("Children", children));
        }
        return Endpoints.status(true, "").put("ShopName", name).put("Groups", groups).put("Items", goods);
    }

    /** A goods as a commodity: title, pictures, its page as the action, the shop's other goods as related ones. */
    static Json commodity(StubServer s, Map<String, String> query) {
        Map<String, String> g = goods(s, query.getOrDefault("ItemId", ""));
        if (g == null) return Endpoints.status(false, "No such goods");
        Json images = Json.array();
        for (String p : g.get("image").split(",")) images.add(Endpoints.value(s, p));
        Json related = Json.array();
        for (Map<String, String> o : s.table("goods"))
            if (o.get("shopId").equals(g.get("shopId")) && o != g)
                related.add(Json.object().put("Title", o.get("name")).put("Image", Endpoints.value(s, o.get("image").split(",")[0]))
                        .put("Action", action(225, o.get("name"), "&ItemId=" + o.get("id"))));
        return Endpoints.status(true, "").put("Title", g.get("name")).put("Images", images)
                .put("ClickAction", action(221, g.get("name"), "&ItemId=" + g.get("id"))).put("Items", related);
    }

    /** One page (page, size) of the goods' comments or reviews, newest first. */
    static Json commentList(StubServer s, Map<String, String> query, boolean review) {
        if (goods(s, query.getOrDefault("ItemId", "")) == null) return Endpoints.status(false, "No such goods");
        StubServer.Account a = s.account(query);
        List<Map<String, Object>> all = goodsComments(s, Long.parseLong(query.get("ItemId")), review);
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("size", "20")));
        Json comments = Json.array();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) comments.add(commentJson(s, all.get(i), a));
        return Endpoints.status(true, "").put("PageIndex", page).put("PageCount", Math.max(1, (all.size() + size - 1) / size))
                .put("Comments", comments);
    }

    /** Marks a review useful, once per user. */
    static Json approval(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        synchronized (comments(s)) {
            Map<String, Object> c = findComment(s, query.getOrDefault("commentId", ""));
            if (c == null) return Endpoints.status(false, "No such comment");
            if (!s.<java.util.Set<String>>state("goodsApprovals", java.util.HashSet::new).add(c.get("ID") + " " + a.userName))
                return Endpoints.status(false, "You have marked this review already");
            c.put("Approval", (Long) c.get("Approval") + 1);
        }
        return Endpoints.status(true, "Marked as useful");
    }

    /** Thumbs the goods ItemId up for the caller, or down again; answers the new state. */
    static Json thumb(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        if (goods(s, query.getOrDefault("ItemId", "")) == null) return Endpoints.status(false, "No such goods");
        java.util.Set<String> thumbs = s.state("goodsThumbs", java.util.HashSet::new);
        String key = query.get("ItemId") + " " + a.userName;
        synchronized (thumbs) {
            boolean up = !thumbs.remove(key) && thumbs.add(key);
            return Endpoints.status(true, "").put("ThumbUp", up);
        }
    }

    /** Keeps an evaluation's photo ("Pic", base64) and answers its id; the picture is served at /upload/<id>.png. */
    static Json uploadPic(StubServer s, Map<String, String> query) {
        if (s.account(query) == null) return Endpoints.status(false, "Please log in first");
        byte[] pic;
        try {
            pic = java.util.Base64.getDecoder().decode(query.getOrDefault("Pic", ""));
        } catch (IllegalArgumentException e) {
            pic = new byte[0];
        }
        if (pic.length == 0) return Endpoints.status(false, "No picture");
        List<byte[]> uploads = s.state("goodsUploads", ArrayList::new);
        synchronized (uploads) {
            uploads.add(pic);
            return Endpoints.status(true, "").put("PicId", uploads.size());
        }
    }

    /**
     * Confirms the receipt of the caller's shipped order OID with its evaluation (msg, PicIds), a review of the goods
     * itemid (without it, as the order detail's action sends it: the order's first goods).
     */
    @SuppressWarnings("unchecked")
    static Json orderFinish(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, Object> order = OrderEndpoints.order(s, a, query.getOrDefault("OID", ""));
        if (order == null || (Integer) order.get("State") < 2) return Endpoints.status(false, "This order has not been shipped yet");
        Map<String, String> review = new HashMap<>(query);
        review.put("OrderId", query.getOrDefault("OID", ""));
        review.put("ItemId", query.getOrDefault("itemid", String.valueOf(((List<Map<String, Object>>) order.get("Goods")).get(0).get("GoodsID"))));
        int before = comments(s).size();
        Json answer = commentAdd(s, review);
        if (comments(s).size() > before) order.put("State", 3);
        return answer;
    }
}
