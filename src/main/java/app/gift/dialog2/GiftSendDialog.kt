/*
 * Presents a full-screen, non-cancelable gift-sending dialog and hands off to AutoDismissDialog
 * once a gift goes through. The companion show() puts gift, source, uid and nickname into the
 * arguments Bundle under the keys the lazy properties read back. Tapping the label first calls
 * GiftSendHelper.sendGift, and only if that returns true does it ask the GiftSender view model to
 * send. The view model's result LiveData, observed in setupData, either plays the gift animation,
 * whose stop callback leads to showResultAndDismiss, or goes straight there.
 */
package app.gift.dialog2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.browse.GiftSender
import app.gift3.GiftEventListener
import app.giftsend.GiftSendHelper
import app.status2.UserSessionManager
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.databinding2.GiftSendBinding
import app.ui4.AppLog
import app.ui4.getDrawable
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.dialog.callback.hide
import com.bumptech.glide.Glide
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.gift.view.SvgGiftView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import app.internal.c4
import kotlinx.coroutines.launch
import app.crypto.decode as base64d
import text.span.DrawableSpan

class GiftSendDialog : BaseDialogFragment() {

    /**
     * Each argument is fetched from the Bundle once, on first access, so later changes to
     * arguments are not seen; a missing Bundle or key yields null.
     */
    private val giftInfoArg =
        lazy { arguments?.getParcelable<GiftInfo>(base64d("fcvc")) as? GiftInfo }
    private val sourceArg =
        lazy { arguments?.getString(base64d("htqo")) }
    private val uidArg =
        lazy { arguments?.getString(base64d("wkf")) }
    private val nicknameArg =
        lazy { arguments?.getString(base64d("pkempcog")) }
    private var viewModel: GiftSender? = null
    lateinit var binding: GiftSendBinding
    private var giftView: SvgGiftView? = null

    override fun getBinding(): ViewDataBinding {
        binding = GiftSendBinding.inflate(layoutInflater)
        // The binding gets this dialog itself as its viewModel variable, so layout expressions
        // resolve against this fragment's public members.
        binding.viewModel = this
        return binding
    }

