/*
 * Reports the click, then opens the model's link in a specific external app. It builds a view
 * intent from decoded constants and launches it through ExternalShare's extension on the
 * application context.
 */
package app.dialogs

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.tracking.EventSender
import app.upload.ExternalShare
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.model.PopularizeModel

class PopularizeLinkAction(val model: PopularizeModel) : (View) -> Unit {
    override fun invoke(v: View) {
        val code = MediaHelper.decodeText("eqpvkpwg")
        val reporter = EventReporter2(MediaHelper.decodeText("viaitqwrarqrwr"))
        EventSender.putParamAndSend("gxgpvacevkqp", reporter, code, reporter, false, 3)
        val url = model.link
        val intent = Intent(MediaHelper.decodeText("cpftqkf0kpvgpv0cevkqp0XKGY"), Uri.parse(url))
        val packageName = MediaHelper.decodeText("qti0vgngitco0oguugpigt")
        // getInstance() is force-unwrapped, so a missing application instance throws
        // NullPointerException.
        with(ExternalShare) { DatingApplication.AppHolder.getInstance()!!.applicationContext.startPackageActivity(intent, packageName) }
    }
}
