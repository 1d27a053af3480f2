/*
 * Describes a live room as a Gson-mapped, Java-serializable record. Each field binds to one JSON
 * key and has a public getter but a private setter, so outside code can only read what
 * deserialization filled in. The raw roomType and canPK values are exposed as boolean flags so
 * callers do not compare the numbers themselves. equals, hashCode and toString each cover all 21
 * fields, including the private canPK, so two instances match only when every decoded value
 * matches.
 */
package app.live3

import app.live.feature.PkStatusInfo
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.data.LiveConsumeCoinsRankUserInfo
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.data.PartyProfileInfo
import com.meldedor.videocall.live.liveroom.data.CaptureConf
import com.meldedor.videocall.live.liveroom.data.SwitchConfig
import strings.StringDecoder
import java.io.Serializable

class LiveRoomInfo2: Serializable{
    @SerializedName("live_id")
    var liveId: String = ""
        private set
    @SerializedName("room_id")
    var roomId: String = ""
        private set
    @SerializedName("token")
    var token: String = ""
        private set
    @SerializedName("chat_room_id")
    var chatRoomId: String = ""
        private set
    /**
     * Kept private and read only through isCanPK, where 1 means true and every other value,
     * including the default 0 when the key is missing, means false.
     */
    @SerializedName("can_pk")
    private var canPK: Int = 0
    /**
     * When the JSON omits this key the value 1 stays, since Gson creates the object through the
     * no-arg constructor that runs these initializers.
     */
    @SerializedName("live_model")
    var liveModel: Int = 1
        private set
    @SerializedName("c_info")
    var pkInfo: PkStatusInfo? = null
        private set
    /**
     * The default -1 matches none of isTypeZero, isTypeOne or isTypeTwo, so a room without this
     * key reports all three as false.
     */
    @SerializedName("room_type")
    var roomType: Int = -1
        private set
    @SerializedName("game_info")
    var gameInfo: GameInfo? = null
        private set
    @SerializedName("switch_conf")
    var switchConfig: SwitchConfig? = null
        private set
    @SerializedName("capture_conf")
    var captureConf: CaptureConf? = null
        private set
    @SerializedName("mic_list")
    var micList: List<LiveMicUserInfo>? = null
        private set
    @SerializedName("mic_update_at")
    var micUpdateAt: Long = 0L
        private set
    @SerializedName("show_mic_list")
    var showMicList: Int = 0
        private set
    @SerializedName("profile")
    var profileInfo: PartyProfileInfo? = null
        private set
    @SerializedName("mic_applicant_cnt")
    var micApplicantCount: Int = 0
        private set
    @SerializedName("room_background")
    var roomBackground: String? = null
        private set
    @SerializedName("room_background_anim")
    var roomBackgroundAnim: String? = null
        private set
    @SerializedName("coins_rank_total")
    var goldRankCount: Long = 0L
        private set
    @SerializedName("live_owner_info")
    var liveOwnerInfo: OwnerProfile? = null
        private set
    /**
     * Declared val with a null initializer, so only reflective deserialization can give it a list;
     * otherwise it stays null.
     */
    @SerializedName("consume_rank_users")
    val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null
    /**
     * Each flag tests roomType against one value, so at most one of the three is true; roomType 2
     * makes only isTypeTwo true.
     */
    val isTypeTwo: Boolean
        get() = roomType == 2
    val isTypeOne: Boolean
        get() = roomType == 1
    val isTypeZero: Boolean
        get() = roomType == 0
    val isCanPK: Boolean
        get() = canPK == 1

