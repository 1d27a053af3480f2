package app.dialog3

/** Result observer of [GameRewardDialog.openRoomDetail]'s reward request; the result needs no handling there. */
object RewardRequestObserver : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
