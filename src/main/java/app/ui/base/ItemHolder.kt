package app.ui.base

/** The row holder of [BaseAdapter] lists. */
typealias ItemHolder = yJ.ItemHolder
