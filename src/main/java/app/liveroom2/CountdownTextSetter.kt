package app.liveroom2

/** Each tick of the game banner's countdown shows the status and the seconds left on the banner. */
class CountdownTextSetter(private val banner: LiveGameBanner, private val status: String?) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        banner.showCountdown(status, seconds)
    }
}
