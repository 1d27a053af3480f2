package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.lib.images.InflaterProvider

/**
 * Abstract RecyclerView adapter with a lazily created layout inflater.
 * Subclasses override [layoutId] to provide the layout resource and
 * [onBindingCreated]/[onBindItem] for binding callbacks.
 *
 * @param context Context to lazily initialize the LayoutInflater.
 * @param T       The concrete ViewDataBinding type for this adapter.
 */
abstract class BindingAdapter<T : ViewDataBinding>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use, in onCreateViewHolder, not when the adapter is constructed.
     */
    private val inflater: LayoutInflater by lazy {
        InflaterProvider.createInflater(context)
    }

    /** Layout resource ID used to inflate item views. */
    protected abstract val layoutId: Int

    /** Called for each newly created view holder with its binding. */
    protected abstract fun onBindingCreated(binding: T)

    /** Called for each item to bind data at the given [position]. */
    protected abstract fun onBindItem(holder: BindingViewHolder<T>, position: Int)

    class BindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        // DataBindingUtil.bind runs on the first access to binding, not when the holder is built.
        val binding: T by lazy {
            @Suppress("UNCHECKED_CAST")
            DataBindingUtil.bind<T>(view) as T
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            layoutId,
            parent,
            false
        )
        val holder = BindingViewHolder<T>(
            view = itemView
        )
        // Reading holder.binding here performs the bind, so onBindingCreated always receives a
        // bound instance.
        onBindingCreated(binding = holder.binding)
        holder.binding
        return holder
    }

    /**
     * The unchecked cast holds because onCreateViewHolder, which is final, only creates
     * BindingViewHolder<T>.
     */
    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = onBindItem(
        holder = holder as BindingViewHolder<T>,
        position = position
    )
}
