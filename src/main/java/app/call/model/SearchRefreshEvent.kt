package app.call.model

/** Bus event without data: the search entry should show again. */
class SearchRefreshEvent
