/*
 * Holds the state of one live room, parsed from JSON through Gson field names, plus client-side
 * chat history and music selection that are not part of that payload. Derived getters turn raw
 * integer flags and nested PK target data into booleans, a room mode and a uid, so callers can use
 * those instead of the raw fields. The chat history is a bounded deque: it must first be created
 * by loadChatMessages, after which addChatMessage appends to it and evicts from it. Parcelable
 * support writes the constructor fields in a fixed order, and the companion CREATOR reads them
 * back in that same order. equals, hashCode and toString cover the same constructor fields.
 */
package com.meldedor.videocall.live.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.ui4.AppLog
import app.list.FeedItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.MusicInfo
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.lib_commons.model.live.LivePlayUrlEntity
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.meldedor.videocall.live.data.LiveConsumeCoinsRankUserInfo
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.data.PartyProfileInfo
import java.util.ArrayDeque
import java.util.ArrayList
import app.internal.c4
import app.live.model.RoomMode
import app.live.feature.PkStatusInfo
import app.crypto.decodeText as letters

/**
 * Every constructor property appears in writeToParcel, createFromParcel, equals, hashCode and
 * toString at the same relative position. Adding or removing one means updating all five, or the
 * parcel layout and equality drift apart.
 */
data class LiveRoomInfo(
    @SerializedName("live_id")
    var liveId: String? = "",
    @SerializedName("room_id")
    val roomId: String? = "",
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("chat_room_id")
    val chatRoomId: String? = "",
    @SerializedName("official_announcement")
    private val officialAnnouncement: String? = "",
    @SerializedName("live_model")
    private val liveModel: Int = 1,
    @SerializedName("room_type")
    var roomType: Int = -1, //房间状态 0 未被操作 1 联麦 2 pk
    @SerializedName("game_info")
    var gameInfo: GameInfo? = null,
    @SerializedName("c_info")
    val pkInfo: PkStatusInfo? = null,
    @SerializedName("mic_list")
    var micList: ArrayList<LiveMicUserInfo>? = null,
    @SerializedName("show_mic_list")
    var showMicList: Int = 0,
    @SerializedName("mic_update_at")
    val micUpdateAt: Long = 0L,
    @SerializedName("anchor_info")
    var anchorInfo: AnchorInfo? = null,
    @SerializedName("live_play_url")
    private val livePlayUrl: LivePlayUrlEntity? = null,
    @SerializedName("following")
    private val following: Int = 0, // 1 关注 0 未关注
    @SerializedName("switch_conf")
    val switchConfig: SwitchConfig? = null,
    @SerializedName("capture_conf")
    private val captureConf: CaptureConf? = null,
    @SerializedName("call_ability")
    val callAbility: Int = 0,
    @SerializedName("profile")
    val profileInfo: PartyProfileInfo? = null,
    @SerializedName("owner_utype")
    val ownerRole: Int = 0, // 是否是主播 1是0不是
    @SerializedName("room_follow_status")
    var followRoomStatus: Int = 0, // 0 房间没被关注  1 已被关注
    @SerializedName("member_info")
    var fansInfo: FansInfo?=null,
    @SerializedName("current_role")
    var currentRole: String? = "",  // manager 房管
    @SerializedName("pop_task_guide")
    private val popTaskGuide: Boolean = false,
    @SerializedName("vague_pic")
    val vaguePic: String? = "",
    @SerializedName("mic_applicant_cnt")
    var micApplicantCount: Int = 0,
    @SerializedName("room_background")
    var roomBackground: String? = null,
    @SerializedName("room_background_anim")
    var roomBackgroundAnim: String? = null,
    @SerializedName("coins_rank_total")
    val goldRankCount: Long = 0,
    @SerializedName("consume_rank_users")
    val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null,
    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null
) : Parcelable {

    // One cap shared by loadChatMessages, which truncates to it, and addChatMessage, which evicts
    // to stay under it.
    private val maxChatMsgCount = 200
    var chatMsgHistory: ArrayDeque<FeedItem>? = null
        set(value) {
            // Assigning null is ignored, so once a deque is set it can be replaced but never
            // cleared back to null.
            if (value == null) return
            field = value
        }

    // These are not constructor properties, so parceling, equals, hashCode and toString all skip
    // them. copyMusicFrom is how they move between instances.
    var curMusicInfo: MusicInfo? = null
    var musicData: List<MusicInfo>? = null


    val isPopTaskGuide: Boolean
        get() = popTaskGuide

    // A null at any level of the PK chain, or an empty uid, gives 0. Otherwise the uid string is
    // parsed, so "1024" gives 1024.
    val pkAnchorUidValue: Int
        get() = if (TextUtils.isEmpty(pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid)) 0 else pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid!!.toInt()

    val currentRoleLabel: String
        get() {
            // A currentRole of null, or any value other than exactly "manager", selects the second
            // encoded string.
            val encoded = if (currentRole == "manager") "cfokp" else "cwfkgpeg"
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // rotate printable characters by a fixed offset
                if (code <= 127 && code >= 33) {
                    // Subtracting 33 maps printable codes onto a 0-based range, and the extra 2
                    // shifts each one back two places in a 94-wide cycle. For example, code 34
                    // gives (34 - 35) % 94 = -1.
                    var shifted = (code - 33 - 2) % 94
                    // Kotlin's % keeps the sign of the dividend, so a negative result is wrapped
                    // here. Continuing the example, -1 + 94 = 93, and 93 + 33 = 126.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                // Characters outside the 33..127 range, such as spaces, pass through unchanged.
                chars[index] = code.toChar()
            }
            return String(chars)
        }

    val liveType: RoomMode
        get() = when (liveModel) {
            RoomMode.SOLO_LIVE.type -> RoomMode.SOLO_LIVE
            RoomMode.PK_LIVE.type -> RoomMode.PK_LIVE
            else -> RoomMode.SOLO_LIVE
        }

    val isPkLive: Boolean
        get() = liveType == RoomMode.PK_LIVE

    // Each of these PK getters returns null if pkInfo, its target or the target's anchorInfo is
    // missing.
    val pkAnchorNickname: String?
        get() = pkInfo?.pkTargetInfo?.anchorInfo?.nickname

    val pkAnchorUid: String?
        get() = pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid

    val pkAnchorAvatarUrl: String?
        get() = pkInfo?.pkTargetInfo?.anchorInfo?.avatarUrl

    // roomType defaults to -1, so all three roomType checks are false until a value arrives.
    val isRoomTypeOne get() = roomType == 1

    val isRoomTypeZero get() = roomType == 0

    val isRoomTypeTwo get() = roomType == 2

    // This is an exact, case-sensitive comparison, so a null role is not a manager.
    val isManagerRole get() = currentRole == "manager"

    // Both conditions must hold: the config's part switch is open and c4.isAnchorOrInterviewee() returns false. A
    // missing switchConfig counts as disabled.
    val isSwitchEnabled: Boolean get() = switchConfig?.isPartOpen() == true && !c4.isAnchorOrInterviewee()

    // These flags treat only the value 1 as true; 0 or any other number reads as false. A null
    // captureConf also gives false for isCaptureEnabled.
    val isShowMicList: Boolean get() = showMicList == 1

    val isFollowing: Boolean get() = following == 1

    val isOwner: Boolean get() = ownerRole == 1

    val isCaptureEnabled: Boolean get() = captureConf?.authorizeStatus == 1


    // The write order is the contract with CREATOR.createFromParcel. Any reorder or insertion must
    // be mirrored there, or every later field reads the wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(roomId)
        parcel.writeString(token)
        parcel.writeString(chatRoomId)
        parcel.writeString(officialAnnouncement)
        parcel.writeInt(liveModel)
        parcel.writeInt(roomType)
        // Nested objects are written in one of three ways: writeParcelable, writeSerializable, or
        // a manual 0/1 presence flag followed by the object's own writeToParcel.
        parcel.writeParcelable(gameInfo, flags)
        parcel.writeSerializable(pkInfo)
        // Lists are encoded as a presence flag, then the element count, then each element. A null
        // list writes only 0, while an empty list writes 1 followed by a count of 0.
        if (micList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(micList?.size!!)
            for (i in micList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(showMicList)
        parcel.writeLong(micUpdateAt)
        parcel.writeSerializable(anchorInfo)
        parcel.writeSerializable(livePlayUrl)
        parcel.writeInt(following)
        if (switchConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            switchConfig.writeToParcel(parcel, flags)
        }
        if (captureConf == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            captureConf.writeToParcel(parcel, flags)
        }
        parcel.writeInt(callAbility)
        if (profileInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            profileInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(ownerRole)
        parcel.writeInt(followRoomStatus)
        parcel.writeParcelable(fansInfo, flags)
        parcel.writeString(currentRole)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (popTaskGuide) 1 else 0)
        parcel.writeString(vaguePic)
        parcel.writeInt(micApplicantCount)
        parcel.writeString(roomBackground)
        parcel.writeString(roomBackgroundAnim)
        parcel.writeLong(goldRankCount)
        if (consumeRankUsers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(consumeRankUsers?.size!!)
            for (i in consumeRankUsers) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(intimacyRelationInfo, flags)
    }

    // Returning 0 declares that no special contents such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    /** Whether the room carries intimacy info for its chat bullets. */
    fun isIntimacyShown(): Boolean = intimacyRelationInfo != null

    // Keeps at most the first 200 items of messages, so a 250-item input keeps indices 0 to 199.
    // It replaces any earlier deque.
    fun loadChatMessages(messages: List<FeedItem>) {
        try {
            chatMsgHistory =
                ArrayDeque(messages.take(maxChatMsgCount))
        } catch (e: Exception) {
            // On failure the error is logged and chatMsgHistory keeps whatever value it had
            // before.
            AppLog.e("zju/nqi".letters(), "cffEjcvOui gttqt ".letters() + e)
        }
    }

    fun addChatMessage(message: FeedItem) {
        // Does nothing while chatMsgHistory is null, so messages added before loadChatMessages (or
        // another non-null assignment) are dropped.
        chatMsgHistory?.let {
            try {
                // Evicting the oldest item before appending keeps the size at most 200. At 200
                // items, pollFirst drops it to 199 and offerLast brings it back to 200.
                if (it.size >= maxChatMsgCount) it.pollFirst()
                it.offerLast(message)
            } catch (e: Exception) {
                AppLog.e("zju/nqi".letters(), "cffEjcvOui gttqt ".letters() + e)
            }
        }
    }

    // Like pkAnchorUidValue, a null or empty uid maps to 0 here. Any other value goes through
    // toInt.
    fun toLiveChannelInfo(): LiveChannelInfo {
        // anchorUid is filled from the PK target in pkInfo, not from this room's anchorInfo.
        return LiveChannelInfo(
            liveId = liveId,
            roomId = roomId,
            token = token,
            roomType = roomType,
            anchorUid = pkAnchorUidValue
        )
    }

    // Whatever the parameter name suggests, role is compared with each user's uid, and the first
    // equal entry is returned.
    fun findMicUserByRole(role: String?, microphones: List<LiveMicUserInfo>? = null): LiveMicUserInfo? {
        // A null or empty role returns null before any list is searched.
        if (TextUtils.isEmpty(role)) {
            return null
        }
        // A non-null microphones list, even an empty one, is searched instead of micList. Only a
        // null argument falls back to micList.
        val micListToSearch = microphones ?: micList
        micListToSearch?.let {
            for (user in it) {
                if (role == user.uid) {
                    return user
                }
            }
        }
        return null
    }

    fun copyMusicFrom(roomInfo: LiveRoomInfo?) {
        // A null source is a no-op. Otherwise both fields are assigned by reference, so the two
        // instances then share the same musicData list and MusicInfo object.
        roomInfo ?: return
        this.musicData = roomInfo.musicData
        this.curMusicInfo = roomInfo.curMusicInfo
    }


    // Compares every constructor property and nothing else, so chat history and music state never
    // affect equality. The two lists are compared through their own equals, which compares element
    // by element.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomInfo) return false

        if (liveId != other.liveId) return false
        if (roomId != other.roomId) return false
        if (token != other.token) return false
        if (chatRoomId != other.chatRoomId) return false
        if (officialAnnouncement != other.officialAnnouncement) return false
        if (liveModel != other.liveModel) return false
        if (roomType != other.roomType) return false
        if (gameInfo != other.gameInfo) return false
        if (pkInfo != other.pkInfo) return false
        if (micList != other.micList) return false
        if (showMicList != other.showMicList) return false
        if (micUpdateAt != other.micUpdateAt) return false
        if (anchorInfo != other.anchorInfo) return false
        if (livePlayUrl != other.livePlayUrl) return false
        if (following != other.following) return false
        if (switchConfig != other.switchConfig) return false
        if (captureConf != other.captureConf) return false
        if (callAbility != other.callAbility) return false
        if (profileInfo != other.profileInfo) return false
        if (ownerRole != other.ownerRole) return false
        if (followRoomStatus != other.followRoomStatus) return false
        if (fansInfo != other.fansInfo) return false
        if (currentRole != other.currentRole) return false
        if (popTaskGuide != other.popTaskGuide) return false
        if (vaguePic != other.vaguePic) return false
        if (micApplicantCount != other.micApplicantCount) return false
        if (roomBackground != other.roomBackground) return false
        if (roomBackgroundAnim != other.roomBackgroundAnim) return false
        if (goldRankCount != other.goldRankCount) return false
        if (consumeRankUsers != other.consumeRankUsers) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    // Combines the same fields as equals, in the same order, using the 31-multiplier scheme. A
    // null contributes 0 and the Boolean contributes 1 or 0, so objects that are equal under
    // equals produce equal hashes.
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (chatRoomId?.hashCode() ?: 0)
        result = 31 * result + (officialAnnouncement?.hashCode() ?: 0)
        result = 31 * result + liveModel
        result = 31 * result + roomType
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (pkInfo?.hashCode() ?: 0)
        result = 31 * result + (micList?.hashCode() ?: 0)
        result = 31 * result + showMicList
        result = 31 * result + micUpdateAt.hashCode()
        result = 31 * result + (anchorInfo?.hashCode() ?: 0)
        result = 31 * result + (livePlayUrl?.hashCode() ?: 0)
        result = 31 * result + following
        result = 31 * result + (switchConfig?.hashCode() ?: 0)
        result = 31 * result + (captureConf?.hashCode() ?: 0)
        result = 31 * result + callAbility
        result = 31 * result + (profileInfo?.hashCode() ?: 0)
        result = 31 * result + ownerRole
        result = 31 * result + followRoomStatus
        result = 31 * result + (fansInfo?.hashCode() ?: 0)
        result = 31 * result + (currentRole?.hashCode() ?: 0)
        result = 31 * result + (if (popTaskGuide) 1 else 0)
        result = 31 * result + (vaguePic?.hashCode() ?: 0)
        result = 31 * result + micApplicantCount
        result = 31 * result + (roomBackground?.hashCode() ?: 0)
        result = 31 * result + (roomBackgroundAnim?.hashCode() ?: 0)
        result = 31 * result + goldRankCount.hashCode()
        result = 31 * result + (consumeRankUsers?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }

    // Builds a labelled dump of every constructor property in declaration order. Each label is
    // produced by letters() at call time, and null values are appended as the text null.
    override fun toString(): String {
        return StringBuilder().apply {
            append(("NkxgTqqoKphq*nkxgKf?").letters())
            append(liveId).append(". tqqoKf?".letters())
            append(roomId).append(". vqmgp?".letters())
            append(token).append(". ejcvTqqoKf?".letters())
            append(chatRoomId).append(". qhhkekcnCppqwpegogpv?".letters())
            append(officialAnnouncement).append(". nkxgOqfgn?".letters())
            append(liveModel).append(". tqqoV{rg?".letters())
            append(roomType).append(". icogKphq?".letters())
            append(gameInfo).append(". rmKphq?".letters())
            append(pkInfo).append(". okeNkuv?".letters())
            append(micList).append(". ujqyOkeNkuv?".letters())
            append(showMicList).append(". okeWrfcvgCv?".letters())
            append(micUpdateAt).append(". cpejqtKphq?".letters())
            append(anchorInfo).append(". nkxgRnc{Wtn?".letters())
            append(livePlayUrl).append(". hqnnqykpi?".letters())
            append(following).append(". uykvejEqphki?".letters())
            append(switchConfig).append(". ecrvwtgEqph?".letters())
            append(captureConf).append(". ecnnCdknkv{?".letters())
            append(callAbility).append(". rtqhkngKphq?".letters())
            append(profileInfo).append(". qypgtTqng?".letters())
            append(ownerRole).append(". hqnnqyTqqoUvcvwu?".letters())
            append(followRoomStatus).append(". hcpuKphq?".letters())
            append(fansInfo).append(". ewttgpvTqng?".letters())
            append(currentRole).append(". rqrVcumIwkfg?".letters())
            append(popTaskGuide).append(". xciwgRke?".letters())
            append(vaguePic).append(". okeCrrnkecpvEqwpv?".letters())
            append(micApplicantCount).append(". tqqoDcemitqwpf?".letters())
            append(roomBackground).append(". tqqoDcemitqwpfCpko?".letters())
            append(roomBackgroundAnim).append(". iqnfTcpmEqwpv?".letters())
            append(goldRankCount).append(". eqpuwogTcpmWugtu?".letters())
            append(consumeRankUsers).append(". kpvkoce{TgncvkqpKphq?".letters())
            append(intimacyRelationInfo)
            append(')')
        }.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomInfo> = object : Parcelable.Creator<LiveRoomInfo> {
            // The three non-constructor fields are not read back, so chatMsgHistory, curMusicInfo
            // and musicData start as null in the new instance.
            override fun createFromParcel(parcel: Parcel) = LiveRoomInfo(
                liveId =  parcel.readString(),
                roomId = parcel.readString(),
                token = parcel.readString(),
                chatRoomId = parcel.readString(),
                officialAnnouncement = parcel.readString(),
                liveModel = parcel.readInt(),
                roomType = parcel.readInt(),
                gameInfo = parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                pkInfo = parcel.readSerializable() as PkStatusInfo?,
                micList = if (parcel.readInt() == 0) null
                else {
                    // This runs only after a presence flag of 1. The next int is the count, and
                    // exactly that many elements are read in the order they were written.
                    val size = parcel.readInt()
                    ArrayList<LiveMicUserInfo>(size).apply {
                        var index = 0
                        while (index != size) {
                            add(parcelableCreator<LiveMicUserInfo>().createFromParcel(parcel))
                            index++
                        }
                    }
                },
                showMicList = parcel.readInt(),
                micUpdateAt = parcel.readLong(),
                anchorInfo = parcel.readSerializable() as AnchorInfo?,
                livePlayUrl = parcel.readSerializable() as LivePlayUrlEntity?,
                following = parcel.readInt(),
                switchConfig = if (parcel.readInt() == 0) null
                else SwitchConfig.CREATOR.createFromParcel(parcel),
                captureConf = if (parcel.readInt() == 0) null
                else CaptureConf.CREATOR.createFromParcel(parcel),
                callAbility = parcel.readInt(),
                profileInfo = if (parcel.readInt() == 0) null
                else PartyProfileInfo.CREATOR.createFromParcel(parcel),
                ownerRole = parcel.readInt(),
                followRoomStatus = parcel.readInt(),
                fansInfo = parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                currentRole = parcel.readString(),
                popTaskGuide = parcel.readInt() != 0,
                vaguePic = parcel.readString(),
                micApplicantCount = parcel.readInt(),
                roomBackground = parcel.readString(),
                roomBackgroundAnim = parcel.readString(),
                goldRankCount = parcel.readLong(),
                consumeRankUsers = if (parcel.readInt() == 0) null
                else {
                    // Same flag, count and elements layout as micList, but built with the element
                    // type's own CREATOR.
                    val size = parcel.readInt()
                    ArrayList<LiveConsumeCoinsRankUserInfo>(size).apply {
                        var index = 0
                        while (index != size) {
                            add(LiveConsumeCoinsRankUserInfo.CREATOR.createFromParcel(parcel))
                            index++
                        }
                    }
                },
                intimacyRelationInfo = parcel.readParcelable(LiveRoomInfo::class.java.classLoader)
            )
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects for array allocation.
            override fun newArray(size: Int) = arrayOfNulls<LiveRoomInfo>(size)
        }
    }
}
