package app.intimacy

/** Bus event without data: the crush button should be refreshed. */
class CrushButtonRefreshEvent
