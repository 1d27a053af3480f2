/*
 * Handles a tap on a card's gift animation view and starts a video call to the user bound to that
 * card. The view is made unclickable first, then the user is read from the card container's tag,
 * which UserCardAdapter2.bindView sets. When the context is a ComponentActivity, an event carrying
 * the user's uid is reported, and then either c4 shows a recharge prompt or CallManager starts the
 * call. Whatever the context type, the call-bar-clicked preference is set, the call bar is hidden,
 * and clicks come back after 600 ms through EnableClickRunnable.
 */
package app.chat.list

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import androidx.activity.ComponentActivity
import app.call.session2.CallManager
import app.chat.Diagnostics
import app.crypto.StringTable
import app.prefs2.PrefsAccess
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import app.internal.c4

class AvatarClickListener(
    view: SVGAImageView,
    val adapter: UserCardAdapter2,
    val holder: UserCardAdapter2.CardHolder
) : View.OnClickListener {

    /**
     * This is the view whose clickability is toggled and on which the re-enable is posted. It may
     * differ from the v passed to onClick.
     */
    val view: View = view

    override fun onClick(v: View) {
        // Disabling clicks before any work blocks repeated taps from starting a second call until
        // EnableClickRunnable runs.
        view.isClickable = false

        // This is the user bound by UserCardAdapter2.bindView. It can be null when the card was
        // bound with no data.
        val cardInfo = holder.cardContainer.tag as UserInfo?
        val context = adapter.context

        // Reporting and calling happen only when the context is a ComponentActivity. The card
        // must then hold a user, or the !! throws.
        if (context is ComponentActivity) {
            // 打点上报
            val event = EventReporter2(StringTable.decrypt("ocvejaycnn"))
            event.putParam(StringTable.decrypt("vctigvawkf"), cardInfo!!.getUid())
            Diagnostics.putAndSetFlag("6", event, StringTable.decrypt("v{rg"), event, false, 3)

            // The call starts when the context is not a FragmentActivity, or when c4.showLowPriceRechargeIfNeeded returns
            // false.
            if (context !is FragmentActivity ||
                !c4.showLowPriceRechargeIfNeeded(
                    context as FragmentActivity,
                    cardInfo.getAvatarUrl()
                )
            ) {

                // A null uid falls back to a decrypted table string. The scene is MatchWallVideo,
                // with 0L and 1000 as the fixed numeric arguments.
                CallManager.startCall(
                    context, cardInfo.getUid() ?: StringTable.decrypt(""), null, EventScene.MatchWallVideo, null, null, 0L, null, 1000
                )
            }
        }

        // These steps run even when no event or call happened, so the bar is hidden and the
        // preference is set on every tap.
        PrefsAccess.markCallBarClicked()
        holder.callButtonBar.visibility = View.GONE
        // The 600 ms delay is the debounce window during which further taps on the view are
        // ignored.
        view.postDelayed(EnableClickRunnable(view), 600L)
    }

    /**
     * Posted by onClick to restore clickability on the same view that onClick disabled.
     */
    class EnableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
