// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receiver addresses, their regions and the phone + SMS-code login (see stubs/README.md). State "receivers":
 * login string to that account's receivers, keys "ID" (long), "Province", "City", "District" (long region ids),
 * "Address", "ReceiverName", "MobileNumber", "PhoneNumber", "AreaCode", "PhoneExt", "PostCode", "IsDefault".
 * State "phonecodes": phone to the last code sent to it.
 */
public final class AddressEndpoints {
    static final String[] TEXTS = {"Address", "ReceiverName", "MobileNumber", "PhoneNumber", "AreaCode", "PhoneExt", "PostCode"};

    static Map<String, List<Map<String, Object>>> receivers(StubServer s) {
        return s.state("receivers", () -> {
            Map<String, List<Map<String, Object>>> all = new HashMap<>();
            for (Map<String, String> r : s.table("receiver")) {
                Map<String, Object> receiver = new LinkedHashMap<>();
                r.forEach((k, v) -> {
                    if (!k.equals("loginstr")) receiver.put(k, Arrays.asList(TEXTS).contains(k) ? v : Endpoints.value(s, v));
                });
                all.computeIfAbsent(r.get("loginstr"), k -> new ArrayList<>()).add(receiver);
            }
            return all;
        });
    }

    static Map<String, String> region(StubServer s, Object id) {
        for (Map<String, String> r : s.table("region"))
            if (r.get("id").equals(String.valueOf(id))) return r;
        return null;
    }

    /** The caller's receivers, each with "FullAddress": province, city, district and address joined by spaces. */
    static Json list(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Json list = Json.array();
        for (Map<String, Object> r : receivers(s).getOrDefault(a.loginStr, new ArrayList<>())) {
            Json item = Json.object();
            r.forEach(item::put);
            String full = "";
            for (String level : new String[]{"Province", "City", "District"}) full += region(s, r.get(level)).get("name") + " ";
            list.add(item.put("FullAddress", full + r.get("Address")));
        }
        return Endpoints.status(true, "").put("Receivers", list);
    }

    static Json add(StubServer s, Map<String, String> query) {
        return save(s, query, false);
    }

    static Json edit(StubServer s, Map<String, String> query) {
        return save(s, query, true);
    }

    /** Adds a receiver, or changes the caller's receiver "ID"; "IsDefault=true" takes the mark from the others. */
    static synchronized Json save(StubServer s, Map<String, String> query, boolean edit) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        Map<String, String> province = region(s, query.get("Province")), city = region(s, query.get("City")),
                district = region(s, query.get("District"));
        if (province == null || city == null || district == null || !city.get("parent").equals(province.get("id"))
                || !district.get("parent").equals(city.get("id")))
            return Endpoints.status(false, "Please choose a province, city and district");
        if (query.getOrDefault("receiverName", "").isEmpty() || query.getOrDefault("address", "").isEmpty())
            return Endpoints.status(false, "Name and address are required");
        if (!query.getOrDefault("mobileNumber", "").matches("\\d{11}"))
            return Endpoints.status(false, "The mobile number must have 11 digits");
        List<Map<String, Object>> mine = receivers(s).computeIfAbsent(a.loginStr, k -> new ArrayList<>());
        Map<String, Object> receiver = null;
        long id = 0;
        for (List<Map<String, Object>> l : receivers(s).values())
            for (Map<String, Object> r : l) {
                id = Math.max(id, (Long) r.get("ID"));
                if (edit && String.valueOf(r.get("ID")).equals(query.get("ID")) && l == mine) receiver = r;
            }
        if (edit && receiver == null) return Endpoints.status(false, "No such receiver");
        if (!edit) mine.add(receiver = new LinkedHashMap<>(Map.of("ID", id + 1)));
        for (String level : new String[]{"Province", "City", "District"})
            receiver.put(level, Long.parseLong(query.get(level)));
        for (String key : TEXTS)
            receiver.put(key, query.getOrDefault(Character.toLowerCase(key.charAt(0)) + key.substring(1), ""));
        boolean isDefault = Boolean.parseBoolean(query.get("IsDefault"));
        if (isDefault) mine.forEach(r -> r.put("IsDefault", false));
        receiver.put("IsDefault", isDefault);
        return Endpoints.status(true, edit ? "Receiver saved" : "Receiver added").put("ReceiverID", receiver.get("ID"));
    }

    /** The regions under "ParentID" (1 is the country, whose children are the provinces). */
    static Json areas(StubServer s, Map<String, String> query) {
        Json list = Json.array();
        for (Map<String, String> r : s.table("region"))
            if (r.get("parent").equals(query.getOrDefault("ParentID", "")))
                list.add(Json.object().put("ID", Long.parseLong(r.get("id"))).put("Name", r.get("name")));
        return Endpoints.status(true, "").put("Areas", list);
    }

    static Map<String, String> codes(StubServer s) {
        return s.state("phonecodes", HashMap::new);
    }

    /** Makes a new 6-digit code for an 11-digit phone (the stand-in sends no SMS: the code stays in "phonecodes"). */
    static Json sendPhoneCode(StubServer s, Map<String, String> query) {
        String phone = query.getOrDefault("phone", "");
        if (!phone.matches("\\d{11}")) return Endpoints.status(false, "Invalid phone number");
        codes(s).put(phone, String.format("%06d", (long) (Math.random() * 1000000)));
        return Endpoints.status(true, "The code has been sent");
    }

    /** Logs in with the phone's last code (used once); the phone's account is made on its first login. */
    static synchronized Json loginByPhone(StubServer s, Map<String, String> query) {
        String phone = query.getOrDefault("phone", "");
        if (!query.getOrDefault("code", "").equals(codes(s).get(phone)))
            return Endpoints.status(false, "Wrong or expired verification code");
        codes(s).remove(phone);
        StubServer.Account a = s.accountsByName.get(phone);
        if (a == null) s.addAccount(a = new StubServer.Account(phone, "", "P" + phone));
        return Endpoints.status(true, "Login succeeded")
                .put("User", Json.object().put("UserName", a.userName).put("LoginStr", a.loginStr));
    }
}
