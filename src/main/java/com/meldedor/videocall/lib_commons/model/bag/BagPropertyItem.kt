/*
 * Bag entry for data binding. The item fields come from JSON, and every var setter stores its
 * value and then calls notifyPropertyChanged with a fixed id, so bound views refresh.
 * expireTimeStr turns remainSec into readable text, and isLock and isNowWearing treat the value 1
 * as true.
 */
package com.meldedor.videocall.lib_commons.model.bag

import androidx.databinding.BaseObservable
import app.dialog.callback.Scale
import app.dialog.callback.TimeFormatter
import app.ui4.getString2
import app.util6.CommonUtils
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R

class BagPropertyItem(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("item_type")
    val itemType: String? = null,
    @SerializedName("remain_sec")
    val remainSec: Int = 0,
    @SerializedName("item")
    val resItem: BagResItem? = null,
    @SerializedName("unique_id")
    val uniqId: String? = null
) : BaseObservable() {

    @SerializedName("lock_status")
    var lockStatus: Int = 0
        set(value) {
            // The field is stored before the notification, so bound views read the new value. The
            // other setters follow the same order.
            field = value
            notifyPropertyChanged(12)
        }

    @SerializedName("status")
    var wearing: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    @SerializedName("is_new")
    var newRes: Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(18)
        }

    @SerializedName("require_level")
    var requireLevel: Int = 0
        set(value){
            field = value
            notifyPropertyChanged(24)
        }

    var isSelect: Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(27)
        }

    val expireTimeStr: String
        get() {
            // Zero and negative remainSec each return a fixed string resource, and the conversion
            // below is skipped.
            if(remainSec == 0){
                return getString2(R.string.ovl)
            }

            if(remainSec < 0){
                return getString2(R.string.q8e)
            }

            val time = TimeFormatter<Scale>(remainSec.toLong(), Scale.Second)
            val day = CommonUtils.convertToScale(time, Scale.Day)
            val hour = CommonUtils.convertToScale(time, Scale.Hour)
            val minute = CommonUtils.convertToScale(time, Scale.Minute)
            // A minute count of zero or less is raised to 1, so the minute fallback never shows
            // zero.
            if(minute.millis <= 0){
                minute.millis = 1
            }

            // Days are checked before hours and hours before minutes, so only the largest unit
            // with a positive count is shown.
            if(day.millis > 0){
                return day.format()
            }

            if(hour.millis > 0){
                return hour.format()
            }

            return minute.format()
        }

    val isLock: Boolean
        get() = lockStatus == 1

    val isNowWearing: Boolean
        get() = wearing == 1
}
