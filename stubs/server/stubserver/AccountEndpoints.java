// Part of the stand-in for the app's own server (see StubServer.java and stubs/README.md).
package stubserver;

import java.util.Map;

/** Accounts: log in with user name and password, register, change the user name or the password. */
public final class AccountEndpoints {
    static Json login(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.accountsByName.get(query.getOrDefault("u", ""));
        if (a == null || !a.password.equals(query.get("p"))) return Endpoints.status(false, "Wrong user name or password");
        return Endpoints.status(true, "Logged in").put("LoginStr", a.loginStr);
    }

    static Json register(StubServer s, Map<String, String> query) {
        String name = query.getOrDefault("UserName", ""), password = query.getOrDefault("PassWord", "");
        if (name.isEmpty() || password.isEmpty()) return Endpoints.status(false, "User name and password are required");
        synchronized (s) {
            if (s.accountsByName.containsKey(name)) return Endpoints.status(false, "The user name " + name + " is taken");
            StubServer.Account a = new StubServer.Account(name, password, "L" + Long.toHexString(Double.doubleToLongBits(Math.random())));
            s.addAccount(a);
            return Endpoints.status(true, "Registration succeeded").put("LoginStr", a.loginStr);
        }
    }

    /** PassWord confirms the caller; NewUserName must be free. */
    static Json changeName(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        String name = query.getOrDefault("NewUserName", "");
        if (!a.password.equals(query.get("PassWord"))) return Endpoints.status(false, "Wrong password");
        synchronized (s) {
            if (name.isEmpty() || s.accountsByName.containsKey(name)) return Endpoints.status(false, "The user name " + name + " is taken");
            s.accountsByName.remove(a.userName);
            a.userName = name;
            s.accountsByName.put(name, a);
        }
        return Endpoints.status(true, "User name changed").put("LoginStr", a.loginStr);
    }

    static Json changePassword(StubServer s, Map<String, String> query) {
        StubServer.Account a = s.account(query);
        if (a == null) return Endpoints.status(false, "Please log in first");
        if (!a.password.equals(query.get("OldPassWord"))) return Endpoints.status(false, "Wrong old password");
        String password = query.getOrDefault("NewPassWord", "");
        if (password.isEmpty()) return Endpoints.status(false, "The new password is empty");
        a.password = password;
        return Endpoints.status(true, "Password changed");
    }
}
