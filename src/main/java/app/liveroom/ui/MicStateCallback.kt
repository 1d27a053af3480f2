/*
 * Opens the owner's game dialog when useScreenCenter is set, ignoring the Boolean argument.
 */
package app.liveroom.ui

class MicStateCallback(val owner: LiveGemViewHolder) : Function1<Boolean, Unit> {

    override fun invoke(gamerEarnFlag: Boolean) {
        if (!owner.useScreenCenter) return
        owner.showGameDialog(true)
    }
}
