/*
 * Binds RewardListInfo items into reward rows built from layout n33: the item count text, the
 * description, and the item image loaded from its resource URL. A null item leaves the row
 * unbound.
 */
package app.chat.list;

import android.widget.ImageView;

import app.image.loader.ImageLoader;
import yJ.BaseAdapter;
import yJ.ItemHolder;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.RewardListInfo;

// 奖励列表
public final class RewardListAdapter extends BaseAdapter {
    public RewardListAdapter() {
        super(R.layout.n33, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        RewardListInfo rewardListInfo = (RewardListInfo) obj;
        if (rewardListInfo != null) {
            baseViewHolder.setText(R.id.ksg, rewardListInfo.getItemNum());
            baseViewHolder.setText(R.id.ksr, rewardListInfo.getItemDesc());
            ImageLoader.loadWithListenerDefaults(context, (ImageView) baseViewHolder.getView(R.id.jht), rewardListInfo.getItemRscUrl(), 0, null, null, null, 120);
        }
    }
}
