package app.ui4;

import com.meldedor.lib.cloudconfig.core.ConfigManager;
import com.meldedor.videocall.lib_commons.model.UserProperties;

import app.config.ConfigSource;
import app.crypto.MediaHelper;
import app.status2.UserSessionManager;

public final class ConfigGate {
    public static boolean isUserWhitelisted() {
        String section = MediaHelper.decodeText("dcug");
        String name = MediaHelper.decodeText("hwpevkqpargtokuukqp");
        app.checks.Preconditions.checkNotNull(ConfigManager.initData, "please call init method first");
        String allowedIds = ConfigSource.INSTANCE.getString(ConfigManager.getConfig(section, name), MediaHelper.decodeText("hqtegawkf"));
        UserProperties userInfo = UserSessionManager.INSTANCE.getUserInfo();
        String uid = userInfo != null ? userInfo.getUid() : null;
        // A missing or empty uid, or an empty allowed list, returns false before the list is
        // searched. The uid must equal one whole id of the list; any run of characters other than
        // letters and digits separates the ids.
        return uid != null && uid.length() > 0 && allowedIds.length() > 0 && java.util.Arrays.asList(allowedIds.split("[^0-9A-Za-z]+")).contains(uid);
    }
}
