/*
 * A full-screen dialog fragment that shows a single reward passed in its arguments. setupViews
 * reads a RewardItem Parcelable and fills a RechargeRewardItemView with the loaded image and the
 * label. It then adds that view to a container, and two views close the dialog. RewardItem writes
 * and reads its three strings in one fixed order.
 */
package com.meldedor.videocall.internal.dialog.recharge

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.recharge.RechargeRewardItemView
import unnamed.ImageCaptureHelper

class RechargeTurntableRewardDialog : BaseDialogFragment() {

    override fun getLayoutRes() = R.layout.dgm

    override fun setupViews() {
        // When the fragment has no view yet, no listeners or reward view are set up.
        view?.apply {
            findViewById<View>(R.id.jdh)?.setOnClickListener {
                dismiss()
            }
            findViewById<LinearLayout>(R.id.ji0)?.let { container ->
                container.removeAllViews()

                // If arguments are missing or hold nothing under the key, reward is null and the
                // container stays empty.
                val reward = arguments?.let { args ->
                    // The argument key is stored rotated and restored character by character.
                    val chars = CharArray(7)
                    for (index in 0 until 7) {
                        var code = "tgyctfu"[index].code
                        // Only characters in the range 33 to 127 are shifted, and a negative
                        // result wraps up by 94, as in the error code decoding.
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    args.getParcelable<RewardItem>(String(chars))
                }

                reward?.let { rewardItem ->
                    val rewardView = RechargeRewardItemView(context, null)
                    ImageLoader.loadImage(rewardView.context, rewardView.icon, rewardItem.imgUrl)
                    rewardView.label.text = rewardItem.label
                    container.addView(rewardView)
                }
            }

            findViewById<View>(R.id.knd)?.setSafeClickListener {
                dismiss()
            }
        }
    }

    /**
     * -1 is the value of MATCH_PARENT in Android layout parameters, and the same holds for the
     * height.
     */
    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -1

    data class RewardItem(
        val imgUrl: String,
        val label: String,
        val type: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel, or the fields would be
         * swapped.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imgUrl)
            dest.writeString(label)
            dest.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<RewardItem> {
            /**
             * A null string read back becomes an empty string, which keeps every field non-null.
             */
            override fun createFromParcel(parcel: Parcel) = RewardItem(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )

            override fun newArray(size: Int) = arrayOfNulls<RewardItem>(size)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
