package events

/** The value handed to [EventCallback.onChanged]; no caller reads a member of it. */
class EventData
