/*
 * Backend stand-in (see BackendServer): visitor accounts, the logins of the sign-in stand-ins
 * (device, Google, Facebook, account), session refresh, binding, invite codes, push tokens.
 */
package server;

import java.util.Map;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.okMsg;
import static server.BackendServer.on;

final class AccountRoutes {

    static final int GOOGLE = 1, FACEBOOK = 2, DEVICE = 3, ACCOUNT = 4, VISITOR = 6;

    private AccountRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    /** The payload every login endpoint and app/login/user returns. */
    static Map<String, Object> login(Store.User u, String device) {
        Store s = s();
        u.device = device;
        return ok(obj("user", s.userJson(u), "sign", s.signOf(device), "svip_url", s.base + "web/svip",
                "invite_url", s.base + "web/invite?code=" + u.inviteCode, "author_center", s.base + "web/author",
                "custom", s.base + "web/service", "ip", "127.0.0.1", "copyRight",
                "All stories on this server are written for it and belong to their authors.",
                "switchStatus", obj("finishBookPopup", 1), "ads_type", 0,
                "newBindTip", obj("status", u.thirdType == VISITOR && u.isBind == 0 ? 1 : 0, "dailyShowNum", 1),
                "bindTip", 0, "notice", obj("title", "Welcome", "content",
                        "New chapters of The Lantern Keeper's Daughter every week.", "url", "", "language", u.language,
                        "dailyShowNum", 1),
                "google_pay", 1, "unipin_pay", 0, "unipin_send", 0, "adsBookTime", 0, "luckoneFunread", ""));
    }

    /** A fresh session token for a user who has just logged in. */
    static Map<String, Object> signIn(Store.User u, BackendServer.Req r) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        if (!r.s("language").isEmpty()) u.language = r.s("language");
        if (r.i("gender") > 0) u.gender = r.i("gender");
        return login(u, r.s("device"));
    }

    /** Finds the user whose field (google_id, face_id ...) matches, or registers one. */
    static Map<String, Object> thirdParty(BackendServer.Req r, int type, String idKey) {
        String id = r.s(idKey);
        if (id.isEmpty()) return fail(1, idKey + " is missing");
        for (Store.User u : s().users.values()) {
            if (u.thirdType == type && id.equals(type == GOOGLE ? u.googleId : u.faceId)) {
                u.isRegister = 0;
                return signIn(u, r);
            }
        }
        String name = r.s("nickname");
        Store.User u = s().newUser(type, name.isEmpty() ? (type == GOOGLE ? "Google" : "Facebook") + " reader" : name);
        if (type == GOOGLE) u.googleId = id;
        else u.faceId = id;
        if (name.contains("@")) u.email = name;
        if (r.s("avatar").startsWith("http")) u.avatar = r.s("avatar");
        u.isRegister = 1;
        return signIn(u, r);
    }

    static void register() {
        // a visitor token per device. A device without a guest is new and gets the visitor login; a guest the
        // device made before (its data cleared, a reinstall) is no longer new: unbound, it is offered the switch
        // (the app stores showSwitchButton as its "not new" flag and then logs no guest in by itself)
        on("app/login/visitorToken", r -> {
            String device = r.s("device");
            String idToken = "vt-" + BackendServer.md5("visitor:" + device).substring(0, 24);
            Store.User guest = null;
            for (Store.User u : s().users.values())
                if (u.thirdType == VISITOR && idToken.equals(u.idToken)) guest = u;
            return ok(obj("idToken", idToken, "isFirstLogin", guest == null ? 1 : 0,
                    "showSwitchButton", guest != null && guest.isBind == 0 ? 1 : 0));
        });
        on("app/login/visitorLogin", r -> {
            String idToken = r.s("id_token");
            if (idToken.isEmpty()) return fail(1, "id_token is missing");
            for (Store.User u : s().users.values()) {
                if (u.thirdType == VISITOR && idToken.equals(u.idToken)) {
                    u.isRegister = 0;
                    return signIn(u, r);
                }
            }
            Store.User u = s().newUser(VISITOR, "Visitor");
            u.nickname = "Visitor" + u.id;
            u.idToken = idToken;
            u.isRegister = 1;
            return signIn(u, r);
        });
        on("app/login/user", r -> {
            Store.User u = s().user(r);
            if (u == null) return fail(1, "Not logged in");
            return login(u, r.s("device"));
        });
        on("app/Login/deviceLogin", r -> {
            String device = r.s("device");
            for (Store.User u : s().users.values()) {
                if (u.thirdType == DEVICE && u.device.equals(device)) {
                    u.isRegister = 0;
                    return signIn(u, r);
                }
            }
            Store.User u = s().newUser(DEVICE, "Reader");
            u.nickname = "Reader" + u.id;
            u.isRegister = 1;
            return signIn(u, r);
        });
        on("app/login/googleLogin", r -> thirdParty(r, GOOGLE, "google_id"));
        on("app/login/facebookLogin", r -> thirdParty(r, FACEBOOK, "face_id"));
        // logs in, or registers an unknown account
        on("app/Login/accountLogin", r -> {
            String account = r.s("account"), password = r.s("password");
            if (!account.matches("[a-zA-Z0-9_\\-@.]{6,24}") || !password.matches("[a-zA-Z0-9_-]{6,16}"))
                return fail(1, "Account or password format is wrong");
            for (Store.User u : s().users.values()) {
                if (account.equals(u.account)) {
                    if (!password.equals(u.password)) return fail(1, "Wrong password");
                    u.isRegister = 0;
                    return signIn(u, r);
                }
            }
            Store.User u = s().newUser(ACCOUNT, account);
            u.account = account;
            u.password = password;
            u.isBind = 1;
            u.isRegister = 1;
            return signIn(u, r);
        });
        // binds the caller (a visitor) to an account and password
        on("app/user/bind", r -> {
            Store.User u = s().member(r);
            String account = r.s("account"), password = r.s("password");
            if (!account.matches("[a-zA-Z0-9_\\-@.]{6,24}") || !password.matches("[a-zA-Z0-9_-]{6,16}"))
                return fail(1, "Account or password format is wrong");
            if (u.isBind == 1) return fail(1, "This account is already bound");
            for (Store.User o : s().users.values())
                if (account.equals(o.account)) return fail(1, "This account is already taken");
            u.account = account;
            u.password = password;
            u.isBind = 1;
            return okMsg("Bound successfully", null);
        });
        on("app/user/writeCode", r -> {
            Store.User u = s().member(r);
            String code = r.s("code").trim();
            if (!u.invitedBy.isEmpty()) return fail(1, "You have already entered an invite code");
            for (Store.User o : s().users.values()) {
                if (code.equalsIgnoreCase(o.inviteCode) && o != u) {
                    u.invitedBy = o.inviteCode;
                    s().credit(u, 50, 1, "Invite code");
                    return okMsg("Invite code accepted: 50 coins", null);
                }
            }
            return fail(1, "Invite code not found");
        });
        on("app/token/register", r -> {
            s().logs.add(obj("type", "fcm", "user_id", r.i("user_id"), "fb_token", r.s("fb_token")));
            return ok(null);
        });
    }
}
