package cn.callerio.news.utils;

import java.util.UUID;

/**
 * The device id: made once and kept.
 */
public class DeviceInfoUtils {

    public static String initDeviceID() {
        String id = SP2Util.getString("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            SP2Util.putString("device_id", id);
        }
        return id;
    }
}
