/*
 * Shows the screen for one private-room call. initView reads a PrivateRoomCallInfo from the
 * fragment arguments and gets the PrivateRoomViewModel shared with the host activity. initData
 * then fills in the avatars, button labels, colours and price texts, choosing each one by whether
 * the local role is the caller. initListeners wires the two buttons; each stops the call sound and
 * reports the choice by emitting a LabeledText event on the shared view model. callInfo is read by
 * all three steps, so initView must run first; when callInfo is null, the role-specific setup and
 * the nameText click do nothing.
 */
package app.live.room2

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.browse.PrivateRoomViewModel
import app.databinding2.SvgaItemBinding as FragmentPrivateRoomCallBinding
import app.dialog.callback.hide
import app.dialog.callback.show
import app.upload.ImageLoader
import app.ui4.AppLog
import app.model2.LabeledText
import app.monitor.NetworkState
import app.privateroom4.CallRole
import app.rtc2.MessageParams
import app.ui.base.BaseFragment
import app.ui4.ToastUtil as ToastUtils
import app.ui4.getColor
import app.ui4.getDrawable
import app.ui4.getString2
import app.ui4.setSafeClickListener
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.base.common.util.NetworkUtil
import app.log.Reporter
import text.BuilderUtils
import unnamed.CharShift
import app.crypto.StringTable
import androidx.databinding.DataBindingUtil

