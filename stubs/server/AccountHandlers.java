// Part of the backend stand-in (see BackendServer): logins, user info, account deletion, the
// customer-service settings, ad-attribution reports and the app-update check.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.BAD_REQUEST;
import static server.BackendServer.requireUser;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void install(BackendServer s) {
        s.post("/account/login/tourist", (body, user) -> login(s, 6, string(body, "device_id")));
        // The WeChat login code itself is kept as the user key here, so sending the same code
        // again gives the same user. WeChat issues a fresh single-use code for each login, and a
        // backend exchanges it with WeChat for the account's openid.
        s.post("/account/login/wx_app", (body, user) -> login(s, 1, string(body, "code")));
        s.post("/usermix/compatible/user_info", (body, user) -> {
            BackendServer.Users.User u = requireUser(user);
            JsonObject info = new JsonObject();
            info.addProperty("user_id", u.id);
            info.addProperty("nickname", u.nickname);
            info.addProperty("login_frm", u.loginFrm);
            info.addProperty("vip_type", u.vipType);
            if (u.vipExDate != null) info.addProperty("vip_ex_date", u.vipExDate);
            JsonObject data = new JsonObject();
            data.add("user_info", info);
            return data;
        });
        s.post("/account/delete_forever", (body, user) -> {
            s.users.remove(requireUser(user));
            return null;
        });
        s.post("/api/sdk/app/config", (body, user) -> {
            JsonObject config = s.readJson("cs_config.json").getAsJsonObject();
            config.addProperty("online_kefu_url", s.url() + "pages/kefu.html");
            return config;
        });
        s.post("/api/sdk/toutiao/oceanengine/report", (body, user) -> {
            string(body, "event_type");
            return null;
        });
        s.post("/appupd/get_last_version", (body, user) -> {
            JsonObject update = s.readJson("app_update.json").getAsJsonObject();
            String file = update.remove("download_file").getAsString();
            update.addProperty("download_package_url", s.url() + "download/" + file);
            return update;
        });
    }

    private static JsonElement login(BackendServer s, int loginFrm, String key) {
        String token = s.users.login(loginFrm, key);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("user_id", s.users.byToken(token).id);
        data.addProperty("login_type", loginFrm);
        return data;
    }

    static String string(JsonObject body, String name) throws BackendServer.ApiError {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty()) {
            throw new BackendServer.ApiError(BAD_REQUEST, "missing " + name);
        }
        return value.getAsString();
    }
}
