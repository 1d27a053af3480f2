package live

/** A step of a live-room push; its label is reported with the step's events. */
interface Stage {
    fun label(): String
}
