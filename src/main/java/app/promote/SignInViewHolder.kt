/*
 * Ties a sign-in entrance popup to an item view and the owner's lifecycle. On construction it
 * starts SignInStateJob on the IO dispatcher in the owner's lifecycle scope. The popup and its
 * SignInEnterView are built lazily on first access and attached to the item's root view. Clicks
 * inside the popup reach this holder through ClickDispatcher kind 8, which uses contactInfo and
 * hostContext.
 */
package app.promote

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.chat.ClickDispatcher
import app.popup.DialogHelper
import app.popup.SheetDialog
import app.geometry.AnimationMode
import app.geometry.PopupPosition
import kotlinx.coroutines.Dispatchers
import app.popup.AnchoredPopup
import app.telemetry3.ViewUtils
import app.ui.base.BaseLifecycleController
import com.meldedor.videocall.internal.widget.SignInEnterView
import common.SignInEntranceAdapter
import app.internal.c4
import kotlinx.coroutines.launch

class SignInViewHolder(itemView: View, lifecycleOwner: LifecycleOwner) : BaseLifecycleController(
    itemView, lifecycleOwner, true
) {
    var adapter: SignInEntranceAdapter? = null
    /** The contact a click on the entrance popup opens (ClickDispatcher kind 8); null opens nothing. */
    var contactInfo: EntranceContact? = null

    /** The context the contact link is opened in. */
    fun hostContext(): android.content.Context = rootView.context
    /**
     * Created on first access by either popup or enterView, so both share one view.
     */
    private val signInView: SignInEnterView by lazy {
        SignInEnterView(activityOrNull)
    }

    /** The popup's sign-in view, for the host fragment's resume/pause of its animation. */
    val enterView: SignInEnterView
        get() = signInView
    /**
     * Offsets are 1dp right and 87dp up. At density 2 that is 2px and -174px. The root view must
     * be a ViewGroup for attachTo, or the cast throws.
     */
    val popup: AnchoredPopup by lazy {
        val builder = SheetDialog.Builder()
        val offsetX = ViewUtils.dpToPxFloat(1)
        val offsetY = ViewUtils.dpToPxFloat(-87)
        builder.offsetPxX = offsetX
        builder.offsetPxY = offsetY
        val contentView = signInView
        builder.flags = 0
        builder.contentView = contentView
        builder.outsideTouchable = true
        builder.targetPos = PopupPosition.RIGHT_OR_BOTTOM
        builder.adaptTarget()
        builder.autoDismiss = true
        builder.animationMode = AnimationMode.Normal
        builder.applyDefaults()
        DialogHelper.Extensions.setOnClickListener(builder, ClickDispatcher(this, 8))
        builder.focusable = false
        (builder.build() as SheetDialog).attachTo(rootView as ViewGroup)
    }

    init {
        // The job starts as soon as the holder is constructed, before the popup exists, and is
        // cancelled with the owner's lifecycle.
        c4.getLifecycleScope(lifecycleOwner.lifecycle).launch(context = kotlinx.coroutines.Dispatchers.IO, block = SignInStateJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    override fun onViewReady(view: View) {
    }

    override fun setupListeners() {
    }
}
