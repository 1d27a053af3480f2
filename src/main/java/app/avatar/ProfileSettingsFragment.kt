/*
 * Shows the user's profile settings as a list of option rows with a four-column content grid
 * below, and turns a tapped row into an editor screen, dialog or picker. ProfileSettingsViewModel
 * holds the rows, addressed by id 1 to 8, and ProfileViewModel submits edits. A submission shows
 * the shared loading dialog, and the ProfileViewModel success or error observer dismisses it.
 * Event-bus subscribers patch row values in place and redraw the list. initView must run before
 * initObservers, initData and initListeners, because they read the lateinit view models, adapter
 * and spacing it sets.
 */
package app.avatar

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.model.IndexFlagPair
import app.analytics.EventReporter2
import app.call.model.DeleteCompleted
import app.call.model.LabelWrapper
import app.call.model.PrivateUpdateEvent
import app.call.model.TextListWrapper
import app.call.model.UserInfoHolder
import app.callback7.MultiCallback
import app.chat.ActionDispatcher
import app.chat.ClickDispatcher
import app.chat.list.ClickHandler
import app.chat.list.ContentAdapter
import app.chat.list.SettingAdapter
import app.chat.route.LabelPair
import app.chat10.ContentViewModel
import app.chat10.MediaUploadViewModel
import app.chat10.PendingValueForwarder
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.compat.AppHelper
import app.content.ContentGridFragment
import app.dating.anchor.InterestActivity
import app.decoration.SpacingDecoration
import app.dialog6.PickerDialogs
import app.dialog6.TimeSelectListener
import app.dialogs.ClickHandler as DialogClickHandler
import app.dialogs.ConfirmListener
import app.dialogs.DialogResultCallback
import app.dialog6.StringCallback
import app.dialogs.DialogCancelListener2
import app.dialogs.ValueBinder
import app.dispatch.DispatchHandler
import app.decoration.SpaceItemDecoration as GridSpacingDecoration
import listener.BindingDismissListener
import app.log.Reporter
import app.log.Untracked
import app.ui8.ClickDispatcher as CancelClickListener
import app.profile.edit.ChangeNicknameActivity
import app.profile.edit.GoodAvatarCaseActivity
import app.profile.edit.IntroEditActivity
import app.profile.edit.ProfessionEditActivity
import app.profile.edit.TagSelectActivity
import app.ui4.ResourceUtilsKt
import app.session.HomeTabs
import app.status2.UserSessionManager
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui.base.BaseFragment
import app.ui.binding.RecyclerBaseBinding2
import app.ui4.DensityUtil
import app.ui4.DialogFactory
import app.ui4.TabKind
import app.ui4.ToastUtil
import app.ui9.SplashScreen
import utils.CommonUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.SettingOption
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharMath
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

// Reverses the character shift applied to the encoded literals in this file
private fun String.decoded(): String {
    val chars = CharArray(length)
    for (i in 0 until length) {
        var code = this[i].code
        // Only codes from 33 to 127 are shifted. Spaces, control characters and non-ASCII
        // characters are copied through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.offsetMod(code, -33, -2, 94)
            // A negative result is wrapped once by adding 94, so that after adding 33 the
            // character lands back in the range 33 to 126.
            if (shifted < 0) shifted += 94
            code = shifted + 33
        }
        chars[i] = code.toChar()
    }
    return String(chars)
}

@Untracked
class ProfileSettingsFragment : BaseFragment(), TimeSelectListener {
    /**
     * Row adapter for the settings list. It is created in initView and shared by initData, the
     * observers and the event handlers.
     */
    private lateinit var adapter: SettingAdapter
    private lateinit var userViewModel: ProfileViewModel
    lateinit var settingsViewModel: ProfileSettingsViewModel
    private lateinit var popupHelper: ContentGridFragment
    /**
     * Gap in pixels between setting rows. It is computed in initView as 15dp and read by
     * initData's SpacingDecoration.
     */
    private var dividerSpacing: Int = 0

