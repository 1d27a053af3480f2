package app.pk

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

/** The PK score push (event 69638): this room's score and the opponent's, as PKRoomFragment shows them. */
class PkScoreCmd : NotificationCmd() {

    @SerializedName("pk_me_score")
    val pkMeScore: Int = 0

    @SerializedName("pk_target_score")
    val pkTargetScore: Int = 0
}
