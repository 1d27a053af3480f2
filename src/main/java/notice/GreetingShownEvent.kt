package notice

/** Posted on the event bus when the free-card greeting guide has been shown. */
class GreetingShownEvent
