package app.role

import app.room.model.RoomSnapshot

/**
 * The five face-beauty tab names as SessionConfig compares them with the stored current tab
 * ("currentDataType"). They are the same labels the tab models carry (RoomSnapshot.LABEL_*).
 */
object OwnerRole {
    @JvmField val OWNER: String = RoomSnapshot.LABEL_OWNER
    @JvmField val ADMIN: String = RoomSnapshot.LABEL_ADMIN
    @JvmField val MEMBER: String = RoomSnapshot.LABEL_MEMBER
    @JvmField val GUEST: String = RoomSnapshot.LABEL_GUEST
    @JvmField val BLOCKED: String = RoomSnapshot.LABEL_BLOCKED
}
