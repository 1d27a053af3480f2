/*
 * Binds each BlockInfo row of a blocked-user list into the nb1 layout. The display name goes into
 * one text view, and the avatar URL is loaded through Glide with the nln placeholder and a circle
 * crop. The j5z child view is registered for click handling on the holder.
 */
package app.chat.list;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meldedor.lib.images.GlideHelper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.BlockInfo;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class BlockedUserAdapter extends BaseAdapter {
    public BlockedUserAdapter() {
        super(R.layout.nb1, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        ImageView imageView;
        BlockInfo blockInfo = (BlockInfo) obj;
        // A null item binds nothing, so the holder keeps whatever it last showed.
        if (blockInfo != null) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.kut, blockInfo.getDisplayName());
            }
            if (baseViewHolder != null) {
                imageView = (ImageView) baseViewHolder.getView(R.id.jln);
            } else {
                imageView = null;
            }
            // The Glide request is scoped to the adapter's context, and nothing is loaded when the
            // holder has no jln image view.
            if (imageView != null) {
                ((RequestBuilder) ((RequestBuilder) GlideHelper.applyPlaceholder(Glide.with(context)
                        .load(blockInfo.getAvatarUrl()), R.mipmap.nln)).circleCrop()).into(imageView);
            }
            if (baseViewHolder != null) {
                baseViewHolder.addOnClickListener(R.id.j5z);
            }
        }
    }
}
