package proto

/** What a user is doing now, as the moment feed shows it; value is the server's scene code. */
enum class UserSceneStatus(val value: Int) {
    USER_SCENE_STATUS_NONE(0),
    USER_SCENE_STATUS_CALL(3),
    USER_SCENE_STATUS_LIVE(4),
    USER_SCENE_STATUS_PARTY(5)
}
