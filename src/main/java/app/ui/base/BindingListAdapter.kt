/*
 * RecyclerView adapter that inflates a data binding for each view type, binds items through the
 * subclass's bindItem, and ties each binding to a lifecycle owner. submitList copies the incoming
 * list. It then either notifies broadly or, when useDiffUtil is true, computes a DiffUtil result
 * from the old and new lists and forwards it through AdapterUpdateCallback. Item identity and
 * content checks come from the open areItemsTheSame and areContentsTheSame, which by default treat
 * every pair as different.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BindingViewHolder
import app.ui5.RoomCallAdapter
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

abstract class BindingListAdapter<T>(private val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Holds a private copy made in submitList, so later changes to the caller's list don't reach
     * the adapter.
     */
    var items: List<T>? = null
        private set

    /** The lifecycle owner given at construction (null when none was). */
    val owner: LifecycleOwner? get() = lifecycleOwner
    /**
     * Updated before the holder and item checks, so it moves even when binding is skipped.
     */
    protected var lastPosition = 0
        private set

    protected val currentItemCount: Int
        get() = items?.size ?: 0

    final override fun getItemCount(): Int {
        return currentItemCount
    }

    final override fun getItemId(position: Int): Long {
        // With stable ids, the position itself is the id, so an item's id changes whenever the
        // item moves.
        return if (hasStableIds()) position.toLong() else super.getItemId(position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return createBinding(viewType, parent)
    }

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        lastPosition = position
        val binding = holder.binding ?: return

        val current = items
        val item = current?.getOrNull(position)
        // A position beyond the list, or a null element, leaves the holder unchanged.
        if (item == null) return

        bindItem(getItemViewType(position), item, binding)

        val existingOwner = binding.lifecycleOwner
        val currentOwner = lifecycleOwner
        // Set after bindItem, and only when it differs, so live bindings observe the adapter's
        // owner. A null adapter owner clears an existing owner.
        if (existingOwner == null || existingOwner != currentOwner) {
            binding.lifecycleOwner = currentOwner
        }
        // Runs the pending bindings now rather than on the next frame, so the row has its data
        // before it is measured.
        binding.executePendingBindings()
    }

    protected abstract fun bindItem(viewType: Int, item: T, binding: ViewDataBinding)

    /**
     * Returning false by default makes every item count as changed.
     */
    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }

    /**
     * By default identity falls back to content equality. With both defaults, an old list [a, b]
     * and a new list [a, b] diff into two removals and two insertions.
     */
    open fun areItemsTheSame(oldItem: T, oldIndex: Int, newIndex: Int, newItem: T): Boolean {
        return areContentsTheSame(oldItem, newItem)
    }

    private fun createBinding(viewType: Int, parent: ViewGroup): BindingViewHolder {
        val inflater = InflaterProvider.from(parent.context)
        val layoutId = getLayoutId(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)

        // Tag the root with the owner so nested views can find it
        val owner = lifecycleOwner ?: parent.findViewTreeLifecycleOwner()
        if (owner != null) {
            val root = binding.root
            val tag = root.getTag(R.id.d5j)
            val tagOwner = tag as? LifecycleOwner
            if (tagOwner == null || tagOwner != owner) {
                root.setTag(R.id.d5j, owner)
            }
        }

        return BindingViewHolder(binding)
    }

    abstract fun getLayoutId(viewType: Int): Int

    fun submitList(newList: List<T>?) {
        val oldList = items

        // Example: old null and new null returns without notifying. Old [x, y] with new null
        // removes range (0, 2). Old null with new [x] calls notifyDataSetChanged.
        items = if (newList != null) {
            val list = ArrayList<T>()
            list.addAll(newList)
            list
        } else {
            newList
        }

        if (oldList == null && newList == null) {
            return
        }

        if (!useDiffUtil()) {
            if (oldList != null && !oldList.isEmpty() && newList == null) {
                notifyItemRangeRemoved(0, oldList.size)
            } else {
                notifyDataSetChanged()
            }
            return
        }

        // DiffUtil needs two lists, so even with diffing on, a null on either side falls back to
        // the same whole-list notifications.
        if (oldList == null || newList == null) {
            if (oldList != null && !oldList.isEmpty() && newList == null) {
                notifyItemRangeRemoved(0, oldList.size)
            } else {
                notifyDataSetChanged()
            }
            return
        }

        val callback = object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                // oldList is the copy taken before the swap and newList is the caller's list, so
                // the diff compares the previous state against the new one.
                val oldItem = oldList[oldIndex]
                val newItem = newList[newIndex]
                return this@BindingListAdapter.areItemsTheSame(oldItem, oldIndex, newIndex, newItem)
            }

            override fun areContentsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                val oldItem = oldList[oldIndex]
                val newItem = newList[newIndex]
                return this@BindingListAdapter.areContentsTheSame(oldItem, newItem)
            }

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun getChangePayload(oldIndex: Int, newIndex: Int): Any? {
                val newItem = newList[newIndex]
                // Calls the callback's own areItemsTheSame, returning null when it matches and the
                // new item otherwise.
                return if (areItemsTheSame(oldIndex, newIndex)) null else newItem
            }
        }

        // calculateDiff runs on the calling thread and detects moves by default.
        val result = DiffUtil.calculateDiff(callback)
        result.dispatchUpdatesTo(AdapterUpdateCallback(this))
    }

    // Only room call lists are diffed; other lists are refreshed as a whole
    protected open fun useDiffUtil(): Boolean {
        return (this is RoomCallAdapter)
    }

    /**
     * Forwards each DiffUtil update to the matching adapter notify call, and keeps payloads for
     * partial rebinds.
     */
    private class AdapterUpdateCallback(private val adapter: BindingListAdapter<*>) : ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }
}
