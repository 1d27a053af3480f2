package analytics3

/** Told the status of a live channel join; LiveVideoManager.joinChannel reports 14 when already in the room. */
fun interface StatusListener {
    fun onStatusChanged(status: Int, anchorUid: Int, liveId: String)
}
