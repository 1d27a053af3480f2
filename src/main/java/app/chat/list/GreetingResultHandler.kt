/*
 * Handles the server reply to a greeting sent from a recommended-video card. On success it updates
 * the card's entity and images, and otherwise it shows a toast. Both invoke and resultCallback
 * route a success into onGreeted.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import app.ui4.ToastUtil
import app.http.ApiResponse

class GreetingResultHandler(
    val item: RecoVideoEntity,
    val callerImg: ImageView,
    val coveredImg: SVGAImageView
) : Function1<ApiResponse<Any>, Unit> {

    override fun invoke(response: ApiResponse<Any>) {
        val result = response
        // A failure with status 0 shows the same hvp toast that success shows and swaps the caller
        // image instead of hiding it. Any other failure shows the hlp toast.
        if (result.isSuccess()) {
            onGreeted()
        } else if (result.status == 0) {
            ToastUtil.showLongToastResource(R.string.hvp)
            callerImg.setImageResource(R.mipmap.o42)
        } else {
            ToastUtil.showLongToastResource(R.string.hlp)
        }
    }

    /**
     * The form MessageHelper.routeByType takes (SayHiRequest's Result, which carries no status): a
     * success is handled as above, a failure gets the failure toast.
     */
    val resultCallback: (Result<String>) -> Unit = { result ->
        if (result.isSuccess) {
            onGreeted()
        } else {
            ToastUtil.showLongToastResource(R.string.hlp)
        }
    }

    /**
     * greetingStatus is written on the entity itself, so the change outlives this handler. The
     * caller image is hidden and the covering SVGA view is shown in its place.
     */
    private fun onGreeted() {
        item.greetingStatus = 1
        ToastUtil.showLongToastResource(R.string.hvp)
        callerImg.visibility = View.INVISIBLE
        coveredImg.visibility = View.VISIBLE
        coveredImg.ae()
    }
}
