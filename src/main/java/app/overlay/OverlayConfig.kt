/*
 * Holds an overlay's optional texts, an icon resource and a callback that takes a string result,
 * and fixes the display duration at five seconds.
 */
package app.overlay

import com.meldedor.videocall.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class OverlayConfig(
    val title: String?,
    val body: String?,
    val subtitle: String?,
    val placeholder: String?,
    val iconRes: Int = R.mipmap.nlp,
    val onResult: (String) -> Unit
) : BaseItemBinder<BoundViewHolder>() {

    override val displayDuration: Duration = 5.seconds

}
