package arr

import android.view.View
import androidx.activity.ComponentActivity
import app.ui.base.BaseLifecycleController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holder of the random-match guide overlay. RandomMatchStepper and StepCollector follow [stepFlow]:
 * Step2 shows the match view, Step3 dims the screen around the target rect; a click on Step2 moves
 * the guide to Step3 (ClickDispatcher). The lifecycle scope of [scopeOwner] runs the rect updates.
 */
class DimOverlayHost(
    @JvmField val scopeOwner: ComponentActivity,
    view: View
) : BaseLifecycleController(view, scopeOwner, true) {

    enum class Step { Step1, Step2, Step3 }

    @JvmField val stepFlow = MutableStateFlow(Step.Step1)

    /** The dimmed overlay; hidden when the guide ends. */
    @JvmField var overlayView: View? = null

    /** The guide view; hidden when no target rect comes in time (FocusHideOnTimeout). */
    @JvmField var guideView: View? = null

    fun step(): MutableStateFlow<Step> = stepFlow

    override fun onViewReady(view: View) {}
}
