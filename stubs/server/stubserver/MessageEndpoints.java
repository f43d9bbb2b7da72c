// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages between members: a conversation's pages, the inbox (latest message per contact) and sending. */
final class MessageEndpoints {
    /** Members by user id (index + 1): the [member] table first, then every user name as it first appears. */
    static List<String> members(StubServer s) {
        return s.state("members", () -> {
            List<String> names = new ArrayList<>();
            for (Map<String, String> r : s.table("member")) names.add(r.get("name"));
            return names;
        });
    }

    static long uid(StubServer s, String name) {
        List<String> names = members(s);
        synchronized (names) {
            if (!names.contains(name)) names.add(name);
            return names.indexOf(name) + 1;
        }
    }

    static String member(StubServer s, String uid) {
        List<String> names = members(s);
        int i = uid.matches("\\d+") ? Integer.parseInt(uid) - 1 : -1;
        synchronized (names) {
            return i >= 0 && i < names.size() ? names.get(i) : null;
        }
    }

    static String avatar(StubServer s, String name) {
        return s.base() + "/images/avatar_" + name + ".png";
    }

    /** "messages": every message in sending order, keys ID, From, To, Content, Time, ImageID, Read. */
    static List<Map<String, Object>> messages(StubServer s) {
        return s.state("messages", () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> r : s.table("message"))
                list.add(message(list.size() + 1, r.get("from"), r.get("to"), r.get("content"), r.get("time"),
                        Long.parseLong(r.getOrDefault("image", "0"))));
            return list;
        });
    }

    static Map<String, Object> message(long id, String from, String to, String content, String time, long image) {
        Map<String, Object> m = new HashMap<>();
        m.put("ID", id);
        m.put("From", from);
        m.put("To", to);
        m.put("Content", content);
        m.put("Time", time);
        m.put("ImageID", image);
        m.put("Read", false);
        return m;
    }

    /** A message as the caller sees it. */
    static Json item(StubServer s, Map<String, Object> m, String caller) {
        String from = (String) m.get("From");
        return Json.object().put("ID", m.get("ID")).put("UID", uid(s, from)).put("Incoming", !from.equals(caller))
                .put("Avatar", avatar(s, from)).put("Content", m.get("Content")).put("Time", m.get("Time"))
                .put("ImageID", m.get("ImageID"));
    }

    static int pageCount(int total, int size) {
        return (total + size - 1) / size;
    }

    static int number(Map<String, String> query, String key, int otherwise) {
        String v = query.getOrDefault(key, "");
        return v.matches("\\d+") ? Integer.parseInt(v) : otherwise;
    }

    /** One page of the conversation with UserID, newest first; the caller's incoming messages become read. */
    static Json history(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String other = member(s, query.getOrDefault("UserID", ""));
        if (other == null) return Endpoints.status(false, "No such user");
        int size = number(query, "PageSize", 10), page = number(query, "Page", 1);
        List<Map<String, Object>> conversation = new ArrayList<>();
        List<Map<String, Object>> all = messages(s);
        synchronized (all) {
            for (Map<String, Object> m : all)
                if (m.get("From").equals(a.userName) && m.get("To").equals(other)
                        || m.get("From").equals(other) && m.get("To").equals(a.userName))
                    conversation.add(0, m);
        }
        Json messages = Json.array(), images = Json.array();
        for (int i = (page - 1) * size; i < Math.min(page * size, conversation.size()); i++) {
            Map<String, Object> m = conversation.get(i);
            if (m.get("To").equals(a.userName)) m.put("Read", true);
            messages.add(item(s, m, a.userName));
            for (Map<String, String> r : s.table("msgimage"))
                if (r.get("id").equals(String.valueOf(m.get("ImageID"))))
                    images.add(Json.object().put("ID", Long.parseLong(r.get("id"))).put("Url", Endpoints.value(s, r.get("url")))
                            .put("Title", r.get("title")).put("Time", r.get("time")));
        }
        return Endpoints.status(true, "").put("Messages", messages).put("Images", images).put("PageInfo",
                Json.object().put("PageCount", pageCount(conversation.size(), size)).put("TotalCount", conversation.size()));
    }

    /** The caller's contacts, latest conversation first: each with its latest message and unread count. */
    static Json last(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        int size = number(query, "PageSize", 20), page = number(query, "Page", 1);
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        List<Map<String, Object>> all = messages(s);
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> m = all.get(i);
                boolean in = m.get("To").equals(a.userName);
                if (!in && !m.get("From").equals(a.userName)) continue;
                String other = (String) (in ? m.get("From") : m.get("To"));
                latest.putIfAbsent(other, m);
                if (in && !(Boolean) m.get("Read")) unread.merge(other, 1, Integer::sum);
            }
        }
        List<String> contacts = new ArrayList<>(latest.keySet());
        Json messages = Json.array();
        for (int i = (page - 1) * size; i < Math.min(page * size, contacts.size()); i++) {
            String other = contacts.get(i);
            Map<String, Object> m = latest.get(other);
            messages.add(Json.object().put("ID", uid(s, other)).put("Name", other)
                    .put("UnreadCount", unread.getOrDefault(other, 0)).put("Content", m.get("Content"))
                    .put("Time", m.get("Time")).put("AvatarUrl", avatar(s, other)));
        }
        return Endpoints.status(true, "").put("Messages", messages)
                .put("PageInfo", Json.object().put("PageCount", pageCount(contacts.size(), size)).put("TotalCount", contacts.size()));
    }

    /** Sends Msg from the caller to UserID; the answer's Item is the stored message. */
    static Json add(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String other = member(s, query.getOrDefault("UserID", ""));
        if (other == null) return Endpoints.status(false, "No such user");
        String text = query.getOrDefault("Msg", "").trim();
        if (text.isEmpty()) return Endpoints.status(false, "Please enter a message");
        List<Map<String, Object>> all = messages(s);
        Map<String, Object> m;
        synchronized (all) {
            m = message(all.size() + 1, a.userName, other, text, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 0);
            all.add(m);
        }
        return Endpoints.status(true, "Sent").put("Item", item(s, m, a.userName));
    }
}
