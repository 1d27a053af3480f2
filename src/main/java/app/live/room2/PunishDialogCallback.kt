package app.live.room2

/**
 * Confirm action of the party room's punish notice (PartyRoomFragment). The notice only informs:
 * Dialogs.createConfirmDialog dismisses it after this runs, and nothing else is done.
 */
object PunishDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
