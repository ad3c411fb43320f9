package cn.callerio.news.model.mytab;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A section of the "mine" list or one of its entries: a section has item_title and item_data,
 * an entry a name, icon and where it leads.
 */
public class UserCenterItemInfo extends NavInfo {
    public String item_title;
    public String item_type;
    public List<UserCenterItemInfo> item_data;
    public String name;
    public String title;
    public String event_title;
    public String image;
    public String is_wap;
    public String is_login;
    public String text;
    public int show_red_point;

    /** 1 for a section of entries, 2 for an entry. */
    public int getItemType() {
        return item_data != null ? 1 : 2;
    }
}