class PrivateRoomCallFragment : BaseFragment() {
    /**
     * Null until initView runs. It stays null if there are no arguments or no parcelable under the
     * decoded key, and then every callInfo?.run block below is skipped.
     */
    var callInfo: PrivateRoomCallInfo? = null
    lateinit var viewModel: PrivateRoomViewModel
    /**
     * Bound lazily to the root view on first access, so it must not be touched before the root
     * view exists, because getRootView()!! throws otherwise.
     */
    val viewBinding: FragmentPrivateRoomCallBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(getRootView()!!) as FragmentPrivateRoomCallBinding
    }
    override fun getLayoutResId(): Int = R.layout.n54
    override fun initView() {
        val arguments = arguments
        callInfo = if (arguments != null) {
            // character-shift decoding of the argument key
            val keyChars = CharArray(17)
            // Each character in the range 33..127 goes through CharShift.shift. A negative result
            // is raised by 94, and then the 33 offset is added back; characters outside the range
            // are copied unchanged. The same loop appears again below for other strings.
            for (index in 0 until 17) {
                var code = "rtkxcvgatqqoakphq"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            arguments.getParcelable<PrivateRoomCallInfo>(String(keyChars))
        } else {
            null
        }
        // Scoped to the host activity, so this fragment shares one instance, with its
        // callStartTime and its events, with the activity. hostActivity!! throws if the fragment
        // is not attached.
        viewModel = ViewModelProvider(hostActivity!!).get(PrivateRoomViewModel::class.java)
        callInfo?.run {
            if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                AppLog.logEvent(StringTable.decode("ecnngtalqkp"))
                //拨打时，记录时间
                viewModel.callStartTime = System.currentTimeMillis()
                Reporter.log((MessageParams(StringTable.decode("tveakpkv"))))
            }
        }
    }

    override fun initObservers() {}
    override fun initData() {
        val act = requireActivity()
        GlideHelper.loadResource(Glide.with(act), R.mipmap.npa).into(viewBinding.iconTop)
        callInfo?.run {
            AppLog.logEvent(StringTable.decode("rtgxkgyaujqy"))
            ImageLoader.loadAvatar(act, viewBinding.iconLeft, callerInfo?.userInfo?.avatar)
            // The robot avatar is shown only when robotUid is non-zero, robotInfo is present and
            // c4.isAnchorOrInterviewee() is false. In every other case the callee avatar is used.
            if (robotUid != 0L && robotInfo != null && !app.internal.c4.isAnchorOrInterviewee()) {
                ImageLoader.loadAvatar(act, viewBinding.iconRight, robotInfo?.userInfo?.avatar)
            } else {
                ImageLoader.loadAvatar(act, viewBinding.iconRight, calleeInfo?.userInfo?.avatar)
            }
            // The caller gets one set of texts and styles, with labelText hidden. The callee gets
            // the other set with labelText shown, so only the callee sees both buttons.
            if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                viewBinding.countText.text = getString2(R.string.q41)
                viewBinding.nameText.text = getString2(R.string.ouo)
                viewBinding.nameText.setBackgroundResource(R.drawable.epm)
                viewBinding.nameText.setTextColor(getColor(R.color.ae4))
                viewBinding.labelText.hide()
            } else {
                viewBinding.countText.text = getString2(R.string.q46)
                viewBinding.nameText.text = getString2(R.string.q5i)
                viewBinding.nameText.setBackgroundResource(R.mipmap.npe)
                viewBinding.nameText.setTextColor(getColor(R.color.ae0))
                viewBinding.labelText.show()
            }
            // Declared without a value, so each branch below must assign it before it is set as
            // the subtitle's end drawable.
            val callMoneyDrawable: Drawable
            if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                callMoneyDrawable = getDrawable(R.mipmap.ohf)!!
                viewBinding.subtitleText.text = priceSetting?.basePrice.toString()
                // The minute count falls back to 0 when priceSetting or baseMinute is null, so the
                // title is always two decoded pieces around a number.
                viewBinding.titleText.text = "${StringTable.decode("1 ")}${priceSetting?.baseMinute ?: 0}${StringTable.decode("okp")}"
            } else {
                callMoneyDrawable = getDrawable(R.mipmap.o3p)!!
                viewBinding.subtitleText.text = specieSetting?.speciePerMin.toString()
                // The callee's title is a fixed string built by the character loop, with no
                // setting value inserted, unlike the caller's title.
                val titleChars = CharArray(6)
                for (index in 0 until 6) {
                    var code = "1 3okp"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    titleChars[index] = code.toChar()
                }
                viewBinding.titleText.text = String(titleChars)
            }
            // Only the end slot gets the drawable; passing null for the other three slots leaves
            // them empty.
            viewBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, callMoneyDrawable, null)
        }

        // The report is queued with post on the subtitle view, so it runs later on the UI thread,
        // and it is sent whether or not callInfo exists.
        viewBinding.subtitleText.post {
            Reporter.log(MessageParams("tveacpeyqtmggngme"))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initListeners() {
        viewBinding.nameText.setSafeClickListener {
            // The sound player is stopped before callInfo is checked, so a tap stops the sound
            // even when no event follows.
            AVChatSoundPlayer.instance().stop()
            callInfo?.run {
                if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                    val actionChars = CharArray(19)
                    for (index in 0 until 19) {
                        var code = "gxgpvaecnngtaecpegn"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        actionChars[index] = code.toChar()
                    }
                    viewModel.emitEvent(LabeledText(String(actionChars)))
                } else {
                    // The network state is read once. It is used both in the logged extra and to
                    // choose between showing a toast and emitting the event.
                    val netWorkEnabled = NetworkUtil.isNetAvailable(hostActivity!!)
                    // Milliseconds since privatePageTs; for example, a page timestamp 4,000 ms
                    // before now gives 4000.
                    val st = System.currentTimeMillis() - privatePageTs
                    val eventName = StringTable.decode("ecnnggacpuygt")
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(StringTable.decode("equvavu"), st)
                    jsonObject.addProperty(StringTable.decode("pgvyqtmagpcdng"), netWorkEnabled)
                    // If serialising fails, the fallback "" is sent instead (the error is logged), so logEvent
                    // always receives an extra.
                    val extra = try {
                        jsonObject.toString()
                    } catch (e: Exception) {
                        BuilderUtils.logException("g<", StringBuilder(), e, StringTable.decode("zju/luqp"), "")
                    }
                    AppLog.logEvent(eventName, extra = extra)
                    // Without a network, only a toast is shown and no event is emitted, so the
                    // view model never learns of this tap.
                    if (!netWorkEnabled) {
                        ToastUtils.showShortToastResource(R.string.hlp)
                    } else {
                        val actionChars = CharArray(19)
                        for (index in 0 until 19) {
                            var code = "gxgpvaecnnggacpuygt"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            actionChars[index] = code.toChar()
                        }
                        viewModel.emitEvent(LabeledText(String(actionChars)))
                    }
                }
            }
        }

        viewBinding.labelText.setSafeClickListener {
            // This button is shown only to the callee (see initData), but this handler does not
            // check the role or callInfo itself.
            AVChatSoundPlayer.instance().stop()
            val actionChars = CharArray(19)
            for (index in 0 until 19) {
                var code = "gxgpvaecnnggatglgev"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                actionChars[index] = code.toChar()
            }
            viewModel.emitEvent(LabeledText(String(actionChars)))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class teardown and sets the shared NetworkState visible flag to
        // false whenever this fragment's view is destroyed.
        NetworkState.Holder.instance.visible.set(false)
    }


}
