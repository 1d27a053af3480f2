package app.upload

/**
 * Video addresses waiting to be played in a call. resolveUserName takes the first entry that no
 * pending call holds yet.
 */
object UploadQueue {
    val pending: MutableList<String> = ArrayList()
}
