package com.nortara.core.data.entity;

/**
 * The signed-in user as the server's user_info sends it. VIP state is read only from the server's
 * vip_type and vip_ex_date; nothing on the client grants it. Java getters, so Kotlin callers may
 * write both {@code isVip} and {@code isVip()}.
 */
public class UserInfo {
    public long user_id;
    public String nickname;
    public String avatar;
    /** 1 = WeChat login, 6 = tourist. */
    public Integer login_frm;
    /** 0 = none, else {@link UserVipType#value}. */
    public int vip_type;
    /** VIP end time, epoch milliseconds. */
    public Long vip_ex_date;

    public String getNickname() {
        return nickname;
    }

    public boolean isTourist() {
        return login_frm == null || login_frm == 6;
    }

    /** Diamond never expires; Normal only until vip_ex_date. */
    public boolean isVip() {
        if (vip_type == UserVipType.Diamond.value) return true;
        return vip_type == UserVipType.Normal.value && vip_ex_date != null && vip_ex_date > System.currentTimeMillis();
    }

    /** The VIP type in force, or null for a user who is not VIP now. */
    public UserVipType getRawVipType() {
        if (!isVip()) return null;
        for (UserVipType type : UserVipType.values()) {
            if (type.value == vip_type) return type;
        }
        return null;
    }
}
