/*
 * Binds a room cover gallery cell from an EmojiInfo item: the item's name becomes the label, and
 * its static image URL is loaded into the cover with a fallback drawable.
 */
package app.adapter2;

import android.widget.ImageView;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.image.loader.ImageLoader;
import app.live.model.EmojiInfo;

import com.meldedor.videocall.R;

/** Adapter2 Provider: Room cover gallery item. */
public final class RoomCoverProvider extends BaseAdapter {
    public RoomCoverProvider() {
        super(R.layout.n3f, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        EmojiInfo item = (EmojiInfo) data;
        holder.setText(R.id.kaf, item.getName());
        ImageView cover = (ImageView) holder.getView(R.id.j_7);
        ImageLoader.loadWithPlaceholderDefaults(context, cover,
                item.getStaticUrl(), 0.0f, R.mipmap.nvq, 40);
    }
}
