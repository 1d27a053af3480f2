package app.live.model

/** A room status notice from the server; [detail] carries its status code. */
class RoomStatusNotice {
    val detail: Detail? = null

    class Detail {
        val code: Int? = null
    }
}
