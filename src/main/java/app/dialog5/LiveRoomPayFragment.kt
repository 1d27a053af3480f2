/*
 * A full-width, bottom-anchored, undimmed dialog that offers payment and follow actions for an
 * anchor. Launcher.showPayDialog is the entry point. For a room request it shows a toast and the
 * recharge flow; otherwise it adds this fragment, or re-shows an existing one, found by tag, with
 * the anchor id, a message and a scene position in its arguments. Once created, the fragment
 * observes the view model's messageState, requests the anchor's profile card and reports an event.
 * Its buttons open the room-info tabs, send a follow request or open the fans-clue rule page. The
 * view model and the binding are both created in getBinding, so every later callback depends on
 * that call having run.
 */
package app.dialog5

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.crypto.causeWith
import app.crypto.getViewModelScope
import app.databinding2.LiveRoomPayBinding
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.live.room4.LiveApi
import app.nav.Navigator
import app.liveroom2.RechargeRewardHolder.RechargeDialogHelper
import app.liveui.session.LogEventHandler
import app.liveui.session.ResultToastHandler
import app.liveui.session.RoomViewModel
import app.analytics.EventSender
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.analytics.EventReporter2
import app.telemetry3.ActivityStateHelper
import app.ui.base.BaseDialogFragment
import app.ui4.AppLog
import app.ui4.ToastUtil as ToastUtils
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.user2.DecorationItem
import app.util6.CommonUtils
import app.decoration.SpaceItemDecoration
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.FANS_CLUE_RULE_URL
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class LiveRoomPayFragment : BaseDialogFragment() {
    lateinit var binding: LiveRoomPayBinding
    lateinit var viewModel: RoomViewModel
    /**
     * The grid adapter is created on first use, when setupViews attaches it to the recycler view.
     */
    val adapter by lazy {
        DecorationItem()
    }
    /**
     * The arguments are read lazily, on first access. A missing bundle or key gives "" for the
     * strings and -1 for the scene.
     */
    val anchorId by lazy { arguments?.getString("mg{ankxgakf".shiftChars(-2)) ?: "" }
    val msg by lazy { arguments?.getString("mg{ahtqo".shiftChars(-2)) ?: "" }
    private val scene by lazy { arguments?.getInt("mg{atqqoav{rg".shiftChars(-2), -1) ?: -1 }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0f

    override fun getBinding(): ViewDataBinding? {
        // Both lateinit fields are set here. Any code that touches binding or viewModel before
        // getBinding runs throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        binding = LiveRoomPayBinding.inflate(layoutInflater)
        binding.status = this
        binding.data = viewModel
        return binding
    }

    override fun setupViews() {
        binding.recyclerView.apply {
            // The grid has four columns, which matches the span count given to SpaceItemDecoration
            // below.
            layoutManager = GridLayoutManager(this@LiveRoomPayFragment.context, 4)
            addItemDecoration(SpaceItemDecoration(4, 0, false))
            adapter = this@LiveRoomPayFragment.adapter
        }
    }

    override fun onContentReady() {
        viewModel.messageState.observe(this, HeaderUpdater(this))
        anchorId.let {
            // A blank anchorId skips the profile request entirely; the event below is still
            // reported.
            if (it.isBlank().not()) {
                viewModel.apply {
                    val flow = ServiceFactory.createService(LiveApi::class.java, true, true).getLiveProfileCard(it)
                    // The profile-card request is tied to messageState. Its results go to
                    // ResultToastHandler and its events to LogEventHandler, both registered
                    // without a lifecycle owner, and it is collected in the view model's scope.
                    val apiCall = ApiCall(flow, messageState)
                    apiCall.dataObserver.observe(null, ResultToastHandler(this))
                    apiCall.eventObserver.observe(null, LogEventHandler)
                    apiCall.observeWithoutOwner(getViewModelScope(), CoroutineStart.DEFAULT)
                    apiCall.clearListener()
                }
            }
        }
        val source = EventReporter2("ogodgtarcig".causeWith())
        // Reports the event with msg as its value, using the same EventReporter2 instance in both
        // source positions.
        EventSender.putAndReport("htqo", source, msg, source, false, 3)
    }

    override fun setupListeners() {
        binding.payButton.setSafeClickListener {
            // Opens the room-info tabs for this anchor and forwards the scene that was read from
            // the arguments. This dialog is then closed.
            RoomInfoFragment.TabsInfoFactory.show(
                requireActivity(),
                anchorId,
                1,
                false,
                false,
                "",
                scene
            )
            dismiss()
        }
        binding.followButton.setSafeClickListener {
            val liveApi = ServiceFactory.createService(LiveApi::class.java, true, true)
            val followKey = "ogodgt".shiftChars(-2)
            // The follow result is collected in the view model's scope. Its data goes to
            // ConfirmActionHandler and its events to DismissListener, both observed with this
            // fragment as the owner.
            val followResultFlow = CommonUtils.toFlowWrapper(liveApi.followRoom(anchorId, followKey))
            followResultFlow.observeWithoutOwner(viewModel.getViewModelScope(), CoroutineStart.DEFAULT)
            followResultFlow.dataObserver.observe(this, ConfirmActionHandler(this))
            followResultFlow.eventObserver.observe(this, DismissListener(this))
            followResultFlow.clearListener()
        }
        binding.fansClueButton.setSafeClickListener {
            // Clicks are ignored while the activity is going away. A missing Navigator
            // implementation throws rather than doing nothing.
            if (ActivityStateHelper.fragmentWillBeDestroyed(activity)) return@setSafeClickListener
            val callback = AppJoint.i.i(Navigator::class.java)
                ?: throw IllegalStateException("Need impl ${Navigator::class.java.name} interface")
            callback.openUrl(requireActivity(), FANS_CLUE_RULE_URL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A loading dialog that is still showing when the fragment is destroyed is dismissed here.
        if(lazyDialog?.isShowing == true){
            lazyDialog?.dismiss()
        }
    }

    object Launcher {
        fun showPayDialog(
            act: FragmentActivity?,
            userId: String,
            msg: String,
            isRoom: Boolean,
            pos: Int
        ) {
            // Nothing happens while the activity is going away. A blank userId logs a warning and
            // also stops here.
            if (ActivityStateHelper.fragmentWillBeDestroyed(act)) return
            userId.let {
                if (it.isBlank()) {
                    AppLog.logWarn("HcpuEnwdLqkpFkcnqi".causeWith(), "nkxgKf ku pwnn".causeWith())
                    return
                }
            }
            // Room requests never add this fragment. They show a toast and then the recharge flow
            // instead.
            if (isRoom && act != null) {
                ToastUtils.showShortToast(R.string.hzl.getString2())
                // The position picks the recharge scene. For example, pos 2 gives PartyPartOpen,
                // while 0, -1 or any other value gives LiveRoomPay.
                val scene: EventScene = when (pos) {
                    2 -> {
                        EventScene.PartyPartOpen
                    }
                    else -> {
                        EventScene.LiveRoomPay
                    }
                }
                RechargeDialogHelper.tryShowPay(act, scene)
            } else {
                act!!.supportFragmentManager.run {
                    val transaction = beginTransaction()
                    //防止弹窗重复拉起
                    findFragmentByTag("HcpuEnwdLqkpFkcnqi".causeWith())
                        .let { old ->
                            if (old != null && old is LiveRoomPayFragment) {
                                transaction.show(old)
                            } else {
                                // A new instance receives userId, msg and pos as its arguments,
                                // and is added under the same tag that is looked up above.
                                transaction.add(LiveRoomPayFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("mg{ankxgakf".causeWith(), userId)
                                        putString("mg{ahtqo".causeWith(), msg)
                                        putInt("mg{atqqoav{rg".causeWith(), pos)
                                    }
                                }, "HcpuEnwdLqkpFkcnqi".causeWith())
                            }
                        }
                    transaction.commit()
                }
            }
        }
    }
}

// 对可打印 ASCII 字符（33..127）做循环位移还原
private fun String.shiftChars(shift: Int): String {
    // Only codes 33..127 are rotated, modulo 94; spaces and any other characters are copied
    // unchanged. For example, with shift -2, code 33 gives (0 - 2) % 94 = -2, which wraps to 92
    // and ends as code 125.
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            var shifted = (code - 33 + shift) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
