/*
 * Hosts the profile editing screen. It inflates ToolbarBinding9 as the root view, embeds
 * ProfileSettingsFragment under a fixed tag, and uses three view models: ProfileViewModel for
 * avatar results, ProfileSettingsViewModel from a shared cached factory for the displayed
 * settings, and ContentViewModel for the real-name state. The two icons open an image picker whose
 * result goes to AvatarPickCallback, while titleText and subtitleText launch loaders in
 * ContentViewModel's scope. Observers turn ContentViewModel state changes into edits of the
 * in-memory userInfo, save it through UserSessionManager and refresh which action is visible.
 * userInfo is assigned in initViews and read by those observers and by updateVisibility, so it
 * must be set before any of them fire.
 */
package app.profile.edit

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.avatar.ProfileSettingsFragment
import app.chat10.CachedViewModelFactory
import app.chat10.ContentViewModel
import app.chat10.LiveRoomLoader
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.chat10.UploadStatusLoader
import app.dispatch.AvatarPickCallback
import app.dispatch.AvatarUpdater
import app.dispatch.ClickHandler
import app.dispatch.LoadImageAction
import app.dispatch.SetImageResourceAction
import app.log.Untracked
import app.picture.select.ActivityFragmentHolder
import app.picture.select.PictureSelectorBuilder
import app.status2.UserSessionManager
import app.ui.base.BaseActivity
import app.ui.binding.ToolbarBinding9
import app.ui.input.BaseEditActivity
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.ToastUtil
import app.upload.ViewStyles
import utils.CommonUtils
import app.widget2.TitleBarHolder
import app.widget2.ViewLazy
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.internal.c4
import kotlinx.coroutines.launch

class EditProfileActivity : BaseActivity() {

    /**
     * Copy of the session user taken in initViews. The observers change it and some write it back
     * with UserSessionManager.saveUserInfo, and updateVisibility reads its inReal flag.
     */
    lateinit var userInfo: UserInfo
    lateinit var avatarViewModel: ProfileViewModel
    /**
     * Obtained through CachedViewModelFactory.INSTANCE rather than the default factory. onDestroy
     * clears that factory's cache once none of the listed related activities remain.
     */
    lateinit var profileViewModel: ProfileSettingsViewModel
    /**
     * Created on first access. The errorMessage observer dismisses it only when it is currently
     * showing.
     */
    val loadingDialog: Dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    private val editViewModel: ContentViewModel by lazy { ViewModelProvider(this).get(ContentViewModel::class.java) }
    private val editTag = "editTag"

    /**
     * Inflated once on first access, with no synchronization. Because getLayoutRes returns 0,
     * createRootView hands this binding's root to the base class instead.
     */
    private val bindingHolder: ToolbarBinding9 by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarBinding9.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    val binding: ToolbarBinding9
        get() = bindingHolder

    override fun shouldUseLightNav(): Boolean = true

    override fun createRootView(): View {
        return bindingHolder.root
    }

    private val titleBarHolder: TitleBarHolder by ViewLazy.of { binding.root }

