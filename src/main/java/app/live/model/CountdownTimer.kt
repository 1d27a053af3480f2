package app.live.model

/** A PK countdown: seconds left and the end time sent by the server. */
data class CountdownTimer(val remainingTime: Int, val endTimestamp: Int)
