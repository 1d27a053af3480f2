package app.preview

import android.view.ViewGroup

/**
 * The camera/face-beauty preview of a call screen: the container it belongs in, the fragment or
 * activity that owns it, the scene it was made for, and the source set by the caller. CallFragment2
 * makes one when the face-beauty fallback is on; what it attaches is not shown there.
 */
class PreviewBinder(
    val container: ViewGroup,
    val owner: Any,
    val scene: String
) {
    var source: String? = null
}
