/*
 * Extends UserProperties with a link status and a rank time. It treats entries as equal by uid
 * alone and copies itself into a FollowDBInfo.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

open class FollowInfo : UserProperties() {
    @SerializedName("link_status")
    var relationship: String? = null
        get() = field ?: ""

    @SerializedName("rank_time")
    var rankTime: Int? = 0
        get() = field ?: 0


    /**
     * Entries that differ only in relationship or rankTime still count as equal. hashCode uses the
     * same uid to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FollowInfo
        if (getUid() != other.getUid()) return false
        return true
    }

    override fun hashCode(): Int = getUid().hashCode()
    fun toDBInfo(): FollowDBInfo {
        val info = FollowDBInfo()
        info.uid = getUid()
        info.relationship = relationship
        info.rankTime = rankTime
        return info
    }

    /**
     * The getter turns null into an empty value, which is false here.
     */
    fun isFollowEachOther(): Boolean = relationship == "<>"
}
