/*
 * Binds a campaign reward strip item by putting the reward name into the text view and loading the
 * reward's icon URL into the image view.
 */
package app.adapter2;

import android.widget.ImageView;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.image.loader.ImageLoader;

import com.meldedor.videocall.R;
import com.meldedor.videocall.adapter.CampaignRewardItem;

/** Adapter2 Provider: Campaign reward strip item (icon + name). */
public final class CampaignRewardProvider extends BaseAdapter {
    public CampaignRewardProvider() {
        super(R.layout.n1y, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        CampaignRewardItem item = (CampaignRewardItem) data;
        if (holder == null) return;
        String name;
        // A null item or null name falls back to an empty string, so the label is always set.
        if (item == null || (name = item.getName()) == null) {
            name = "";
        }
        holder.setText(R.id.ksf, name);
        ImageView icon = (ImageView) holder.getView(R.id.jhi);
        // The icon load is skipped when the layout has no icon view.
        if (icon != null) {
            String iconUrl;
            if (item == null || (iconUrl = item.getIconUrl()) == null) {
                iconUrl = "";
            }
            ImageLoader.loadWithListenerDefaults(icon.getContext(), icon,
                    iconUrl, 0, null, null, null, 120);
        }
    }
}
