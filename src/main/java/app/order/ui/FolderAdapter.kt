/*
 * Binds a list of LocalMediaFolder to rows that are plain TextViews built in code, full width and
 * as tall as their text, each showing the folder's name. folderList starts empty and is replaced
 * by assignment; nothing here calls notifyDataSetChanged, so the list is redrawn only when a
 * caller asks.
 */
package app.order.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMediaFolder

/** The album list of popup.FolderPopup: one row with the name of each media folder. */
class FolderAdapter(val config: PictureSelectionConfig) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {
    /**
     * Read from config once, when the adapter is built; later changes to config.chooseMode do not
     * reach it.
     */
    var chooseMode: Int = config.chooseMode
    var folderList: List<LocalMediaFolder> = ArrayList()

    fun getFolders(): List<LocalMediaFolder> = folderList

    override fun getItemCount(): Int = folderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameView.text = folderList[position].name
    }

    class ViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)
}
