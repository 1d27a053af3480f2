package app.ui4

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.crypto.MediaHelper
import app.display.DisplayHelper
import app.telemetry3.ViewUtils
import app.ui.base.LifecycleListener
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper

class KeyboardAwarePopup(
    private val activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    private val onKeyboardChange: (Boolean, Int) -> Unit
) :
    PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView: View by lazy { activity.window.decorView.rootView }

    private val frameLayout: FrameLayout by lazy {
        val tempFrameLayout = FrameLayoutWrapper(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewTreeObserver.addOnGlobalLayoutListener(this@KeyboardAwarePopup)
        }
        tempFrameLayout
    }

    private var keyboardVisible = false
    private var keyboardHeight = 0
    private var lastHeight = 0

    init {
        // For a finishing or destroyed activity nothing is set up and no listener is registered.
        if (!ViewUtils.ActivityStateHelper.isActivityInvalid(activity)) {
            contentView = frameLayout
            // Zero width and full height keep the popup invisible. Under ADJUST_RESIZE its visible
            // frame shrinks when the keyboard opens.
            inputMethodMode = INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            width = 0
            height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // Deferred through the root view's message queue instead of run inline in the
            // constructor.
            // Shown once the root view is attached (it has a window token by then).
            rootView.post {
                if (!isShowing && rootView.windowToken != null) {
                    showAtLocation(rootView, android.view.Gravity.NO_GRAVITY, 0, 0)
                }
            }

            app.internal.c4.addLifecycleObserver(
                lifecycleOwner.lifecycle,
                object : LifecycleListener {
                    override fun onCreate() {}

                    override fun onResume() {}

                    override fun onPause() {}

                    override fun onStart() {}

                    override fun onStop() {}

                    // Dismissed with the owner so the popup window does not outlive it.
                    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                        dismiss()
                    }
                })
        }
    }

    override fun onGlobalLayout() {
        if (ViewUtils.ActivityStateHelper.isActivityInvalid(activity)) {
            return
        }

        val rect = Rect()
        frameLayout.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom - rect.top

        // Avoid performing logic if the height has not changed
        if (lastHeight == visibleHeight) {
            return
        }
        lastHeight = visibleHeight

        val heightDiff = rootView.height - lastHeight
        val displayHeight = with(DisplayHelper) { activity.getDisplayHeight() }
        // A gap over a third of the display counts as a keyboard. For example, root 2400 and
        // visible 1500 give a gap of 900, which is over 800 on a 2400 px display.
        if (heightDiff > displayHeight / 3) {
            keyboardVisible = true
            keyboardHeight = heightDiff - with(DisplayHelper) { activity.getStatusBarHeight() }
            // Subtract navigation bar height to get real keyboard height
            val resourceId = activity.resources.getIdentifier(
                MediaHelper.decodeText("pcxkicvkqpadctajgkijv"),
                MediaHelper.decodeText("fkogp"),
                MediaHelper.decodeText("cpftqkf")
            )
            // getIdentifier returns 0 when the resource does not exist.
            if (resourceId != 0) { // device has navigation bar
                var isVisible = false // Tracks whether the navigation bar is visible
                (activity.window.decorView as ViewGroup?)?.let {
                    // Iterate over all views in the root view
                    for (i in 0 until it.childCount) {
                        val child = it.getChildAt(i)
                        // getResourceEntryName would throw for View.NO_ID.
                        if (child.id != View.NO_ID) {
                            val name = activity.resources.getResourceEntryName(child.id)
                            if (name == "navigationBarBackground") {
                                isVisible = true
                                break
                            }
                        }
                    }
                }

                // The bar's height is only subtracted when its background view is actually
                // attached.
                if (isVisible) keyboardHeight -= with(DisplayHelper) { activity.getNavigationBarHeight() }
            }
        } else {
            keyboardVisible = false
            keyboardHeight = 0
        }

        onKeyboardChange(keyboardVisible, keyboardHeight)
    }
}
