package app.liveroom.ui

/**
 * Process-wide room flags read by the room presenters: [skipRender] (LiveRoomBase skips the anchor
 * video render, as in PiP) and [skipJoinFlag] (LiveRoomPresenter keeps a PK room instead of leaving
 * it, as for PiP). Both stay false until set.
 */
object CallFlags {
    @JvmField
    var skipRender: Boolean = false

    @JvmField
    var skipJoinFlag: Boolean = false
}
