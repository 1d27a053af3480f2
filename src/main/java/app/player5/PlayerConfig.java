/*
 * Immutable player settings. Every instance enables audio focus and caching and creates a
 * DefaultPlayerFactory and a VideoSurfaceHolder, whatever Builder is passed.
 */
package app.player5;

import app.video3.VideoSurfaceHolder;

/**
 * 全局配置类
 */
public final class PlayerConfig {

    // 全局配置
    public final boolean enableAudioFocus;
    public final boolean enableCache;
    // 播放器内核工厂类
    public final DefaultPlayerFactory playerFactory;
    public final VideoSurfaceHolder cacheFactory;

    public PlayerConfig(Builder builder) {
        enableAudioFocus = true;
        enableCache = true;
        playerFactory = new DefaultPlayerFactory();
        cacheFactory = new VideoSurfaceHolder();
    }

    public static final class Builder {

    }

}
