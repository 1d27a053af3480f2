/*
 * Runs a live room's rank row and the audience sheet opened from its title. bindView makes a tap
 * on the title open a bottom-sheet dialog, and a tap on a rank row item open that user's profile.
 * Room info changes and matching rank signals redraw the row through updateRankList. Opening the
 * sheet builds a new dialog and adapter and calls reloadRank, which fetches the audience list in
 * the owner's lifecycle scope, fills the adapter and syncs the title count through setCount.
 * EventBus handlers on the main thread share the dialog, adapter, count and load job to reset the
 * count, reload or close the sheet, or fetch chat room info.
 */
package app.liveroom2

import app.prefs2.PrefsAccess
import activity.StringHelper
import analytics3.SessionTracker
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.RankAdapter
import app.analytics.EventReporter2
import app.anim.GuessLineDecoration
import app.anim.RankItem
import app.live.feature.TaggedEntry
import app.live.model.LiveConsumeRankResp
import app.live.room4.LiveApi
import app.log.Reporter
import app.log.Untracked
import app.nav.Navigator
import app.net3.Result2
import app.net3.ServiceFactory
import app.model2.ResultWrapper as NotifyEvent
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.LiveConsumeCoinsRankUserInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.RoomConsumeCoinsRankRowView
import com.meldedor.videocall.live.view.UserItemView
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import app.telemetry3.dpToPx
import app.ext.visibleOrGone
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import res.drawable

