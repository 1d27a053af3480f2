package app.push.action

/** A super-win notice in a live room, with the coins won. */
class SuperWinAction(val rewardText: String?, val liveId: String?, val coinCount: Long) : PushAction()
