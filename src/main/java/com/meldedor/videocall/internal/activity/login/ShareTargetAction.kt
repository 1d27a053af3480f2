/*
 * Shares invite text through one of two messaging apps, chosen by the channel string. Each branch
 * joins text and subject with a newline and builds an intent from decoded action, extra key and
 * type. It starts that intent for one decoded package through ExternalShare's startPackageActivity
 * on the application context. It then reports a click tracking event naming the channel.
 */
package com.meldedor.videocall.internal.activity.login

import analytics.TrackEvent
import android.content.Intent
import com.meldedor.videocall.DatingApplication
import app.upload.ExternalShare
import strings.StringCodec

class ShareTargetAction(
    private val text: String,
    private val subject: String
) : (String) -> Unit {
    override fun invoke(channel: String) {
        // Matching is exact and case-sensitive; an unmatched channel starts nothing and reports
        // nothing.
        when (channel) {
            "telegram" -> {
                // In ComInfoJsImp.share, text is the aid and subject is the conversation id, so
                // aid "a1" and id "c9" give the message "a1\nc9".
                val shareMessage = text + "\n" + subject
                val intent = Intent(StringCodec.decode("cpftqkf0kpvgpv0cevkqp0UGPF"))
                intent.putExtra(StringCodec.decode("cpftqkf0kpvgpv0gzvtc0VGZV"), shareMessage)
                intent.type = StringCodec.decode("vgzv1rnckp")
                intent.putExtra(StringCodec.decode("cpftqkf0kpvgpv0gzvtc0VGZV"), shareMessage)
                val telegram = StringCodec.decode("qti0vgngitco0oguugpigt")

                with(ExternalShare) {
                    // Uses the application context rather than an activity;
                    // DatingApplication.instance!! throws if the application instance is not set.
                    DatingApplication.instance!!.applicationContext.startPackageActivity(intent, telegram)
                }
                val action = TrackEvent(StringCodec.decode("Kpxkvcvkqpatgyctfaujctg"))
                action.put(StringCodec.decode("gxgpvacevkqp"), StringCodec.decode("enkem"))
                action.put(StringCodec.decode("ujctgav{rg"), StringCodec.decode("vgngitco"))
                action.report()
            }
            "whatsapp" -> {
                // Same flow as the first branch, with a different target package and a different
                // share type in the event.
                val shareMessage = text + "\n" + subject
                val intent = Intent(StringCodec.decode("cpftqkf0kpvgpv0cevkqp0UGPF"))
                intent.putExtra(StringCodec.decode("cpftqkf0kpvgpv0gzvtc0VGZV"), shareMessage)
                intent.type = StringCodec.decode("vgzv1rnckp")
                intent.putExtra(StringCodec.decode("cpftqkf0kpvgpv0gzvtc0VGZV"), shareMessage)
                val whatsapp = StringCodec.decode("eqo0yjcvucrr")
                with(ExternalShare) {
                    DatingApplication.instance!!.applicationContext.startPackageActivity(intent, whatsapp)
                }
                val action = TrackEvent(StringCodec.decode("Kpxkvcvkqpatgyctfaujctg"))
                action.put(StringCodec.decode("gxgpvacevkqp"), StringCodec.decode("enkem"))
                action.put(StringCodec.decode("ujctgav{rg"), StringCodec.decode("yjcvucrr"))
                action.report()
            }
        }
    }
}
