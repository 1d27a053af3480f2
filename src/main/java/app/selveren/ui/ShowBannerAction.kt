/*
 * Fills in and shows the moment banner on PrivateRoomCallFragment once moments are known to exist.
 * It makes the banner visible and reports an analytics event. It then sets the two label texts and
 * builds a looping gallery Banner over a MomentBannerAdapter for the list. Clicks on the banner
 * pages go to a TaskDispatcher. Clicks on the action view open the publish result for the moment
 * currently shown and send a second report. The second report uses the same event name but a
 * different first value.
 */
package app.selveren.ui

import app.adapter2.MomentBannerAdapter
import app.analytics.EventReporter2
import app.callback7.TaskDispatcher
import app.chat.MessageHelper
import app.contracts.MomentPublisher
import app.crypto.MediaHelper
import app.telemetry3.UiUtils
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer
import android.widget.TextView
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent
import com.youth.banner.Banner

class ShowBannerAction(private val ctx: PrivateRoomCallFragment, private val hostActivity: FragmentActivity) : (Boolean, List<PublishMomentRecordContent>?) -> Unit {

    override fun invoke(hadMoments: Boolean, moments: List<PublishMomentRecordContent>?) {
        // If hadMoments is false or the list is null or empty, nothing changes, and the banner
        // keeps whatever visibility it already had.
        if (!hadMoments || moments.isNullOrEmpty()) return
        ctx.apply {
            UiUtils.setVisibleOrGone(binding.momentBanner, true)
            run {
                val loc = MediaHelper.decode("ujqy")
                val sec = MediaHelper.decode("cpejqt")
                val reporter = EventReporter2(MediaHelper.decode("oqogpvankxgajkijnkijvaejgemqwv"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", reporter, loc, "tqng", sec)
                reporter.sendDefault()
            }
            binding.momentBanner.apply {
                val labelView = findViewById<TextView>(R.id.kkk)
                val actionView = findViewById<TextView>(R.id.kt1)
                findViewById<TextView>(R.id.knn).text = getFormattedString(R.string.hz6, MediaHelper.decode(""))
                labelView.text = getFormattedString(R.string.huj, MediaHelper.decode(""))
                val banner = findViewById<Banner<Any, MomentBannerAdapter>>(R.id.jcv)
                // The adapter receives the list only after the early return has ruled out null, so
                // the smart cast to a non-null list holds here.
                val adapter = MomentBannerAdapter(hostActivity, moments, true)
                banner.setBannerGalleryMZ(120)
                    .addPageTransformer(MarginPageTransformer(1))
                    .addPageTransformer(AlphaPageTransformer2())
                    .isAutoLoop(true)
                    .setAdapter(adapter, false)
                    .setOnBannerListener(TaskDispatcher(11, banner, hostActivity))
                // The position is read at click time, so the publish result always follows the
                // page the user is currently viewing.
                actionView.setSafeClickListener {
                    val pos = banner.currentItem
                    val bnAdapter = banner.adapter
                    // Guards against a missing adapter or a position past the real data. For
                    // example, with realCount 3, pos 2 opens the third moment, while pos 3 does
                    // nothing.
                    if (bnAdapter != null && bnAdapter.realCount > pos) {
                        // The cast assumes every adapter item is a PublishMomentRecordContent,
                        // which holds because the adapter was built from that list.
                        val content = bnAdapter.getData(pos) as PublishMomentRecordContent
                        // As in the other actions, this throws IllegalStateException when no
                        // MomentPublisher is registered. No report is sent in that case.
                        val publisher = AppJoint.i.i(MomentPublisher::class.java)
                            ?: throw IllegalStateException("Need impl ${MomentPublisher::class.java.name} interface")
                        publisher.showPublishResult(hostActivity, content, MediaHelper.decode("ejgemqwvarcig"))
                        run {
                            val loc = MediaHelper.decode("ujctg")
                            val sec = MediaHelper.decode("cpejqt")
                            val reporter = EventReporter2(MediaHelper.decode("oqogpvankxgajkijnkijvaejgemqwv"))
                            MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", reporter, loc, "tqng", sec)
                            reporter.sendDefault()
                        }
                    }
                }
            }
        }
    }
}
