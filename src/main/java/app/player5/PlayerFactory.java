/*
 * Base for factories that create a player core of type P for a given context.
 */
package app.player5;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    /**
     * 创建具体播放器
     *
     * @return 返回具体播放器
     */
    public abstract P create(Context context);

}
