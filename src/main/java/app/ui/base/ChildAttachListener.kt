package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickListener
import app.click.ViewLongClickListener
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R

/**
 * Registered on a [RecyclerView] as a child-view-attach listener to wire up click and long-click
 * listeners as each child is attached. Storing listeners in this intermediate class allows them to be
 * reconfigured via [attachClickListeners] without needing to re-register the whole listener on the
 * RecyclerView.
 *
 * The listener is stored on the RecyclerView's tag (key [R.id.jbt]) so that a second
 * call to [attachClickListeners] updates the existing listener rather than adding a
 * duplicate.
 */
internal class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val clickOnAttach: Boolean
) : RecyclerView.OnChildAttachStateChangeListener {
    /** Invoked on every click. Receives the clicked [View] and its layout position. */
    var onItemClick: ((View, Int) -> Unit)?  = null
    /**
     * Invoked on every long click.
     * Return `true` to consume the event and prevent further processing.
     */
    var onItemLongClick: ((View, Int) -> Boolean)? = null

    /**
     * The tag is stored first so the next attachClickListeners call finds this instance.
     * Constructing the object is enough to wire it up.
     */
    init {
        recyclerView.setTag(
            R.id.jbt,
            this
        )
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    /**
     * onItemClick is read at click time, so replacing it affects views that are already attached.
     * The position is also resolved at click time, so it stays correct after items move.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        if (clickOnAttach) {
            view.setSafeClickListener {
                this.onItemClick?.invoke(
                    it,
                    recyclerView.getChildLayoutPosition(it)
                )
            }
        } else {
            view.setOnClickListener(ViewClickListener(view) {
                this.onItemClick?.invoke(
                    view,
                    recyclerView.getChildLayoutPosition(view)
                )
            })
        }

        // Returns true only when a handler exists and returns true. With no handler, the long
        // click is not consumed.
        view.setOnLongClickListener(ViewLongClickListener {
            onItemLongClick?.invoke(
                view,
                recyclerView.getChildLayoutPosition(view)
            ) == true
        })
    }

    /**
     * Clearing on detach stops recycled views from keeping this listener alive.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
