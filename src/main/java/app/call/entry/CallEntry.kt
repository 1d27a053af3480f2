package app.call.entry

/** Where the call being started comes from (a page name); empty when unknown. */
object CallEntry {
    @JvmField
    var source: String = ""
}
