/*
 * Binds a game list row by setting the game's name as its text and loading its cover URL into the
 * image view through the rounded loader, with a fallback drawable.
 */
package app.adapter2;

import android.widget.ImageView;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.image.loader.ImageLoader;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class GameInfoProvider extends BaseAdapter {
    public GameInfoProvider() {
        super(R.layout.n9p, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        GameInfo item = (GameInfo) data;
        holder.setText(R.id.ken, item.getGameName());
        ImageView image = (ImageView) holder.getView(R.id.j7r);
        ImageLoader.INSTANCE.loadRounded(context, image, item.getGameCoverUrl(), 6.0f, R.mipmap.nrq);
    }
}
