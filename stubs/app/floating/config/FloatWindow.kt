// Stand-in for the floating-window library's FloatWindow (not served): plain views laid over the current activity, no overlay window.
package app.floating.config

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.floating.Task
import app.geometry.AnimationMode
import app.geometry.PopupPosition
import app.geometry.ShowType

/** The settings of one floating window, made by its [Builder] and started through TaskRegistry.startTask. */
class FloatWindow(builder: Builder) {
    val tag: String? = builder.tagValue
    val context: Application? = builder.context
    val layoutView: View? = builder.layoutView
    val layoutId: Int = builder.layoutId
    val width: Int = if (builder.matchParent) ViewGroup.LayoutParams.MATCH_PARENT else builder.width.toInt()
    val height: Int = builder.height.toInt()
    val gravity: Int = builder.gravity
    val showType: ShowType = builder.showType
    val excludedActivities: List<Class<*>> = builder.excludedActivities.toList()
    val dragEnable: Boolean = builder.dragEnable
    val dragViewClickListener: ((Task, View) -> Unit)? = builder.dragViewClickListener
    val animationMode: AnimationMode = builder.animationMode
    val animDuration: Long = builder.animDuration

    class Builder {
        var width: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
        var height: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
        var showType: ShowType = ShowType.APP
        var context: Application? = null
        var layoutView: View? = null
        var layoutId: Int = 0
        var useDefaultLayout: Boolean = true
        val excludedActivities: MutableList<Class<*>> = mutableListOf()
        var hasEffect: Boolean = false
        var sidePattern: PopupPosition = PopupPosition.RIGHT_OR_TOP
        var autoDelay: Boolean = false
        var animationMode: AnimationMode = AnimationMode.Normal
        var dragEnable: Boolean = false
        var dragViewClickListener: ((Task, View) -> Unit)? = null
        var animDuration: Long = 0L
        var limitDragBounds: Boolean = true
        internal var matchParent: Boolean = false
        internal var gravity: Int = Gravity.NO_GRAVITY
        internal var tagValue: String? = null

        fun matchParentWidth(): Builder {
            matchParent = true
            return this
        }

        /** Settles the window on the side its [sidePattern] names. */
        fun applyGravity(): Builder {
            gravity = when (sidePattern) {
                PopupPosition.RIGHT_OR_TOP -> Gravity.END or Gravity.TOP
                PopupPosition.RIGHT_OR_BOTTOM -> Gravity.END or Gravity.BOTTOM
            }
            return this
        }

        fun setTag(tag: String?): Builder {
            tagValue = tag
            return this
        }

        fun build(): FloatWindow = FloatWindow(this)
    }
}
