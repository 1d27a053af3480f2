/*
 * Carries the values a game is launched with, such as channel, app and user ids, a code, room,
 * mode, language, a nested GameConfig and gsp, each tied to its JSON key for Gson. Every property
 * has a default, so Kotlin also gives the class a no-argument constructor. The language default is
 * not a literal: it is computed at construction time from a one-character string.
 */
package app.elralin

import com.google.gson.annotations.SerializedName
import unnamed.CharMath

data class GameLaunchParams(
    @SerializedName("appChannel")
    var appChannel: String = "",

    @SerializedName("appId")
    var appId: Long = 0L,

    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("roomId")
    var roomId: String = "",

    @SerializedName("gameMode")
    var gameMode: String = "",

    @SerializedName("language")
    var language: String = String(
        charArrayOf(
            "4"[0].code.let { ch ->
                if (ch <= 127 && ch >= 33) {
                    // A character in the range 33 to 127 is moved into a zero-based range of 94,
                    // shifted by CharMath.shiftMod, wrapped back to non-negative by adding 94 when
                    // needed, then offset by 33 again.
                    val shifted = CharMath.shiftMod(ch, -33, -2, 94)
                    (if (shifted < 0) shifted + 94 else shifted) + 33
                } else {
                    // Characters outside 33 to 127 are kept unchanged.
                    ch
                }
            }.toChar()
        )
    ),

    @SerializedName("gameConfig")
    var gameConfig: GameConfig = GameConfig(),

    @SerializedName("gsp")
    var gsp: Int = 101
)
