package app.webview

/** Told the title of each page the web view loads. */
fun interface TitleCallback {
    fun onTitle(title: String?)
}
