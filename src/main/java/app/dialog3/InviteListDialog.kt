package app.dialog3

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intimacy2.IntimacyRepository
import app.inventory.Product2
import app.pager2.PageLoader
import app.ui.base.BaseDialogFragment
import com.meldedor.videocall.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Bottom dialog listing the intimacy entries one can invite, page by page (CreateOwnerState builds
 * each page source with [fragmentTag], the entry point it was opened from). Each row shows the
 * entry's name and description.
 */
class InviteListDialog : BaseDialogFragment() {

    /** The entry point the dialog was opened from (InviteLauncher's from); the page source is asked with it. */
    val fragmentTag: String by lazy { arguments?.getString(ARG_FROM) ?: "" }

    override fun getLayoutRes(): Int = R.layout.dialog_invite_list

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        val list = contentView?.findViewById<RecyclerView>(R.id.inviteList) ?: return
        list.layoutManager = LinearLayoutManager(context)
        val adapter = InviteAdapter()
        list.adapter = adapter
        lifecycleScope.launch {
            Pager(PagingConfig(pageSize = 20), pagingSourceFactory = CreateOwnerState(this@InviteListDialog))
                .flow.collectLatest { adapter.submitData(it) }
        }
    }

    /** Pages of the invite list, loaded through the app's intimacy page loader. */
    class InvitePagingSource(repository: IntimacyRepository, tag: String) : PagingSource<Int, Product2>() {

        @Suppress("UNCHECKED_CAST")
        private val loader = PageLoader(repository, tag) { } as PagingSource<Int, Product2>

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product2> = loader.load(params)

        override fun getRefreshKey(state: PagingState<Int, Product2>): Int? = null
    }

    private class InviteAdapter : PagingDataAdapter<Product2, InviteAdapter.Holder>(InviteDiff) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.inviteName)
            val description: TextView = view.findViewById(R.id.inviteDescription)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_invite, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            holder.name.text = item?.name ?: ""
            holder.description.text = item?.description ?: ""
        }
    }

    /** Opens the dialog over [activity], from the entry point [from]. */
    object InviteLauncher {
        @JvmStatic
        fun show(activity: FragmentActivity?, from: String) {
            val manager = activity?.supportFragmentManager ?: return
            InviteListDialog().apply { arguments = bundleOf(ARG_FROM to from) }.show(manager, TAG)
        }
    }

    companion object {
        private const val ARG_FROM = "from"
        private const val TAG = "InviteListDialog"
    }
}

/** Rows are the same entry when they are equal. */
private object InviteDiff : DiffUtil.ItemCallback<Product2>() {
    override fun areItemsTheSame(oldItem: Product2, newItem: Product2): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Product2, newItem: Product2): Boolean = oldItem == newItem
}
