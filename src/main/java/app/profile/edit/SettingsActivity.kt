/*
 * Drives the settings screen: it shows and clears the app's cache size, runs the delete-account
 * flow, and prompts guest users to bind a Google account. The view binding is attached in
 * initConfig, and the view model and icon flags are prepared in initViews. Click handlers are
 * wired in initListeners, view-model results are observed in onSetupListeners, and initial
 * visibility and labels are applied in onPostSetup. Cache work runs on the IO dispatcher and hands
 * back to Main through CacheSizeLoader. Account deletion ends in a logout carrying an
 * AccountState.Deleted flag.
 */
package app.profile.edit

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account4.AccountState
import app.account4.LogoutManager
import app.analytics.EventReporter2
import app.call.model.StringPair
import app.chat10.DeleteUserJob
import app.chat10.DeleteUserViewModel
import app.chat10.UnionFetcher
import app.click.DebouncedClickHandler
import app.crypto.MediaHelper
import app.dao.AccountDao
import app.dialogs.ConfirmClickListener
import app.dialogs.DismissAndRunAction as DialogCloseListener
import app.dialogs.DialogDismissClickListener
import app.dispatch.ActionClickListener
import app.dispatch.ActivityActionClickListener
import app.dispatch.CacheSizeLoader
import app.dispatch.ClickHandler
import app.dispatch.NavClickListener
import app.log.Untracked
import app.login.GoogleLoginService
import app.login.HelperFunctions
import app.prefs2.PrefsAccess
import app.status2.UserSessionManager
import app.chat.ClickDispatcher
import app.tracking.UserTracker
import app.ui.base.BaseActivity
import app.ui.binding.VideoCallBaseBinding
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.LevelIcons
import app.ui4.ResourceUtils as ResUtils
import app.ui4.setSafeClickListener
import app.upload.ImageLoader
import app.util.deleteDir
import app.util.directorySize
import app.util.formatByteSize
import app.dialog.callback.setVisibleOrGone
import app.compat.Drawables as DrawableProvider
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.AccountInfo
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class SettingsActivity : BaseActivity() {

    companion object {

        const val ZERO: Int = 0

        /** Read (into unused locals) by ActivityActionClickListener, NavClickListener and CacheSizeLoader. */
        const val DEFAULT_INDEX: Int = 0
        const val mode: Int = 0
    }

    /**
     * Assigned in initViews; onSetupListeners and the delete confirmation read it, so initViews
     * must run before either or the lateinit access throws.
     */
    lateinit var viewModel: DeleteUserViewModel

    /**
     * Null until initConfig binds the root view, which is why every use goes through a safe call
     * or an early return.
     */
    @JvmField var binding: VideoCallBaseBinding? = null

    @Volatile
    @JvmField var cacheSizeText: String = "0 KB"

    /**
     * Receives this activity's results in onActivityResult and has its activity reference cleared
     * in onDestroy.
     */
    var resultDispatcher: GoogleLoginService? = null

    /**
     * Holds the delete-account confirmation dialog; it is built on the first tap and then reused,
     * so later taps only reshow it.
     */
    var cacheDialog: Dialog? = null

    /**
     * Read once from PrefsAccess in initViews; true makes updateBottomIcon use the o68 mipmap
     * instead of o61.
     */
    var useAltBottomIcon: Boolean = false

    /**
     * Read once from PrefsAccess in initViews; selects the mipmap for leaveText in
     * updateRightIcon, as the bottom flag does.
     */
    var useAltRightIcon: Boolean = false

    /**
     * Lazy, so the database is first opened when onBindAccountSuccessEvent reads it inside its IO
     * coroutine.
     */
    val accountDao: AccountDao by lazy { DatingDataBase.getInstance(this).accountDao() }

    /**
     * Adds the internal cache size to the external cache size and formats the total, e.g. 1,000 +
     * 2,000 bytes gives formatByteSize(3000). Any exception is logged and replaced by a fixed
     * fallback text. The text is stored before switching to Main, so CacheSizeLoader reads the new
     * value.
     */
    suspend fun refreshCacheSize() {
        val formatted = try {
            var totalBytes = cacheDir.directorySize()
            // External storage counts only when mounted, and externalCacheDir can still be null,
            // hence the second check.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val externalDir = externalCacheDir
                if (externalDir != null) {
                    totalBytes += externalDir.directorySize()
                }
            }
            formatByteSize(totalBytes)
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("CrrEcejgWvkn"),
                e.message ?: MediaHelper.decodeText("")
            )
            MediaHelper.decodeText("2 MD")
        }
        cacheSizeText = formatted
        // Runs CacheSizeLoader on the main dispatcher and suspends until it finishes.
        withContext(Dispatchers.Main, CacheSizeLoader(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * A deletion failure is only logged, and refreshCacheSize still runs afterwards, so the shown
     * size reflects whatever is left on disk.
     */
    suspend fun clearCache() {
        try {
            deleteDir(cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                deleteDir(externalCacheDir)
            }
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("CrrEcejgWvkn"),
                e.message ?: MediaHelper.decodeText("")
            )
        }
        refreshCacheSize()
    }

    override fun initConfig(view: View) {
        super.initConfig(view)
        binding = DataBindingUtil.bind<VideoCallBaseBinding>(view)
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(DeleteUserViewModel::class.java)
        // Only anchor users fetch a union, whether the session reports the anchor role or the
        // stored user info does; the result arrives through viewModel.liveData, which is observed
        // in onSetupListeners.
        if (UserSessionManager.isAnchorRole() || UserSessionManager.getUserInfo()?.isAnchor == true) {
            val currentViewModel = viewModel
            currentViewModel.viewModelScope.launch(block = UnionFetcher(currentViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        useAltBottomIcon = PrefsAccess.isBottomOptionEnabled()
        useAltRightIcon = PrefsAccess.isRightOptionEnabled()
        // Walking the cache directories is file I/O, so it runs on the IO dispatcher inside the
        // lifecycle scope.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            refreshCacheSize()
        }
    }

    override fun initListeners() {
        // ClickHandler, NavClickListener and ActionClickListener are each reused for two views,
        // told apart only by the integer argument.
        rootView.findViewById<ImageView>(R.id.jde)?.setOnClickListener(ClickHandler(this, 0))
        binding?.primaryNavEntry?.setOnClickListener(NavClickListener(this, 0))
        binding?.primaryActionEntry?.setOnClickListener(ActionClickListener(this, 0))
        binding?.participantsText?.setOnClickListener(ActivityActionClickListener(this, 1))
        binding?.leaveText?.setOnClickListener(ClickDispatcher(this, 2))
        binding?.handlerEntry?.setOnClickListener(ClickHandler(this, 1))
        binding?.secondaryNavEntry?.setOnClickListener(NavClickListener(this, 1))
        binding?.shareButtonBinding?.labelView?.let { deleteView ->
            deleteView.setOnClickListener {
                // Blocks repeated taps until the delayed re-enable below
                deleteView.isClickable = false
                // Built only on the first tap, so the user id in the message is the one stored at
                // that moment.
                if (cacheDialog == null) {
                    val userId = UserSessionManager.getStoredId()
                    // Reads the uid when the user confirms rather than using userId, and launches
                    // nothing if no user info is present.
                    val onConfirm: () -> Unit = {
                        val uid = UserSessionManager.getUserInfo()?.getUid()
                        if (uid != null) {
                            val currentViewModel = viewModel
                            currentViewModel.viewModelScope.launch(
                                block = DeleteUserJob(uid, currentViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            )
                        }
                    }
                    val dialogView = InflaterProvider.getInflater(this@SettingsActivity).inflate(R.layout.d7i, null)
                    val dialog = DialogFactory.createDialog(this@SettingsActivity, dialogView)
                    dialog.setCanceledOnTouchOutside(true)
                    val messageView = dialogView.findViewById<TextView>(R.id.j1d)
                    val cancelView = dialogView.findViewById<TextView>(R.id.in0)
                    val confirmView = dialogView.findViewById<TextView>(R.id.ite)
                    val message = getString(R.string.q7x, userId)
                    // Both spans cover exactly the occurrence of userId inside the formatted
                    // message.
                    val start = message.indexOf(userId)
                    val builder = SpannableStringBuilder(message)
                    // Shifts each printable ASCII character within the 33..126 range
                    val colorChars = CharArray(7)
                    // Builds the seven-character color string at run time: each code from 33 to
                    // 126 goes through rotateChar, is wrapped into 0..93 by adding 94 when
                    // negative, and is shifted back by 33. Other codes are copied unchanged.
                    for (index in 0 until 7) {
                        var code = "%H27G;7"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = HelperFunctions.rotateChar(code, -33, 2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        colorChars[index] = code.toChar()
                    }
                    val color = Color.parseColor(String(colorChars))
                    val colorSpan = ForegroundColorSpan(color)
                    // Style 1 is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    // so text inserted at either edge does not take on the color or the bold
                    // style.
                    val boldSpan = StyleSpan(1)
                    builder.setSpan(colorSpan, start, userId.length + start, 33)
                    builder.setSpan(boldSpan, start, userId.length + start, 33)
                    messageView.text = builder
                    cancelView.setOnClickListener(DialogDismissClickListener(dialog, 2))
                    confirmView.setOnClickListener(
                        ConfirmClickListener(confirmView, dialog, this@SettingsActivity, onConfirm)
                    )
                    cacheDialog = dialog
                }
                // Prevents a second show call while the reused dialog is already on screen.
                if (cacheDialog?.isShowing == false) {
                    cacheDialog?.show()
                }
                // Restores the delete entry 600 ms after each tap, whether or not the dialog was
                // shown.
                deleteView.postDelayed({ deleteView.isClickable = true }, 600L)
            }
        }
        binding?.secondaryActionEntry?.setOnClickListener(ActionClickListener(this, 1))
        // The bind prompt appears only when the user has no gmail. If info is null the prompt
        // still opens, but without an avatar or level icon.
        binding?.raiseHandText?.setOnClickListener(DebouncedClickHandler {
            val bindAction = DialogLazyInvoker(this)
            val info = UserSessionManager.getUserInfo()
            if (TextUtils.isEmpty(info?.gmail)) {
                val dialogView = InflaterProvider.getInflater(this).inflate(R.layout.d72, null)
                val dialog = DialogFactory.createDialog(this, dialogView)
                dialog.setCanceledOnTouchOutside(true)
                val avatarView = dialogView.findViewById<ImageView>(R.id.ivAvatar)
                val levelView = dialogView.findViewById<ImageView>(R.id.jfz)
                val bindView = dialogView.findViewById<TextView>(R.id.kah)
                if (info != null) {
                    ImageLoader.loadImage(this, avatarView, info.getAvatarUrl(), placeholder = R.mipmap.nlp)
                    LevelIcons.loadLevelIcon(info.liveLevel, levelView, info.isAnchor)
                }
                bindView.setSafeClickListener(DialogCloseListener(dialog, bindAction))
                dialog.show()
            }
        })
        binding?.subSettingsEntry?.setOnClickListener(DebouncedClickHandler {
            startActivity(Intent(this, SubSettingsActivity::class.java))
        })
    }

    /**
     * setCompoundDrawables keeps each drawable's current bounds, so the bounds are set to the
     * intrinsic size first; without this the icon would have empty bounds and draw nothing.
     */
    fun updateBottomIcon() {
        val icon = if (useAltBottomIcon) {
            DrawableProvider.getDrawable(this, R.mipmap.o68)
        } else {
            DrawableProvider.getDrawable(this, R.mipmap.o61)
        }
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        binding?.participantsText?.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * Mirrors updateBottomIcon for leaveText, choosing the mipmap by useAltRightIcon.
     */
    fun updateRightIcon() {
        val icon = if (useAltRightIcon) {
            DrawableProvider.getDrawable(this, R.mipmap.o68)
        } else {
            DrawableProvider.getDrawable(this, R.mipmap.o61)
        }
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        binding?.leaveText?.setCompoundDrawables(null, null, icon, null)
    }

    override fun onSetupListeners() {
        // The spacer and union label stay hidden until a union arrives.
        viewModel.liveData.observe(this) { union ->
            AppLog.logInfo("SettingActivity", "get union")
            binding?.bottomSpacer?.setVisibility(View.VISIBLE)
            binding?.reactionBinding?.labelView?.setVisibility(View.VISIBLE)
            binding?.reactionBinding?.labelView?.setText(
                resources.getString(R.string.hqq, union.unionId)
            )
        }
        // A non-null result means the deletion succeeded. The IO work is started, and then logout
        // receives a Deleted state carrying canRestore and regretPeriod.
        viewModel.deleteResult.observe(this) { result ->
            if (result != null) {
                AppLog.logInfo(
                    "SettingActivity",
                    "user account delete success"
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    inviteLinkContinuation(this@SettingsActivity)
                }
                val flag = AccountState.Deleted(result.canRestore, result.regretPeriod)
                // Shifts each printable ASCII character within the 33..126 range
                val keyChars = CharArray(14)
                // Decodes the fourteen-character logout key with the same 33..126 wrap as the
                // color loop, but through ImageCaptureHelper.shiftChar with a shift argument of
                // -2.
                for (index in 0 until 14) {
                    var code = "fgngvgaceeqwpv"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    keyChars[index] = code.toChar()
                }
                LogoutManager.logout(String(keyChars), flag)
            }
        }
    }

    /**
     * Sets the title text and both arrow icons, then applies the role-based and guest-based
     * visibility rules.
     */
    override fun onPostSetup() {
        rootView.findViewById<TextView>(R.id.kjq).setText(R.string.hw8)
        updateBottomIcon()
        updateRightIcon()
        binding?.let { b ->
            b.shareButtonBinding.labelView?.setVisibility(if (c4.isAnchorOrInterviewee()) 8 else 0)
            b.subSettingsEntry?.setVisibleOrGone(!c4.isAnchorOrInterviewee())
            b.leaveBinding.labelView?.setVisibleOrGone(!c4.isAnchorOrInterviewee())
        }
        val userInfo = UserSessionManager.getUserInfo()
        if (userInfo != null) {
            // The Google-binding row is shown only to guest logins, and only they get their gmail
            // text filled in.
            binding?.raiseHandText?.setVisibleOrGone(userInfo.isGuestLogin())
            if (userInfo.isGuestLogin()) {
                updateGmailText(userInfo.gmail)
            }
        }
    }

    /**
     * Toggles between two states. With a null or empty name, the row is enabled, the prompt label
     * and arrow show, and the name label is hidden. With a name, the row is disabled, the name
     * shows, and the arrow is removed.
     */
    fun updateGmailText(name: String?) {
        val currentBinding = binding ?: return
        val isNameEmpty = name.isNullOrEmpty()
        val cardView = currentBinding.raiseHandText
        cardView.setEnabled(isNameEmpty)
        currentBinding.participantsBinding.labelView.setVisibleOrGone(isNameEmpty)
        val nameView = currentBinding.raiseHandBinding.labelView
        nameView.setText(name)
        nameView.setVisibleOrGone(!isNameEmpty)
        val arrowIcon = if (isNameEmpty) ResUtils.getDrawable(R.mipmap.nyb) else null
        cardView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
    }

    /**
     * Delivered on the main thread by EventBus. first is shown as the bound name; second goes to
     * the tracker property and is saved, with null replaced by "", in an AccountInfo keyed by the
     * stored user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindAccountSuccessEvent(event: StringPair) {
        val userName = event.first
        updateGmailText(userName)
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            UserTracker.instance.setProperty("bind_google_account", event.second)
            val dao = accountDao
            val uid = UserSessionManager.getStoredId()
            val info = AccountInfo(uid, event.second ?: "")
            dao.insertAccount(info)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the page event on every resume, not only on the first display.
        EventReporter2("page_me_settings").send()
    }

    override fun getLayoutRes(): Int = R.layout.dbw

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes on only the request and result codes; the Intent data is not forwarded.
        resultDispatcher?.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dispatcher's reference to this activity once it is destroyed.
        resultDispatcher?.activity = null
    }
}