    override fun onInitViews() {
        titleBarHolder.backButton?.setOnClickListener(ClickHandler(this, 2))

        // Both icons run the same picker flow. Each tap sets isClickable to false, and a callback
        // posted 600 ms later turns it back on, so repeated taps in that window are ignored.
        bindingHolder.backIcon.apply {
            setOnClickListener {
                // Prevent double tap
                isClickable = false
                openImagePicker(this@EditProfileActivity)
                postDelayed({ isClickable = true }, 600)
            }
        }

        bindingHolder.moreIcon.apply {
            setOnClickListener {
                // Prevent double tap
                isClickable = false
                openImagePicker(this@EditProfileActivity)
                postDelayed({ isClickable = true }, 600)
            }
        }

        // Visible only when inReal is false and the role check in updateVisibility passes. It
        // starts UploadStatusLoader, the same loader initViews launches on entry.
        bindingHolder.titleText.apply {
            setOnClickListener {
                // Prevent double tap
                isClickable = false
                // The join runs in the scope from c4.getViewModelScope(editViewModel), so it is cancelled
                // together with that scope rather than with a view.
                c4.getViewModelScope(editViewModel).launch(block = UploadStatusLoader(editViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                postDelayed({ isClickable = true }, 600)
            }
        }

        // Visible only when inReal is true and the role check passes. It starts LiveRoomLoader in
        // the same view model scope.
        bindingHolder.subtitleText.apply {
            setOnClickListener {
                // Prevent double tap
                isClickable = false
                c4.getViewModelScope(editViewModel).launch(block = LiveRoomLoader(editViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                postDelayed({ isClickable = true }, 600)
            }
        }
    }

    override fun initViews() {
        DensityUtil.adjustDensity(this, 15f)

        // Initialize Avatar ViewModel
        avatarViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // Initialize Profile ViewModel
        profileViewModel =
            ViewModelProvider(this, CachedViewModelFactory.INSTANCE).get(ProfileSettingsViewModel::class.java)

        // Check user login status
        val currentUserInfo = UserSessionManager.getUserInfo()
        // Without a logged-in user the screen closes before userInfo is assigned.
        // populateSettings, the page event and the initial load are then all skipped.
        if (currentUserInfo == null) {
            finish()
            return
        }

        // Save user info and populate settings
        userInfo = currentUserInfo
        profileViewModel.populateSettings(currentUserInfo)

        // Report page view event
        EventReporter2("edit_profile_page_show").send()

        // Initial status request on entry, identical to what a tap on titleText launches.
        c4.getViewModelScope(editViewModel).launch(block = UploadStatusLoader(editViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    override fun onSetupListeners() {
        // Observe error messages from avatar ViewModel
        avatarViewModel.errorMessage.observe(this, Observer { message: String? ->
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            ToastUtil.showShortToast(message)
        })

        // Observe avatar URL changes
        profileViewModel.avatarUrl.observe(this, Observer(LoadImageAction(this)))

        // Observe avatar badge changes
        profileViewModel.avatarAuditBadge.observe(this, Observer(SetImageResourceAction(this)))

        // Observe result messages from avatar ViewModel
        avatarViewModel.resultMessage.observe(this, Observer(AvatarUpdater(this)))

        // Observe loading state
        editViewModel.loadingState.observe(this, Observer { isLoading: Boolean ->
            if (isLoading) {
                // A true loadingState marks the user as real-name verified and saves the user. The
                // visibility refresh then shows subtitleText if the role check passes.
                userInfo.inReal = true
                UserSessionManager.saveUserInfo(userInfo)
                updateVisibility(this)
            }
        })

        // Observe refreshing state
        editViewModel.refreshingState.observe(this, Observer { isRefreshing: Boolean ->
            if (isRefreshing) {
                // A true refreshingState resets the user: inReal becomes false, the avatar URL is
                // emptied and the audit status is set to "1". The user is then pushed to
                // profileViewModel and saved before the visibility refresh.
                userInfo.inReal = false
                userInfo.setAvatarUrl("")
                userInfo.avatarAuditStatus = "1"
                profileViewModel.updateAvatar(userInfo)
                UserSessionManager.saveUserInfo(userInfo)
                updateVisibility(this)
            }
        })

        // Observe error messages from edit ViewModel
        editViewModel.errorMessage.observe(this, Observer { message: String ->
            if (message.isNotEmpty()) {
                // Empty strings are dropped, so no blank toast appears.
                ToastUtil.showLongToast(message)
            }
        })

        // Observe empty state
        editViewModel.emptyState.observe(this, Observer { isInReal: Boolean ->
            userInfo.inReal = isInReal
            // Unlike the two observers above, this copies the value into userInfo without calling
            // saveUserInfo, so the change stays in memory only.
            updateVisibility(this)
        })
    }

    override fun onPostSetup() {
        window.setBackgroundDrawableResource(R.color.ae0)
        titleBarHolder.apply {
            titleText?.text = ViewStyles.getString3(R.string.q9h)
            divider?.visibility = View.GONE
        }

        // Add ProfileSettingsFragment to toolbar container
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // After recreation the FragmentManager may already hold the fragment under editTag.
        // Showing that fragment instead of adding a new one avoids stacking a second
        // ProfileSettingsFragment in toolbarContainer.
        val existingFragment = fragmentManager.findFragmentByTag(editTag)

        if (existingFragment != null) {
            transaction.show(existingFragment)
            AppLog.logDebug("xhs-log", "survive")
        } else {
            transaction.add(binding.toolbarContainer.id, ProfileSettingsFragment::class.java, null, editTag)
        }

        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clear the cache only when no other profile-related activity is left
        if (!ActivityStack.hasActivityOf(EditProfileActivity::class.java) &&
            !ActivityStack.hasActivityOf(BaseEditActivity::class.java) &&
            !ActivityStack.hasActivityOf(TagSelectActivity::class.java) &&
            !ActivityStack.hasActivityOf(ChangeNicknameActivity::class.java)
        ) {
            // Clears the cache of the factory that profileViewModel was obtained from, but only
            // once none of the four activity types is left in ActivityStack.
            CachedViewModelFactory.clearCache()
        }
    }

    companion object {
        /**
         * Configures a single-image picker: compressed at quality 30, GIFs excluded, crop locked
         * to a 3:4 ratio. The selection is delivered to AvatarPickCallback for this activity.
         */
        private fun openImagePicker(activity: EditProfileActivity) {
            val fragmentHolder = ActivityFragmentHolder.of(activity)
            val picker = PictureSelectorBuilder(fragmentHolder, 1)
            picker.applyImageEngine()

            picker.config.apply {
                isCompress = true
                compressQuality = 30
                maxSelectNum = 1
                isGif = false
                enableCrop = true
            }
            picker.setAspectRatio(3, 4)

            // The camera option is turned off whenever c4.isAnchorOrInterviewee() returns true.
            if (c4.isAnchorOrInterviewee()) {
                picker.config.isCamera = false
            }

            picker.forResult(AvatarPickCallback(activity))
        }

        /**
         * Shows either titleText or subtitleText depending on the real-name state, or hides both.
         */
        private fun updateVisibility(activity: EditProfileActivity) {
            // Both actions stay hidden when 19 is one of these ids
            val excludedIds = intArrayOf(7, 9, 8)

            // showActions starts false, so when c4.isAnchorOrInterviewee() is false neither action
            // is shown. 19 equals none of 7, 9 and 8, so the loop never clears the flag and the
            // role check alone decides.
            var showActions = false
            if (c4.isAnchorOrInterviewee()) {
                showActions = true
                for (id in excludedIds) {
                    if (19 == id) {
                        showActions = false
                        break
                    }
                }
            }

            // Example: with the role check true and inReal true, titleText becomes GONE and
            // subtitleText VISIBLE. With inReal false, the reverse happens.
            if (showActions) {
                if (activity.userInfo.inReal) {
                    activity.binding.titleText.visibility = View.GONE
                    activity.binding.subtitleText.visibility = View.VISIBLE
                } else {
                    activity.binding.titleText.visibility = View.VISIBLE
                    activity.binding.subtitleText.visibility = View.GONE
                }
            } else {
                activity.binding.titleText.visibility = View.GONE
                activity.binding.subtitleText.visibility = View.GONE
            }
        }
    }
}
