package com.nortara.core.data.entity;

import java.util.List;

/**
 * A VIP package of paypackagebase/list_group. payType is the client's choice and never sent.
 * Java, so Kotlin callers may use both {@code payType} and {@code getPayType()}.
 */
public class VipProduct {
    public String product_id;
    public boolean is_continuous;
    public PageDetail page_detail;
    private transient PayType payType;

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /** Display data; fees are in cents. */
    public static class PageDetail {
        public Integer buy_once;
        public String origin_fee;
        public String current_fee;
        public String continuous_fee;
        public String discount_desc;
        public String continuous_discount_desc;
        public List<String> pay_platforms;
        public String discontinuous_product_id;
        public String title_corner;
        public String bottom;
    }
}
