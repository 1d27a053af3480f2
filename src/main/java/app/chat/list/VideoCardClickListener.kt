/*
 * Handles a tap on a recommended-video card by logging the click and starting a video call with
 * the card's user. The listener disables clicking on the SVGA view it was built with, not on the
 * tapped view. It then always schedules ClickReenableTask to turn clicking back on after 600 ms,
 * whether or not an entity was found or a call began.
 */
package app.chat.list

import app.livelist.AnalyticsReporter
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.UserItemBindingBase
import androidx.activity.ComponentActivity
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import app.crypto.StringTable
import app.call.session2.CallManager
import app.text3.EmptyHolder
import app.chat.Diagnostics

class VideoCardClickListener(
    val view: SVGAImageView,
    val adapter: RecoVideoAdapter,
    val holder: UserItemBindingBase
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var view = view
        view.isClickable = false
        var holder = holder
        // The entity is looked up from the holder's root layout. When none is found, only the
        // re-enable step at the end runs.
        var item = RecoVideoAdapter.findEntity(adapter, holder.rootLayout)
        if (item != null) {
            var params = RecoVideoAdapter.getEventParams(item)
            Diagnostics.putAndSetFlag("ecnnadv", params, StringTable.decodeText("uwdacevkqp"), params, false, 3)
            // A missing uid or itemId falls back to the same decoded value, so reportClick always
            // receives non-null strings.
            var uid = item.uid ?: StringTable.decodeText("")
            var url = item.itemId ?: StringTable.decodeText("")
            AnalyticsReporter.reportClick(uid, url)
            var context = adapter.context
            if (context is FragmentActivity) {
                // The call starts only when the context is a FragmentActivity and
                // showLowPriceRechargeIfNeeded returns false.
                if (!app.internal.c4.showLowPriceRechargeIfNeeded(context, item.avatarUrl)) {
                    var type =
                        EventScene.VideoTab
                    // EmptyHolder.text is written before the call starts, with one value when
                    // isLivingStatus is true and a different value otherwise.
                    if (item.isLivingStatus) {
                        EmptyHolder.text = StringTable.decodeText("XkfgqVcd")
                    } else {
                        EmptyHolder.text = StringTable.decodeText("")
                    }
                    CallManager.startCallFull(
                        context as ComponentActivity, item.uid ?: StringTable.decodeText(""), fromStep = type,
                        canExperienceCall = item.canExperienceCall
                    )

                }
            }
        }
        // The delayed task holds the view, so the view stays referenced for the 600 ms until
        // clicking is re-enabled.
        view.postDelayed(ClickReenableTask(view), 600)
    }


    private class ClickReenableTask(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
