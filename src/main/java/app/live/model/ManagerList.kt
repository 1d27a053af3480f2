/*
 * Wraps a total count and a list of UserSummary3 entries read from JSON. Equality and hashing
 * cover both fields, and the text form is assembled with decodeText and MiscUtils.appendListChar.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.util.Logger
import com.google.gson.annotations.SerializedName

class ManagerList {
    @SerializedName("total")
    val total: Int = 0

    @SerializedName("manager_list")
    val managerList: List<UserSummary3>? = ArrayList()

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("Rctv{CfokpKphq*vqvcn?"))
            Logger.HashCombiner.appendIntDecoded(this, total, ". cfokpNkuv?")
            MiscUtils.appendListChar(this, managerList, ')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ManagerList -> false
        total != other.total -> false
        managerList != other.managerList -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = total
        // A null list adds 0, the same as a total of 0 would.
        result = 31 * result + (managerList?.hashCode() ?: 0)
        return result
    }
}
