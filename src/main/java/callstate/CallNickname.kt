package callstate

/** The nickname CallFragment puts into each call's CallState; empty until something sets it. */
object CallNickname {
    @JvmField
    var nickname: String = ""
}
