package app.push.action

/** A notice about a moment: who ([cover] is the account opened) and what the notification card shows. */
class MomentNoticeAction(
    val cover: String?,
    val subTitle: String?,
    val id: String?,
    val avatar: String?,
    val title: String?,
) : PushAction()
