package report

/** The pay order events' report type (read by web.pay.WebPayImpl before its transaction event); no type is set. */
object PayEvents {
    const val TYPE = 0
}
