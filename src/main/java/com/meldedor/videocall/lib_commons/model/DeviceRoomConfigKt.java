/*
 * Holds the table name for device room configuration rows.
 */
package com.meldedor.videocall.lib_commons.model;

public final class DeviceRoomConfigKt {
    public static final String TABLE_DEVICE_ROOM_CONFIG = "device_room_config";
}
