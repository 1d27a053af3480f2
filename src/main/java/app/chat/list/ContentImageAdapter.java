/*
 * Binds list rows of content images that carry a delete button. A footer item shows a fixed
 * placeholder image with the delete button hidden. Other items show their first attachment as a
 * rounded image with a placeholder. Their delete button is wired to a DialogActionListener built
 * from action 0, this adapter and the row holder.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ContentAttach;
import com.meldedor.videocall.lib_commons.model.ContentData;

import java.util.ArrayList;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.upload.ImageLoader;

public final class ContentImageAdapter extends BaseAdapter {
    public ContentImageAdapter() {
        super(R.layout.n90, null);
    }

    @Override
    public void convert(ItemHolder item, Object o) {
        ContentData data = (ContentData) o;
        // A null item or holder returns early, leaving the recycled row as it was.
        if (data == null || item == null) {
            return;
        }
        ImageView image = (ImageView) item.getView(R.id.jh1);
        ImageView ivDel = (ImageView) item.getView(R.id.ivDel);
        if (data.isFooter()) {
            ivDel.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.nxi);
        } else {
            ArrayList<ContentAttach> arrayList = data.getAttachment();
            if (arrayList != null) {
                // Only the first attachment is displayed; a null list or null first entry leaves
                // the row, including the delete button's visibility, as an earlier bind left it.
                ContentAttach contentAttach = arrayList.get(0);
                if (contentAttach != null) {
                    Context context = item.itemView.getContext();
                    ivDel.setVisibility(View.VISIBLE);
                    ImageLoader.loadRounded(context, image, contentAttach.getImgUrl(), Float.valueOf(6.0F), Integer.valueOf(R.mipmap.nw5), 32);
                    ivDel.setOnClickListener(new DialogActionListener(0, this, item));
                }
            }
        }
    }
}
