package app.push.action

/**
 * A general push with a deep link ([fallbackUrl]) and its card: texts, image, avatar style (1 plain,
 * 2 rounded with a border) and the background gradient's colours and stops.
 */
class CommonPushAction(
    val fallbackUrl: String?,
    val titleColor: String?,
    val contentColor: String?,
    val title: String?,
    val gradientStyle: Int,
    val coverStyle: String?,
    val gradientColors: List<String>?,
    val gradientImages: List<Float>?,
) : PushAction()
