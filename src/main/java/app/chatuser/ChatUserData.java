package app.chatuser;

/** The sender data of a chat feed item; userInfo holds the sender's chat profile. */
public class ChatUserData {
    public Object userInfo;

    public ChatUserData(Object userInfo) {
        this.userInfo = userInfo;
    }
}
