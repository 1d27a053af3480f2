package app.core3

/** Time (ms, as text) of the last JoyGame deep link; reported with the events that follow it. */
object LayoutBindingBase {
    @JvmField
    var LAST_DEEP_LINK_JOY: String = ""
}
