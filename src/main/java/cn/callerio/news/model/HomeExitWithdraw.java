package cn.callerio.news.model;

/**
 * A withdraw offer shown on exit.
 */
public class HomeExitWithdraw {
    public String title;
    public String money;
    public String button;
}