    override fun onTimeSelected(timestamp: Long) {
        // The pattern string is decoded at runtime. The formatted text is then parsed back by
        // AppHelper.parseTimestamp, so the submitted birthday is whatever value that parse
        // returns, turned into a string.
        val format = "{{{{/OO/ff".decoded()
        val timeStr = SimpleDateFormat(format, Locale.getDefault()).format(Date(timestamp))
        val host = activity
        // The loading dialog is shown only while the host activity exists and is not finishing.
        // The profile is submitted either way, and the dialog is closed later by the success or
        // error observer.
        if (host != null && !ActivityStateHelper.isFinishing(host))
            dialog?.show()
        userViewModel.submitProfile(birthday = AppHelper.parseTimestamp(timeStr).toString())
    }

    override fun initView() {
        dividerSpacing = DensityUtil.dp2px(context, 15f)
        userViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        settingsViewModel = ViewModelProvider(this).get(ProfileSettingsViewModel::class.java)

        adapter = SettingAdapter()
        // The rows are filled from the cached session user only if one exists. Otherwise the list
        // stays empty until a later update arrives.
        UserSessionManager.getUserInfo()?.let { settingsViewModel.populateSettings(it) }
        EventReporter2("gfkvartqhkngarcigaujqy".decoded()).send()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun auditPass(pair: LabelPair) {
        if (pair.second == "nickname")
            lifecycle.coroutineScope.launch {
                val info = UserSessionManager.fetchUserInfo()
                settingsViewModel.liveData.value?.firstOrNull { it.id == 1 }?.let {
                    // Row 1 holds the nickname. A null fetch result or a null nickname keeps the
                    // old text.
                    it.value = info?.getNickName() ?: it.value
                    adapter.notifyDataSetChanged()
                }
            }
    }

    override fun initObservers() {
        // Nothing is observed if the fragment has no context at this point.
        context?.let { ctx ->
            userViewModel.liveData.observe(this) { info ->
                settingsViewModel.changedValues.clear()
                settingsViewModel.updateOptionValue(settingsViewModel.findOption(3), ProfileSettingsViewModel.formatBirthday(info))
                // The gender row falls back to R.string.heh when the info is neither male nor
                // female. Row 2's click handler relies on that same string to decide whether the
                // gender may still be chosen.
                settingsViewModel.updateOptionValue(settingsViewModel.findOption(2), ResourceUtilsKt.getString2(if (info.isMale()) R.string.hhi else if (info.isFemale()) R.string.qck else R.string.heh))
                info.education?.let { e -> settingsViewModel.updateOptionValue(settingsViewModel.findOption(5), e) }
                dialog?.dismiss()
                Reporter.log(UserInfoHolder(info))
                ToastUtil.show(ResourceUtilsKt.getString2(R.string.haq))
            }
            settingsViewModel.language.observe(this) { settingsViewModel.updateOptionValue(settingsViewModel.findOption(4), it) }
            userViewModel.errorMessage.observe(this) {
                dialog?.dismiss()
                ToastUtil.show(it)
            }
            // Each new row list replaces the adapter data wholesale.
            settingsViewModel.liveData.observe(this) { adapter.setNewData(it as List<Any>) }
            settingsViewModel.userInfo.observe(this) { user ->
                settingsViewModel.liveData.value?.firstOrNull { it.id == 1 }?.let {
                    it.value = user?.getNickName() ?: it.value
                    adapter.notifyDataSetChanged()
                }
            }
            // Row taps reach OptionClickObserver through selectedOption rather than directly from
            // the adapter.
            settingsViewModel.selectedOption.observe(this, OptionClickObserver(ctx, this))
            mainViewModel.contentEvent.observe(this, ContentAddedHandler(this))
            mainViewModel.tagList.observe(this, ContentListHandler(this))
            userInfoViewModel.statusLiveData.observe(this, UploadStateHandler(this))
            userInfoViewModel.liveData.observe(this, ErrorMessageHandler(this))
            mainViewModel.loadState.observe(this, LoadMoreStateHandler(this))
        }
    }

    override fun initData() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ProfileSettingsFragment.context)
            addItemDecoration(SpacingDecoration(this@ProfileSettingsFragment.context).apply { spacing = dividerSpacing; orientation = 0 })
            adapter = this@ProfileSettingsFragment.adapter
        }
        binding.listView.run {
            // The content grid uses four columns with 8dp spacing.
            layoutManager = GridLayoutManager(this@ProfileSettingsFragment.context, 4)
            addItemDecoration(GridSpacingDecoration(4, DensityUtil.dp2px(this@ProfileSettingsFragment.context, 8f), false))
            adapter = contentAdapter
        }
        contentAdapter.loadMoreView = SplashScreen()
        // A footer placeholder item is added before any content arrives. removeContents adds one
        // back when the grid drops below eight items.
        contentAdapter.addData(ContentData().apply { isFooter = true })
        UiUtils.setVisibleOrGone(binding.divider, intArrayOf(7, 9, 8).contains(19))
    }

    override fun onViewReady() {
        val views = binding
        if (UserSessionManager.isAnchorUser() && intArrayOf(7, 9, 8).contains(19)) {
            popupHelper = ContentGridFragment(views.rootLayout, this)
            dialog?.let {
                popupHelper.progressDialog = it
                popupHelper.stateHolder = mainViewModel
                popupHelper.mediaViewModel = userInfoViewModel
                popupHelper.observeViewModel()
                popupHelper.progressDialog?.setOnDismissListener(BindingDismissListener(popupHelper, 3))
                // No start call: the controller starts itself (posted from its constructor).
            }
        }
    }

    override fun initListeners() {
        adapter.onItemClickListener = DispatchHandler(this, 13)
        binding.emptyText.setOnClickListener(ReportClickListener(binding.emptyText, binding))
        CommonUtils.postToParent(binding.emptyImage)
        binding.emptyImage.setOnClickListener(ClickDispatcher(this, 14))
        contentAdapter.setOnLoadMoreListener(ActionDispatcher(this, 21), binding.listView)
        contentAdapter.onItemClickListener = MultiCallback(8, this, binding)
    }

    /**
     * Opens GoodAvatarCaseActivity from the empty-state text. The view is made unclickable for 600
     * ms so that a quick double tap cannot start the activity twice.
     */
    class ReportClickListener(private val target: TextView, private val binding: RecyclerBaseBinding2) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.isClickable = false
            val context = binding.rootLayout.context
            val type = "XKFGQ".decoded()
            val intent = Intent(context, GoodAvatarCaseActivity::class.java)
            intent.putExtra("extra_type", type)
            context.startActivity(intent)
            // ClickableResetRunnable re-enables the view after the delay. If the view is detached
            // before then, the post may never run.
            target.postDelayed(ClickableResetRunnable(target), 600)
        }

        internal class ClickableResetRunnable(
            private val target: View
        ) : Runnable {
            override fun run() { target.isClickable = true }
        }
    }

    /**
     * Removes every grid item whose itemId matches any of the given texts. Each text scans the
     * whole list through an iterator, which allows removal during the scan, so duplicate ids are
     * all removed. For example, removing two ids from ten items leaves eight, so no footer is
     * added, while removing three leaves seven and a footer is appended.
     */
    fun removeContents(texts: List<String>) {
        EventReporter2("rtqafgngv".decoded()).send()
        texts.forEach { text ->
            contentAdapter.data.apply {
                iterator().apply {
                    while (hasNext()) if (next().itemId == text) remove()
                }
            }
        }
        if (contentAdapter.data.size < 8)
            contentAdapter.addFooter()
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Function object that asks ContentViewModel to load the given list when it is invoked.
     */
    class ProfileRefreshAction(
        private val fragment: ProfileSettingsFragment,
        private val list: ArrayList<String>
    ) : () -> Unit {
        override fun invoke() { fragment.mainViewModel.loadContents(list) }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(c: TextListWrapper) {
        // The removal happens first, and the completion is reported only afterwards.
        removeContents(c.texts)
        Reporter.log(DeleteCompleted())
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun infoChange(h: UserInfoHolder) {
        // Patches the nickname (1), language (4) and intro (8) rows in place from the received
        // info. Each null field keeps the row's current value, and ids other than these three are
        // left alone.
        settingsViewModel.liveData.value?.forEach({ it.run {
            when(id) {
                1 -> value = h.userInfo.getNickName() ?: value
                4 -> value = h.userInfo.language ?: value
                8 -> value = h.userInfo.intro ?: value
            } }
        })
        adapter.notifyDataSetChanged()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun interestUpdate(h: LabelWrapper) {
        val optValue = h.label
        // A null or empty label is ignored.
        if (!optValue.isNullOrEmpty())
            settingsViewModel.run {
                val option = findOption(7)
                // Row 7 holds the interests. A label equal to the current value is skipped, so it
                // is neither re-rendered nor recorded in changedValues.
                if (optValue != option?.value) {
                    updateOptionValue(option, optValue)
                    changedValues["kpvgtguvu".decoded()] = optValue
                }
            }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(bf: IndexFlagPair) {
        val editIndex = HomeTabs.indexOf(TabKind.Edit)
        if (!firstTab)
            if (bf.index == editIndex) {
                // tabMode is set to -1 before it is passed to fetchContents, so the fetch uses the
                // new value.
                tabMode = -1
                mainViewModel.fetchContents(UserSessionManager.getStoredId(), -1, tabMode, 32, false)
                settingsViewModel.fetchUserInfo()
            }
        firstTab = false
    }

    private var firstTab = true
    var tabMode = 1
    override fun getLayoutResId(): Int = R.layout.n6f
    /**
     * Created on first access and reused, so initData and initListeners work on the same adapter.
     */
    val contentAdapter: ContentAdapter by lazy { ContentAdapter() }
    /**
     * Binds the already-inflated root view. Both !! operators throw if this is read before the
     * root view exists or if binding fails.
     */
    val binding: RecyclerBaseBinding2 by lazy { DataBindingUtil.bind<RecyclerBaseBinding2>(getRootView()!!)!! }

    /**
     * Lazy keeps the first result, null included. If it is first read while there is no context,
     * every later show or dismiss call does nothing.
     */
    val dialog: Dialog? by lazy { context?.let { CommonUtils.createLoadingDialog(it, false, 62) } }
    /**
     * Scoped to this fragment, so repeated ViewModelProvider lookups return the same instance.
     */
    val mainViewModel: ContentViewModel by lazy { ViewModelProvider(this).get(ContentViewModel::class.java) }
    val userInfoViewModel: MediaUploadViewModel by lazy { ViewModelProvider(this).get(MediaUploadViewModel::class.java) }
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(b: PrivateUpdateEvent) { throw NullPointerException() }

    /**
     * The gender dialog's result: the confirm button hands over the chosen gender code, which is
     * saved like the other profile fields; cancel only closes the dialog.
     */
    private class GenderResultListener(private val fragment: ProfileSettingsFragment) : DialogResultCallback {
        /**
         * Saves the chosen gender code through the same submit path as the other profile fields.
         * The success observer then rewrites row 2.
         */
        override fun onDialogResult(dialog: Dialog, value: String) {
            fragment.userViewModel.submitProfile(gender = value)
        }

        override fun onDialogClosed(dialog: Dialog) {}
    }

    /**
     * The education picker's result: the picked label is saved like the other profile fields (the
     * row shows the stored education, and the picker looks it up among the same labels).
     */
    private class DialogResultListener(private val fragment: ProfileSettingsFragment) : StringCallback {
        override fun onStringSelected(value: String) {
            fragment.userViewModel.submitProfile(education = value)
        }
    }

    /**
     * Turns a selected row into its editor. Null rows and rows whose canChange is false are
     * ignored. Ids with no branch here do nothing.
     */
    private class OptionClickObserver (
        private val context: Context, private val fragment: ProfileSettingsFragment
    ) : Observer<SettingOption?> {
        override fun onChanged(option: SettingOption?) {
            if (option == null || !option.canChange) return
            when (option.id) {
                1 -> {
                    val intent = Intent(context, ChangeNicknameActivity::class.java)
                    intent.putExtra("title", option.optionName)
                    context.startActivity(intent)
                }
                // The gender dialog opens only while the row shows the "neither" string. Once a
                // gender is saved, tapping the row has no effect.
                2 -> if (option.value == ResourceUtilsKt.getString2(R.string.heh)) {
                    val callback = GenderResultListener(fragment)
                    val value = option.value
                    val view = InflaterProvider.from(context).inflate(R.layout.dh3, null)
                    val dialog = DialogFactory.createDialog(context, view)
                    // Shared holder for the gender chosen in the dialog
                    val selected = Ref.ObjectRef<String>()
                    // The holder starts empty. The male and female handlers write into it, and the
                    // confirm listener reads it.
                    selected.element = ""
                    val maleView = view.findViewById<TextView>(R.id.kpc)
                    val femaleView = view.findViewById<TextView>(R.id.ke6)
                    val cancelView = view.findViewById<TextView>(R.id.tvCancel)
                    val confirmView = view.findViewById<TextView>(R.id.tvConfirm)
                    maleView.text = ResourceUtilsKt.getString2(R.string.hhi)
                    maleView.setOnClickListener(ClickHandler(selected, 3, maleView, femaleView))
                    femaleView.text = ResourceUtilsKt.getString2(R.string.qck)
                    femaleView.setOnClickListener(DialogClickHandler(selected, 1, maleView, femaleView))
                    // Both the cancel button and a back-press cancel report to the same callback,
                    // whose close handler does nothing.
                    cancelView.setOnClickListener(CancelClickListener(4, callback, dialog))
                    confirmView.setOnClickListener(ConfirmListener(selected, callback, dialog, 0))
                    // ValueBinder.bind receives the row's current value along with both gender
                    // views.
                    ValueBinder.bind(maleView, femaleView, value)
                    dialog.setOnCancelListener(DialogCancelListener2(callback, dialog, 0))
                    dialog.show()
                }
                // The picked date returns through this fragment's onTimeSelected.
                3 -> PickerDialogs.showSimpleDatePicker(context, fragment)
                4 -> {
                    // The language editor opens only when the settings view model is editable.
                    if (fragment.settingsViewModel.editable) {
                        val intent = Intent(context, TagSelectActivity::class.java)
                        intent.putExtra("title", option.optionName)
                        context.startActivity(intent)
                    }
                }
                5 -> {
                    val viewModel = fragment.settingsViewModel
                    val callback = DialogResultListener(fragment)
                    val current = viewModel.findOption(5)
                    val keys = viewModel.optionLabels.keys
                    // The wheel starts at the stored education's position among the option labels.
                    // indexOf gives -1 when that value is not among the labels, and 0 is used only
                    // when row 5 is missing.
                    val index = if (current != null) keys.indexOf(current.value) else 0
                    // The picked label goes through PendingValueForwarder together with the view
                    // model before reaching DialogResultListener.
                    PickerDialogs.showWheelPicker(context, keys.toList(), index, PendingValueForwarder(viewModel, callback), null)
                }
                6 -> {
                    val intent = Intent(context, ProfessionEditActivity::class.java)
                    intent.putExtra("title", option.optionName)
                    context.startActivity(intent)
                }
                7 -> {
                    val interest = fragment.settingsViewModel.findOption(7)?.value
                    val intent = Intent(context, InterestActivity::class.java)
                    intent.putExtra("request_from", 33)
                    // The current interests, possibly null, are passed along so the interest
                    // screen can start from them.
                    intent.putExtra("user_interest", interest)
                    context.startActivity(intent)
                }
                8 -> {
                    val intent = Intent(context, IntroEditActivity::class.java)
                    intent.putExtra("title", option.optionName)
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object { const val DEFAULT_FLAG = 0b0 }
}
