/*
 * Holder for a bottom bar view tied to a lifecycle. It wires the gradient button's clicks to the
 * given launch action. From init it collects a state flow and a visibility flow in the owner's
 * lifecycle coroutine scope, each into a collector that receives this holder.
 */
package app.chat8

import app.chat3.MappingFlow
import app.chat3.ViewModelLaunchAction
import app.chat5.SayHiEvent
import app.ui.base.BaseLifecycleController
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.button.DtGradientButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LiveBottomBarViewHolder(
    val title: String, val context: Context, view: View, lifecycleOwner: LifecycleOwner,
    onClick: ViewModelLaunchAction,
    val visibleFlow: Flow<Boolean>,
    stateFlow: MappingFlow
) : BaseLifecycleController(view, lifecycleOwner, true) {

    /**
     * The cast is unchecked, so a wrong element type only fails when a collected value is used.
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: Flow<SayHiEvent> = stateFlow as Flow<SayHiEvent>

    /**
     * Null when the view lacks this id; no listener is set then.
     */
    val actionButton: DtGradientButton? =
        view.findViewById<DtGradientButton>(R.id.ilo)?.also { button ->
            button.setOnClickListener(ClientClickListener(button, onClick))
        }

    val coverView: View? = view.findViewById(R.id.ikj)
    val closeView: View? = view.findViewById(R.id.kch)

    override fun onViewReady(view: View) {
        // nothing
    }

    override fun onRelease() {
        // nothing
    }

    init {
        val holder = this@LiveBottomBarViewHolder
        // Init runs after the property initializers, so stateFlow is assigned before collection
        // starts; both jobs end when the lifecycle scope is cancelled.
        lifecycleOwner.lifecycle.coroutineScope.launch { holder.stateFlow.collect(BottomBarStateCollector(holder)) }
        lifecycleOwner.lifecycle.coroutineScope.launch { visibleFlow.collect(BottomBarVisibleCollector(holder)) }
    }
}
