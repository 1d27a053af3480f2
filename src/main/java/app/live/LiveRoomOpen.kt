package app.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.gift6.LiveTabType
import app.liveroom.LiveRoomActivity
import codec.StringCodec
import com.meldedor.videocall.live.base_comm.BaseRoomParams

/**
 * Opens LiveRoomActivity on the live [liveId]. [entrance] is the list the user was found in and goes
 * to the room params' `from`. The params travel under the key BaseRoomActivity.readRoomParams reads
 * (the one PrivateRoomActivity's launcher writes).
 */
fun openLiveRoom(context: Context, liveId: String, entrance: LiveTabType) {
    val roomParams = BaseRoomParams(0).apply {
        this.liveId = liveId
        from = entrance.name
    }
    val intent = Intent(context, LiveRoomActivity::class.java)
    intent.putExtra(StringCodec.decode("tqqoafcvc"), roomParams)
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
