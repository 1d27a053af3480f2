/*
 * Room controller that binds one badge image and switches its visibility through Toggle objects.
 * Tapping the badge logs Toggle(true) through Reporter. onOpenTopicPanelEvent receives Toggles on
 * the main thread, hides the badge when a Toggle is enabled and shows it when one is disabled.
 * Changes to room info are ignored.
 */
package app.liveroom2

import android.view.View
import android.widget.ImageView
import app.live.model2.Toggle
import app.log.Reporter
import app.log.Untracked
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class TopicPanel(rootView: View, owner: androidx.lifecycle.LifecycleOwner) :
    BaseRoomController(rootView, owner) {
    /**
     * Null until bindView runs, so the subscriber's let skips any Toggle that arrives before
     * binding.
     */
    private var levelBadge: ImageView? = null

    override fun bindView(rootView: View) {
        val badge = rootView.findViewById<ImageView>(R.id.kgs)
        levelBadge = badge
        badge.setSafeClickListener(ClickHandler)
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }

    /**
     * A single stateless object serves as the click listener, since each tap only logs the same
     * Toggle.
     */
    object ClickHandler : (View) -> Unit {
        override fun invoke(it: View) {
            Reporter.log(Toggle(true))
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTopicPanelEvent(toggle: Toggle) {
        levelBadge?.let { UiUtils.setVisibleOrGone(it,!toggle.enabled) }
    }
}
