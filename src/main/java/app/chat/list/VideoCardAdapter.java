package app.chat.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import app.ui4.DensityUtil;
import app.upload.ViewStyles;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ContentAttach;
import com.meldedor.videocall.lib_commons.model.ContentData;

import yJ.ItemHolder;

/**
 * Video grid of ContentGridFragment, in the cells of ContentAdapter (R.layout.n1n): slot 0 may hold
 * the footer cell added by addFooter, the others show a video's cover. The list is exposed as
 * {@link #getItems()} so its owner can edit it in place.
 */
public final class VideoCardAdapter extends BaseQuickAdapter<ContentData, ItemHolder> {

    public VideoCardAdapter() {
        super(R.layout.n1n, null);
    }

    /** The adapter's own list; edits show after the matching notify call. */
    public List<ContentData> getItems() {
        return getData();
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected void convert(ItemHolder holder, ContentData item) {
        if (item == null || holder == null) {
            return;
        }
        ImageView cover = (ImageView) holder.getView(R.id.jh1);
        ImageView bg = (ImageView) holder.getView(R.id.jac);
        ImageView lock = (ImageView) holder.getView(R.id.ivLock);
        ImageView reviewStatus = (ImageView) holder.getView(R.id.jaw);
        View blurBg = holder.getView(R.id.jg3);

        // The footer cell hides bg and lock and skips the content bindings below.
        if (item.isFooter()) {
            bg.setVisibility(View.GONE);
            lock.setVisibility(View.GONE);
            Drawable gradient = ViewStyles.INSTANCE.getDrawable(R.drawable.f30);
            if (gradient != null) {
                cover.setBackground(gradient);
            }
            cover.setImageResource(R.mipmap.nsj);
            reviewStatus.setVisibility(View.INVISIBLE);
            blurBg.setVisibility(View.INVISIBLE);
            return;
        }

        // Only the first attachment's cover is shown; a null attachment list binds nothing.
        ContentAttach attach = item.getAttachment() == null ? null : item.getAttachment().get(0);
        if (attach == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        bg.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, 8F)));
        Glide.with(context).load(attach.getImgUrl())
                .thumbnail(Glide.with(context).load(R.mipmap.nln).apply(options))
                .apply(options)
                .into(cover);

        lock.setVisibility(item.getVisibility() == 1 ? View.VISIBLE : View.GONE);
        bg.setImageResource(item.isSelect() ? R.mipmap.nsi : R.mipmap.nsr);
        // ClickHandler kind 1 flips the selection and redraws this cell.
        bg.setOnClickListener(new ClickHandler(item, 1, this, holder));

        String status = item.getReviewStatus();
        if ("1".equals(status)) {
            reviewStatus.setVisibility(View.INVISIBLE);
            blurBg.setVisibility(View.INVISIBLE);
        } else {
            reviewStatus.setImageResource("-1".equals(status) ? R.mipmap.nvw : R.mipmap.nvx);
            reviewStatus.setVisibility(View.VISIBLE);
            blurBg.setVisibility(View.VISIBLE);
        }
    }

    /** Puts the footer cell at index 0 unless that slot already holds one. */
    public void addFooter() {
        if (!hasFooter()) {
            ContentData footer = new ContentData();
            footer.setFooter(true);
            addData(0, footer);
        }
    }

    public boolean hasFooter() {
        ContentData item = getItem(0);
        return item != null && item.isFooter();
    }

    /** Inserts {@code list} at {@code position}. */
    public void insertItems(int position, List<ContentData> list) {
        addData(position, list);
    }

    /** Redraws the whole grid when the list has shrunk to {@code size} items, after a removal. */
    public void clearSlot(int size) {
        if (getData().size() == size) {
            notifyDataSetChanged();
        }
    }
}
