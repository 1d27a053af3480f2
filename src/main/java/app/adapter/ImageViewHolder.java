/*
 * Row holder whose root view is the HonorOutfitView itself, kept typed so the adapter can set its
 * image URL.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.ext.adapter.HonorOutfitView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final HonorOutfitView imageView;

    public ImageViewHolder(HonorOutfitView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
