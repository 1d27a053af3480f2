package app.select

/** Told which position of a list was picked (ActionDispatcher's onSelected). */
interface SelectListener {
    fun onSelected(position: Int)
}
