/*
 * Updates the call screen's coin title and rate subtitle from a CoinsState; views that are null
 * are skipped.
 */
package call.ui

import app.call4.CoinsState
import app.text.StringCodec
import app.ui4.AppLog
import com.meldedor.videocall.R

class TitleCountBinder(private val holder: CallScreen) : (CoinsState) -> Unit {

    override fun invoke(coins: CoinsState) {
        AppLog.i(StringCodec.decodeHex("EcnnRc{WK"), StringCodec.decodeHex("wrfcvg eqkpu ( tcvg fcvc"))
        val count = coins.coins
        val coinBalanceText = holder.activity.getString(R.string.oqc, count.toString())
        holder.titleView?.text = coinBalanceText

        val validRate = coins.validRate
        // A rate of zero or below clears the subtitle. For example, validRate 0 gives an empty
        // string, while 5 fills the format with "5".
        val subtitle = if (validRate > 0) {
            holder.activity.getString(R.string.oqb, validRate.toString())
        } else {
            ""
        }
        holder.subtitleView?.text = subtitle
    }
}
