package cn.callerio.news.utils.old;

import java.util.Calendar;

public class YouthDateUtils {

    /** Calendar days from the day of start to the day of end. */
    public static int differentDays(long start, long end) {
        return (int) ((dayStart(end) - dayStart(start)) / (24L * 60 * 60 * 1000));
    }

    /** A feed time in ms; the server may send seconds. */
    public static long getHotTime(long time) {
        return time < 10_000_000_000L ? time * 1000 : time;
    }

    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }
}
