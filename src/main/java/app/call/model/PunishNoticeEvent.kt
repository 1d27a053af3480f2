package app.call.model

/** Bus event of an anchor punishment notice: its message and description. */
data class PunishNoticeEvent(val msg: String?, val desc: String?)
