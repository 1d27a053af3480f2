/*
 * Accepts any StatsSnapshot and discards it, returning Unit.
 */
package app.video.render

object NoopConsumer : (StatsSnapshot) -> Unit {
    override fun invoke(snapshot: StatsSnapshot) = Unit
}
