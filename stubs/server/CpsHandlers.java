// Part of the backend stand-in (see BackendServer): the distribution (CPS) service of the shop and
// live tabs, served from data/cps.json. Every body is the app's signed envelope {data:"<json>",
// app_id, timestamp, version, req_id, sign}; sign must be md5 of
// "app_id=..&data=..&req_id=..&timestamp=.." followed by the secret, which both sides read from
// the setting -Dzaltalin.cps.secret.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static server.BackendServer.BAD_REQUEST;

final class CpsHandlers {
    static final int PRODUCT_PAGE = 4, LIVE_PAGE = 2;

    private CpsHandlers() {
    }

    static void install(BackendServer s) {
        s.post("/cps/categories", (body, user) -> {
            signed(body);
            JsonObject out = new JsonObject();
            out.add("category_list", cps(s).get("categories"));
            return out;
        });
        s.post("/cps/products", (body, user) -> {
            JsonObject data = signed(body);
            JsonArray category = data.getAsJsonArray("category");
            JsonArray matching = new JsonArray();
            for (JsonElement p : cps(s).getAsJsonArray("products")) {
                if (category == null || category.contains(p.getAsJsonObject().get("category"))) matching.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("products", page(matching, (int) BackendServer.requireLong(data, "page"), PRODUCT_PAGE));
            return out;
        });
        s.post("/cps/lives", (body, user) ->
                page(cps(s).getAsJsonArray("lives"), (int) BackendServer.requireLong(signed(body), "page"), LIVE_PAGE));
        s.post("/cps/product_link", (body, user) -> link(s, "products", "product_url", signed(body)));
        s.post("/cps/aggregate_link", (body, user) -> link(s, "materials", "id", signed(body)));
        s.post("/cps/live_link", (body, user) -> link(s, "lives", "author_openid", signed(body)));
    }

    private static JsonObject cps(BackendServer s) throws BackendServer.ApiError {
        return s.readJson("cps.json").getAsJsonObject();
    }

    /** The envelope's data after its signature is checked. */
    private static JsonObject signed(JsonObject body) throws BackendServer.ApiError {
        String data = string(body, "data");
        String raw = "app_id=" + string(body, "app_id") + "&data=" + data + "&req_id=" + string(body, "req_id")
                + "&timestamp=" + BackendServer.requireLong(body, "timestamp") + System.getProperty("zaltalin.cps.secret", "");
        if (!md5(raw).equals(string(body, "sign"))) throw new BackendServer.ApiError(BAD_REQUEST, "bad sign");
        JsonElement parsed = JsonParser.parseString(data);
        if (!parsed.isJsonObject()) throw new BackendServer.ApiError(BAD_REQUEST, "bad data");
        return parsed.getAsJsonObject();
    }

    /** Page (from 1) of size items. */
    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }

    /** The dy_deeplink / dy_zlink of the entry of list whose key field equals the request's. */
    private static JsonObject link(BackendServer s, String list, String key, JsonObject data) throws BackendServer.ApiError {
        JsonElement wanted = data.get(key.equals("id") ? "material_id" : key);
        for (JsonElement e : cps(s).getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get(key).equals(wanted)) {
                JsonObject out = new JsonObject();
                out.add("dy_deeplink", item.get("deeplink"));
                out.add("dy_zlink", item.get("zlink"));
                return out;
            }
        }
        throw new BackendServer.ApiError(BAD_REQUEST, "unknown " + key);
    }

    private static String string(JsonObject body, String name) throws BackendServer.ApiError {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive()) throw new BackendServer.ApiError(BAD_REQUEST, "missing " + name);
        return value.getAsString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
