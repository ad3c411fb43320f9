package cn.callerio.news.model;

/**
 * Tomorrow's sign-in red packet shown on exit.
 */
public class RedPacketSignInfo {
    public String title;
    public String money;
}
