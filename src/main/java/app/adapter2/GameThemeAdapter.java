/*
 * Binds each GameInfo to one image view: the party theme URL is loaded with corner radius 10 and a
 * fallback image, and the selected flag decides how strongly the item stands out.
 */
package app.adapter2;

import app.image.loader.ImageLoader;
import app.ui4.ResourceUtilsKt;

import android.content.res.ColorStateList;

import com.google.android.material.imageview.ShapeableImageView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class GameThemeAdapter extends BaseAdapter {
    public GameThemeAdapter() {
        super(R.layout.n9i, null);
    }

    @Override
    public final void convert(final ItemHolder baseViewHolder, final Object item) {
        final GameInfo gameInfo = (GameInfo) item;
        final ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.jjc);
        ImageLoader.INSTANCE.loadRounded(this.context, shapeableImageView, gameInfo.getPartyThemeUrl(), 10.0f, R.mipmap.nvu);
        // Both branches set alpha and stroke colour together, because a recycled row view would
        // otherwise keep the previous item's look; selected items are fully opaque, others are
        // drawn at 40 percent.
        if (gameInfo.getSelected()) {
            shapeableImageView.setAlpha(1.0f);
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(ResourceUtilsKt.getColor(R.color.ae0)));
        }
        else {
            shapeableImageView.setAlpha(0.4f);
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(ResourceUtilsKt.getColor(R.color.al6)));
        }
    }
}
