package notify;

import java.util.List;

/**
 * The invite extension GameInviteCoroutine builds for a fun-game invite: an invite kind, a text and
 * the invited user ids, held as given.
 */
public final class FunGameInviteExt {

    /** Read (and dropped) by the caller before it builds the extension, as for a Kotlin companion. */
    public static final Companion Companion = new Companion();

    public final int type;
    public final String text;
    public final List<String> inviteeIds;

    public FunGameInviteExt(int type, String text, List<String> inviteeIds) {
        this.type = type;
        this.text = text;
        this.inviteeIds = inviteeIds;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public List<String> getInviteeIds() {
        return inviteeIds;
    }

    /**
     * The FunGameResult that PrivateRoomApi.sendRoomMessage declares for this slot. That message has
     * no winner or loser for an invite and no field for the invite data, so it is the empty result.
     */
    public FunGameResult toResult() {
        return new FunGameResult();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
