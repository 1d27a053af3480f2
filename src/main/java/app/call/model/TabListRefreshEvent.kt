package app.call.model

/** Bus event without data: the list of the current tab is refreshed. */
class TabListRefreshEvent
