/*
 * Supplies pages for a banner carousel. Each CmsBannerInfo in the list becomes a page holding one
 * image view, loaded from the item's image URL. onCreateHolder inflates the nkf layout and wraps
 * it in BannerViewHolder, and onBindView then fills that holder's image for the given data item.
 */
package app.chat.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.upload.ImageLoader;
import logger.HashCombiner;

public final class CmsBannerAdapter extends BannerAdapter {
    /**
     * The list given to the constructor, which is also passed to the base adapter.
     */
    public final ArrayList<CmsBannerInfo> banners;

    public CmsBannerAdapter(ArrayList<CmsBannerInfo> arrayList) {
        super(arrayList);
        this.banners = arrayList;
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int i) {
        // With no parent view, no page is inflated and null is returned.
        if (viewGroup != null) {
            return new BannerViewHolder(HashCombiner.inflate(viewGroup, R.layout.nkf, viewGroup, false));
        }
        return null;
    }

    @Override
    public final void onBindView(Object holder, Object data, int i, int i2) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        CmsBannerInfo cmsBannerInfo = (CmsBannerInfo) data;
        if (cmsBannerInfo != null && bannerViewHolder != null) {
            ImageView imageView = bannerViewHolder.imageView;
            // Binding is skipped when the item, the holder or the image view is null. Otherwise
            // the URL loads with the nw2 resource and the value 40 passed along.
            if (imageView != null) {
                ImageLoader.loadWithOptions(imageView.getContext(), imageView, cmsBannerInfo.getImgUrl(), null, R.mipmap.nw2, 40);
            }
        }
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The view is looked up once, when the holder is created. If the layout lacks j_j,
            // this stays null and onBindView skips the row.
            this.imageView = (ImageView) view.findViewById(R.id.j_j);
        }
    }
}
