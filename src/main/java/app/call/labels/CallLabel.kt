package app.call.labels

/** The scene policy of a call screen: BaseCallActivity / CallLayoutActivity pick one per call scene, CallState keeps it. */
abstract class CallLabel
