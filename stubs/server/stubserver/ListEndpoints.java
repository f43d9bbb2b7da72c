// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.List;
import java.util.Map;

/** Module pages and lists: answers built from the data file's [module], [listitem] and [listaction] tables. */
final class ListEndpoints {
    static final int PAGE_SIZE = 3;

    /** A module page: the [module] records of PageID, consecutive records with the same "section" form one section. */
    static Json modulePage(StubServer s, Map<String, String> query) {
        String page = query.getOrDefault("PageID", "");
        Json sections = Json.array(), items = null;
        String section = null;
        for (Map<String, String> r : s.table("module")) {
            if (!r.get("page").equals(page)) continue;
            if (!r.get("section").equals(section)) {
                items = Json.array();
                Json sec = Json.object().put("Items", items);
                for (String k : new String[] {"Style", "Columns", "ImageRatio", "HideTitle", "IconSize", "Layout"})
                    if (r.containsKey(k)) sec.put(k, Endpoints.value(s, r.get(k)));
                sections.add(sec);
            }
            section = r.get("section");
            items.add(item(s, r, r.containsKey("ActionType") ? List.of(r) : List.of()));
        }
        if (section == null) return Endpoints.status(false, "No such page");
        return Endpoints.status(true, "").put("Sections", sections);
    }

    /** One page of a list: ListID's [listitem] records under the parent given as Keyword (none: the top rows). */
    static Json list(StubServer s, Map<String, String> query) {
        String list = query.getOrDefault("ListID", ""), parent = query.getOrDefault("Keyword", "");
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("Page", "1")));
        Json items = Json.array();
        String header = null;
        int n = 0;
        for (Map<String, String> r : s.table("listitem")) {
            if (!r.get("list").equals(list)) continue;
            if (r.containsKey("header")) header = r.get("header");
            if (!r.getOrDefault("parent", "").equals(parent)) continue;
            if (n / PAGE_SIZE + 1 == page) items.add(item(s, r, s.table("listaction").stream()
                    .filter(a -> a.get("item").equals(r.get("ID"))).toList()));
            n++;
        }
        if (header == null) // a failure that offers a way home (ActionType 100)
            return Json.object().put("StatusInfo", Json.object().put("Success", false).put("Message", "No such list")
                    .put("Actions", Json.array().add(Json.object().put("ActionType", 100).put("Title", "Home"))));
        return Endpoints.status(true, "").put("Header", header).put("Items", items)
                .put("PageInfo", Json.object().put("Total", (n + PAGE_SIZE - 1) / PAGE_SIZE).put("Page", page));
    }

    /** An item: its own keys, a MapInfo when it has a place, and its actions (records of ActionItem keys). */
    static Json item(StubServer s, Map<String, String> r, List<Map<String, String>> actions) {
        Json item = Json.object(), map = Json.object(), list = Json.array();
        for (String k : new String[] {"ID", "Type", "Title", "SubTitle", "Text", "ImageUrl"})
            if (r.containsKey(k)) item.put(k, Endpoints.value(s, r.get(k)));
        for (String k : new String[] {"Latitude", "Longitude", "Zone", "Address", "Phone"})
            if (r.containsKey(k)) map.put(k, r.get(k));
        item.put("MapInfo", map.put("Title", r.getOrDefault("Title", "")).put("ImageUrl", r.containsKey("ImageUrl")
                ? Endpoints.value(s, r.get("ImageUrl")) : ""));
        for (Map<String, String> a : actions) {
            Json action = Json.object();
            a.forEach((k, v) -> {
                if (k.startsWith("Action") && !k.equals("ActionTitle") || k.equals("DisplayMode")) action.put(k, Endpoints.value(s, v));
            });
            list.add(action.put("Title", a.getOrDefault("ActionTitle", r.getOrDefault("Title", ""))));
        }
        return item.put("Actions", list);
    }
}
