package quality

/** The audio/video bitrates the RTC stats have reported in the current live room (negative ones are left out). */
object BitrateHistory {
    @JvmField
    val samples: MutableList<Int> = java.util.Collections.synchronizedList(ArrayList<Int>())
}
