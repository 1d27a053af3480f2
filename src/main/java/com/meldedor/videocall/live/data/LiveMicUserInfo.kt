/*
 * Observable, parcelable state of one mic seat: occupant uid, seat id, role, sound and mic status,
 * seated user, income, emoji, volume, level and utype. Each custom setter stores the value and
 * then calls notifyPropertyChanged with a fixed id so data-bound views refresh. updateFrom copies
 * a newer snapshot and assigns only fields that differ, so listeners fire only on real changes.
 * @Parcelize serializes only primary-constructor properties, so only uid crosses a Parcel.
 */
package com.meldedor.videocall.live.data

import activity.CommonHelper
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.live.model.EmojiInfo
import app.live.model.RewardItem
import app.live.model.UserAvatar
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.parcelize.Parcelize

@Parcelize
class LiveMicUserInfo(
        @SerializedName("uid") var uid: String? = "",
) : Parcelable, BaseObservable() {

  @SerializedName("income_info")
  @Bindable
  var micIncomeInfo: RewardItem? = null
    set(value) {
      field = value
      // Each id passed to notifyPropertyChanged must be the binding id of this property, or the
      // wrong binding refreshes.
      notifyPropertyChanged(14)
    }

  @SerializedName("role_v2")
  var role: String? = StringDecoder.decode("")
    set(value) {
      field = value
      notifyPropertyChanged(26)
    }

  val isOwner: Boolean
    get() {
      // Derived on every read and never notified itself. It is true only for the exact string
      // "owner".
      return role == OWNER_ROLE
    }

  @SerializedName("id")
  var micId: Int = -1
    set(value) {
      field = value
      notifyPropertyChanged(13)
    }

  @SerializedName("sound_status")
  @Bindable
  var soundStatus: String? = StringDecoder.decode("qp")
    set(value) {
      // The log is written before the assignment, so field still holds the old value next to the
      // new one and micId.
      val tag = StringDecoder.decode("NkxgOkeWugtKphq")
      CommonHelper.logIntAppend(
        StringBuilder().append(StringDecoder.decode("hkgnf?")).append(field)
          .append(StringDecoder.decode(". xcnwg?")).append(value)
          .append(StringDecoder.decode(" okeKf?")),
        micId,
        tag
      )
      field = value
      notifyPropertyChanged(29)
    }

  val isSoundOn: Boolean
    get() {
      // Only the exact lowercase "on" counts. Null or any other value reads as off.
      return soundStatus == "on"
    }

  @Bindable
  @SerializedName("mic_status")
  var micStatus: String? = StringDecoder.decode("gorv{")
    set(value) {
      field = value
      notifyPropertyChanged(16)
    }

  val isMicTaken: Boolean
    get() {
      // True only for the exact string "taken". A null status gives false.
      return "taken" == micStatus
    }

  @SerializedName("user_info")
  @Bindable
  var micSeatUserInfo: UserAvatar? = null
    set(value) {
      field = value
      notifyPropertyChanged(15)
    }

  @SerializedName("big_emoji_info")
  @Bindable
  var bigEmojiInfo: EmojiInfo? = null
    set(value) {
      field = value
      notifyPropertyChanged(2)
    }

  var volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
    @Bindable get() {
      return field
    }
    set(value) {
      field = value
      notifyPropertyChanged(34)
    }

  @SerializedName("display_level")
  var displayLevel: Int = 0
    set(value) {
      field = value
      notifyPropertyChanged(5)
    }

  @SerializedName("utype")
  @Bindable
  var uType: String? = null
    set(value) {
      field = value
      notifyPropertyChanged(31)
    }

  /**
   * Each assignment goes through its setter, so only changed fields send notifications.
   */
  fun updateFrom(patch: LiveMicUserInfo) {
    if (soundStatus != patch.soundStatus) {
      soundStatus = patch.soundStatus
    }
    if (volumeInfo != patch.volumeInfo) {
      volumeInfo = patch.volumeInfo
    }
    if (micSeatUserInfo != patch.micSeatUserInfo) {
      micSeatUserInfo = patch.micSeatUserInfo
    }
    // Income is compared only by num and type. If the current income is null and the patch's
    // income has both num and type null, nothing is assigned.
    if (micIncomeInfo?.num != patch.micIncomeInfo?.num || micIncomeInfo?.type != patch.micIncomeInfo?.type) {
      micIncomeInfo = patch.micIncomeInfo
    }
    if (micStatus != patch.micStatus) {
      micStatus = patch.micStatus
    }
    // uid's setter does not notify, so a changed uid updates without any notification.
    if (uid != patch.uid) {
      uid = patch.uid
    }
    if (role != patch.role) {
      role = patch.role
    }
    if (micId != patch.micId) {
      micId = patch.micId
    }
    if (bigEmojiInfo != patch.bigEmojiInfo) {
      bigEmojiInfo = patch.bigEmojiInfo
    }
    if (displayLevel != patch.displayLevel) {
      displayLevel = patch.displayLevel
    }
    if (uType != patch.uType) {
      uType = patch.uType
    }
  }

  /**
   * A null uid yields 0. A non-numeric value like "abc", or one outside the Int range like
   * "3000000000", throws NumberFormatException, which is caught, so the result stays 0.
   */
  fun getUidAsInt(): Int {
    var ret = 0
    try {
      ret = uid?.toInt() ?: 0
    } catch (e: Exception) {
      // Empty catch block
    }
    return ret
  }

  private companion object {
    const val OWNER_ROLE = "owner"
  }
}
