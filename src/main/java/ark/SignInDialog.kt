/*
 * Shows a full-screen check-in dialog that lists reward days in a four-column grid and lets the
 * user claim today's reward. The Launcher's show either adds the fragment under a fixed tag or
 * reattaches the one already there. The overrides getBinding, setupViews, setupWindow and
 * setupListeners inflate and size the layout, create the view model, and observe its LiveData to
 * push the day, item and loading state into the adapter and views. A tap on the count text either
 * starts a check-in request or dismisses the dialog, sometimes opening a notification-permission
 * dialog first; onDestroy stops an unfinished view model job.
 */
package ark

import app.analytics.EventReporter2
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseDialogFragment
import app.ui.binding.MultiSectionBinding
import app.dialog.callback.clearListener
import app.dialog.callback.ViewUtils.setViewSize
import app.chat.ClickDispatcher
import com.meldedor.videocall.internal.widget.guide.SignInGuide
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.telemetry3.dpToPx as dpToPxFloat
import app.crypto.MediaHelper
import activity.StringHelper as LogText
import tracking.EventParams
import kotlinx.coroutines.CoroutineStart
import app.service.ServiceLocator
import app.http.FormBodies
import app.core.toFlowWrapper
import app.status2.UserSessionManager
import signin.ui.SignInAdapter
import app.ui4.AppLog
import app.chat10.SignInViewModel2
import app.chat10.SignRewardHandler

/**
 * 签到弹窗
 */
class SignInDialog : BaseDialogFragment() {

    companion object Launcher {
        /**
         * 显示签到弹窗，已存在时复用
         */
        @JvmStatic
        fun show(activity: FragmentActivity?, source: String?): SignInDialog? {
            // Returns null and commits nothing when there is no activity or it is finishing or
            // destroyed, so no transaction runs against a dying activity.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return null
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            var frag = fm.findFragmentByTag(MediaHelper.decodeText("UkipKpFkcnqi"))
            // A fragment already under this tag is reattached instead of a second one being added,
            // and in that case the new source is not applied; the as? cast yields null if the tag
            // holds another type.
            if (frag != null) {
                ft.attach(frag)
            } else {
                frag = SignInDialog().apply {
                    arguments = Bundle().apply {
                        putString(MediaHelper.decodeText("tgyctfahtqo"), source)
                    }
                }
                // Container id 0 adds the fragment without placing it in any view container.
                ft.add(0, frag, MediaHelper.decodeText("UkipKpFkcnqi"))
            }
            ft.commit()
            return frag as? SignInDialog
        }
    }

