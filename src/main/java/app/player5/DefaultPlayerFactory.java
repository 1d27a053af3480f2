/*
 * Player factory that builds an AndroidMediaPlayer for the given context; PlayerConfig uses it as
 * its player factory.
 */
package app.player5;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/**
 * 创建默认播放内核，AndroidMediaPlayer实现
 */
public final class DefaultPlayerFactory extends PlayerFactory {

    @Override
    public final AbstractPlayer create(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
