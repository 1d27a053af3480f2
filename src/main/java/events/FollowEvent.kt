package events

/**
 * Bus event: the follow state towards [uid] changed. [followStatus] is the new status text when it is
 * known (empty or null makes the profile reload instead).
 */
class FollowEvent(val uid: String?, val followed: Boolean, val followStatus: String? = null)
