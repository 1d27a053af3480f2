package app.music

/**
 * The music module's service, looked up through AppJoint (MusicListAdapter fails to construct when
 * no implementation is registered).
 */
interface MusicService {
    /** Whether music is available to the user [userId]; MusicListAdapter.statusCode reads it. */
    fun isAvailable(userId: String): Boolean
}
