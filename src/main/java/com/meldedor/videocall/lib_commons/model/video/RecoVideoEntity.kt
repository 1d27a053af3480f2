/*
 * Holds one recommended video entry whose fields Gson fills from the snake_case keys in the
 * SerializedName annotations, and which can be passed around through Java serialization. The
 * numeric userStatus is turned into an online-status value on each read, and isLivingStatus builds
 * on that. Because equals, hashCode and toString are overridden, the data class keeps only its
 * generated copy and component functions. Identity rests on videoUrl alone, so entries with
 * different users but the same url count as one.
 */
package com.meldedor.videocall.lib_commons.model.video

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.core3.OnlineStatus as FragmentLookup
import app.crypto.MediaHelper
import app.chat.MessageHelper
import com.google.gson.annotations.SerializedName
import unnamed.StringHelper as StringBuilderHelper
import java.io.Serializable

data class RecoVideoEntity(
        @SerializedName("video_url") var videoUrl: String? = null,
        @SerializedName("cover_url") var coverUrl: String? = null,
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("income_level") val incomeLevel: Int = -1,
        @SerializedName("specie_level") val specieLevel: Int = -1,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("uid") val uid: String? = null,
        @SerializedName("video_call_price") val videoCallPrice: Int = 0,
        @SerializedName("item_id") var itemId: String? = null,

        @SerializedName("age") var age: Int = 0,
        @SerializedName("country") var country: String? = "",
        @SerializedName("greeting_status") var greetingStatus: Int = 0,
        @SerializedName("language") var language: String? = "",
        @SerializedName("user_status") var userStatus: Int = 0,
        @SerializedName("follow_status") var followStatus: String? = null,

        @SerializedName("is_real") var isReal: Boolean = false,
        @SerializedName("can_experience_call") var canExperienceCall: Boolean = false,
        var playState: VideoPlayState = VideoPlayState(),
        var hls: String? = null
) : Serializable {

        /**
         * Recomputed on every read from userStatus: codes 1 to 5 each pick one status, and any
         * other value, including the default 0, falls back to Offline. For example, userStatus 3
         * gives Busy and userStatus 9 gives Offline.
         */
        val userOnlineStatus: FragmentLookup
                get() {
                        return when (userStatus) {
                                1 -> FragmentLookup.Online
                                2 -> FragmentLookup.Offline
                                3 -> FragmentLookup.Busy
                                4 -> FragmentLookup.Live
                                5 -> FragmentLookup.Party
                                else -> FragmentLookup.Offline
                        }
                }


        /**
         * True only when userStatus is 4, since that is the sole code mapped to Live.
         */
        val isLivingStatus get() = userOnlineStatus == FragmentLookup.Live


        // Two entities are the same when they point to the same video.
        override fun equals(other: Any?): Boolean {
                // The cast yields null for null or a non-RecoVideoEntity argument, which returns
                // false; two entities with null videoUrl compare equal.
                val that = other as? RecoVideoEntity ?: return false
                val other = that
                return this.videoUrl == other.videoUrl
        }

        /**
         * Because the hash depends on the mutable videoUrl, an entity kept in a HashSet or as a
         * HashMap key must not have its videoUrl reassigned while stored, or lookups miss it.
         */
        override fun hashCode(): Int {
                // Only videoUrl takes part, as in equals; a null videoUrl hashes to 0, so hashing
                // never throws on a missing url.
                var result = videoUrl.hashCode() * 31
                return result
        }

        /**
         * Fields are appended in declaration order, each paired with a key string given to the
         * helper: strings through MiscUtils, ints through HashCombiner and booleans through
         * MessageHelper.
         */
        override fun toString(): String {
                val builder = StringBuilder()
                builder.append(MediaHelper.decodeText("TgeqXkfgqGpvkv{*xkfgqWtn?"))
                MiscUtils.appendDecodedPair(builder, videoUrl, ". eqxgtWtn?")
                MiscUtils.appendDecodedPair(builder, coverUrl, ". cxcvctWtn?")
                MiscUtils.appendDecodedPair(builder, avatarUrl, ". kpeqogNgxgn?")
                HashCombiner.appendIntAndKey(builder, incomeLevel, ". urgekgNgxgn?")
                HashCombiner.appendIntAndKey(builder, specieLevel, ". pkempcog?")
                MiscUtils.appendDecodedPair(builder, nickname, ". wkf?")
                MiscUtils.appendDecodedPair(builder, uid, ". xkfgqEcnnRtkeg?")
                HashCombiner.appendIntAndKey(builder, videoCallPrice, ". kvgoKf?")
                MiscUtils.appendDecodedPair(builder, itemId, ". cig?")
                HashCombiner.appendIntAndKey(builder, age, ". eqwpvt{?")
                MiscUtils.appendDecodedPair(builder, country, ". itggvkpiUvcvwu?")
                HashCombiner.appendIntAndKey(builder, greetingStatus, ". ncpiwcig?")
                MiscUtils.appendDecodedPair(builder, language, ". wugtUvcvwu?")
                HashCombiner.appendIntAndKey(builder, userStatus, ". hqnnqyUvcvwu?")
                MiscUtils.appendDecodedPair(builder, followStatus, ". kuTgcn?")
                MessageHelper.appendBooleanAndKey(builder, isReal, ". ecpGzrgtkgpegEcnn?")
                MessageHelper.appendBooleanAndKey(builder, canExperienceCall, ". rnc{Uvcvg?")
                // playState goes in through its own toString, then hls and the closing ')' go to
                // the last helper, whose return value becomes the result.
                return StringBuilderHelper.appendStringAndChar(
                        builder.append(playState).append(MediaHelper.decodeText(". jnu?")), hls, ')')
        }

}
