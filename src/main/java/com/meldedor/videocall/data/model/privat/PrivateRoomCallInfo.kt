/*
 * Carries one private-room call's ids, channel and token, the caller, callee and robot uids with
 * their optional user info, room, status, price and specie settings, and several timestamps, and
 * passes them between Android components as a Parcelable. The role field decides which side is
 * self and which is peer for the derived properties. getRobotOrPeerInfo, selectInfo and
 * getOpponentInfo choose a user info to show without looking at role. writeToParcel and
 * CallInfoCreator.createFromParcel must walk the fields in the same order, with a 0/1 int before
 * each nullable object. equals, hashCode and toString all cover every constructor property.
 */
package com.meldedor.videocall.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import app.privateroom4.CallRole
import strings.StringDecoder

/**
 * Every constructor property has a default (zero, empty string, null, or
 * PRIVATE_ROOM_CALL_ROLE_NONE), so a call with no arguments builds a blank instance. Only linkId,
 * startTs, receiveTs, privatePageTs and previewDialogTs are var and can be set after construction;
 * previewDialogClickTs and all the rest are fixed.
 */
class PrivateRoomCallInfo(
    val establishedAt: Long = 0L,
    val roomCallId: String = "",
    val chatRoomId: Long = 0L,
    val channel: String = "",
    val token: String = "",
    val role: CallRole = CallRole.PRIVATE_ROOM_CALL_ROLE_NONE,
    val callerUid: Long = 0L,
    val calleeUid: Long = 0L,
    val robotUid: Long = 0L,
    val callerInfo: PrivateRoomUserInfo? = null,
    val calleeInfo: PrivateRoomUserInfo? = null,
    val robotInfo: PrivateRoomUserInfo? = null,
    val roomInfo: PrivateRoomInfo? = null,
    val statusIno: PrivateRoomStatusInfo? = null,
    val durationSec: Long = 0L,
    val priceSetting: PrivateRoomPriceSetting? = null,
    val specieSetting: PrivateRoomSpecieSetting? = null,
    var linkId: String = "",
    var startTs: Long = 0L,
    var receiveTs: Long = 0L,
    var privatePageTs: Long = 0L,
    var previewDialogTs: Long = 0L,
    val previewDialogClickTs: Long = 0L
) : Parcelable {
    // Prefers the robot unless it is skipped, then the VIP caller, then the callee.
    fun getRobotOrPeerInfo(isHidden: Boolean): PrivateRoomUserInfo? {

        // With isHidden true the robot is skipped even when robotInfo is set; with it false, a
        // null robotInfo still falls through to the caller/callee choice.
        if (!isHidden) {
            robotInfo?.let { return it }
        }
        // A null callerInfo or a null userInfo counts as not VIP, so the result is then
        // calleeInfo.
        val isVipCaller = callerInfo?.userInfo?.isVipType() == true
        return if (isVipCaller) callerInfo else calleeInfo
    }

    /**
     * Role is ignored here; when compareUid is true, the uid string alone decides which side is
     * returned.
     */
    fun selectInfo(uid: String, compareUid: Boolean): PrivateRoomUserInfo? {
        if (compareUid) {
            // Compares as strings, so uid must be in plain decimal form: with callerUid 42, "42"
            // gives calleeInfo, while "042" or a uid matching neither party gives callerInfo.
            val info = if (uid == callerUid.toString())
                calleeInfo
            else
                callerInfo
            return info
        }
        // Without uid comparison the robot is preferred, because false means it is not hidden.
        return getRobotOrPeerInfo(
            false
        )
    }

    /**
     * Gives the same result as getRobotOrPeerInfo(true): the robot is never considered.
     */
    fun getOpponentInfo(): PrivateRoomUserInfo? {
        val isVipCaller = callerInfo?.userInfo?.isVipType() == true
        return if (isVipCaller) callerInfo else calleeInfo
    }

    /**
     * Every role other than CALLER, including the default NONE, is treated as the callee side, so
     * with role NONE peerUid is callerUid.
     */
    val peerUid: Long
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) calleeUid else callerUid

    /**
     * Mirrors peerInfo: one of callerInfo and calleeInfo is self and the other is peer, chosen by
     * the same role test.
     */
    val selfInfo: PrivateRoomUserInfo?
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) callerInfo else calleeInfo

    /**
     * Pairs with peerUid: for a CALLER with callerUid 5 and calleeUid 9, selfUid is 5 and peerUid
     * is 9.
     */
    val selfUid: Long
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) callerUid else calleeUid

    val isCaller: Boolean
        get() = role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER

    /**
     * Decimal form of peerUid, the same form that selectInfo compares against callerUid.
     */
    val peerUidString: String
        get() = peerUid.toString()

    val peerInfo: PrivateRoomUserInfo?
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) calleeInfo else callerInfo

    /**
     * No file descriptors are written, so the returned flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 23 constructor properties. Nested infos and settings use their own equals, and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomCallInfo) return false

        if (establishedAt != other.establishedAt) return false
        if (roomCallId != other.roomCallId) return false
        if (chatRoomId != other.chatRoomId) return false
        if (channel != other.channel) return false
        if (token != other.token) return false
        if (role != other.role) return false
        if (callerUid != other.callerUid) return false
        if (calleeUid != other.calleeUid) return false
        if (robotUid != other.robotUid) return false
        if (callerInfo != other.callerInfo) return false
        if (calleeInfo != other.calleeInfo) return false
        if (robotInfo != other.robotInfo) return false
        if (roomInfo != other.roomInfo) return false
        if (statusIno != other.statusIno) return false
        if (durationSec != other.durationSec) return false
        if (priceSetting != other.priceSetting) return false
        if (specieSetting != other.specieSetting) return false
        // The mutable linkId and timestamps take part, so setting them after construction changes
        // both equality and hashCode.
        if (linkId != other.linkId) return false
        if (startTs != other.startTs) return false
        if (receiveTs != other.receiveTs) return false
        if (privatePageTs != other.privatePageTs) return false
        if (previewDialogTs != other.previewDialogTs) return false
        if (previewDialogClickTs != other.previewDialogClickTs) return false

        return true
    }

    /**
     * Folds every property that equals compares, using the usual 31 multiplier and mapping a null
     * nested object to 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = establishedAt.hashCode()
        result = 31 * result + roomCallId.hashCode()
        result = 31 * result + chatRoomId.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + callerUid.hashCode()
        result = 31 * result + calleeUid.hashCode()
        result = 31 * result + robotUid.hashCode()
        result = 31 * result + (callerInfo?.hashCode() ?: 0)
        result = 31 * result + (calleeInfo?.hashCode() ?: 0)
        result = 31 * result + (robotInfo?.hashCode() ?: 0)
        result = 31 * result + (roomInfo?.hashCode() ?: 0)
        result = 31 * result + (statusIno?.hashCode() ?: 0)
        result = 31 * result + durationSec.hashCode()
        result = 31 * result + (priceSetting?.hashCode() ?: 0)
        result = 31 * result + (specieSetting?.hashCode() ?: 0)
        result = 31 * result + linkId.hashCode()
        result = 31 * result + startTs.hashCode()
        result = 31 * result + receiveTs.hashCode()
        result = 31 * result + privatePageTs.hashCode()
        result = 31 * result + previewDialogTs.hashCode()
        result = 31 * result + previewDialogClickTs.hashCode()
        return result
    }

    /**
     * Writes each property after a label from StringDecoder.decode, in declaration order, and
     * closes with ')'. Nested objects print through their own toString, and null ones as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("RtkxcvgTqqoEcnnKphq*guvcdnkujgfCv?"))
        builder.append(establishedAt)
        builder.append(StringDecoder.decode(". tqqoEcnnKf?"))
        builder.append(roomCallId)
        builder.append(StringDecoder.decode(". ejcvTqqoKf?"))
        builder.append(chatRoomId)
        builder.append(StringDecoder.decode(". ejcppgn?"))
        builder.append(channel)
        builder.append(StringDecoder.decode(". vqmgp?"))
        builder.append(token)
        builder.append(StringDecoder.decode(". tqng?"))
        builder.append(role)
        builder.append(StringDecoder.decode(". ecnngtWkf?"))
        builder.append(callerUid)
        builder.append(StringDecoder.decode(". ecnnggWkf?"))
        builder.append(calleeUid)
        builder.append(StringDecoder.decode(". tqdqvWkf?"))
        builder.append(robotUid)
        builder.append(StringDecoder.decode(". ecnngtKphq?"))
        builder.append(callerInfo)
        builder.append(StringDecoder.decode(". ecnnggKphq?"))
        builder.append(calleeInfo)
        builder.append(StringDecoder.decode(". tqdqvKphq?"))
        builder.append(robotInfo)
        builder.append(StringDecoder.decode(". tqqoKphq?"))
        builder.append(roomInfo)
        builder.append(StringDecoder.decode(". uvcvwuKpq?"))
        builder.append(statusIno)
        builder.append(StringDecoder.decode(". fwtcvkqpUge?"))
        builder.append(durationSec)
        builder.append(StringDecoder.decode(". rtkegUgvvkpi?"))
        builder.append(priceSetting)
        builder.append(StringDecoder.decode(". urgekgUgvvkpi?"))
        builder.append(specieSetting)
        builder.append(StringDecoder.decode(". nkpmKf?"))
        builder.append(linkId)
        builder.append(StringDecoder.decode(". uvctvVu?"))
        builder.append(startTs)
        builder.append(StringDecoder.decode(". tgegkxgVu?"))
        builder.append(receiveTs)
        builder.append(StringDecoder.decode(". rtkxcvgRcigVu?"))
        builder.append(privatePageTs)
        builder.append(StringDecoder.decode(". rtgxkgyFkcnqiVu?"))
        builder.append(previewDialogTs)
        builder.append(StringDecoder.decode(". rtgxkgyFkcnqiEnkemVu?"))
        builder.append(previewDialogClickTs)
        builder.append(')')
        return builder.toString()
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or moving a
     * field in one method without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.establishedAt)
        parcel.writeString(this.roomCallId)
        parcel.writeLong(this.chatRoomId)
        parcel.writeString(this.channel)
        parcel.writeString(this.token)
        // The enum is stored by name and read back through CallRole.valueOf, so renaming a
        // constant makes parcels written under the old name fail with IllegalArgumentException.
        parcel.writeString(this.role.name)
        parcel.writeLong(this.callerUid)
        parcel.writeLong(this.calleeUid)
        parcel.writeLong(this.robotUid)

        // Each nullable object gets a marker, 0 for absent or 1 for present, followed by its own
        // fields written inline with no class name, so the reader must call the matching CREATOR.
        if (callerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            callerInfo.writeToParcel(parcel, flags)
        }

        if (calleeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calleeInfo.writeToParcel(parcel, flags)
        }

        if (robotInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            robotInfo.writeToParcel(parcel, flags)
        }

        if (roomInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomInfo.writeToParcel(parcel, flags)
        }

        if (statusIno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusIno.writeToParcel(parcel, flags)
        }

        parcel.writeLong(this.durationSec)

        if (priceSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceSetting.writeToParcel(parcel, flags)
        }

        if (specieSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specieSetting.writeToParcel(parcel, flags)
        }

        // These strings are non-null properties, so the !! reads in createFromParcel get a value
        // whenever this writer produced the parcel.
        parcel.writeString(this.linkId)
        parcel.writeLong(this.startTs)
        parcel.writeLong(this.receiveTs)
        parcel.writeLong(this.privatePageTs)
        parcel.writeLong(this.previewDialogTs)
        parcel.writeLong(this.previewDialogClickTs)
    }

    class CallInfoCreator : Parcelable.Creator<PrivateRoomCallInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the list below is the
         * read sequence; reordering it changes what each read receives.
         */
        override fun createFromParcel(parcel: Parcel): PrivateRoomCallInfo {
            return PrivateRoomCallInfo(
                establishedAt = parcel.readLong(),
                roomCallId = parcel.readString()!!,
                chatRoomId = parcel.readLong(),
                channel = parcel.readString()!!,
                token = parcel.readString()!!,
                role = CallRole.valueOf(parcel.readString()!!),
                callerUid = parcel.readLong(),
                calleeUid = parcel.readLong(),
                robotUid = parcel.readLong(),
                callerInfo = if (parcel.readInt() == 0) null else PrivateRoomUserInfo.CREATOR.createFromParcel(parcel),
                calleeInfo = if (parcel.readInt() == 0) null else PrivateRoomUserInfo.CREATOR.createFromParcel(parcel),
                robotInfo = if (parcel.readInt() == 0) null else PrivateRoomUserInfo.CREATOR.createFromParcel(parcel),
                roomInfo = if (parcel.readInt() == 0) null else PrivateRoomInfo.CREATOR.createFromParcel(parcel),
                statusIno = if (parcel.readInt() == 0) null else PrivateRoomStatusInfo.CREATOR.createFromParcel(parcel),
                durationSec = parcel.readLong(),
                priceSetting = if (parcel.readInt() == 0) null else PrivateRoomPriceSetting.CREATOR.createFromParcel(parcel),
                specieSetting = if (parcel.readInt() == 0) null else PrivateRoomSpecieSetting.CREATOR.createFromParcel(parcel),
                linkId = parcel.readString()!!,
                startTs = parcel.readLong(),
                receiveTs = parcel.readLong(),
                privatePageTs = parcel.readLong(),
                previewDialogTs = parcel.readLong(),
                previewDialogClickTs = parcel.readLong(),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PrivateRoomCallInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateRoomCallInfo> = CallInfoCreator()
    }
}
