/*
 * Feeds a banner carousel with game covers. onCreateHolder inflates the cover layout into a holder
 * that caches its ImageView, and onBindView loads each game's cover URL into that view through the
 * rounded loader, with a fallback drawable.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import logger.HashCombiner;

import app.image.loader.ImageLoader;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/** Banner of game covers loaded with an error image. */
public final class GameBannerAdapter extends BannerAdapter {
    /**
     * The same list handed to the banner base class, kept here for direct access.
     */
    public final ArrayList<GameInfo> games;

    public GameBannerAdapter(ArrayList<GameInfo> games) {
        super(games);
        this.games = games;
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        // A null parent yields no holder.
        if (viewGroup == null) return null;
        View root = HashCombiner.inflate(viewGroup, R.layout.nl8, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        ViewHolder vh = (ViewHolder) holder;
        GameInfo item = (GameInfo) data;
        // Null items or holders, and layouts without the cover view, are skipped, so no load is
        // started for them.
        if (item == null || vh == null) return;
        ImageView cover = vh.cover;
        if (cover == null) return;
        ImageLoader.INSTANCE.loadRounded(cover.getContext(), cover, item.getGameCoverUrl(), null, R.mipmap.nw4);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;

        public ViewHolder(View view) {
            super(view);
            this.cover = (ImageView) view.findViewById(R.id.j_j);
        }
    }
}
