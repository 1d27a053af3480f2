/*
 * Match screen pricing and tip list parsed from JSON, with call_price and display_call_price
 * mapped to the two price fields.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MeetMatchData {
    public static final int $stable = 8;
    @SerializedName("call_price")
    private int callPrice = 45;
    @SerializedName("display_call_price")
    private int displayCallPrice = 2700;
    /**
     * Has no initializer, so it is null until it is set or parsed from a list key.
     */
    private List<MeetMatchTipData> list;

    public final int getCallPrice() {
        return this.callPrice;
    }

    public final int getDisplayCallPrice() {
        return this.displayCallPrice;
    }

    public final List<MeetMatchTipData> getList() {
        return this.list;
    }

    public final void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    public final void setDisplayCallPrice(int displayCallPrice) {
        this.displayCallPrice = displayCallPrice;
    }

    public final void setList(List<MeetMatchTipData> list) {
        this.list = list;
    }
}
