package live

/**
 * Process-wide room entry mode; a host-mode room sets it to 2 whenever its room type changes.
 */
object RoomEntryState {
    @JvmField
    var entryMode = 0
}
