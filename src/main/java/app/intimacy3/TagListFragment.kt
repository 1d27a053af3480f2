package app.intimacy3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringTable
import app.intimacy2.AppServiceHolder
import app.inventory.Product2
import app.pager2.PageLoader
import app.util.ImageUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One page of ContactsTabsFragment's tag pager: the contacts list of one ImContactsTag, whose
 * enum value the pager hands over in the arguments. The intimacy list of that tag is loaded page
 * by page (PageLoader); a row shows the contact's name and opens the chat with them.
 */
class TagListFragment : Fragment() {

    /** The tag's enum value, under the key the pager puts it. */
    val contactsTag: String by lazy { arguments?.getString(StringTable.decodeText("vci")) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ContactAdapter()
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            Pager(PagingConfig(pageSize = 20)) {
                PageLoader(AppServiceHolder.getService(), contactsTag) { } as PagingSource<Int, Product2>
            }.flow.collectLatest { adapter.submitData(it) }
        }
    }

    private class ContactAdapter : PagingDataAdapter<Product2, ContactAdapter.Holder>(ContactDiff) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = getItem(position)?.kind?.user
            holder.name.text = user?.nickname ?: ""
            holder.itemView.setOnClickListener { view ->
                val activity = view.context as? android.app.Activity ?: return@setOnClickListener
                if (user != null) ImageUtils.openChatPage(activity, user.getUidString(), null, null)
            }
        }
    }

    private object ContactDiff : DiffUtil.ItemCallback<Product2>() {
        override fun areItemsTheSame(oldItem: Product2, newItem: Product2): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Product2, newItem: Product2): Boolean = oldItem == newItem
    }
}
