package app.call.labels

/** Scene policy of an automatic (AutoCall scene) video call. */
class VideoCallLabel : CallLabel()
