/*
 * Holds the new-user sign-in days; list elements remain untyped objects.
 */
package cn.callerio.news.model.taskcenter;

import java.util.List;

/**
 * The new-user sign-in days.
 */
public class TaskCenterNewHandInfo {
    public List<Object> list;
    public String day;
    public String label;
    public String label_en;
}
