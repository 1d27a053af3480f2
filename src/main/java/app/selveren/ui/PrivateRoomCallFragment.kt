package app.selveren.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.mcommon.SpecieSettleScene
import app.anchor.settle.RoomInfo2
import app.net.result.Success
import app.privateroom3.AccountHolder
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.FinishFrom
import kotlinx.coroutines.launch

/**
 * The call-end settle screen of one call (scene, call id, where the call finished from): holds the
 * countdown and the moment banner container that AnimatorUpdateDispatcher and ShowBannerAction
 * fill, and loads the call's settle info (PrivateRoomApi.requestRoomToken).
 */
class PrivateRoomCallFragment : Fragment() {

    /** The views of the settle screen that its helpers read. */
    class Binding(root: View) {
        @JvmField val momentBanner: View = root.findViewById(R.id.cu)
        @JvmField val countdownView: TextView = root.findViewById(R.id.countdownView)
    }

    lateinit var binding: Binding

    var scene: SpecieSettleScene? = null
    var settleId: String? = null
    var finishFrom: FinishFrom? = null

    /** Set when the peer ended the call: leaving then closes the call screen instead of settling. */
    var isCallEndedByPeer: Boolean = false

    /** When set, the end of the countdown closes the activity instead of going back to the room. */
    @JvmField
    var finishOnCountdownEnd: Boolean = false

    /** The settle info of the call, once loaded. */
    var settleInfo: RoomInfo2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
        scene = args.getSerializable(KEY_SCENE) as? SpecieSettleScene
        settleId = args.getString(KEY_ID)
        finishFrom = args.getSerializable(KEY_FINISH_FROM) as? FinishFrom
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.private_room_call_settle, container, false)
        binding = Binding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startSettlement()
    }

    fun getHostContext(): Context = requireContext()

    /** Loads the settle info of this call. */
    fun startSettlement() {
        val settleScene = scene ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val result = AccountHolder.account.requestRoomToken(settleScene, settleId ?: "")
            if (result is Success<*>) {
                settleInfo = result.value as? RoomInfo2
            } else {
                AppLog.logInfo(TAG, "settle info failed: $result")
            }
        }
    }

    /** Leaves the settle screen for the room under it; source names what led there. */
    fun enterRoom(source: String) {
        AppLog.logInfo(TAG, "enterRoom from $source")
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    object Factory {
        @JvmStatic
        fun newInstance(scene: SpecieSettleScene, id: String?, finishFrom: FinishFrom?): PrivateRoomCallFragment {
            val fragment = PrivateRoomCallFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_SCENE, scene)
                putString(KEY_ID, id)
                putSerializable(KEY_FINISH_FROM, finishFrom)
            }
            return fragment
        }
    }

    companion object {
        private const val TAG = "PrivateRoomCallFragment"
        private const val KEY_SCENE = "scene"
        private const val KEY_ID = "id"
        private const val KEY_FINISH_FROM = "finishFrom"
    }
}
