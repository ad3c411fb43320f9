package cn.callerio.news.model;

/**
 * An app version offered by the backend.
 */
public class Version {
    public String id;
    public String url;
    public String title;
    public String content;
    /** How many times to prompt; -1 without limit. */
    public int popup_num;
    /** Days between prompts; -1 every time. */
    public int space_day;
    public int versionCode;
}
