package app.net2;

import com.meldedor.lib.scommon.Gender;

/**
 * Extends Labeled, so every session also exposes getLabel.
 */
public interface UserSession extends Labeled {
    void disconnect();

    String getAvatarUrl();

    Gender getGender();

    String getLanguage();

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
