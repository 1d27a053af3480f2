package videoroom;

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;

/**
 * The video room's state: the account and user it is for, whether video is in the room, its
 * panel and room session (DispatchTask kind 21 leaves the room with it).
 */
public class VideoRoomController {
    public static final String TAG = "VideoRoomController";

    /** The room the controller's session is in. */
    public static final class RoomSession {
        public LiveChannelInfo room;
    }

    public VideoRoomPanel panel;
    public boolean resumed;
    private String accId;
    private String uid;
    private boolean videoInRoom;
    private final RoomSession roomSession = new RoomSession();

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isVideoInRoom() {
        return videoInRoom;
    }

    public void setVideoInRoom(boolean videoInRoom) {
        this.videoInRoom = videoInRoom;
    }

    public RoomSession getRoomSession() {
        return roomSession;
    }
}
