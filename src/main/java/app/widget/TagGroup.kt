package app.widget

/**
 * Group of selectable tags. Only its select listener is used in this app: it is told the position
 * of the tag picked (ActionDispatcher's onSelected for TagSelectActivity).
 */
class TagGroup {
    interface OnTagSelectListener {
        fun onSelected(position: Int)
    }
}
