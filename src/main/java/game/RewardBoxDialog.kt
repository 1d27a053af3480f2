package game

import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.data.PlayGameRewardBoxInfo
import com.meldedor.videocall.live.data.PlayGameRewardContentInfo

/**
 * The game reward boxes dialog: [boxAdapter] lists the boxes, [rewardAdapter] the rewards of the
 * box picked with [selectBox]; [period] is "daily" or weekly, [roomParams] the room it is shown in.
 */
class RewardBoxDialog : DialogFragment() {

    lateinit var boxAdapter: BaseQuickAdapter<PlayGameRewardBoxInfo, BaseViewHolder>

    lateinit var rewardAdapter: BaseQuickAdapter<PlayGameRewardContentInfo, BaseViewHolder>

    var period: String = ""

    var roomParams: BaseRoomParams? = null

    var selectedBox: PlayGameRewardBoxInfo? = null

    fun selectBox(info: PlayGameRewardBoxInfo) {
        selectedBox = info
    }
}
