/*
 * Feeds CMS banner entries to a carousel. Each page inflates a layout that holds one image view.
 * On bind, the entry's live room image is loaded into that view with rounded corners and a
 * placeholder mipmap. The compact flag changes only the corner radius.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageLoader;
import logger.HashCombiner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public final class LiveBannerAdapter extends BannerAdapter {
    public final ArrayList<CmsBannerInfo> items;
    /**
     * Chosen at construction and never changed, so every page in one adapter shares a single
     * radius.
     */
    public final boolean compactMode;

    public LiveBannerAdapter(ArrayList<CmsBannerInfo> data, boolean it) {
        super(data);
        this.items = data;
        this.compactMode = it;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        CmsBannerInfo item = (CmsBannerInfo) data;
        // Compact mode halves the radius: 6 instead of 12.
        float radius = this.compactMode ? 6.0f : 12.0f;
        // A null entry or a null holder leaves the page unbound.
        if (item != null && bannerHolder != null) {
            ImageView imageView = bannerHolder.imageView;
            if (imageView != null) {
                ImageLoader loader = ImageLoader.INSTANCE;
                ImageLoader.INSTANCE.loadRounded(imageView.getContext(), imageView, item.getLiveRoomImgUrl(), radius, R.mipmap.nw4);
            }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // Returns null when no parent is given, so a holder is only inflated into a real
        // container.
        return parent != null ? new BannerHolder(HashCombiner.inflate(parent, R.layout.nl8, parent, false)) : null;
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerHolder(View view) {
            super(view);
            // Looks the image view up once per inflated page, so binding does not search the view
            // tree again.
            this.imageView = (ImageView) view.findViewById(R.id.j_j);
        }
    }
}
