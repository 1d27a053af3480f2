/*
 * AvatarFragment runs the avatar part of the profile settings screen. initViews creates the two
 * view models and starts the first user-info fetch. bindViewModel puts the settings child fragment
 * into the container, and setupData links the labels and the avatar to two bottom dialogs and an
 * activity, and watches the avatar URL, the badge and the upload results. The lateinit view models
 * are set only in initViews, so initViews must run before bindViewModel, setupData and the tab
 * event handler. firstLoad is the state they share: it stays true until user info first arrives,
 * and after that only a tab selection triggers a new fetch.
 */
package app.avatar

import androidx.databinding.DataBindingUtil
import app.analytics.EventReporter2
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.profile.edit.GoodAvatarCaseActivity
import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R
import config.AvatarClickRateConfig
import app.ui.binding.ImageTextBinding
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.image.loader.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Untracked
import app.account.model.IndexFlagPair
import org.greenrobot.eventbus.ThreadMode
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.session.HomeTabs
import strings.StringCodec
import tracking.EventFields
import app.ui4.AppLog
import app.ui4.ScreenMetrics
import app.ui4.TabKind
import app.ui4.ToastUtil
import unnamed.CharMath
import utils.CommonUtils

/**
 * 头像设置容器 Fragment。
 *
 * 负责：
 *  - 初始化 [ProfileSettingsViewModel] / [ProfileViewModel] 并绑定各数据监听
 *  - 通过 FragmentManager 嵌入 [ProfileSettingsFragment] 子 Fragment
 *  - 处理点击埋点、头像选择等用户交互
 */
@Untracked
class AvatarFragment : AbstractAppFragment() {

    /**
     * Built on first access from rootView. If rootView is still null then, lazy keeps that null,
     * and every later binding?.let block is skipped for the life of this instance.
     */
    val binding: ImageTextBinding? by lazy {
        rootView?.let { DataBindingUtil.bind<ImageTextBinding>(it) }
    }

    /**
     * Made once, and only when a context exists at first access; a null result is also kept. The
     * upload-error observer dismisses it.
     */
    val loadingDialog: Dialog? by lazy {
        context?.let { CommonUtils.createLoadingDialog(it, false, 62) }
    }

    /** 个人设置页 ViewModel（用户信息、头像地址等） */
    lateinit var viewModel: ProfileSettingsViewModel

    /** 资料页 ViewModel（头像上传结果与错误） */
    lateinit var profileViewModel: ProfileViewModel

    /** 首次加载标记（控制是否拉取用户信息） */
    var firstLoad = true

