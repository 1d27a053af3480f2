/*
 * Keeps one shared PlayerConfig, created on the first getConfig call using double-checked locking
 * on the PlayerConfig class. Each holder copies the config's audio focus flag when constructed.
 */
package app.player5;

import java.util.LinkedHashMap;

public final class PlayerConfigHolder {

    public static PlayerConfig sharedConfig;

    public static PlayerConfigHolder instance;

    public final boolean enableAudioFocus;

    public PlayerConfigHolder() {
        new LinkedHashMap<>();
        enableAudioFocus = getConfig().enableAudioFocus;
    }

    public static PlayerConfig getConfig() {
        if (sharedConfig == null) {
            synchronized (PlayerConfig.class) {
                if (sharedConfig == null) {
                    PlayerConfig.Builder builder = new PlayerConfig.Builder();
                    sharedConfig = new PlayerConfig(builder);
                }
            }
        }
        return sharedConfig;
    }
}
