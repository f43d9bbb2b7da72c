// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.HashMap;
import java.util.Map;

/** The options screen's answers: update check, shop logout, push token binding and the background checker's news. */
public final class OptionEndpoints {
    /** The latest version from the [update] table, for a known caller. */
    static Json update(StubServer s, Map<String, String> query) {
        if (s.account(query) == null) return Endpoints.status(false, "Please log in first");
        Json answer = Endpoints.status(true, "");
        s.table("update").get(0).forEach((k, v) -> answer.put(k, Endpoints.value(s, v)));
        return answer;
    }

    static Json logout(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        return Endpoints.status(true, a.userName + " logged out");
    }

    /** Binds the caller's push token: state "pushTokens" maps the login string to the token. */
    static Json bind(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, String> tokens = s.state("pushTokens", HashMap::new);
        tokens.put(a.loginStr, query.getOrDefault("TOKEN", ""));
        return Endpoints.status(true, "");
    }

    /** The first [news] record after LastID, or HasNew false. */
    static Json checkNew(StubServer s, Map<String, String> query) {
        if (s.account(query) == null) return Endpoints.status(false, "Please log in first");
        long last = Long.parseLong(query.getOrDefault("LastID", "0"));
        for (Map<String, String> r : s.table("news")) {
            if (Long.parseLong(r.get("NewLastID")) <= last) continue;
            Json answer = Endpoints.status(true, "").put("HasNew", true);
            r.forEach((k, v) -> answer.put(k, Endpoints.value(s, v)));
            return answer;
        }
        return Endpoints.status(true, "").put("HasNew", false);
    }

    /** The [actionresult] record whose id is ActionID: its ReturnCode, and its follow-up action when it has one. */
    static Json actionResult(StubServer s, Map<String, String> query) {
        if (s.account(query) == null) return Endpoints.status(false, "Please log in first");
        for (Map<String, String> r : s.table("actionresult")) {
            if (!r.get("id").equals(query.get("ActionID"))) continue;
            Json action = Json.object();
            r.forEach((k, v) -> {
                if (!k.equals("id") && !k.equals("Success") && !k.equals("ReturnCode")) action.put(k, Endpoints.value(s, v));
            });
            return Endpoints.status(r.get("Success").equals("true"), r.get("ReturnCode")).put("ReturnCode", r.get("ReturnCode"))
                    .put("Actions", r.containsKey("ActionType") ? Json.array().add(action) : Json.array());
        }
        return Endpoints.status(false, "No such action").put("ReturnCode", "No such action").put("Actions", Json.array());
    }
}
