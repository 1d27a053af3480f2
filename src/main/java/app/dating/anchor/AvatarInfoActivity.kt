/*
 * Lets the signed-in user pick, preview and upload an avatar, then sends them to MainActivity.
 * Tapping the avatar, or tapping save before anything is picked, opens the picture selector. A
 * picked image is stored in selectedMedia, shown with rounded corners, and turns the save button
 * into a confirm button. Confirming starts an upload on MediaUploadViewModel, and its
 * messageLiveData result either goes home directly or first submits the profile through
 * ProfileViewModel. Both view models are read with !!, so initViews must create them before
 * onSetupListeners or any click runs.
 */
package app.dating.anchor

import android.app.Dialog
import utils.CommonUtils
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.chat10.AvatarUploadTask2
import app.chat10.ClearCacheJob
import app.chat10.MediaUploadViewModel
import app.chat10.ProfileViewModel
import kotlinx.coroutines.GlobalScope
import app.main.MainActivity
import app.picture.select.ActivityFragmentHolder
import app.picker.PictureResultListener
import app.picture.select.PictureSelectorBuilder
import app.status2.UserSessionManager
import app.ui.base.BaseActivity
import app.databinding2.AvatarInfoBinding
import app.ui4.ActivityStack
import app.ui4.DensityUtil
import app.ui4.ToastUtil
import app.widget2.ViewLazy
import com.bumptech.glide.Glide
import app.compat.Drawables as DrawableUtils
import com.meldedor.videocall.R
import com.luck.picture.lib.entity.LocalMedia
import com.bumptech.glide.request.RequestOptions
import picker.AvatarPickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.upload.ViewStyles
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AvatarInfoActivity : BaseActivity(), View.OnClickListener {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Selector holder for the first picker, created on first use; the crop picker in onReselect
     * builds its own holder instead.
     */
    private val pictureSelector by lazy { ActivityFragmentHolder.create(this) }

    private var profileViewModel: ProfileViewModel? = null

    /**
     * Null until a pick arrives, and its nullness decides whether save uploads or opens the
     * picker.
     */
    private var selectedMedia: LocalMedia? = null
    private var avatarViewModel: MediaUploadViewModel? = null
    /**
     * Shown when confirming, dismissed on navigation home or by either error observer.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Lazy because converting 9dp to pixels needs the activity as a context.
     */
    private val roundedOptions by lazy {
        RequestOptions().transform(
            CenterCrop(), RoundedCorners(
                DensityUtil.dp2px(this, 9f)
            )
        )
    }

    // True unless the signed-in user is known to be male.
    private val isMale: Boolean by lazy {

        val user = UserSessionManager.getUserInfo()
        !(user?.isMale() == true)
    }

    /**
     * Inflated once on first access; createRootView hands its root to the base class.
     */
    private val binding: AvatarInfoBinding by lazy(LazyThreadSafetyMode.NONE) {

        AvatarInfoBinding.inflate(layoutInflater)
    }

    private val toolbarViews = ViewLazy.lazyView { binding.toolbar }

    override fun createRootView(): android.view.View = binding.root

    override fun getLayoutRes(): Int = 0

    override fun onInitViews() {
        toolbarViews.value.ivIcon?.setOnClickListener(this)
        toolbarViews.value.tvAction?.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvSave.setOnClickListener {

            // Disabled for 600 ms (re-enabled below), so repeated taps in that window do nothing.
            binding.tvSave.isClickable = false

            // Returns whether media is selected and, if so, also restyles the button as a confirm
            // button.
            if (updateConfirmButton()) {
                val eventReporter = EventReporter2("info_avatar_confirm")
                eventReporter.putParam("info_avatar_local", selectedMedia?.toString() ?: "")
                eventReporter.sendDefault()
                loadingDialog?.show()

                val viewModel = avatarViewModel!!
                val media = selectedMedia
                viewModel.pendingUpload = null
                // Runs on GlobalScope, so the upload is not cancelled with the activity; its
                // outcome comes back through messageLiveData or liveData observed in
                // onSetupListeners.
                GlobalScope.launch(block = AvatarUploadTask2(viewModel, media, "", null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            } else {
                openAvatarPicker()
            }

            binding.tvSave.postDelayed({ binding.tvSave.isClickable = true }, 600)
        }
    }

    override fun initViews() {
        loadingDialog = CommonUtils.createLoadingDialog(this, false, 62)
        avatarViewModel = ViewModelProvider(this).get(MediaUploadViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    private fun navigateToHome() {
        loadingDialog?.dismiss()
        val intent = Intent(this@AvatarInfoActivity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing task, so MainActivity becomes its
        // root and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun openAvatarPicker() {
        EventReporter2("info_avatar_click").sendDefault()

        val builder = PictureSelectorBuilder(pictureSelector, 1, 0)
        builder.applyImageEngine()
        val config = builder.config
        config.isCompress = true
        config.isUseCustomCamera = true
        config.compressQuality = 30
        config.buttonFeatures = 257
        // onResult previews the first picked item; onReselect opens a second, cropping picker;
        // cancelling does nothing.
        builder.forResult(object : PictureResultListener {

            override fun onResult(result: List<LocalMedia>) {
                showAvatarPreview(result)
                val eventReporter = EventReporter2("info_avatar_camera_pic")
                eventReporter.putParam("info_avatar_local", result[0]?.toString() ?: "")
                eventReporter.sendDefault()
            }

            override fun onReselect() {
                // Single selection without GIFs, cropped to an 83:110 aspect ratio and compressed
                // at quality 30; the result goes to AvatarPickListener.
                val cropBuilder = PictureSelectorBuilder(ActivityFragmentHolder.create(this@AvatarInfoActivity), 1)
                cropBuilder.applyImageEngine()
                val cropConfig = cropBuilder.config
                cropConfig.selectionMode = 1
                cropConfig.isCompress = true
                cropConfig.compressQuality = 30
                cropConfig.isGif = false
                cropBuilder.setAspectRatio(83, 110)
                cropBuilder.setSingleDirectReturn(true)
                cropConfig.enableCrop = true
                cropBuilder.forResult(AvatarPickListener(this@AvatarInfoActivity))
            }

            override fun onCancel() {
            }
        })
    }

    override fun onSetupListeners() {
        // The event is reported even for a null value, but only a non-null value moves on. When
        // the session gender is "M" the user goes straight home; otherwise a cache-clearing job is
        // launched and the profile is submitted, whose liveData then navigates home.
        avatarViewModel!!.messageLiveData.observe(this) {
            val eventReporter = EventReporter2("upload_avatar")
            eventReporter.putParam("avatar_url", it)
            eventReporter.sendDefault()

            if (it != null) {
                val isMale = UserSessionManager.getUserInfo()?.getGender() == "M"
                if (isMale) {
                    navigateToHome()
                } else {
                    val viewModel = profileViewModel!!
                    viewModel.viewModelScope.launch(block = ClearCacheJob(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    profileViewModel!!.submitProfile()
                }
            }
        }


        // Any emission counts as success here, whatever its value.
        profileViewModel!!.liveData.observe(this) {
            navigateToHome()
        }
        // On failure the user stays on this screen with the dialog closed and can confirm again.
        profileViewModel!!.errorMessage.observe(this) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToast(it)
        }
        avatarViewModel!!.liveData.observe(this) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToast(it)
        }
    }

    override fun onPostSetup() {

        // When the isMale property is false, the toolbar shows the action text and hides the icon;
        // when it is true, only the action is hidden.
        if (!isMale) {
            toolbarViews.value.tvAction?.setText(R.string.toolbar_action_text)
            toolbarViews.value.ivIcon?.visibility = View.GONE
        } else {
            toolbarViews.value.tvAction?.visibility = View.GONE
        }

        val userInfo = UserSessionManager.getUserInfo()
        // With no session user, the age and title views keep their layout defaults.
        if (userInfo != null) {
            ViewStyles.applyUserBadge(binding.tvAge, userInfo)
            binding.tvAge.text = userInfo.getAge().toString()
            binding.tvTitle.text = userInfo.getNickName()
        }

        EventReporter2("info_avatar_show").sendDefault()
    }

    /**
     * Only ever switches the button to the confirm style and never reverts it; clearing
     * selectedMedia would leave the old style showing.
     */
    private fun updateConfirmButton(): Boolean {
        val selected = selectedMedia != null
        if (selected) {
            binding.tvSave.setText(R.string.avatar_confirm)
            binding.tvSave.background = DrawableUtils.getDrawable(this, R.drawable.bg_avatar_confirm)
        }
        return selected
    }

    fun showAvatarPreview(result: List<LocalMedia?>) {
        // Ignores an empty result, and skips a destroyed activity, which Glide cannot start a load
        // for.
        if (result.isNotEmpty() && !isDestroyed) {
            selectedMedia = result[0]
            updateConfirmButton()

            val imagePath = avatarViewModel!!.getMediaPath(result[0])

            Glide.with(this)
                .load(imagePath)
                .apply(roundedOptions)
                .into(binding.ivAvatar)
        }
    }


    override fun onClick(view: View?) {

        // Ids not listed here, and a null view, fall through without action.
        when (view?.id) {
            R.id.btnBack -> {
                onBackPressed()
                EventReporter2("info_avatar_back").sendDefault()
            }

            R.id.ivAvatar -> {
                openAvatarPicker()
            }

            R.id.btnSkip -> {
                navigateToHome()
                EventReporter2("upload_skip").sendDefault()
            }

        }
    }

    /**
     * Elapsed-realtime milliseconds of the last back press that showed the toast; starting at 0
     * means the first press normally only shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * When the isMale property is true, every key, not only back, calls onBackPressed and returns
     * false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isMale) {
            onBackPressed()
            return false
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A second back press within two seconds closes every activity.
                if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                    lastBackPressTime = SystemClock.elapsedRealtime()
                    ToastUtil.showShortToastResource(R.string.press_back_again_to_exit)
                } else {
                    ActivityStack.finishAll()
                }
                return true
            }
            // Keys other than back get the default handling.
            return super.onKeyDown(keyCode, event)
        }
    }
}
