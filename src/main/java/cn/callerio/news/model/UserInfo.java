/*
 * Holds the user's profile, balance and status fields, filled from JSON by field name. `getUserId`
 * returns `uid`, and LoginModel counts a user as signed in only when `uid` is non-null.
 */
package cn.callerio.news.model;

/**
 * The signed-in user, as the backend answers it.
 */
public class UserInfo {
    public String uid;
    public boolean isSign;
    public String signText;
    public String avatar;
    public String nickname;
    public int level;
    public String score;
    public String ratio_title;
    public String money_str;
    public String income_url;
    public String invite_code_url;
    public int redPacket;
    public int register_days;
    public int red_packet_new_user;
    public boolean isBindPhone;

    public String getUserId() {
        return uid;
    }
}
