/*
 * Holds one task-center entry; other_data elements remain untyped objects.
 */
package cn.callerio.news.model.taskcenter;

import java.util.List;

/**
 * One task center entry.
 */
public class TaskCenterItemInfo {
    public List<Object> other_data;
    public String day;
    public String sub_title;
    public String label_en;
}
