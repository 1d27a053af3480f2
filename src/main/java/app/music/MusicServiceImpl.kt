package app.music

import app.status2.UserSessionManager

/**
 * The AppJoint implementation of [MusicService]. The room's music (the stored songs that the music
 * panel plays into the live engine) is the anchor's: music is available to the signed-in user when
 * that user is an anchor, and to no other user id, for the program holds no anchor flag of others.
 */
class MusicServiceImpl : MusicService {
    override fun isAvailable(userId: String): Boolean =
        userId == UserSessionManager.getStoredId() && UserSessionManager.isAnchorUser()
}
