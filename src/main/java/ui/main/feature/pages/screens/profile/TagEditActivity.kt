package ui.main.feature.pages.screens.profile

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Edits the user's tags: a tap on a tag removes it (ListenerDispatcher2's OnItemClickListener2),
 * then [onTagsChanged] runs. The screen's layout is not in the tree.
 */
class TagEditActivity : AppCompatActivity() {

    var tagAdapter: TagAdapter? = null

    /** Hook after the tag list changed; nothing more is shown to happen. */
    fun onTagsChanged() {
    }

    /** The tags, each shown as its text. */
    class TagAdapter(val items: MutableList<String> = ArrayList()) : BaseAdapter() {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? TextView ?: TextView(parent.context)
            view.text = items[position]
            return view
        }
    }
}
