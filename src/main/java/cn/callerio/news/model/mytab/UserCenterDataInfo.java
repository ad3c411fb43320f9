/*
 * Holds the "mine" tab's score, money text and unread message and notice counts. Its private
 * fields are filled by Gson from the api/user/myTab answer and read through getters.
 */
package cn.callerio.news.model.mytab;

/**
 * The "mine" tab's account numbers.
 */
public class UserCenterDataInfo {
    private String score;
    private String money_str;
    private int unread_message;
    private int unread_notice;

    public String getScore() {
        return score;
    }

    public String getMoney_str() {
        return money_str;
    }

    public int getUnread_message() {
        return unread_message;
    }

    public int getUnread_notice() {
        return unread_notice;
    }
}
