package app.liveroom.ui

/**
 * The room's game entry (gem) holder that MicStateCallback and LottieDebounceClickListener act on:
 * whether the game shows in the screen-center layout, and opening its game dialog.
 */
class LiveGemViewHolder {

    /** True when the game entry uses the screen-center layout. */
    @JvmField
    var useScreenCenter: Boolean = false

    /** Opens the game dialog; auto is true when opened by a state change rather than a tap. No dialog is shown in the tree, so nothing opens yet. */
    fun showGameDialog(auto: Boolean) {
    }
}
