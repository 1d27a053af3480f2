/*
 * Provides a base dialog fragment that subclasses customise through open hooks while the final
 * lifecycle overrides fix the order in which they run. onCreate applies the theme and calls
 * setupWindow, then onCreateDialog applies the touch-outside rule and onCreateView builds the
 * content from a layout id or a binding and calls onContentReady. Next, onViewCreated runs
 * setupViews, setupListeners and setupData in that order, and onStart sizes and positions the
 * window. If the activity is invalid, creation dismisses the fragment and the later view hooks are
 * skipped. Showing and dismissing log failures instead of throwing them.
 */
package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.crypto.MediaHelper
import app.log.Reporter
import app.telemetry3.ActivityStateHelper
import app.ui4.AppLog
import app.ui4.getColor
import utils.CommonUtils
import com.meldedor.videocall.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Holds the view returned by onCreateView, which is null when the activity was invalid or
     * neither a layout nor a binding was given.
     */
    var contentView: View? = null
        private set
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Becomes true only on a valid onCreate and goes back to false at the start of onDismiss.
     */
    protected var isDialogVisible: Boolean = false

    /**
     * Built on first access to lazyDialog and cached, so if the context was null at that moment
     * the null result is kept for good.
     */
    private val dialogLazy = lazy {
        val ctx = context
        if (ctx != null) {
            CommonUtils.createLoadingDialog(ctx, false, 54)
        } else {
            null
        }
    }

    val lazyDialog: Dialog?
        get() = dialogLazy.value as Dialog?

    protected val cancelableOnTouchOutside: Boolean = true
    protected val themeRes: Int = R.style.qew

    protected val windowAnimRes: Int = R.style.rbk

    /**
     * Allowing state loss lets dismissal go ahead after the host has saved its state, and any
     * remaining exception is logged rather than thrown.
     */
    override fun dismiss() {
        kotlin.runCatching {
            super.dismissAllowingStateLoss()
        }.onFailure { throwable ->
            AppLog.logError(
                MediaHelper.decodeText("DcugEqooqpFkcnqiHtciogpv"),
                MediaHelper.decodeText("fkuokuu hckn0 ") + Log.getStackTraceString(throwable)
            )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is required to be a FragmentActivity
        context as FragmentActivity
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ActivityStateHelper.isActivityInvalid(activity)) {
            dismiss()
        } else {
            isDialogVisible = true
            Reporter.INSTANCE.reportIfAnnotated(this)
            // The style has to be set before onCreateDialog builds the dialog; 0 is
            // DialogFragment.STYLE_NORMAL.
            setStyle(0, themeRes)
            setupWindow()
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        return dialog
    }

    protected open fun setupWindow() {
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (ActivityStateHelper.isActivityInvalid(activity)) return null

        if (isAdjustSoftInput()) {
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }

        // A layout resource takes precedence over a data binding
        val layoutId = getLayoutRes()
        contentView = when {
            // A positive layout id wins, so a subclass returning both a layout and a binding gets
            // only the layout.
            layoutId > 0 -> inflater.inflate(layoutId, container)
            else -> {
                val bindingResult = getBinding()
                // The lifecycle owner lets the binding's LiveData expressions update while this
                // fragment is alive.
                bindingResult?.lifecycleOwner = this
                bindingResult?.root
            }
        }

        // Runs even when contentView is null, so overrides must allow for that.
        onContentReady()
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        Reporter.INSTANCE.reportIfEnabled(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before the superclass and the callback run, so the callback already
        // sees the dialog as hidden.
        isDialogVisible = false
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    final override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val layoutParams = window?.attributes

        layoutParams?.run {
            dimAmount = getDimAmount()
            gravity = getGravity()
        }

        val animRes = windowAnimRes
        // The animation applies only to bottom-gravity dialogs; with the default gravity of 17,
        // which is not Gravity.BOTTOM, none is set.
        if (animRes > 0 && getGravity() == Gravity.BOTTOM && window != null) {
            window.setWindowAnimations(animRes)
        }

        // The default -1 for both sides is MATCH_PARENT, so the window fills the screen unless
        // overridden.
        window?.setLayout(getWidth(), getHeight())
        window?.setBackgroundDrawableResource(R.color.al6)
        window?.navigationBarColor = getColor(R.color.csj)
        window?.statusBarColor = getColor(R.color.al6)
        // Assigning the edited attributes back is what applies the new dim amount and gravity to
        // the window.
        window?.attributes = layoutParams
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ActivityStateHelper.isActivityInvalid(activity)) return

        // Views are set up before listeners and data so those later hooks can refer to them.
        setupViews()
        setupListeners()
        setupData()
    }

    protected open fun onContentReady() {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        kotlin.runCatching {
            // isInPictureInPictureMode exists only from API 26. This fragment is not attached yet,
            // so the activity is taken from the manager's host.
            val isPip = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (manager.host.onGetHost() as? Activity)?.isInPictureInPictureMode == true
            } else {
                false
            }

            // Dialogs are not shown while the activity is in picture-in-picture mode
            if (isPip) {
                AppLog.logDebug(
                    MediaHelper.decodeText("DcugEqooqpFkcnqiHtciogpv"),
                    MediaHelper.decodeText("cevkxkv{ kp rkr oqfg")
                )
            } else {
                // Reached only outside picture-in-picture; errors such as showing after state is
                // saved land in onFailure.
                super.show(manager, tag)
            }
        }.onFailure { throwable ->
            AppLog.logError(
                MediaHelper.decodeText("DcugEqooqpFkcnqiHtciogpv"),
                MediaHelper.decodeText("ujqy hckn0 ") + Log.getStackTraceString(throwable)
            )
        }
    }

    protected open fun setupViews() {
    }

    protected open fun getBinding(): ViewDataBinding? {
        return null
    }

    protected open fun getLayoutRes(): Int {
        return 0
    }

    protected open fun setupListeners() {
    }

    protected open fun isAdjustSoftInput(): Boolean = false

    protected open fun isCancelableOnTouchOutside(): Boolean {
        return cancelableOnTouchOutside
    }

    protected open fun setupData() {
    }

    open fun getDimAmount(): Float {
        return 0.6f
    }

    open fun getWidth(): Int {
        return -1
    }

    open fun getHeight(): Int {
        return -1
    }

    open fun getGravity(): Int {
        return 17
    }
}
