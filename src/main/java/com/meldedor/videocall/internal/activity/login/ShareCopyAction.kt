package com.meldedor.videocall.internal.activity.login

import analytics.TrackEvent
import androidx.appcompat.app.AppCompatActivity
import com.meldedor.videocall.R
import strings.StringCodec
import utils.ClipboardUtil
import utils.ResUtil
import app.ui4.ToastUtil

class ShareCopyAction(
    private val activity: AppCompatActivity,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        ClipboardUtil.copy(activity, text)
        ToastUtil.showLong(ResUtil.getString(R.string.q9i))
        val eventAction = decodeText("enkem")
        val shareType = ResUtil.getString(R.string.hwr)
        val action = TrackEvent(StringCodec.decode("Kpxkvcvkqpatgyctfaujctg"))
        action.put(StringCodec.decode("gxgpvacevkqp"), eventAction)
        action.put(StringCodec.decode("ujctgav{rg"), shareType)
        action.report()
    }
}