@Untracked
class ConsumeRankPanel(
    contentView: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(contentView, lifecycleOwner) {
    /**
     * Shows the audience count as its text and opens the rank sheet when tapped.
     */
    private lateinit var rankTitleView: TextView
    private lateinit var rankRowView: RoomConsumeCoinsRankRowView
    /**
     * Count inside the sheet. It is lateinit and only assigned when a sheet is first opened.
     */
    private lateinit var countView: TextView
    /**
     * The latest audience load. reloadRank cancels it if it is still active, so an older response
     * cannot overwrite a newer one.
     */
    private var loadJob: Job? = null
    /**
     * Adapter of the most recently opened sheet, or null before the first open. Event handlers
     * pass it to reloadRank.
     */
    private var adapter: RankAdapter? = null
    /**
     * Last count written to the title. It starts at 0, and reloadRank compares it with the fetched
     * size to decide whether to call setCount.
     */
    private var currentCount: Int = 0
    /**
     * Most recently built sheet. Handlers check isShowing before they dismiss it or reload it.
     */
    private var dialog: Dialog? = null
    private var emptyHintView: TextView? = null
    /** Context of the rank requests: the owner's lifecycle scope, so a load ends with the owner. */
    private val scopeContext: kotlin.coroutines.CoroutineContext
        get() = owner.lifecycleScope.coroutineContext
    /**
     * Created on first access, when context must be non-null. The same instance is added to every
     * sheet's RecyclerView and toggled by reloadRank.
     */
    private val decorationLazy = lazy { GuessLineDecoration(context!!.getColor(R.color.cv_)) }

    override fun bindView(contentView: View) {
        rankTitleView = contentView.findViewById(R.id.kir)
        rankRowView = contentView.findViewById(R.id.d4b)
        rankTitleView.setOnClickListener(ShowRankDialogListener(rankTitleView, this))
        // The Navigator lookup throws IllegalStateException when no implementation is registered.
        rankRowView.setOnItemClickListener { index, entry ->
            val navigator = AppJoint.i.i(Navigator::class.java)
                ?: throw IllegalStateException("Need impl ${Navigator::class.java.name} interface")
            Navigator.Defaults.openScreenWithDefaults(navigator, activity, entry.uid, false, 12)
            EventReporter2(StringHelper.decode("tqqoaqpnkpgawugtavqr5")).apply {
                putParam(StringHelper.decode("gxgpvacevkqp"), StringHelper.decode("enkem"))
                // The reported position is 1-based: index 0 appends "1" to the decoded prefix.
                putParam(StringHelper.decode("enkemavctigv"), StringHelper.decode("vqr") + (index + 1))
            }.send()
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        // Closes any open sheet before the row is redrawn from the new room info.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        updateRankList(roomInfo.consumeRankUsers)
    }

    fun updateRankList(rankUsers: List<LiveConsumeCoinsRankUserInfo>?) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            rankTitleView,
            if (rankUsers.isNullOrEmpty()) context!!.drawable(R.mipmap.o2p) else null, null, null, null
        )
        // A null list becomes an empty row, and users without a uid are dropped rather than shown.
        rankRowView.setData(rankUsers?.mapNotNull { user ->
            user.uid?.let {
                val role = user.utype
                // Only these three utype strings mark an anchor. Any other value, including null,
                // gives false.
                val isAnchor = role == "t_anchor" || role == "c_anchor" || role == "l_anchor"
                RankItem(isAnchor, user.displayLevel, PrefsAccess.levelThreshold(), it, user.avatarUrl, user.avatarFrame?.rscUrl, user.avatarFrame?.rscType)
            }
        } ?: emptyList())
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onConsumeCoinsRankSignal(resp: LiveConsumeRankResp) {
        // Signals for other rooms are ignored. roomViewModel is force-unwrapped, so this throws if
        // it is null.
        if (resp.getLiveId() == roomViewModel!!.getRoomId()) {
            updateRankList(resp.getConsumeRankUsers())
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        when (event.index) {
            4121 -> {
                // Resets only the title count and leaves any open sheet untouched.
                setCount(0)
            }

            4168 -> {
                if (dialog?.isShowing == true) {
                    // Reloads only while the sheet is visible, into the adapter of the newest
                    // sheet.
                    reloadRank(adapter)
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: TaggedEntry) {
        when (event.index) {
            4111 -> {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }

            4113 -> {//人数刷新
                // The `as Int` cast throws if the buffer is null or not an Int. The value is
                // reduced by 1 only when isRoomType2 is exactly false, so a null roomParams keeps
                // it as is. For example, 10 becomes 9.
                event.buffer.let { it as Int }.let {
                    if (roomParams?.isRoomType2 == false) it - 1 else it
                }.let {
                    // While the sheet is open, the adjusted value is not used: the count comes
                    // from a reload 3000 ms later instead.
                    if (dialog?.isShowing == true) {
                        handler.postDelayed({
                            // Checked again because the sheet may have closed during the delay.
                            if (dialog?.isShowing == true) {
                                reloadRank(adapter)
                            }
                        }, 3000L)
                    } else setCount(it)
                }
            }

            4187 -> {
                // refresh the chat room info
                roomViewModel!!.roomInfo.value?.chatRoomId?.let {
                    // Runs only when the room has a chatRoomId. The result goes to
                    // ChatRoomInfoCallback with this panel.
                    NimHelper.getService(ChatRoomService::class.java)?.fetchRoomInfo(it)?.setCallback(ChatRoomInfoCallback(this))
                }
            }
        }
    }

    fun setCount(count: Int) {
        currentCount = count
        // Negative counts are logged and clamped to 1. For example, setCount(-2) logs the value
        // and then shows "1".
        if (currentCount < 0) {
            AppLog.logError(StringHelper.decode("fs/TqqoXkgygtEqpvtqnngt"), StringHelper.decode("eqwpv?") + count)
            currentCount = 1
        }
        AppLog.logError(StringHelper.decode("fs/TqqoXkgygtEqpvtqnngt"), StringHelper.decode("oEjcvTqqoEqwpv?") + currentCount)
        rankTitleView.text = currentCount.toString()
    }

    override fun onDetach() {
    }

    /**
     * A tap outside the rank sheet slides it down by [distance] over 150 ms, then closes the
     * panel's dialog; the tapped view stays locked for 600 ms (as SlideOutClickListener does).
     */
    class SlideOutClickListener2(
        private val view: View,
        private val layout: ConstraintLayout,
        private val distance: Float,
        private val panel: ConsumeRankPanel
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            val animator = ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, 0f, distance).setDuration(150L)
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Dismisses only after the slide finishes, so the sheet is seen leaving.
                    // panel.dialog is read at that moment.
                    panel.dialog?.dismiss()
                }
            })
            animator.start()
            view.postDelayed(ShowRankDialogListener.ClickableReset(view), 600)
        }
    }

    /**
     * Each tap builds a fresh sheet and replaces the panel's dialog, adapter, countView and
     * emptyHintView. Later events and reloadRank therefore act on the newest sheet only.
     */
    class ShowRankDialogListener(private val view: TextView, private val consumeRankPanel: ConsumeRankPanel) : View.OnClickListener {

        override fun onClick(v: View) {
            // Blocks further taps until ClickableReset runs 600 ms later, so one burst of taps
            // opens only one dialog.
            view.isClickable = false
            val root: ConstraintLayout
            consumeRankPanel.apply {
                val layout =
                    InflaterProvider.from(activity)
                        .inflate(R.layout.dge, null)
                root = layout.findViewById(R.id.ini)
                val rankRV = layout.findViewById<RecyclerView>(R.id.jp8)
                val dialogTouchView = layout.findViewById<View>(R.id.d5h)
                adapter = RankAdapter(layout.context, UserClickHandler(layout))
                dialog = Dialog(activity, R.style.qn6)
                dialog?.setContentView(layout)
                countView = layout.findViewById(R.id.kir)
                emptyHintView = layout.findViewById(R.id.kvj)
                // Placeholder text shown until reloadRank writes the fetched size.
                countView.text = StringHelper.decode("2")
                dialog?.window?.also { window ->
                    val displayMetrics = DisplayMetrics()
                    // API 30 and above read the height from currentWindowMetrics bounds. Older
                    // versions fill DisplayMetrics from defaultDisplay.
                    val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val display = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        display.currentWindowMetrics.bounds.height()
                    } else {
                        val display = (window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                        display.getMetrics(displayMetrics)
                        displayMetrics.heightPixels
                    }
                    // The same distance is used to slide the sheet in and out. For example, a 2000
                    // px height gives 2000 × 0.6858974 ≈ 1371.8, which is then passed through
                    // dpToPx.
                    val walletBottomSheetHeightPx = dpToPx(height * 0.6858974f)
                    dialogTouchView.setOnClickListener(SlideOutClickListener2(dialogTouchView, root, walletBottomSheetHeightPx, consumeRankPanel))
                    val mAttr = window.apply {
                        setGravity(Gravity.BOTTOM)
                        setBackgroundDrawableResource(R.color.al6)
                    }.attributes.apply {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        this.height = WindowManager.LayoutParams.MATCH_PARENT
                        // With FLAG_NOT_TOUCH_MODAL, touches outside the window's bounds go to the
                        // windows behind it.
                        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    }
                    // Writes the edited attributes back so the window applies the bottom gravity,
                    // full size and flag before show().
                    dialog?.window?.attributes = mAttr
                    dialog?.show()
                    // The sheet starts shifted down by the slide distance and moves to 0 over 150
                    // ms, mirroring SlideOutClickListener2.
                    ObjectAnimator.ofFloat(root, View.TRANSLATION_Y, walletBottomSheetHeightPx / 1f, 0f).also { it.duration = 150 }.start()
                }
                if (isOwnerRoom) {
                    EventReporter2(StringHelper.decode("nkxgawugtacwfkgpegankuv")).apply {
                        putParam(StringHelper.decode("gxgpvacevkqp"), StringHelper.decode("ujqy"))
                        putParam(StringHelper.decode("cpejqtawkf"), SessionTracker.userId ?: StringHelper.decode(""))
                        putParam(StringHelper.decode("tqqoV{rg"), roomParams?.roomType.toString())
                    }.send()
                } else {
                    EventReporter2(StringHelper.decode("nkxgawugtacwfkgpegankuv")).apply {
                        putParam(StringHelper.decode("gxgpvacevkqp"), StringHelper.decode("ujqy"))
                        putParam(StringHelper.decode("cpejqtawkf"), SessionTracker.userId ?: StringHelper.decode(""))
                        putParam(StringHelper.decode("tqqoV{rg"), roomParams?.roomType.toString())
                    }.send()
                }
                // The shared decoration is added to each new RecyclerView.
                rankRV.addItemDecoration(decorationLazy.value)
                rankRV.adapter = adapter
                // Loads the first page of data into the adapter just created for this sheet.
                reloadRank(adapter)
            }
            view.postDelayed(ClickableReset(view), 600)
        }

        /**
         * Restores clickability. Both listeners schedule it after their 600 ms lock.
         */
        class ClickableReset(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    fun reloadRank(adapter: RankAdapter?) {
        // Does nothing until a sheet has supplied an adapter.
        adapter ?: return
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        // Runs in the owner's lifecycle context, so an unfinished load is cancelled along with the
        // owner.
        loadJob = CoroutineScope(scopeContext).launch {
            ServiceFactory.createService(LiveApi::class.java, true, true).getRoomAudienceList(roomViewModel!!.getRoomId()).apply {
                if (this is Result2.Success) {
                    (this.value.items ?: emptyList()).also { audiences ->
                        AppLog.logError(
                            StringHelper.decode("TqqoXkgygtEqpvtqnngt"),
                            StringHelper.decode("cfcrvgt pqvkh{FcvcUgvEjcpigf uk|g?") + audiences.size + StringHelper.decode(" nkuv?") + adapter.items.size
                        )
                        // The decoration is enabled only when the first audience member's role
                        // maps to Owner. An empty list or null role disables it.
                        decorationLazy.value.enabled = audiences.firstOrNull()?.role?.let { UserItemView.Role.fromValue(it) == UserItemView.Role.Owner } ?: false
                        adapter.items.also {
                            // Replaces the whole list and redraws everything. Null items become an
                            // empty list, which simply clears the adapter.
                            if (it.size > 0) it.clear()
                            if (audiences.isNotEmpty()) it.addAll(audiences)
                            adapter.notifyDataSetChanged()
                        }.also {
                            val size = audiences.size
                            countView.text = size.toString()
                            if (size != currentCount) {
                                // The event is reported only when the count moves away from 0. For
                                // example, 0 to 5 reports and then sets 5, while 5 to 6 only sets
                                // 6.
                                if (currentCount == 0) {
                                    Reporter.logEvent(NotifyEvent(77829))
                                }
                                setCount(size)
                            }
                        }
                        this.value.showUpdateAt.let {
                            // The hint is visible only when showUpdateAt is non-empty, and its
                            // text falls back to a decoded default when the value is null.
                            emptyHintView?.visibleOrGone(!it.isNullOrEmpty())
                            emptyHintView?.text = it ?: StringHelper.decode("")
                        }
                    }
                }
                // A failed load shows a short toast and logs the exception. Results that are
                // neither Success nor Failure change nothing.
                if (this is Result2.Failure) {
                    this.exception.also {
                        ToastUtil.showShortToastResource(R.string.hlp)
                        AppLog.logError(StringHelper.decode("zju/nqi"), StringHelper.decode("igvXkgygt gttqt?") + it)
                    }
                }
            }
        }
    }
}
