/*
 * Binds resource items into list rows. For rows of view type 0 it shows or hides the "new" marker
 * and the red-dot marker from the item's two flags. Then, for every row, it sets the name text and
 * sets the icon from the item's drawable resource id.
 */
package app.adapter2;

import app.live.model.ResourceItem;
import yJ.ItemHolder;
import app.quickadapter.MultiTypeAdapter;
import app.telemetry3.UiUtils;

import android.widget.ImageView;

import com.meldedor.videocall.R;

public final class BadgeProvider extends MultiTypeAdapter<ResourceItem> {

    public BadgeProvider() {
        // Registers a layout for view type 0, which is the type that the marker branch in convert
        // checks for.
        this.addItemType(0, R.layout.n9m);
    }

    @Override
    public final void convert(ItemHolder holder, ResourceItem resourceItem) {
        if (holder.getItemViewType() == 0) {
            ImageView ivNew = (ImageView) holder.getView(R.id.jd1);
            UiUtils.setVisibleOrGone(ivNew, resourceItem.isNew());

            ImageView ivRedDot = (ImageView) holder.getView(R.id.j3g);
            UiUtils.setVisibleOrGone(ivRedDot, resourceItem.isShowRedDot());
        }

        // Runs for every view type, so the name and icon are refreshed even on rows that skip the
        // marker branch.
        holder.setText(R.id.kvw, resourceItem.getName());
        ImageView ivIcon = (ImageView) holder.getView(R.id.jjr);
        ivIcon.setImageResource(resourceItem.getResId());
    }
}
