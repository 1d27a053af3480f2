package app.ui.base

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding2.BindingViewHolder
import arrays.IntArrays
import collections.IntKeyedArray
import strings.decodeCipherV2
import app.chars.CharArrays
import unnamed.CharShift
import java.lang.ref.WeakReference

/**
 * Wraps [innerAdapter] and prepends/appends lists of arbitrary [View] headers and footers
 * to the RecyclerView. Positions are mapped so that [innerAdapter] items occupy indices
 * `[headers.size, headers.size + innerAdapter.itemCount)`. Headers and footers are stored
 * as weak references.
 *
 * [isFullSpanEnabled] controls whether header/footer views without layout params get
 * full-width layout params.
 *
 * @property innerAdapter The wrapped [BindingListAdapter] being decorated with headers/footers.
 */
class HeaderFooterAdapter<T>(private val innerAdapter: BindingListAdapter<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Equality is that of the WeakReference, which is identity. Two refs to the same view are not
     * equal.
     */
    data class WeakViewRef(val viewRef: WeakReference<View>) {
        override fun toString(): String {
            val builder = StringBuilder()
            // Restore the encoded text character by character.
            val chars = CharArray(15)
            for (index in 0 until 15) {
                var code = "GzvgpfXkgy*tgh?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            CharArrays.appendTo(chars, builder)
            return builder.append(viewRef).append(')').toString()
        }
    }

    /**
     * The keys double as view types for the header and footer rows.
     */
    val headers = IntKeyedArray<WeakViewRef>(0)
    private val footers = IntKeyedArray<WeakViewRef>(0)
    /** Observer that notifies the adapter when the inner adapter's items change. */
    @Suppress("UNCHECKED_CAST")
    private val dataObserver = OffsetDataObserver(this as HeaderFooterAdapter<Any>)
    /** When `true`, header and footer views without layout params get full-width layout params. */
    val isFullSpanEnabled = true

    /**
     * Add a header view to the top of the list (before the inner adapter items).
     * A view that is already registered as a header is ignored.
     *
     * @param header View to display as a header.
     */
    fun addHeaderView(header: View) {
        val count = headers.size
        // Linear search by view identity. -1 means the view is not yet a header.
        var index = 0
        while (true) {
            if (index >= count) {
                index = -1
                break
            }
            if ((headers.values[index] as WeakViewRef).viewRef.get() == header) {
                break
            }
            index++
        }
        if (index != -1) {
            return
        }
        Log.d(
            decodeCipherV2(
                "GzvgpfCfcrvgt"
            ),
            decodeCipherV2(
                "cffJgcfgtXkgy "
            ) + index
        )
        // The key is the count before append plus 100000, so the first header gets 100000 and the
        // second 100001. Keys must not collide with innerAdapter view types, because
        // onCreateViewHolder checks header keys first.
        headers.append(
            headers.size + 100000,
            WeakViewRef(WeakReference(header))
        )
        notifyItemInserted(headers.size - 1)
    }

    /**
     * Unwrap the [WeakViewRef] and wrap the [View] in a [BindingViewHolder] for display.
     * If the view already has a parent, it is removed first. Gives the view full-width
     * layout params when it has none and [isFullSpanEnabled] is set.
     *
     * @return A holder wrapping the view's binding when it has one and the inner adapter has an owner,
     * else the view itself.
     */
    fun wrapViewHolder(
        viewRef: WeakViewRef?,
        position: Int
    ): BindingViewHolder {
        // Only weak references are held. If nothing else keeps the header view alive it may be
        // collected, and this throws.
        val container: View? = viewRef?.viewRef?.get()
        val message = decodeCipherV2(
            "gzvgpf xkgy ku tge{engf "
        ) + position
        if (container == null) {
            throw NullPointerException(message)
        }

        // A view can have only one parent. Detaching it first lets RecyclerView add it as an item
        // view without an exception.
        when (val parentViewGroup = container.parent) {
            is ViewGroup -> {
                parentViewGroup.removeView(container)
                Log.i(
                    decodeCipherV2(
                        "igvGzvgpfXkgyJqnfgt"
                    ),
                    "${decodeCipherV2(
                        "xkgy?"
                    )}$container${decodeCipherV2(
                        ". xkgyItqwr?"
                    )}$parentViewGroup${decodeCipherV2(
                        " cfcrvgt "
                    )}$innerAdapter${decodeCipherV2(
                        " xkgyV{rg "
                    )}$position"
                )
            }
        }

        // Full width and wrap height, so a header spans the list in a linear layout.
        if (container.layoutParams == null && isFullSpanEnabled) {
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Gives the binding a lifecycle owner so its LiveData expressions update. It is only set
        // when the inner adapter has one.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(container)
        if (binding != null) {
            val owner = innerAdapter.owner
            if (owner != null) {
                binding.lifecycleOwner = owner
                return BindingViewHolder(binding)
            }
        }
        return BindingViewHolder(container)
    }

    /** Returns `true` if [position] falls within a header or footer range, not inner adapter items. */
    fun isHeaderOrFooter(position: Int): Boolean {
        // Example: 2 headers and 5 items. Positions 0, 1 and 7 or more return true; positions 2 to
        // 6 are inner items.
        return position < headers.size || position >= headers.size + innerAdapter.itemCount
    }

    /**
     * Total count = headers.size + innerAdapter.itemCount + footers.size.
     * Headers and footers each contribute one item per registered entry.
     */
    override fun getItemCount(): Int {
        // Example: 2 headers, 5 items and 1 footer give 8.
        return headers.size + innerAdapter.itemCount + footers.size
    }

    /**
     * Resolve view type for a given [position] in the outer adapter.
     * Positions in `[0, headers.size)` return the header key from [headers];
     * positions past the inner adapter's end return footer keys from [footers];
     * all other positions delegate to the inner adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < headers.size -> headers.keys[position]
            // Example: with 2 headers and 5 items, position 7 maps to footer index 0.
            position >= headers.size + innerAdapter.itemCount -> footers.keys[position - headers.size - innerAdapter.itemCount]
            else -> innerAdapter.getItemViewType(position - headers.size)
        }
    }

    /**
     * Forward binding logic to [innerAdapter] after translating the outer position
     * to an inner position. Header/footer positions are ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast throws unless the holder is a BindingViewHolder, so innerAdapter must create
        // that type.
        val typedHolder = (holder as BindingViewHolder)
        // Header and footer views are complete when created, so there is nothing to bind.
        if (isHeaderOrFooter(position)) return
        innerAdapter.onBindViewHolder(
            typedHolder,
            position - headers.size
        )
    }

    /**
     * Create the view holder for [viewType]. If [viewType] matches a header or footer key,
     * return a wrapped header/footer holder. Otherwise delegates to [innerAdapter].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            // Headers are checked before footers, so a key present in both resolves as a header.
            IntArrays.indexOfKey(headers.size, viewType, headers.keys) >= 0 -> wrapViewHolder(
                viewRef = headers[viewType],
                position = viewType
            )

            IntArrays.indexOfKey(footers.size, viewType, footers.keys) >= 0 -> wrapViewHolder(
                viewRef = footers[viewType],
                position = viewType
            )

            else -> innerAdapter.onCreateViewHolder(
                parent,
                viewType
            )
        }
    }

    /**
     * Forward attach notification to the inner adapter and register [dataObserver] on it.
     * In a grid, header and footer positions span all columns.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView)
        // Registered here and unregistered in onDetachedFromRecyclerView; the two must stay
        // paired.
        innerAdapter.registerAdapterDataObserver(dataObserver)
        (recyclerView.layoutManager as? GridLayoutManager)?.run {
            // The previous lookup is kept and still answers for inner positions, receiving the
            // outer position unchanged.
            val lookup = spanSizeLookup
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Taking spanCount puts each header and footer on a row of its own.
                    return if (isHeaderOrFooter(position)) spanCount else lookup.getSpanSize(position)
                }
            }
        }
    }

    /** Forward detach notification to the inner adapter and unregister [dataObserver] from it. */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView)
        innerAdapter.unregisterAdapterDataObserver(dataObserver)
    }

    /**
     * Delegate to [innerAdapter] for non-header/footer items.
     * For header/footer positions, delegates to the super implementation.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val wrappedHolder = (holder as BindingViewHolder)
        // layoutPosition can be -1 during layout changes. Since -1 is below headers.size, such
        // holders go to super.
        return if (isHeaderOrFooter(wrappedHolder.layoutPosition)) super.onFailedToRecycleView(
            wrappedHolder
        ) else innerAdapter.onFailedToRecycleView(
            wrappedHolder
        )
    }

    /**
     * For header/footer positions, mark the item as full span if the holder's
     * LayoutParams is a [StaggeredGridLayoutManager.LayoutParams].
     * For inner adapter items, delegates to [innerAdapter].
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val typedHolder = (holder as BindingViewHolder)
        if (isHeaderOrFooter(typedHolder.layoutPosition)) {
            val lp = typedHolder.itemView.layoutParams
            // A staggered grid has no span lookup, so full span has to be set on the item's
            // params.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        } else {
            innerAdapter.onViewAttachedToWindow(typedHolder)
        }
    }

    /** Forward detach notification to [innerAdapter] for non-header/footer items. */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val wrappedHolder = (holder as BindingViewHolder)
        if (isHeaderOrFooter(wrappedHolder.layoutPosition)) return
        innerAdapter.onViewDetachedFromWindow(wrappedHolder)
    }

    /** Forward recycle notification to [innerAdapter] for non-header/footer items. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val wrappedHolder = (holder as BindingViewHolder)
        if (isHeaderOrFooter(wrappedHolder.layoutPosition)) return
        innerAdapter.onViewRecycled(wrappedHolder)
    }
}
