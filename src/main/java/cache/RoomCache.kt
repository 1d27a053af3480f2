package cache

/**
 * Process-wide copy of the current live room's type (LiveRoomInfo.roomType: 0 none, 1 co-host
 * mic, 2 PK); BaseRoomController writes it on every room-info update. -1 until a room is known.
 */
object RoomCache {
    @JvmField
    var roomType: Int = -1
}
