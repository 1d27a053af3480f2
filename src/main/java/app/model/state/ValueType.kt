package app.model.state

/** Kind of value of a text entry sent by the server; [value] is its server code. */
enum class ValueType(val value: Int) {
    None(0)
}
