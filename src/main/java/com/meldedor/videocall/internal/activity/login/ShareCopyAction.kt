/*
 * Copies the given text to the clipboard, shows a long toast, then reports a share tracking event
 * with a click action and the share type from a string resource. ComInfoJsImp.share builds it with
 * the conversation id and passes it to ShareCopyClick for the copy option.
 */
package com.meldedor.videocall.internal.activity.login

import analytics.TrackEvent
import androidx.appcompat.app.AppCompatActivity
import com.meldedor.videocall.R
import strings.StringCodec
import app.ui4.ClipboardHelper
import app.ui4.getString2
import app.ui4.ToastUtil

class ShareCopyAction(
    private val activity: AppCompatActivity,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        ClipboardHelper.copyToClipboard(activity, text)
        ToastUtil.showLong(getString2(R.string.q9i))
        val eventAction = decodeText("enkem")
        val shareType = getString2(R.string.hwr)
        val action = TrackEvent(StringCodec.decode("Kpxkvcvkqpatgyctfaujctg"))
        action.put(StringCodec.decode("gxgpvacevkqp"), eventAction)
        action.put(StringCodec.decode("ujctgav{rg"), shareType)
        action.report()
    }
}
