package app.room

import androidx.fragment.app.FragmentActivity
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * Service (found through AppJoint) that takes the user into the live room of a listed user.
 * from says which list the user came from; roomType is the user's room type.
 */
interface RoomEntry {
    fun enterRoom(activity: FragmentActivity, user: UserInfo, from: String, roomType: Int)

    object Defaults {
        /**
         * Form of the call with optional trailing arguments. The callers mark every trailing
         * argument as not given in mask, so only the four given ones are passed on.
         */
        @JvmStatic
        fun enterRoom(
            entry: RoomEntry,
            activity: FragmentActivity,
            user: UserInfo,
            from: String,
            roomType: Int,
            extra1: Any?,
            extra2: Int,
            extra3: Any?,
            extra4: Any?,
            extra5: Any?,
            mask: Int
        ) {
            entry.enterRoom(activity, user, from, roomType)
        }
    }
}
