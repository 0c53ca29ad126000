// Part of the backend stand-in (see BackendServer): VIP products and pay orders. Orders are
// created and stay unpaid (no payment service is reached), so the paid-order queries list none.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static server.BackendServer.BAD_REQUEST;
import static server.BackendServer.requireUser;

final class PayHandlers {
    private PayHandlers() {
    }

    static void install(BackendServer s) {
        s.post("/paypackagebase/list_group", (body, user) -> {
            JsonObject groups = s.readJson("vip_products.json").getAsJsonObject();
            JsonArray payGroups = new JsonArray();
            JsonElement ids = body.get("group_ids");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (!groups.has(id.getAsString())) continue;
                    JsonObject group = new JsonObject();
                    group.addProperty("group_id", id.getAsString());
                    group.add("pay_packages", groups.get(id.getAsString()));
                    payGroups.add(group);
                }
            }
            JsonObject data = new JsonObject();
            data.add("pay_groups", payGroups);
            return data;
        });
        s.post("/payv2/ali/app", (body, user) -> {
            JsonObject order = order(s, requireUser(user), body, "product_id", "alipay", false);
            JsonObject out = ok();
            out.addProperty("pay_url", query(order));
            return out;
        });
        s.post("/payv2/ali/contract/pay", (body, user) -> {
            JsonObject order = order(s, requireUser(user), body, "contract_product_id", "alipay", true);
            JsonObject ali = new JsonObject();
            ali.addProperty("sign_url", query(order));
            JsonObject out = ok();
            out.add("ali_resp", ali);
            return out;
        });
        s.post("/payv2/wx/app", (body, user) -> {
            JsonObject order = order(s, requireUser(user), body, "product_id", "wxpay", false);
            Map<String, String> fields = new TreeMap<>();
            JsonElement appId = s.readJson("config/app_config.json").getAsJsonObject().get("wx_appid");
            fields.put("appid", appId == null ? "" : appId.getAsString());
            fields.put("partnerid", "local");
            fields.put("prepayid", order.get("order_id").getAsString());
            fields.put("package", "Sign=WXPay");
            fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject wx = new JsonObject();
            fields.forEach(wx::addProperty);
            // The sign is the MD5 of the TreeMap's toString text, such as "{appid=...,
            // noncestr=...}", with no merchant key, and partnerid and prepayid are local values.
            // WeChat Pay instead signs with the merchant's key over a prepay id that it issued
            // itself, so this response would not start a real payment.
            wx.addProperty("sign", CpsHandlers.md5(fields.toString()));
            JsonObject out = ok();
            out.add("wx_resp", wx);
            return out;
        });
        s.post("/payv2/contract_order/query_paid_orders", (body, user) -> paid(requireUser(user), body, false));
        s.post("/payv2/contract_order/query_paid_continued_orders", (body, user) -> paid(requireUser(user), body, true));
        s.post("/payv2/contract/query_signed", (body, user) -> {
            JsonArray signed = new JsonArray();
            BackendServer.Users.User u = requireUser(user);
            synchronized (u) {
                for (JsonObject order : u.orders) {
                    if (order.get("paid").getAsBoolean() && order.get("contract").getAsBoolean()) {
                        JsonObject contract = new JsonObject();
                        contract.add("contract_id", order.get("order_id"));
                        contract.add("product_id", order.get("product_id"));
                        contract.addProperty("status", 1);
                        signed.add(contract);
                    }
                }
            }
            return signed;
        });
    }

    private static JsonObject ok() {
        JsonObject common = new JsonObject();
        common.addProperty("ret", BackendServer.OK);
        common.addProperty("msg", "");
        JsonObject out = new JsonObject();
        out.add("resp_common", common);
        return out;
    }

    /** A new unpaid order of the requested product; a contract order needs a continuous product. */
    private static JsonObject order(BackendServer s, BackendServer.Users.User user, JsonObject body, String field, String payType, boolean contract)
            throws BackendServer.ApiError {
        String productId = AccountHandlers.string(body, field);
        JsonObject product = null;
        for (Map.Entry<String, JsonElement> group : s.readJson("vip_products.json").getAsJsonObject().entrySet()) {
            for (JsonElement p : group.getValue().getAsJsonArray()) {
                if (productId.equals(p.getAsJsonObject().get("product_id").getAsString())) product = p.getAsJsonObject();
            }
        }
        if (product == null) throw new BackendServer.ApiError(BAD_REQUEST, "unknown product " + productId);
        if (contract && !product.get("is_continuous").getAsBoolean()) throw new BackendServer.ApiError(BAD_REQUEST, "not a continuous product");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("product_id", productId);
        order.addProperty("pay_type", payType);
        order.addProperty("total_fee", product.getAsJsonObject("page_detail").get("current_fee").getAsString());
        order.addProperty("contract", contract);
        order.addProperty("paid", false);
        JsonElement extra = body.get("client_extra");
        if (extra != null && extra.isJsonObject() && extra.getAsJsonObject().has("spid")) order.add("spid", extra.getAsJsonObject().get("spid"));
        synchronized (user) {
            user.orders.add(order);
        }
        return order;
    }

    private static JsonArray paid(BackendServer.Users.User user, JsonObject body, boolean continuedOnly) throws BackendServer.ApiError {
        int size = body.has("size") ? (int) Math.min(Integer.MAX_VALUE, BackendServer.requireLong(body, "size")) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        synchronized (user) {
            for (int i = user.orders.size() - 1; i >= 0 && out.size() < size; i--) {
                JsonObject order = user.orders.get(i);
                if (order.get("paid").getAsBoolean() && (!continuedOnly || order.get("contract").getAsBoolean())) out.add(order.deepCopy());
            }
        }
        return out;
    }

    /**
     * Builds a bare query string of three order fields with no signature, which the Alipay
     * handlers return as pay_url or sign_url; unlike a real Alipay app order string, it carries no
     * app id, method or RSA sign, so the Alipay SDK would not accept it.
     */
    private static String query(JsonObject order) {
        return "order_id=" + order.get("order_id").getAsString() + "&product_id=" + order.get("product_id").getAsString()
                + "&total_fee=" + order.get("total_fee").getAsString();
    }
}
