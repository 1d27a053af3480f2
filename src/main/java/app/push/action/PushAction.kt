package app.push.action

/**
 * What a push asks the app to show or open, read from the push payload (a NIM message's push
 * payload, or an FCM data message). The payload's "action" picks the kind; each kind reads its
 * own keys. A payload with no known action gives null.
 */
sealed class PushAction {

    companion object {
        /** The action names and keys are snake_case, like the payload's "action" and "account". */
        @JvmStatic
        fun parse(payload: Map<String, Any?>): PushAction? {
            fun text(key: String): String? = payload[key]?.toString()
            return when (text("action")) {
                "live" -> LiveAction(text("live_cover"), text("live_id"))
                "super_win" -> SuperWinAction(text("reward_text"), text("live_id"), text("coin_count")?.toLongOrNull() ?: 0L)
                "moment_notice" -> MomentNoticeAction(text("cover"), text("sub_title"), text("id"), text("avatar"), text("title"))
                "game_center" -> GameCenterAction(text("extra_id"), text("end_image_url"), text("title"), text("content"), text("icon_id"))
                "reco_live" -> RecoLiveAction(text("live_id"), text("content"), text("end_image_url"), text("title"), text("mid_image_url"), text("anchor_id"))
                "common_push" -> CommonPushAction(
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
