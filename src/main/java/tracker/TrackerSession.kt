package tracker

/** A session of the event tracker (made by ClearTask.createSession). */
class TrackerSession
