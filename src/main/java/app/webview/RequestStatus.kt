package app.webview

/** Load state of the page a WebPageController shows. */
enum class RequestStatus {
    IDLE,
    Loading,
    Success,
    Error,
}
