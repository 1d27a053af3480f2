/*
 * Feeds a RecyclerView from a list of GalleryItem values, letting DiffUtil match rows by id and
 * rebind only when an item's data-class fields differ. Every row uses one holder type, a
 * GalleryViewHolder wrapping a GalleryItemView fixed at 66 dp square. On bind, an ImageItem maps
 * to IMAGE mode while a TypedItem supplies its own kind, and the view receives the label together
 * with that mode.
 */
package com.meldedor.videocall.internal.widget.user

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.telemetry3.UiUtils

class GalleryAdapter :
    ListAdapter<GalleryItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<GalleryItem>() {

        override fun areItemsTheSame(
            oldItem: GalleryItem,
            newItem: GalleryItem
        ): Boolean {
            // Rows with equal ids count as the same row that moved or changed, so ids should be
            // unique within one submitted list.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GalleryItem,
            newItem: GalleryItem
        ): Boolean {
            // Data-class equality compares every constructor field, so a changed label or kind
            // makes the row rebind.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // viewType is ignored because there is only one row layout.
        return GalleryViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GalleryViewHolder.
        val viewHolder = holder as GalleryViewHolder
        val item = getItem(position)
        // The when is exhaustive over the sealed interface, so a new GalleryItem subtype must add
        // a branch here to compile.
        val mode = when (item) {
            is GalleryItem.ImageItem -> GalleryItemView.ViewMode.IMAGE
            is GalleryItem.TypedItem -> item.kind
        }
        viewHolder.galleryView.bind(item.label, mode)
    }

    class GalleryViewHolder(context: Context) :
        RecyclerView.ViewHolder(
            GalleryItemView(context).apply {
                layoutParams = ViewGroup.LayoutParams(UiUtils.dpToPxInt(66), UiUtils.dpToPxInt(66))
            }
        ) {

        // The cast holds because the constructor always passes a GalleryItemView as itemView.
        val galleryView = itemView as GalleryItemView
    }
}
