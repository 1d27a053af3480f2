/*
 * Dispatches a two-string callback by tag: "call" records an analytics event, and "close" sets
 * live loading and refreshes content. Other tags and the action string are ignored.
 */
package app.moment.preview

class CallActionHandler(private val activity: UserInfoActivity) : (String, String) -> Unit {

    override fun invoke(tag: String, action: String) {
        if (tag == "call") {
            activity.trackEvent("user_pro_video_call")
        } else if (tag == "close") {
            activity.run {
                isLiveLoading = true
                refreshContent()
            }
        }
    }
}
