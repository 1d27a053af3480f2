/*
 * Fills the pay dialog's header from a RoomProfile. When the member fee is positive, the title
 * gains an icon and the fee text. The cover image is loaded with rounded corners, and the
 * privilege descriptions are submitted to the host's list adapter. It reads the host fragment's
 * binding, context and adapter directly.
 */
package app.dialog5

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.image.loader.ImageLoader
import app.live.model.RoomProfile
import app.login.MathUtils
import app.ui4.getDrawable
import app.ui4.getString2
import com.meldedor.videocall.R
import text.span.DrawableSpan
import unnamed.ImageCaptureHelper

/**
 * Updates the header and cover of [LiveRoomPayFragment] from a room profile.
 */
class HeaderUpdater(private val host: LiveRoomPayFragment) : Function1<RoomProfile, Unit> {

    override fun invoke(roomProfile: RoomProfile) {
        // A missing profile or fee counts as 0, which shows only the plain title.
        val entryFee = roomProfile.profile?.memberFee ?: 0
        val fallbackTitle = getString2(R.string.oy0)

        if (entryFee > 0) {
            host.binding.titleView.text = buildEntryFeeHeader(fallbackTitle, entryFee)
        } else {
            host.binding.titleView.text = fallbackTitle
        }

        val coverUrl = roomProfile.profile?.cover.orEmpty()
        // With no context on the host the cover load is skipped, but the title and privilege list
        // are still updated.
        host.context?.let { ctx ->
            ImageLoader.loadRounded(ctx, host.binding.coverView, coverUrl, 12f, R.mipmap.nln)
        }
        host.adapter.submitList(roomProfile.privilegeDesc)
    }

    private fun buildEntryFeeHeader(prefix: String, fee: Int): SpannableStringBuilder = SpannableStringBuilder().apply {
        append(prefix)
        // Rotates printable characters within a 94-character range.
        val separatorChars = CharArray(2)
        // Each character from 33 to 127 is passed through MathUtils.shiftMod. A negative result is
        // wrapped by adding 94, and then 33 is added back. Characters outside that range are
        // copied unchanged.
        for (index in 0 until 2) {
            var code = "* "[index].code
            if (code <= 127 && code >= 33) {
                var shifted = MathUtils.shiftMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            separatorChars[index] = code.toChar()
        }
        append(String(separatorChars))
        // Without the drawable the title ends after the separator characters, with no icon, fee or
        // suffix.
        getDrawable(R.mipmap.oh7)?.let { icon ->
            icon.setBounds(
                0, 0,
                (icon.intrinsicWidth * 0.9f).toInt(),
                (icon.intrinsicHeight * 0.9f).toInt(),
            )
            // The span is attached only to the last separator character appended so far.
            setSpan(DrawableSpan(icon), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // append returns this same builder, so the suffix below lands right after the fee
            // digits.
            val feeBuilder = append(fee.toString())
            val suffixChars = CharArray(1)
            var code = "+"[0].code
            if (code <= 127 && code >= 33) {
                // This uses the same wrap-around as the separator loop, but goes through
                // ImageCaptureHelper.shiftMod with a different shift argument.
                val shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                code = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            suffixChars[0] = code.toChar()
            feeBuilder.append(String(suffixChars))
        }
    }
}
