/*
 * Gson-mapped device record. Each field uses the JSON key in its @SerializedName, for example
 * deviceId from "did" and installTime from "install_time". The fields are private and have only
 * getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo2 {
    @SerializedName(value = "did")
    private String deviceId;
    @SerializedName(value = "gen_time")
    private long genTime;
    @SerializedName(value = "abslot")
    private String abSlot;
    @SerializedName(value = "install_time")
    private long installTime;

    /**
     * The argument order differs from the field order: genTime comes first and deviceId second.
     */
    public DeviceInfo2(long genTime, String deviceId, String abSlot, long installTime) {
        this.deviceId = deviceId;
        this.genTime = genTime;
        this.abSlot = abSlot;
        this.installTime = installTime;
    }

    public final String getAbSlot() {
        return abSlot;
    }

    public final long getGenTime() {
        return genTime;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final long getInstallTime() {
        return installTime;
    }
}
