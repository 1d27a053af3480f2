/*
 * Tracks the playback of one video: playing, error, ended, render success and current position.
 * The fields are mutable so a player can update them in place, and reset returns them to the
 * constructor defaults for reuse. equals and hashCode cover all five fields, matching what a data
 * class would generate.
 */
package com.meldedor.videocall.lib_commons.model.video

import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.login.HelperFunctions
import java.io.Serializable

data class VideoPlayState(
        var isPlaying: Boolean = false,
        var isPlayError: Boolean = false,
        var mHasPlayEnd: Boolean = false,
        var mHasRenderSuccess: Boolean = false,
        var curPosition: Int = 0
) : Serializable {

        /**
         * Keep this in step with the constructor defaults, so that a reset state equals a freshly
         * built VideoPlayState().
         */
        fun reset() {
                isPlaying = false
                isPlayError = false
                mHasPlayEnd = false
                mHasRenderSuccess = false
                curPosition = 0
        }

        override fun toString(): String {
                // Each field is appended after a string literal through helpers, ending with
                // curPosition and a closing ')'.
                val builder = StringBuilder()
                builder.append(MediaHelper.decodeText("XkfgqRnc{Uvcvg*kuRnc{kpi?"))
                MessageHelper.appendBooleanAndKey(builder, isPlaying, ". kuRnc{Gttqt?")
                MessageHelper.appendBooleanAndKey(builder, isPlayError, ". oJcuRnc{Gpf?")
                MessageHelper.appendBooleanAndKey(builder, mHasPlayEnd, ". oJcuTgpfgtUweeguu?")
                MessageHelper.appendBooleanAndKey(builder, mHasRenderSuccess, ". ewtRqukvkqp?")
                return HelperFunctions.appendIntAndChar(builder, curPosition, ')')
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VideoPlayState) return false

                if (isPlaying != other.isPlaying) return false
                if (isPlayError != other.isPlayError) return false
                if (mHasPlayEnd != other.mHasPlayEnd) return false
                if (mHasRenderSuccess != other.mHasRenderSuccess) return false
                if (curPosition != other.curPosition) return false

                return true
        }

        override fun hashCode(): Int {
                // Each flag counts as 1 or 0 and is folded in with multiplier 31. For example,
                // isPlaying true, curPosition 5 and the other flags false give 31^4 + 5 = 923526.
                var result = if (isPlaying) 1 else 0
                result = 31 * result + (if (isPlayError) 1 else 0)
                result = 31 * result + (if (mHasPlayEnd) 1 else 0)
                result = 31 * result + (if (mHasRenderSuccess) 1 else 0)
                result = 31 * result + curPosition
                return result
        }

}
