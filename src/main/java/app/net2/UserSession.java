package app.net2;

import com.meldedor.lib.scommon.Gender;

/**
 * Extends Labeled, so every session also hands out its common-params JSON.
 */
public interface UserSession extends Labeled {
    void disconnect();

    String getAvatarUrl();

    Gender getGender();

    /** The identifier sent as the request's channel (cha). */
    String getIdentifier();

    String getPhoneNumber();

    String getRegion();

    void refresh();

    void connect();

    String getToken();

    String getUid();

    String getSessionId();

    void logout();

    String getDisplayName();
}
