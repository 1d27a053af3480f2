package app.anchor

import app.live.model.MatchTime

/** Success observer of [CountdownDialog]'s pkAgainConnect request: the match countdown starts. */
class PkAgainSuccessAction(private val dialog: CountdownDialog) : (MatchTime) -> Unit {
    override fun invoke(p1: MatchTime) {
        dialog.startCountdown()
    }
}
