// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Content pages and posts (tables content, contentaction) and the lists of a post (table feed); see stubs/README.md. */
public final class ContentEndpoints {
    /** The page of an action (ActionID, Page) or of a content link (Url "…/content/Show.aspx?ID=…&Page=…"). */
    static Json contentShow(StubServer s, Map<String, String> query) {
        String id = query.getOrDefault("ActionID", ""), page = query.getOrDefault("Page", "1");
        String url = query.getOrDefault("Url", "");
        if (!url.isEmpty()) {
            id = param(url, "ID", id);
            page = param(url, "Page", "1");
        }
        for (Map<String, String> r : s.table("content")) {
            if (!r.get("id").equals(id) || !r.get("page").equals(page)) continue;
            String html = r.get("html").replace("{base}", s.base());
            if (!query.getOrDefault("NoOptimize", "0").equals("1"))
                html = html.replace("<img ", "<img style='max-width:" + query.getOrDefault("Width", "320") + "px' ");
            Json actions = Json.array(), lists = Json.array();
            for (Map<String, String> a : s.table("contentaction")) {
                if (!a.get("content").equals(id)) continue;
                Json item = Json.object();
                a.forEach((k, v) -> {
                    if (!k.equals("content")) item.put(k, Endpoints.value(s, v));
                });
                actions.add(item);
            }
            for (String list : r.getOrDefault("lists", "").split(",")) {
                if (list.isEmpty()) continue;
                String[] titleAndName = list.split(":");
                lists.add(Json.object().put("Title", titleAndName[0]).put("ActionParam", "&List=" + titleAndName[1]));
            }
            return Endpoints.status(true, "").put("Title", r.get("title")).put("Html", html)
                    .put("WebUrl", Endpoints.value(s, r.getOrDefault("weburl", ""))).put("ActionItems", actions).put("Lists", lists);
        }
        Json answer = Endpoints.status(false, "This page does not exist");
        Json home = Json.object().put("ActionType", 100).put("Title", "Home");
        answer.put("StatusInfo", Json.object().put("Success", false).put("Message", "This page does not exist")
                .put("Actions", Json.array().add(home)).put("RetryDisabled", false));
        return answer;
    }

    /** Page "Page" of the list "List": its rows, and a Footer while a later page exists. */
    static Json feedList(StubServer s, Map<String, String> query) {
        String list = query.getOrDefault("List", "");
        int page = Integer.parseInt(query.getOrDefault("Page", "1"));
        List<Map<String, String>> rows = s.table("feed");
        if (rows.stream().noneMatch(r -> r.get("list").equals(list))) return Endpoints.status(false, "No such list");
        Json items = Json.array();
        boolean more = false;
        for (Map<String, String> r : rows) {
            if (!r.get("list").equals(list)) continue;
            int p = Integer.parseInt(r.get("page"));
            if (p == page) items.add(Json.object().put("Author", r.get("author")).put("Text", r.get("text")));
            more |= p > page;
        }
        Json answer = Endpoints.status(true, "").put("Items", items).put("PageInfo", Json.object().put("Count", page));
        return more ? answer.put("Footer", Json.object().put("Text", "More")) : answer;
    }

    private static String param(String url, String name, String otherwise) {
        Matcher m = Pattern.compile("[?&]" + name + "=([^&]*)").matcher(url);
        return m.find() ? m.group(1) : otherwise;
    }
}
