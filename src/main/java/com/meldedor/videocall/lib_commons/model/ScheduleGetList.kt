/*
 * Gson-mapped schedule page in which only itemList is renamed from item_list, while index and
 * status need matching JSON keys. Its text form uses decoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringTable

data class ScheduleGetList(
    val index: Double,
    @SerializedName("item_list")
    val itemList: List<ItemList>,
    val status: Int
) {
    override fun toString(): String {
        return StringBuilder().append(StringTable.decode("UejgfwngIgvNkuv*kpfgz?")).append(index)
            .append(StringTable.decode(". kvgoNkuv?")).append(itemList).append(StringTable.decode(". uvcvwu?"))
            .append(status)
            .append(')')
            .toString()
    }
}
