/*
 * Mutable presenter state for one session, keyed by a fixed session id. It holds nickname, phone,
 * avatar and address strings, the outgoing text, four message models and an open map of extras.
 * The four strings start from MediaHelper.decodeText results, while the text, models and extras
 * start as null.
 */
package app.chatroom2;

import app.crypto.MediaHelper;
import app.message2.FollowMessage;
import app.message2.GiftMessage;
import app.message2.UserMessage;
import app.message2.UserWinRecord;
import app.presenter.PresenterState;

import java.util.Map;

public final class SessionConfig implements PresenterState {

    /**
     * Final, so the state stays tied to the id it was built with.
     */
    public final String sessionId;

    public String nickname;

    public String phone;

    public String avatar;

    public String address;

    /** The text of the message being sent. */
    public String text;

    public GiftMessage profile;

    public FollowMessage header;

    public UserMessage session;

    public UserWinRecord details;

    public Map<String, Object> extras;

    public SessionConfig(String sessionId) {
        this.sessionId = sessionId;
        // Each string field gets the result of its own decodeText call rather than sharing one
        // result.
        String empty = MediaHelper.decodeText("");
        this.nickname = empty;
        String empty2 = MediaHelper.decodeText("");
        this.phone = empty2;
        String empty3 = MediaHelper.decodeText("");
        this.avatar = empty3;
        String empty4 = MediaHelper.decodeText("");
        this.address = empty4;
    }
}
