package app.privateroom

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.login.HelperFunctions
import app.status2.UserSessionManager
import app.ui.base.BaseFragment
import app.browse.LiveRoomViewModel
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.intimate.PrivateRoomActivity
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.data.RoomAnchorInfo
import app.internal.c4
import unnamed.ImageCaptureHelper

/**
 * Base Fragment for Private Room
 * Provides common functionality:
 * - ViewModel sharing
 * - Room params management
 * - Room info observer
 */
abstract class BasePrivateRoomFragment : BaseFragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Shared ViewModel with parent Activity
     * Set in onCreate
     */
    var viewModel: LiveRoomViewModel? = null
        private set

    /**
     * Room parameters from arguments
     * Set in prepareData
     */
    var roomParams: BaseRoomParams? = null
        private set

    /**
     * Call information from the parent PrivateRoomActivity
     * Set in prepareData
     */
    var callInfo: PrivateRoomCallInfo? = null
        private set

    override fun prepareData() {
        val args = arguments
        roomParams = if (args != null) {
            // Decode the argument key
            val chars = CharArray(9)
            // Each of the nine characters in the printable range 33..126 is shifted within that
            // 94-character band; any other character is copied unchanged.
            for (index in 0 until 9) {
                var code = "tqqoafcvc"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    // A negative result is moved back into 0..93, so adding 33 keeps the character
                    // printable.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // A missing argument key leaves roomParams null, just as missing arguments do.
            args.getParcelable<BaseRoomParams>(String(chars))
        } else {
            null
        }

        // Initialize callInfo from the parent Activity
        if (hostActivity is PrivateRoomActivity) {
            callInfo = (hostActivity as PrivateRoomActivity).callInfo
        }
    }


    fun isValidCall(): Boolean {
        // A null roomParams passes a null anchorUid to the check.
        val isMe = HelperFunctions.matchesConstant(UserSessionManager, roomParams?.anchorUid)
        // True only when the uid check holds and c4.isAnchorOrInterviewee() returns false.
        return isMe && !c4.isAnchorOrInterviewee()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Initialize shared ViewModel
        viewModel = ViewModelProvider(hostActivity!!).get(LiveRoomViewModel::class.java)

        
        // Observe room info changes
        viewModel?.roomInfo?.observe(this) { roomInfo: LiveRoomInfo? ->
            if (!isAdded) return@observe
            val flags = NO_FLAGS
            
            // A null roomInfo skips the params update but still reaches onRoomInfoChanged.
            if (roomInfo != null) {
                // Update roomParams.anchorUid
                val anchorUid = roomInfo.anchorInfo?.anchorUid ?: String()
                // Missing anchor info overwrites the uid with an empty string instead of keeping
                // the old one.
                roomParams?.anchorUid = anchorUid
                
                // Update anchorInfo
                val anchorInfo = roomInfo.anchorInfo
                // anchorInfo is replaced only when the room info carries one; otherwise the
                // previous value stays.
                if (anchorInfo != null && roomParams != null) {
                    val updatedAnchorInfo = RoomAnchorInfo(
                        anchorInfo.anchorUid,
                        roomInfo.profileInfo?.title,
                        roomInfo.profileInfo?.cover,
                        roomInfo.isFollowing,
                        anchorInfo.userStatus,
                        anchorInfo.anchorLevel,
                        roomInfo.ownerRole,
                        anchorInfo.avatarFrame
                    )
                    roomParams?.anchorInfo = updatedAnchorInfo
                }
            }
            onRoomInfoChanged(roomInfo)
        }
    }

    /**
     * Called when room info changes
     * Override this to handle room info updates specific to your mode
     */
    open fun onRoomInfoChanged(roomInfo: LiveRoomInfo?) {
        // Default: do nothing, child classes can override
    }

    /**
     * Check if room is private room
     */
    fun isPrivateRoom(): Boolean {
        // A null roomParams counts as not a private room.
        return roomParams?.isPushRoom == true
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }



}
