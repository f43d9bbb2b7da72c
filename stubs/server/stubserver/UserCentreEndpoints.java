// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user centre (profile and links), friend dynamics, and a member's homepage with its two tabs. */
final class UserCentreEndpoints {
    static Json userInfo(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Json answer = Endpoints.status(true, "").put("Profile", Json.object().put("Name", a.userName)
                .put("AvatarUrl", MessageEndpoints.avatar(s, a.userName)).put("HpUid", MessageEndpoints.uid(s, a.userName)));
        Map<String, Json> links = new java.util.LinkedHashMap<>();
        for (Map<String, String> r : s.table("userlink")) {
            Json item = Json.object();
            r.forEach((k, v) -> {
                if (!k.equals("link") && !k.equals("role")) item.put(k, Endpoints.value(s, v));
            });
            links.computeIfAbsent(r.get("link"), k -> Json.object()).put(r.get("role"), item);
        }
        links.forEach(answer::put);
        return answer;
    }

    /** Posts of the [dynamic] table, newest first: the member's own (uid given) or everybody else's. */
    static List<Map<String, String>> posts(StubServer s, String uid, boolean own) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : s.table("dynamic"))
            if (r.get("uid").equals(uid) == own) list.add(0, r);
        return list;
    }

    static Json images(StubServer s, Map<String, String> r) {
        Json images = Json.array();
        for (String image : r.getOrDefault("images", "").split(","))
            if (!image.isEmpty()) images.add(Endpoints.value(s, image));
        return images;
    }

    static Json post(StubServer s, Map<String, String> r) {
        String name = MessageEndpoints.member(s, r.get("uid"));
        return Json.object().put("Type", Long.parseLong(r.get("type"))).put("UID", Long.parseLong(r.get("uid")))
                .put("Name", name).put("Avatar", MessageEndpoints.avatar(s, name)).put("Time", r.get("time"))
                .put("Content", r.get("content")).put("Reply", r.getOrDefault("reply", "")).put("Images", images(s, r));
    }

    /** The caller's friends' dynamics (everybody else's posts), a page at a time. */
    static Json friendDynamics(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        int size = MessageEndpoints.number(query, "PageSize", 20), page = MessageEndpoints.number(query, "Page", 1);
        List<Map<String, String>> posts = posts(s, String.valueOf(MessageEndpoints.uid(s, a.userName)), false);
        Json items = Json.array();
        for (int i = (page - 1) * size; i < Math.min(page * size, posts.size()); i++) items.add(post(s, posts.get(i)));
        return Endpoints.status(true, "").put("Items", items)
                .put("PageInfo", Json.object().put("PageCount", MessageEndpoints.pageCount(posts.size(), size)));
    }

    /** hpUid's homepage: its posts (first tab), or with kid=2 its pictures grouped by post (second tab). */
    static Json homePage(StubServer s, Map<String, String> query) {
        if (s.account(query) == null) return Endpoints.status(false, "Please log in first");
        String uid = query.getOrDefault("hpUid", "");
        if (MessageEndpoints.member(s, uid) == null) return Endpoints.status(false, "No such user");
        int size = MessageEndpoints.number(query, "PageSize", 20), page = MessageEndpoints.number(query, "Page", 1);
        boolean pictures = "2".equals(query.get("kid"));
        List<Map<String, String>> posts = posts(s, uid, true);
        if (pictures) posts.removeIf(r -> r.getOrDefault("images", "").isEmpty());
        Json items = Json.array();
        for (int i = (page - 1) * size; i < Math.min(page * size, posts.size()); i++) {
            items.add(pictures ? Json.object().put("Content", Json.object().put("Entries", images(s, posts.get(i))))
                    : post(s, posts.get(i)));
        }
        return Endpoints.status(true, "").put("Items", items).put("Paging",
                Json.object().put("Index", page).put("Count", Math.max(1, MessageEndpoints.pageCount(posts.size(), size))));
    }
}
