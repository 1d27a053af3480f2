package app.event3

/**
 * What a successful event report (EventRequester, EventSubscribeContinuation) hands back: the
 * reply carries nothing that callers read.
 */
class EventData
