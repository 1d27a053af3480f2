package delay

/** One event handed to [DelayMachine.transition]: the [action], its [data] and a [time] (-1 when none). */
class DelayEvent(val action: DelayAction, val data: Any?, val time: Long)
