package app.push.action

import app.crypto.MediaHelper

/**
 * What a push asks the app to show or open, read from the push payload (a NIM message's push
 * payload, or an FCM data message). The payload's "action" picks the kind, named as PushMessageParser names the
 * message types (RECOMMEND_LIVE, SUPER_WIN ...), in the same hidden form; each kind reads its own keys. A payload
 * with no known action gives null.
 */
sealed class PushAction {

    companion object {
        /** The keys are snake_case, like the payload's "action" and "account". */
        @JvmStatic
        fun parse(payload: Map<String, Any?>): PushAction? {
            fun text(key: String): String? = payload[key]?.toString()
            return when (text("action")) {
                "live" -> LiveAction(text("live_cover"), text("live_id"))
                MediaHelper.decodeText("uwrgtaykpaeqwpvfqyp") -> SuperWinAction(text("reward_text"), text("live_id"), text("coin_count")?.toLongOrNull() ?: 0L)
                MediaHelper.decodeText("oqogpvapqvkeg") -> MomentNoticeAction(text("cover"), text("sub_title"), text("id"), text("avatar"), text("title"))
                MediaHelper.decodeText("tgeqaicog") -> GameCenterAction(text("extra_id"), text("end_image_url"), text("title"), text("content"), text("icon_id"))
                MediaHelper.decodeText("tgeqankxg") -> RecoLiveAction(text("live_id"), text("content"), text("end_image_url"), text("title"), text("mid_image_url"), text("anchor_id"))
                MediaHelper.decodeText("eqooqparwuj") -> CommonPushAction(
                    text("fallback_url"), text("title_color"), text("content_color"), text("title"),
                    text("gradient_style")?.toIntOrNull() ?: 0, text("cover_style"),
                    (payload["gradient_colors"] as? List<*>)?.map { it.toString() },
                    (payload["gradient_images"] as? List<*>)?.mapNotNull { it.toString().toFloatOrNull() },
                )
                else -> null
            }
        }
    }
}
