package app.square.ui

import com.meldedor.videocall.data.model.moment.MomentData

/** What a moment card reports to its host: a share, a tap on the author and a comment tap. */
interface MomentActionListener {
    fun onMomentShare(moment: MomentData)

    fun onAuthorClick(moment: MomentData)

    fun onCommentClick(moment: MomentData)
}
