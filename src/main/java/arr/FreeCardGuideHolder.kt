/*
 * A lifecycle controller for a guide view that registers a back-press callback on the activity
 * when it is constructed. Its views are lateinit and must be assigned before they are read.
 */
package arr

import android.view.View
import android.view.ViewStub
import androidx.activity.ComponentActivity
import app.ui.base.BaseLifecycleController
import com.meldedor.videocall.lib_commons.widget.FocusDimView

class FreeCardGuideHolder(
    @JvmField val activity: ComponentActivity,
    view: View
) : BaseLifecycleController(view, activity, true) {

    lateinit var stubView: View
    lateinit var guideView: View
    lateinit var dimView: FocusDimView

    /**
     * The stub lookup runs on first access only and is not synchronized.
     */
    private val stubLazy = lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<ViewStub>(com.meldedor.videocall.R.id.d4f)
    }

    private val backCallback = BackPressCallback()

    init {
        // Because the callback is registered with the activity as owner, it is removed when the
        // activity is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, backCallback)
    }

    override fun onViewReady(view: View) {}

    override fun onRelease() {}
}