    override fun setupViews() {
        // The view model is scoped to this dialog; setupData and the label click reach it through
        // safe calls, so they do nothing if it is still null.
        viewModel = ViewModelProvider(this).get(GiftSender::class.java)
        // Together with isCancelableOnTouchOutside returning false, back presses and outside taps
        // leave the dialog open; only the badge click or the send flow dismisses it.
        isCancelable = false
        giftInfo?.let { info ->
            Glide.with(this@GiftSendDialog).load(info.iconUrl)
                .into(binding.iconView)
            val label = getString2(R.string.hqd)
            val ssb = SpannableStringBuilder(label)
            ssb.append(base64d("*")).append(info.displayCoins.toString()).append(base64d("  "))
            val coin = getDrawable(R.mipmap.oh7)
            coin?.let {
                // Shrinks the coin to 94% of its intrinsic size; a 48x48 drawable gets 45x45
                // bounds, because 45.12 truncates to 45.
                val scale = 0.94
                it.setBounds(
                    0, 0,
                    (it.intrinsicWidth * scale).toInt(),
                    (it.intrinsicHeight * scale).toInt()
                )
                // The span covers only the final character, so the coin drawable is drawn in place
                // of the last appended character; for a builder of length 12 it spans index 11 to
                // 12.
                ssb.setSpan(
                    DrawableSpan(it),
                    ssb.length - 1,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Appended after the exclusive span, so the new text stays outside the drawable;
                // it is added only when the coin drawable loaded.
                ssb.append(base64d("+"))
            }
            binding.labelView.text = ssb
        }

        // giftView stays null until this runs, and setupListeners attaches the animation callback
        // through it.
        giftView = SvgGiftView(requireContext())
        binding.frameView.addView(giftView)

        // The label doubles as the send button and is gone whenever c4.isAnchorOrInterviewee()
        // returns true.
        UiUtils.setVisibleOrGone(binding.labelView, !c4.isAnchorOrInterviewee())
    }

    override fun setupData() {
        // Updates stop when this fragment is destroyed; every result is logged, but only a
        // sendResult of exactly "success" is acted on.
        viewModel?.resultLiveData?.observe(this@GiftSendDialog) {
            AppLog.logInfo(
                base64d("EtwujUgpfIkhvFkcnqi"),
                base64d("ugpfOwnvkrngRgqrngIkhvNkxg?") + it.sendResult
            )
            if (it.sendResult == "success") {
                // Returns before requireActivity or any view is touched when the host activity is
                // already destroyed.
                if (ActivityStateHelper.isActivityDestroyed(activity)) {
                    return@observe
                }
                val resultGift = it.giftInfo ?: return@observe
                if (source == "from_im") {
                    // Only for the from_im source is a GiftEventListener looked up through
                    // AppJoint; if none is registered, this throws IllegalStateException inside
                    // the observer.
                    val listener = AppJoint.service(GiftEventListener::class.java)
                        ?: throw IllegalStateException(
                            "Need impl " + GiftEventListener::class.java.name + " interface"
                        )
                    listener.showGiftResult(
                        requireActivity(),
                        resultGift,
                        it,
                        base64d("etwujaugpfaikhv"),
                        base64d(""),
                        it.type,
                        UserInfo().apply {
                            this.setUid(this@GiftSendDialog.uid ?: base64d(""))
                            this.setNickName(nickname)
                        },
                        null,
                        null,
                        null
                    )
                }
                // Animated gifts hide the dialog's own layout and play in giftView as a single
                // non-self gift with a combo total of 1; other gifts go to the result dialog at
                // once.
                if (resultGift.isAnimGift) {
                    binding.rootLayout.hide()
                    val animInfo = StreamerGift().apply {
                        this.giftInfo = resultGift
                        this.isSelf = false
                        this.singleComboGiftTotal = 1
                    }

                    giftView?.showGift(animInfo)
                } else {
                    showResultAndDismiss()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.badgeView.setSafeClickListener {
            dismiss()
        }
        binding.labelView.setSafeClickListener {
            if (giftInfo != null) {
                // The send steps run in a coroutine launched in a scope built from this fragment's
                // lifecycle.
                c4.getLifecycleScope(lifecycle).launch {
                    val result = GiftSendHelper.sendGift(
                        base64d("etwujaugpfaikhv"),
                        giftInfo,
                        1,
                        1,
                        null,
                        -1,
                        base64d(""),
                        uid ?: base64d(""),
                        requireContext()
                    ) as Boolean
                    // A false result from the helper ends the flow after logging, so the view
                    // model is never asked to send.
                    if (!result) {
                        AppLog.logInfo(
                            base64d("EtwujUgpfIkhvFkcnqi"),
                            base64d("ejgemOqpg{ pqv gpqwij")
                        )
                        return@launch
                    }
                    AppLog.logInfo(
                        base64d("EtwujUgpfIkhvFkcnqi"),
                        base64d("ugpfIkhv vctigvWkf?") + uid + base64d(".ikhv?") + giftInfo
                    )
                    // Copied into locals because giftInfo has a custom getter and viewModel is a
                    // mutable property, so Kotlin cannot smart-cast them after a null check.
                    val info = giftInfo
                    val vm = viewModel
                    if (info != null && vm != null) {
                        // The outcome reaches the observer set in setupData. The from_user_card
                        // source selects the first of two encoded values, and any other source
                        // gets the second. The request ID joins the stored session ID, the
                        // recipient uid and the current milliseconds, as in 42_1001_1700000000123.
                        vm.sendGift(
                            info,
                            base64d("etwujaugpfaikhv"),
                            uid ?: base64d(""),
                            null,
                            base64d(""),
                            info.giftType,
                            if (source == "from_user_card") base64d("7") else base64d("8"),
                            UserSessionManager.getStoredId() + "_" + (uid
                                ?: base64d("")) + "_" + System.currentTimeMillis(), 1, 1,
                            base64d(""), base64d(""), base64d("ukping"), 1, null, -1, null, null, -1
                        )
                    }
                }
            }
        }
        // Set only if giftView and its contentView exist by now; onStop is the one callback that
        // acts, handing off to showResultAndDismiss when the animation ends.
        giftView?.contentView?.setListener(object : AnimEffectView.Listener {
            override fun onError() {

            }

            override fun onStart3() {

            }

            override fun onReady() {
            }

            override fun onStop() {
                AppLog.logInfo(
                    base64d("EtwujUgpfIkhvFkcnqi"),
                    base64d("qpCpkoEqorngvg")
                )
                // 显示礼物结果并dismiss
                showResultAndDismiss()
            }
        })
    }

    /**
     * This dialog is dismissed even when the activity is finishing and no result dialog was shown.
     */
    fun showResultAndDismiss() {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            // Reusing the fragment found by this tag avoids attaching a second AutoDismissDialog;
            // a new one gets an empty Bundle as arguments.
            var dialog = fm.findFragmentByTag(base64d("EtwujUgpfIkhvTguwnvFkcnqi"))
            if (dialog != null) {
                ft.show(dialog)
            } else {
                dialog = AutoDismissDialog()
                dialog.arguments = Bundle()
                ft.add(dialog, base64d("EtwujUgpfIkhvTguwnvFkcnqi"))
            }
            ft.commit()
            (dialog as? AutoDismissDialog)?.let {  }
        }
        dismiss()
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getDimAmount(): Float = 0.6f

    override fun getGravity(): Int = Gravity.CENTER

    val giftInfo: GiftInfo? get() = giftInfoArg.value

    private val source: String? get() = sourceArg.value

    val uid: String? get() = uidArg.value

    private val nickname: String? get() = nicknameArg.value

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        /**
         * Does nothing for a null, finishing or destroyed activity. An already attached dialog
         * with the tag is only shown again and keeps its original arguments, so the new values are
         * dropped.
         */
        fun show(
            activity: FragmentActivity?,
            uid: String,
            nickname: String,
            giftInfo: GiftInfo?,
            source: String,
        ) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val fm = activity.supportFragmentManager
            val t = fm.beginTransaction()
            val existing = fm.findFragmentByTag(base64d("EtwujUgpfIkhvFkcnqi"))
            val gd: GiftSendDialog
            if (existing != null) {
                t.show(existing)
            } else {
                gd = GiftSendDialog()
                val b = Bundle()
                b.putParcelable(base64d("fcvc"), giftInfo)
                b.putString(base64d("htqo"), source)
                b.putString(base64d("wkf"), uid)
                b.putString(base64d("pkempcog"), nickname)
                gd.arguments = b
                t.add(gd, base64d("EtwujUgpfIkhvFkcnqi"))
            }
            t.commit()
        }
    }
}
