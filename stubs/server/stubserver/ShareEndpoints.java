// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sharing. State "shares": loginStr → the shares asked for, each the request's fields and its action. */
final class ShareEndpoints {
    /** A chosen share target (data table [sharetarget]): the share is kept and its form (ActionType 3) is answered. */
    static Json share(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String target = null;
        for (Map<String, String> r : s.table("sharetarget"))
            if (r.get("type").equals(query.get("sharetype"))) target = r.get("name");
        if (target == null) return Endpoints.status(false, "Unknown share target");
        String title = query.getOrDefault("title", "");
        if (title.isEmpty()) return Endpoints.status(false, "Nothing to share");
        Map<String, String> share = StubServer.parseQuery(query.getOrDefault("ActionItem", ""));
        share.put("title", title);
        share.put("target", target);
        share.put("imgurl", query.getOrDefault("imgurl", ""));
        share.put("description", query.getOrDefault("description", ""));
        Map<String, List<Map<String, String>>> shares = s.state("shares", HashMap::new);
        int id;
        synchronized (shares) {
            List<Map<String, String>> mine = shares.computeIfAbsent(a.loginStr, k -> new ArrayList<>());
            mine.add(share);
            id = mine.size();
        }
        Json elements = Json.array(); // the form's [shareform]; a field keyed like a share field starts with its value
        for (Map<String, String> r : s.table("shareform")) {
            Json options = Json.array(), e = Json.object().put("Options", options), action = Json.object();
            r.forEach((k, v) -> {
                if (k.startsWith("Action")) action.put(k, Endpoints.value(s, v));
                else if (k.equals("Options")) for (String o : v.split(",")) options.add(o);
                else e.put(k, v);
            });
            elements.add(r.containsKey("ActionType") ? e.put("Action", action)
                    : e.put("Value", share.getOrDefault(r.get("Key"), "")));
        }
        return Endpoints.status(true, "").put("Action", Json.object().put("ActionType", 3)
                .put("Title", target + ": " + title).put("ActionParam", "ShareID=" + id)).put("Elements", elements);
    }
}