    /** 子 Fragment 的 tag，由轮转编码的字符串逐字符还原。 */
    val fragmentTag: String = run {
        // Rebuilds the tag one character at a time. Codes from 33 to 127 go through
        // CharMath.shiftRemainder relative to 33; a negative result wraps by adding 94, then 33 is
        // added back. Any other character is copied as it is.
        val chars = CharArray(7)
        for (index in 0 until 7) {
            var code = "gfkvVci"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.shiftRemainder(code, -33, -2, 94)
                // Wraps a negative remainder back into 0..93 so the rebuilt code stays within
                // 33..126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }

    override fun getLayoutId(): Int = R.layout.n67

    /** 以圆角加载图片到 [view]。 */
    fun loadRoundedAvatar(view: ImageView, url: String?) {
        // Skips loading while the fragment has no context, so a dialog that outlives the
        // fragment's attachment leaves its images unset.
        val context = context
        if (context != null) {
            ImageLoader.loadRounded(context, view, url, 10f, R.mipmap.nlp)
        }
    }

    /** 有用户信息时构建带头像点击率与排名的埋点参数，否则返回 null。 */
    fun buildTrackParams(): EventReporter2? {
        // Returns null until userInfo has a value, so callers skip the tracking event, but they
        // still show their dialog.
        var params: EventReporter2? = null
        val info = viewModel.userInfo.value
        if (info != null) {
            params = EventReporter2(StringCodec.decode("gfkvawugtakphq"))
            params.putParam(StringCodec.decode("cxcvctatcvg"), info.avatarClickRate.toString())
            params.putParam(StringCodec.decode("cxcvctatcpm"), info.avatarClickRank.toString())
        }
        return params
    }

    /**
     * The user-info fetch runs only while firstLoad is true. A view rebuilt after data has arrived
     * reuses the view model state instead of fetching again.
     */
    override fun initViews() {
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        viewModel = ViewModelProvider(this)[ProfileSettingsViewModel::class.java]
        if (firstLoad) {
            viewModel.fetchUserInfo()
        }
    }

    /**
     * Nothing is embedded when binding is null, because the container id comes from the binding.
     */
    override fun bindViewModel() {
        binding?.let { b ->

            with(childFragmentManager) {
                var beginTransaction = beginTransaction()
                // The tag lookup finds a child fragment kept from an earlier view, and the code
                // shows it instead of adding a second copy to the same container.
                val value = findFragmentByTag(fragmentTag)
                if (value != null) {
                    beginTransaction.show(value)
                } else {
                    beginTransaction.add(
                        b.container.id, ProfileSettingsFragment::class.java, null, fragmentTag
                    )
                }
                // commit is asynchronous, so the child fragment is attached after this method
                // returns, not during it.
                beginTransaction.commit()
            }
        }
    }

    override fun setupListeners() {

    }

    /**
     * Each observer here uses the fragment itself as lifecycle owner.
     */
    override fun setupData() {
        // 上传出错：关闭加载框、提示并记录日志
        profileViewModel.errorMessage.observe(this) { msg ->
            loadingDialog?.dismiss()
            ToastUtil.showShortToast(msg)
            AppLog.logError(
                StringCodec.decode("fs/WugtKphqEjcpigHtciogpv"),
                StringCodec.decode("wrnqcf gttqt ") + msg
            )
        }

        // Each click listener disables its view at once and enables it again 600 ms later through
        // its own Runnable, so a quick second tap does nothing.
        binding?.let { b ->
            // 点击 titleLabel → 展示头像预览弹层
            b.titleLabel.setOnClickListener(ShowDialogClickListener(b.titleLabel, this, b))

            // 点击 subtitleLabel → 打开 GoodAvatarCaseActivity
            b.subtitleLabel.setOnClickListener(PictureActivityClickListener(b.subtitleLabel, b))

            // 点击头像 → 展示头像菜单弹层
            b.avatarImage.setOnClickListener(ShowBadgeDialogClickListener(b.avatarImage, this))

            // The first emission clears firstLoad, which lets onMainTabSelectedEvent trigger later
            // refreshes.
            viewModel.userInfo.observe(this) { user ->
                firstLoad = false
            }

            viewModel.avatarUrl.observe(this,
                AvatarUrlObserver(b)
            )

            viewModel.avatarAuditBadge.observe(this,
                PlaceholderObserver(b)
            )
        }

        // Upload results go to AvatarUpdateHandler, which gets the fragment and the avatar view.
        // This needs a non-null binding just like the block above.
        binding?.let { b ->
            profileViewModel.resultMessage.observe(this,
                AvatarUpdateHandler(this, b.avatarImage)
            )
        }
    }

    /**
     * Delivered on the main thread by EventBus. The target index is looked up each time from
     * HomeTabs.tabRegistry for TabKind.Edit.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: IndexFlagPair) {
        val selectedTab = HomeTabs.tabRegistry.indexOf(TabKind.Edit)
        // Ignored until the first user info arrives, so selecting the tab during the first fetch
        // doesn't start a second one. Events for other tab indexes are ignored as well.
        if (!firstLoad && event.index == selectedTab) {
            viewModel.fetchUserInfo()
        }
    }

    /**
     * 头像点击监听：上报埋点并展示底部头像菜单弹层（`R.layout.d7m`）。
     *
     * @property view 被点击的头像视图。
     * @property fragment 拥有该弹层的 [AvatarFragment]。
     */
    private class ShowBadgeDialogClickListener(
        private val view: ImageView,
        private val fragment: AvatarFragment,
    ) : View.OnClickListener {
        /**
         * The constructor view and the click argument name the same kind of thing; the code uses
         * this.view, the stored avatar view, to disable and re-enable clicks.
         */
        override fun onClick(view: View) {
            this.view.isClickable = false
            with(fragment) {
                buildTrackParams()?.let { params ->
                    EventFields.putAndSend("ujqyacxcvctatcpmafkcnqi", params, StringCodec.decode("wugtacevkqp"), params, false, 3)
                }
                // The menu opens only when the binding and its title label have a context; the
                // tracking event above doesn't depend on this.
                binding?.titleLabel?.context?.let { context ->
                    val menuView = getLayoutInflater().inflate(R.layout.d7m, null)

                    val dialog = AlertDialog.Builder(context)
                        .setView(menuView)
                        .show()
                    // Touching outside does not close the menu; the close button bound to jl1
                    // does.
                    dialog.setCanceledOnTouchOutside(false)
                    val window = dialog.window
                    window?.let { window ->
                        window.setBackgroundDrawable(BitmapDrawable())
                        // The empty BitmapDrawable removes the default dialog background, and the
                        // width is set to the full screen width so the menu spans the bottom edge.
                        window.attributes = window.attributes.apply {
                            gravity = 0x50 // bottom
                            width = ScreenMetrics.screenWidth
                        }

                        // 提示文案的可见性
                        val hintView = menuView
                            .findViewById<TextView>(R.id.kun)
                        // The hint shows only when the click rate is below
                        // AvatarClickRateConfig.clickRateThreshold and the audit status is not "0".
                        // Missing user info counts as rate 0 with a null status, so the hint shows
                        // unless the threshold is 0 or less.
                        if (!((viewModel.userInfo.value?.avatarClickRate
                                ?: 0f) >= AvatarClickRateConfig.clickRateThreshold)) {
                            // A status of "0" hides the hint even below the threshold; any other
                            // status, null included, shows it.
                            if (viewModel.userInfo.value?.avatarAuditStatus != "0") {
                                hintView.visibility = View.VISIBLE
                            } else {
                                hintView.visibility = View.GONE
                            }
                        } else {
                            hintView.visibility = View.GONE
                        }

                        val carousel1 = menuView
                            .findViewById<ImageView>(R.id.jkl)
                        val carousel2 = menuView
                            .findViewById<ImageView>(R.id.jke)
                        val carousel3 = menuView
                            .findViewById<ImageView>(R.id.jkn)
                        val carousel4 = menuView
                            .findViewById<ImageView>(R.id.jko)

                        // All four previews load the same avatar URL, read when the coroutine runs
                        // rather than when the menu was inflated.
                        app.internal.c4.getLifecycleScope(lifecycle).launch {
                            val url = viewModel.avatarUrl.value
                            loadRoundedAvatar(carousel1, url)
                            loadRoundedAvatar(carousel2, url)
                            loadRoundedAvatar(carousel3, url)
                            loadRoundedAvatar(carousel4, url)
                        }
                    }

                    // Bind listeners
                    val closeView = menuView.findViewById<View>(R.id.jl1)
                    // The close button gets its own dismiss listener and debounce, separate from
                    // the avatar view's.
                    closeView.setOnClickListener(
                        DismissDialogClickListener(closeView, dialog)
                    )
                    // Picking a new avatar is handed to PickAvatarClickListener with the fragment
                    // and this dialog, so that listener can close the menu.
                    val pickView = menuView.findViewById<View>(R.id.kq2)
                    pickView.setOnClickListener(
                        PickAvatarClickListener(pickView, fragment, dialog)
                    )
                }

            }
            // Posted whether or not the dialog was shown, so the avatar becomes clickable again
            // after 600 ms in every case.
            this.view.postDelayed(MenuReenableRunnable(this.view), 600L)
        }

        /** 600ms 后恢复可点击。 */
        class MenuReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 弹层里 `R.id.jl1` 按钮的点击监听：关闭弹层。
     *
     * @property view 被点击的按钮。
     * @property dialog 要关闭的弹层。
     */
    private class DismissDialogClickListener(
        private val view: View,
        private val dialog: AlertDialog,
    ) : View.OnClickListener {

        /**
         * Dismisses first and then blocks the button for 600 ms, which stops a second tap from
         * reaching the closed dialog.
         */
        override fun onClick(view: View) {
            this.view.isClickable = false
            dialog.dismiss()
            this.view.postDelayed(DismissReenableRunnable(this.view), 600L)
        }

        class DismissReenableRunnable(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Opens GoodAvatarCaseActivity from the binding root's context, with the same 600 ms lock on
     * the subtitle label.
     */
    private class PictureActivityClickListener(private val view: TextView, private val binding: ImageTextBinding) : View.OnClickListener {
        override fun onClick(view: View) {
            this.view.isClickable = false
            with(binding) {
                GoodAvatarCaseActivity::class.java.let { clazz ->
                    val context = root.context
                    // The activity gets "extra_type" set to "PICTURE" as its only extra.
                    context.startActivity(Intent(context, clazz).also { intent ->
                        intent.putExtra("extra_type", "PICTURE")
                    })
                }
            }
            this.view.postDelayed(PictureReenableRunnable(this.view), 600L)
        }

        class PictureReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * titleLabel 的点击监听：上报埋点并展示头像预览弹层（`R.layout.d7v`）。
     */
    class ShowDialogClickListener(private val view: TextView, private val fragment: AvatarFragment, private val binding: ImageTextBinding) : View.OnClickListener {

        /**
         * Unlike the avatar menu, this dialog doesn't check whether the binding has a context; it
         * uses the binding given to the constructor.
         */
        override fun onClick(view: View) {
            this.view.isClickable = false
            with(fragment) {
                // Uses the same user-info parameters as the avatar menu but a different event
                // name; nothing is sent when user info is missing.
                buildTrackParams()?.let { params ->
                    EventFields.putAndSend("rtgxkgy", params, StringCodec.decode("wugtacevkqp"), params, false, 3)
                }
                val contentView = getLayoutInflater().inflate(R.layout.d7v, null)
                contentView.let { contentView ->
                    this@ShowDialogClickListener.binding.titleLabel.context.let { context ->
                        AlertDialog.Builder(context)
                            .setView(contentView)
                            .show().also { dialog ->
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.window?.let { window ->
                                    window.setBackgroundDrawable(BitmapDrawable())
                                    // The 50 ms delay lets the dialog lay out so frameView has a
                                    // measured size; if it hasn't been measured yet, its size is 0
                                    // and the avatar gets 0 by 0.
                                    app.internal.c4.getLifecycleScope(lifecycle).launch {
                                        // 等布局测量完成后再按参照视图调整头像尺寸
                                        delay(50L)
                                        val avatarImage = contentView.findViewById<ImageView>(R.id.jkl)
                                        val frameView = contentView.findViewById<ImageView>(R.id.jep)
                                        val layoutParams = avatarImage.layoutParams as ConstraintLayout.LayoutParams
                                        // The avatar is sized from the frame and truncated by
                                        // toInt. For example, a 400 by 500 frame gives a height of
                                        // 500 × 0.805 = 402.5, stored as 402, and a width of 400 ×
                                        // 0.934 = 373.6, stored as 373.
                                        layoutParams.height = (frameView.height * 0.805).toInt()
                                        layoutParams.width = (frameView.width * 0.934).toInt()
                                        avatarImage.layoutParams = layoutParams
                                        ImageLoader.loadRounded(
                                            context,
                                            avatarImage,
                                            viewModel.avatarUrl.value,
                                            10f, R.mipmap.nnv
                                        )
                                    }
                                }

                                // Bind listeners
                                val closeView = contentView.findViewById<View>(R.id.jl1)
                                closeView.setOnClickListener(
                                    DismissDialogClickListener(closeView, dialog))
                            }
                    }
                    }
                }
            // Re-enables the title label after 600 ms, whichever branch above ran.
            this.view.postDelayed(DialogReenableRunnable(this.view), 600L)
        }

        class DialogReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 头像地址观察者：把新地址加载到 avatarImage。
     *
     * @property binding 页面绑定。
     */
    private class AvatarUrlObserver(private val binding: ImageTextBinding) : (Any?) -> Unit {
        /**
         * The avatar is loaded without the radius and placeholder that loadRoundedAvatar passes.
         */
        override fun invoke(message: Any?) {
            // Needs a non-null String value, because the cast throws for null or any other type.
            val url = message as String
            binding.let { binding ->
                binding.avatarImage.let { imageView ->
                    ImageLoader.loadRounded(
                        imageView.context,
                        imageView,
                        url,
                    )

                }
            }
        }
    }

    /**
     * 图标资源观察者：值为 0 时隐藏 badgeIcon，否则显示该图片资源。
     *
     * @property binding 页面绑定。
     */
    private class PlaceholderObserver(private val binding: ImageTextBinding) : (Any?) -> Unit {
        override fun invoke(message: Any?) {
            // Null and 0 both hide the badge. Any other value is used directly as an image
            // resource id, so the view model must emit real drawable ids.
            val level = message as Int?
            binding.badgeIcon.let { sView ->

                if (level != null && level.toInt() != 0) {
                    sView.visibility = View.VISIBLE
                    sView.setImageResource(level)
                } else {
                    sView.visibility = View.GONE
                }
            }
        }
    }
}
