package app.anim

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.flow.TaskDispatcher
import app.live.cmd.LuckyGiftNotice
import app.live.model.NamedValue
import app.live.model.RoomBundle
import app.overlay.AnimationFactory
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.view.GiftFloatAnimView
import com.meldedor.videocall.live.view.LuckyGiftFloatAnimView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The room's float banners: gift banners ([view]) are played one after another through
 * GiftFloatAnimCoroutine, lucky-gift notices are bound to [luckyGiftView] (TaskDispatcher kind 18).
 * Clicks on either banner are handed to [itemListener] / [giftCallback].
 */
class GiftSource(
    @JvmField val view: GiftFloatAnimView,
    @JvmField val luckyGiftView: LuckyGiftFloatAnimView,
    owner: LifecycleOwner
) {

    /** The room the banners are shown in. */
    @JvmField
    var roomParams: BaseRoomParams? = null

    /** Enter/exit animations of the gift banner, made as the overlay banners make theirs. */
    @JvmField
    val animations = Animations(AnimationFactory.Default.instance)

    /** The gift banner's timings: those the lucky-gift banner is set to. */
    @JvmField
    val timings = Timings(luckyGiftView)

    /** Called with the bundle of a clicked gift banner. */
    var itemListener: ((RoomBundle) -> Unit)? = null

    /** Called with what the lucky-gift banner's go button hands on. */
    var giftCallback: ((String, NamedValue) -> Unit)? = null

    private val queue = Channel<RoomBundle>(Channel.UNLIMITED)

    init {
        view.onGiftFloatAnimClick = { bundle -> itemListener?.invoke(bundle) }
        luckyGiftView.onGoClickListener = { key, value -> giftCallback?.invoke(key, value) }
        owner.lifecycleScope.launch(Dispatchers.Main) {
            for (bundle in queue) {
                (GiftFloatAnimCoroutine(bundle, this@GiftSource, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    /** Queues a gift banner; banners play in the order they come. */
    fun enqueue(bundle: RoomBundle) {
        queue.trySend(bundle)
    }

    /** Binds [notice] to the lucky-gift banner (once it is laid out). */
    fun showNotice(notice: LuckyGiftNotice) {
        TaskDispatcher(18, notice, this).run()
    }

    /** A fast-started room locks the lucky-gift banner's click. */
    fun isFastStartMode(): Boolean = roomParams?.isFastStart ?: false

    class Animations(private val factory: AnimationFactory) {
        fun createEnterAnimation(duration: Long, view: View): Animation = factory.createEnter(duration, view)

        fun createExitAnimation(duration: Long, view: View): Animation = factory.createExit(duration, view)
    }

    class Timings(private val source: LuckyGiftFloatAnimView) {
        fun enterDuration(): Long = source.enterAnimTimeMillis

        fun holdDuration(): Long = source.stopTimeMillis

        fun exitDuration(): Long = source.exitTimeMillis
    }
}