    /**
     * Compares nested objects and lists through their own equals; list comparison goes element by
     * element and is order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomInfo2) return false
        if (liveId != other.liveId) return false
        if (roomId != other.roomId) return false
        if (token != other.token) return false
        if (chatRoomId != other.chatRoomId) return false
        if (canPK != other.canPK) return false
        if (liveModel != other.liveModel) return false
        if (pkInfo != other.pkInfo) return false
        if (roomType != other.roomType) return false
        if (gameInfo != other.gameInfo) return false
        if (switchConfig != other.switchConfig) return false
        if (captureConf != other.captureConf) return false
        if (micList != other.micList) return false
        if (micUpdateAt != other.micUpdateAt) return false
        if (showMicList != other.showMicList) return false
        if (profileInfo != other.profileInfo) return false
        if (micApplicantCount != other.micApplicantCount) return false
        if (roomBackground != other.roomBackground) return false
        if (roomBackgroundAnim != other.roomBackgroundAnim) return false
        if (goldRankCount != other.goldRankCount) return false
        if (liveOwnerInfo != other.liveOwnerInfo) return false
        if (consumeRankUsers != other.consumeRankUsers) return false
        return true
    }

    /**
     * Each step adds the next field before multiplying by 31: liveId hashing to 1 and roomId to 2
     * give 31 and then 31*(31+2) = 1023. Null nested fields contribute 0 through Kotlin's nullable
     * hashCode extension.
     */
    override fun hashCode(): Int {
        // Gson may leave the string fields null, so they hash as 0 then
        var i=31* (liveId?.hashCode() ?: 0)
        i=31*(i+ (roomId?.hashCode() ?: 0))
        i=31*(i+ (token?.hashCode() ?: 0))
        i=31*(i+ (chatRoomId?.hashCode() ?: 0))
        i=31*(i+ canPK)
        i=31*(i+ liveModel)
        i=31*(i+ pkInfo.hashCode())
        i=31*(i+ roomType)
        i=31*(i+ gameInfo.hashCode())
        i=31*(i+ switchConfig.hashCode())
        i=31*(i+ captureConf.hashCode())
        i=31*(i+ micList.hashCode())
        // Folds the 64-bit value into an Int by XOR-ing its high half into its low half:
        // 4294967301 (2^32+5) becomes 4.
        i=31*(i+ (micUpdateAt xor (micUpdateAt.ushr(32))).toInt())
        i=31*(i+ showMicList)
        i=31*(i+ profileInfo.hashCode())
        i=31*(i+ micApplicantCount)
        i=31*(i+ roomBackground.hashCode())
        i=31*(i+ roomBackgroundAnim.hashCode())
        i=31*(i+ (goldRankCount xor (goldRankCount.ushr(32))).toInt())
        i=31*(i+ liveOwnerInfo.hashCode())
        // The last field is added without a trailing multiply, so consumeRankUsers shifts the
        // result by exactly its own hash.
        return  (i+ consumeRankUsers.hashCode())
    }

    /**
     * Joins each decoded label with its field value and closes with ')'; null fields print as
     * null, and nested objects such as liveOwnerInfo print through their own toString.
     */
    override fun toString(): String {
        return StringDecoder.decode("RwujUvctvNkxgGpvkv{*nkxgKf?") + liveId +
                StringDecoder.decode(". tqqoKf?") + roomId +
                StringDecoder.decode(". vqmgp?") + token +
                StringDecoder.decode(". ejcvTqqoKf?") + chatRoomId +
                StringDecoder.decode(". ecpRM?") + canPK +
                StringDecoder.decode(". nkxgOqfgn?") + liveModel +
                StringDecoder.decode(". rmKphq?") + pkInfo +
                StringDecoder.decode(". tqqoV{rg?") + roomType +
                StringDecoder.decode(". icogKphq?") + gameInfo +
                StringDecoder.decode(". uykvejEqphki?") + switchConfig +
                StringDecoder.decode(". ecrvwtgEqph?") + captureConf +
                StringDecoder.decode(". okeNkuv?") + micList +
                StringDecoder.decode(". okeWrfcvgCv?") + micUpdateAt +
                StringDecoder.decode(". ujqyOkeNkuv?") + showMicList +
                StringDecoder.decode(". rtqhkngKphq?") + profileInfo +
                StringDecoder.decode(". okeCrrnkecpvEqwpv?") + micApplicantCount +
                StringDecoder.decode(". tqqoDcemitqwpf?") + roomBackground +
                StringDecoder.decode(". tqqoDcemitqwpfCpko?") + roomBackgroundAnim +
                StringDecoder.decode(". iqnfTcpmEqwpv?") + goldRankCount +
                StringDecoder.decode(". nkxgQypgtKphq?") + liveOwnerInfo +
                StringDecoder.decode(". eqpuwogTcpmWugtu?") + consumeRankUsers + ')'
    }
}
