/*
 * Displays a list of image URLs with one HonorOutfitView per row. onCreateViewHolder builds each
 * view in code with no attributes and wraps it in an ImageViewHolder. onBindViewHolder hands the
 * URL at the row's position to that view.
 */
package app.adapter;

import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.ext.adapter.HonorOutfitView;

import java.util.List;

public final class ImageUrlAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the row count follows this list's size each time it is asked.
     */
    public final List<String> urls;

    public ImageUrlAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        String url = this.urls.get(position);
        viewHolder.imageView.setImgUrl(url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HonorOutfitView imageView = new HonorOutfitView(parent.getContext(), (AttributeSet) null);
        return new ImageViewHolder(imageView);
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }
}
