package app.live.model;

/**
 * What LiveRoomController.setCallback is handed. Nothing in the app reads or sets any member of
 * it, so it carries none.
 */
public class RoomSettings {
}
