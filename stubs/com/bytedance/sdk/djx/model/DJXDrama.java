// Stand-in for the short-drama content SDK (DJX): a drama, with the episode it refers to.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String desc;
    public String type;
    public int status;
    public int total;
    public int index = 1;

    public DJXDrama(long id, String title, String desc, String type, int status, int total) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.status = status;
        this.total = total;
    }

    public DJXDrama atIndex(int index) {
        DJXDrama d = new DJXDrama(id, title, desc, type, status, total);
        d.index = index;
        return d;
    }

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", index=" + index + "}";
    }
}
