package event

/** Bus event without data: the guide's timer step was reached (ClickDispatcher kind 12, Step2). */
class GuideTimerEvent
