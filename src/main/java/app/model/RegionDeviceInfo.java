/*
 * DeviceInfo2 subtype that adds "country" and "reinstall" JSON fields. Its protected no-argument
 * constructor sets every inherited field to null or zero.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class RegionDeviceInfo extends DeviceInfo2 {
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "reinstall")
    private int reinstallFlag;

    protected RegionDeviceInfo() {
        super(0, null, null, 0);
    }

    public final int getReinstall() {
        return reinstallFlag;
    }

    public final String getCountry() {
        return country;
    }
}
