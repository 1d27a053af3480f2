package callevent

/** Bus event without data (the call delay check); RecoVideoFragment pauses its playback on it. */
class CallDelayCheckEvent