    /**
     * 网格列占比（第七天占两列，其余占一列）
     */
    class SignInSpanLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * With four columns, position 6 (the seventh day) takes two spans; for example, days one
         * to four fill the first row and days five to seven fill the second as 1 + 1 + 2.
         */
        override fun getSpanSize(pos: Int) = if (pos == 6) 2 else 1
    }

    /**
     * 领取签到奖励，不可领取时关闭弹窗
     */
    class SignInClickListener(
            private val view: TextView,
            private val dialog: SignInDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks stay off until the delayed post at the end re-enables them 600 ms later, so a
            // double tap cannot start two check-ins.
            view.isClickable = false
            dialog.run {
                if (viewModel?.hasSignInReward() == true) {
                    // 1. 隐藏签到引导气泡（如果它此刻正在显示）
                    guide?.let {
                        if (it.visibility != View.GONE) {
                            it.removeFromParent()
                            it.visibility = View.GONE
                            // The callback runs only after the bubble is detached and hidden, and
                            // only if it was visible.
                            it.callback?.invoke()
                        }
                    }

                    // lazyDialog stays up while the request runs; onDestroy closes it if it is
                    // still showing.
                    lazyDialog?.show()
                    viewModel?.also {
                        // SignRewardHandler is attached before observation starts in
                        // viewModelScope, so the request is tied to the view model rather than to
                        // the dialog's lifecycle; the later data and event observers are owned by
                        // the dialog.
                        ServiceLocator.getService().checkIn(FormBodies.formBody()).toFlowWrapper().let { fw ->
                            fw.addDataObserver(null, SignRewardHandler(it))
                            fw.observeWithoutOwner(it.viewModelScope, CoroutineStart.DEFAULT)
                            fw.addDataObserver(this@run, SignRewardAction(this@run))
                            fw.addEventObserver(this@run, DismissDialogAction(this@run))
                        }
                    }
                    this@run.reportSignIn(MediaHelper.decodeText("vcr"))
                } else {
                    // With no reward to claim, the permission check runs only when the feature
                    // check returns false and the activity is still alive.
                    if (!MediaHelper.isFeatureEnabled()) {
                        val activity = this@run.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            val enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
                            val tag = MediaHelper.decodeText("PqvkhkecvkqpIwkfgFkcnqi")
                            LogText.logFlag("ujqyFkcnqi kuPqvkhkecvkqpGpcdngf?", StringBuilder(), enabled, tag)
                            // 通知未开启时显示通知权限引导弹窗
                            if (!enabled) {
                                val fm = activity.supportFragmentManager
                                val ft = fm.beginTransaction()
                                val existing = fm.findFragmentByTag(MediaHelper.decodeText("PqvkhkecvkqpIwkfgFkcnqi"))
                                if (existing != null) {
                                    ft.attach(existing)
                                } else {
                                    // Uses the same find, attach or add pattern as show, so at
                                    // most one permission dialog exists under its tag.
                                    ft.add(0, NotificationPermissionDialog(), MediaHelper.decodeText("PqvkhkecvkqpIwkfgFkcnqi"))
                                }
                                ft.commit()
                            }
                        }
                    }
                    // Runs in every no-reward case, whether or not the permission dialog was
                    // opened.
                    this@run.dismiss()
                }
            }
            view.postDelayed({ view.isClickable = true }, 600L)
        }
    }

    /**
     * Centered, full-screen and dimmed to 60%; together with isCancelable = false in setupWindow,
     * neither an outside touch nor back closes the dialog.
     */
    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.6f

    override fun isCancelableOnTouchOutside(): Boolean = false

    /** 启动参数 */
    val argsLazy = lazy { arguments?.getString(MediaHelper.decodeText("tgyctfahtqo"), MediaHelper.decodeText("")) }
    /** 是否首次展示签到弹窗（展示后写回 false） */
    private val isCompact = PrefsStore.getBoolean(MediaHelper.decodeText("mg{aukipakpaiwkfg"), true)
    /** 签到列表适配器 */
    val adapterLazy = lazy {
        SignInAdapter().apply {
            // isCompact is read from preferences when the dialog object is built, before
            // setupWindow writes false, so this instance keeps true on the first showing while
            // later instances see false.
            highlighted = isCompact
            onItemReady = PostViewAction(this@SignInDialog, this)
        }
    }
    /** 签到列表布局（四列） */
    private val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false).apply {
        // The seventh day is twice as wide as the other days.
        spanSizeLookup = SignInSpanLookup()
    }
    /** 签到弹窗 View Model */
    var viewModel: SignInViewModel2? = null
    /** 签到引导气泡（SignInGuide），在 setupViews 里创建 */
    var guide: SignInGuide? = null

    /**
     * Reading binding before getBinding assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiSectionBinding

    /** The inflated layout; set in getBinding, which runs before any view is used. */
    fun requireBinding(): MultiSectionBinding = binding

    override fun setupViews() {
        // With no context the guide stays null, and the click listener then skips hiding the
        // bubble.
        context?.let { guide = SignInGuide(it) }

        binding.recyclerList.adapter = adapterLazy.value
        binding.recyclerList.layoutManager = layoutManager
        // The 288 x 345 dp size is converted to float pixels and truncated; at density 2.0 that is
        // 576 x 690 px.
        setViewSize(
                binding.avatarView,
                288.dpToPxFloat().toInt(),
                345.dpToPxFloat().toInt()
        )

        val layoutParams = binding.recyclerList.layoutParams
        // Margins are set only when the parent is a ConstraintLayout; assigning layoutParams again
        // makes the list lay out with the new margins.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.setMargins(
                    19.dpToPxFloat().toInt(),
                    99.dpToPxFloat().toInt(),
                    19.dpToPxFloat().toInt(),
                    0
            )
            binding.recyclerList.layoutParams = layoutParams
        }
    }

    override fun getBinding(): ViewDataBinding {
        binding = MultiSectionBinding.inflate(layoutInflater)
        // An invalid activity dismisses the dialog, but binding is still returned because the
        // method must not return null.
        if (ActivityStateHelper.isActivityInvalid(activity)) {
            dismiss()
            return binding
        }
        return binding
    }

    /**
     * 初始化签到页面，并通过 ViewModel 观察数据变化
     */
    override fun setupWindow() {
        // When skipped, viewModel stays null and every later viewModel?. call does nothing.
        if (!ActivityStateHelper.isActivityInvalid(activity)) {
            PrefsStore.putValue(System.currentTimeMillis(), MediaHelper.decodeText("mg{aukipakpancuvaujqyafcvg"))
            isCancelable = false
            // ViewModelProvider(this) scopes the view model to this fragment.
            viewModel = ViewModelProvider(this)[SignInViewModel2::class.java].apply {
                clearListener(fetchSignInData())
                // Stored as false after the first showing, so later dialogs start without the
                // highlight.
                if (isCompact) PrefsStore.putBoolean(
                        MediaHelper.decodeText("mg{aukipakpaiwkfg"), false)
            }
            viewModel?.apply {
                // 同步当前签到天
                nextCheckInDay.observe(this@SignInDialog, AdapterValueSetter(this@SignInDialog))
                // signInItems also feeds the current-day value sent by reportSignIn.
                signInItems.observe(this@SignInDialog, ListUpdateAction(this@SignInDialog))
                // 显示文字
                isLoading.observe(this@SignInDialog, SubtitleBinder(this@SignInDialog))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ViewModel 有未结束的 job 才停
        viewModel?.job?.takeIf {
            !it.isCancelled && !it.isCompleted
        }?.apply {
            // The job reference is cleared after cancel so the view model does not keep a
            // cancelled job.
            cancel()
            viewModel?.job = null
            AppLog.logDebug(MediaHelper.decodeText("UkipKpXkgyOqfgn"), MediaHelper.decodeText("ecpegnEqwpvFqypLqd"))
        }
        if (lazyDialog?.isShowing == true) {
            lazyDialog?.dismiss()
        }
    }

    override fun setupListeners() {
        // Code 12 goes to ClickDispatcher together with this dialog.
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 12))
        binding.countText.setOnClickListener(SignInClickListener(binding.countText, this))
    }

    fun reportSignIn(event: String) {
        // 上报签到事件，附带启动参数、当前签到天和用户等级
        val source = argsLazy.value ?: MediaHelper.decodeText("qrgpacrrnkecvkqp")
        val curDay = viewModel?.run {
            // Gives the days already claimed: if day 4 is the first claimable item the value is 3;
            // with no list or no claimable item it is 0, and with no view model curDay is null and
            // is sent as the text "null".
            signInItems.value?.firstOrNull { it.canSignIn() }?.day?.minus(1) ?: 0
        }
        val level = UserSessionManager.getLevel().toString()

        EventReporter2(MediaHelper.decodeText("ukipakparqrawr")).run {
            // Parameters follow the event object as alternating key and value strings.
            EventParams.put("gxgpvacevkqp", this, event, "htqo", source, "ukipakpafc{", curDay.toString(), "wugtangxgn", level)
            send()
        }
    }
}
