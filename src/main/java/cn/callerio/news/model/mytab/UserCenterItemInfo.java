package cn.callerio.news.model.mytab;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A section of the "mine" list or one of its entries: a section has item_title and item_data,
 * an entry a name, icon and where it leads.
 */
public class UserCenterItemInfo extends NavInfo {
    public String item_title;
    public List<UserCenterItemInfo> item_data;
    public String name;
    public String title;
    public String event_title;

    /** 1 for a section of entries, 2 for an entry. */
    public int getItemType() {
        return item_data != null ? 1 : 2;
    }
}
