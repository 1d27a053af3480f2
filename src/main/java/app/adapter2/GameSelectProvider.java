/*
 * Binds one GameInfo to a grid cell in a game picker. It loads the cover image with a placeholder,
 * shows the game name, and styles the cell container according to the item's selected flag. The
 * cell container is also registered as a clickable child through addOnClickListener, so taps on it
 * reach the adapter's child-click handling.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.dialog.callback.ViewUtils;
import app.image.loader.ImageLoader;
import app.ui4.DensityUtil;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

/** Adapter2 Provider: Game select grid item with selected ring effect. */
public final class GameSelectProvider extends BaseAdapter {
    public GameSelectProvider() {
        super(R.layout.n9s, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        GameInfo item = (GameInfo) data;
        ImageView cover = (ImageView) holder.getView(R.id.j37);
        ImageLoader.loadWithListenerDefaults(context, cover,
                item.getGameCoverUrl(), R.mipmap.nvu, null, null, null, 112);

        ((TextView) holder.getView(R.id.krd)).setText(item.getGameName());
        ConstraintLayout parent = (ConstraintLayout) holder.getView(R.id.iid);
        ImageView selectIcon = (ImageView) holder.getView(R.id.j3f);

        // Both branches set the icon visibility, the X and Y scale, the selected state and the
        // margins. A recycled holder therefore never keeps styling left over from an earlier item.
        if (item.getSelected()) {
            selectIcon.setVisibility(View.VISIBLE);
            // Scale enlarges the drawn cell to 115% around its pivot, but the measured layout size
            // stays the same. The wider 10 dp margins here, compared with 6 dp below, set the
            // extra gap around the selected cell.
            parent.setScaleX(1.15f);
            parent.setScaleY(1.15f);
            parent.setSelected(true);
            ViewUtils.setMargins(parent, DensityUtil.dpToPx(context, 10.0f), null,
                    DensityUtil.dpToPx(context, 10.0f), 10);
        } else {
            // GONE removes the icon from layout, while INVISIBLE would keep its space.
            selectIcon.setVisibility(View.GONE);
            parent.setScaleX(1.0f);
            parent.setScaleY(1.0f);
            parent.setSelected(false);
            ViewUtils.setMargins(parent, DensityUtil.dpToPx(context, 6.0f), null,
                    DensityUtil.dpToPx(context, 6.0f), 10);
        }

        holder.addOnClickListener(R.id.iid);
    }
}
