package report

/*
 * Reports of the square (moment) item actions (SquareItemView). No event name or parameter key of
 * these reports is held anywhere in the program, so both send nothing.
 */

/** Reports [action] on moment [momentId] of [uid], seen from [from] / [fromDetail]; no event is held, so nothing is sent. */
fun dispatchReport(from: String?, momentId: Long, uid: Long, fromDetail: String?, action: String?) {
}

/** Reports [action] on moment [momentId] of [uid] from the moment details; no event is held, so nothing is sent. */
fun reportDownload(momentId: Long, fromDetail: String?, action: String?, uid: Long) {
}
