package app.push.action

/** A recommended live: the anchor to open, and the card's texts and images. */
class RecoLiveAction(
    val liveId: String?,
    val content: String?,
    val endImageUrl: String?,
    val title: String?,
    val midImageUrl: String?,
    val anchorId: String?,
) : PushAction()
