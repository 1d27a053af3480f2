package app.anchor

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.browse.CountdownState
import app.browse.CountdownTickCoroutine
import app.cipher.ShiftMath
import app.common.CommonExt
import app.databinding2.ProfileBinding3
import kotlinx.coroutines.CoroutineStart
import app.image.loader.ImageLoader
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import app.telemetry3.ViewUtils
import unnamed.CharShift
import app.dialog.callback.clearListener
import app.ui.base.BaseDialogFragment
import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.getFormattedString
import app.util.AppUtils
import app.util.ClearTask
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import kotlinx.coroutines.launch

/**
 * Restores a literal that is stored with shifted character codes.
 */
private fun decodeShifted(encoded: String): String {
    // Builds the result one character at a time, so the returned string always has the same length
    // as the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes from 33 to 127 are remapped; spaces, control characters and anything above
        // 127 are copied through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shiftMod(code, -33, -2, 94)
            // A negative result from shiftMod is lifted by 94 so that adding 33 below lands back
            // at code 33 or higher.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

/**
 * 主播信息弹窗
 */
class AnchorInfoDialog : BaseDialogFragment() {
    /**
     * Set only in getBinding; reading it, or dialogBinding, before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileBinding: ProfileBinding3
    private val dialogBinding: ProfileBinding3
        get() = profileBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the countdown job and its
     * LiveData outlive a configuration change of the dialog.
     */
    private lateinit var anchorViewModel: CountdownState

    /**
     * Null when there are no arguments or the stored value is not an AnchorInfo, in which case
     * onContentReady leaves the profile views untouched.
     */
    private val anchorInfo: AnchorInfo? by lazy {
        arguments?.getSerializable(decodeShifted("mg{akpxkvgawugt")) as? AnchorInfo
    }

    /**
     * Falls back to an empty string; both click handlers pass this value to acceptConnect.
     */
    private val sourceValue: String by lazy {
        arguments?.getString(decodeShifted("mg{ankxgakf")) ?: ""
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * The view model must be assigned before the binding's settings variable, because the layout
     * reads it; onContentReady and setupListeners both depend on these two fields.
     */
    override fun getBinding(): ViewDataBinding {
        anchorViewModel = ViewModelProvider(this).get(CountdownState::class.java)
        profileBinding = ProfileBinding3.inflate(layoutInflater)
        dialogBinding.profile = this
        dialogBinding.settings = anchorViewModel
        return dialogBinding
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun onContentReady() {
        // Together with isCancelableOnTouchOutside returning false, this leaves dismiss() calls as
        // the only way the dialog closes.
        isCancelable = false
        // Clearing finished before observing means the observer added below first receives null
        // rather than a value left over from an earlier run.
        anchorViewModel.finished.setValue(null)
        val viewModel = anchorViewModel
        // Starts the countdown only when no countdown job is running yet
        if (viewModel.countdownJob?.isActive != true) {
            // The countdown restarts at 10 seconds with matching text, and the job runs in the
            // view model's scope rather than the fragment's.
            viewModel.countdownSeconds = 10
            viewModel.countdownText.setValue(getFormattedString(R.string.hsc, 10))
            viewModel.countdownJob = CommonExt.scopeOf(viewModel).launch(block = CountdownTickCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        }
        // Observed with the fragment as owner, so CloseEventAction stops receiving updates once
        // the dialog is destroyed.
        anchorViewModel.finished.observe(this, CloseEventAction(this))
        anchorInfo?.apply {
            val authTextView = dialogBinding.titleText
            // The age goes into titleText, whose background depends on the gender checks; when
            // neither matches, all compound drawables are cleared.
            authTextView.text = age.toString()
            when {
                isMale() -> {
                    AppUtils.setDrawableBackground(authTextView, R.mipmap.oaz, R.drawable.eah)
                }

                isFemale() -> {
                    AppUtils.setDrawableBackground(authTextView, R.mipmap.ohx, R.drawable.eeb)
                }

                else -> {
                    authTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
            val country = anchorInfo?.country
            val statusTextView = dialogBinding.statusText
            // A null or empty country hides statusText entirely instead of showing a blank label.
            if (country.isNullOrEmpty()) {
                statusTextView.visibility = View.GONE
            } else {
                statusTextView.visibility = View.VISIBLE
                statusTextView.text = country
            }
            // The icon is shown only for a non-null level of 0 or more; for example, null gives
            // false (gone) and 0 gives true (visible).
            ViewUtils.setVisibleOrGone(dialogBinding.headerIcon, anchorInfo?.anchorLevel?.let{
                return@let it >=0
            }?:false)
            // A missing level is passed as -1, the same case in which the icon was just hidden.
            LevelIcons.loadLevelIcon(
                anchorInfo?.anchorLevel ?: -1,
                dialogBinding.headerIcon,
                true
            )
            dialogBinding.subtitleText.text = anchorInfo?.nickname
            ImageLoader.loadWithPlaceholderDefaults(
                dialogBinding.avatarSection.ivAvatar.context,
                dialogBinding.avatarSection.ivAvatar,
                anchorInfo?.avatarUrl,
                placeholderRes = R.mipmap.nlp,
            )
        }
        // An analytics event is sent each time content becomes ready, whether or not anchorInfo
        // was present.
        val popValue = decodeShifted("ujqy")
        val popEvent = EventReporter2(CommonExt.decode("Kpxkvgarm"))
        popEvent.putParam(CommonExt.decode("v{rg"), popValue)
        popEvent.send()
    }

    override fun setupListeners() {
        val detailButton = dialogBinding.detailText
        detailButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabling the button until the delayed re-enable 600 ms later keeps rapid taps
                // from firing several acceptConnect requests.
                detailButton.isClickable = false
                lazyDialog?.show()
                // This button sends mode 2 and the footer button sends mode 1, both with
                // sourceValue.
                val request = ServiceFactory.createService(LiveApi::class.java, true, true)
                    .acceptConnect(sourceValue, 2).toFlowWrapper()
                // The request runs in the view model's scope, while its data is observed with the
                // fragment as lifecycle owner.
                request.observeWithoutOwner(CommonExt.scopeOf(anchorViewModel), CoroutineStart.DEFAULT)
                request.dataObserver.observe(
                    this@AnchorInfoDialog,
                    AnchorInfoAction(this@AnchorInfoDialog)
                )
                // Errors are observed without an owner; on failure the loading dialog is hidden,
                // the code and message are tracked and logged, and the dialog closes.
                request.eventObserver.observe(null) { error ->
                    lazyDialog?.dismiss()
                    ClearTask.trackResult(
                        0,
                        CommonExt.decode("hktuv"),
                        0,
                        anchorInfo?.anchorUid,
                        CommonExt.decode("eqfg?") + error.code + ".oguucig?" + error.message
                    )
                    AppLog.logError(
                        CommonExt.decode("RMTqqoKpxkvgFkcnqi"),
                        CommonExt.decode("tglgevRM qpGttqt ") + error.code + " " + error.message
                    )
                    dismiss()
                }
                // This loop has the same structure as decodeShifted but uses ShiftMath with a
                // shift of +2; the bound of 12 must match the literal's length, or indexing fails
                // or characters are dropped.
                val clickChars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "enkematglgev"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ShiftMath.shiftMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    clickChars[index] = code.toChar()
                }
                val clickValue = String(clickChars)
                val clickEvent = EventReporter2(CommonExt.decode("Kpxkvgarm"))
                clickEvent.putParam(CommonExt.decode("v{rg"), clickValue)
                clickEvent.send()
                detailButton.postDelayed({ detailButton.isClickable = true }, 600L)
            }
        })
        val nameView = dialogBinding.footerLabel
        nameView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                nameView.isClickable = false
                lazyDialog?.show()
                val request = ServiceFactory.createService(LiveApi::class.java, true, true)
                    .acceptConnect(sourceValue, 1).toFlowWrapper()
                request.observeWithoutOwner(CommonExt.scopeOf(anchorViewModel), CoroutineStart.DEFAULT)
                request.dataObserver.observe(
                    this@AnchorInfoDialog,
                    AcceptSuccessAction(this@AnchorInfoDialog)
                )
                // Failures here go to FailureDismissAction, and clearListener is applied to this
                // request only, not to the one in the detail handler.
                request.eventObserver.observe(null, FailureDismissAction(this@AnchorInfoDialog))
                clearListener(request)
                val clickValue = decodeShifted("enkemaceegrv")
                val clickEvent = EventReporter2(CommonExt.decode("Kpxkvgarm"))
                clickEvent.putParam(CommonExt.decode("v{rg"), clickValue)
                clickEvent.send()
                nameView.postDelayed({ nameView.isClickable = true }, 600L)
            }
        })
    }

    /**
     * Dismisses the loading dialog if a request is still pending, so it does not stay on screen
     * after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (lazyDialog?.isShowing == true) {
            lazyDialog?.dismiss()
        }
    }

    companion object {
        const val PAGE_START = 0
    }
}
