package analytics

/** The app's statistics events: the interface's own methods build each event. */
class AnalyticsServiceImpl : AnalyticsService
