package cn.callerio.news.model;

/**
 * A red-packet withdraw offer shown on exit.
 */
public class RedWithDraw {
    public String title;
    public String money;
}
