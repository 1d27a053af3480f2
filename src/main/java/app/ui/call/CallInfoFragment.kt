/*
 * Shows a room's profile card, using state read from the parent RoomInfoFragment, and handles taps
 * on it. initView binds the layout. The later hooks reach views through the nullable binding, so
 * initView must run first.
 */
package app.ui.call

import activity.StringHelper
import android.content.ClipData
import android.content.ClipboardManager
import app.databinding2.CardBinding
import androidx.databinding.DataBindingUtil
import app.dialog5.RoomInfoFragment
import app.upload.ImageLoader
import app.live.feature.TaggedEntry
import app.live.ui.LiveRoomController
import app.log.Reporter
import app.telemetry3.UiUtils
import app.ui.base.BaseFragment
import app.ui4.ToastUtil as ToastUtils
import app.ui4.getString2
import app.ui4.setSafeClickListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import unnamed.ImageCaptureHelper

/**
 * 通话信息的UI层
 * 不属于页面级别的顶层组件
 */
class CallInfoFragment : BaseFragment() {

	/**
	 * Evaluated once on first use; null when the parent is not a RoomInfoFragment.
	 */
	val parentViewModel by lazy {
		(parentFragment as? RoomInfoFragment)?.roomState
	}

	var binding: CardBinding? = null
	/**
	 * When true, initData hides the image view; otherwise it shows it.
	 */
	val cameraEnabled by lazy {
		(parentFragment as? RoomInfoFragment)?.isEmbedded ?: false
	}
	val roomCode by lazy {
		(parentFragment as? RoomInfoFragment)?.roomId ?: ""
	}

	override fun getLayoutResId(): Int = R.layout.n4w

	override fun initView() {
		binding = DataBindingUtil.bind<CardBinding>(getRootView()!!)
	}

	override fun initObservers() {
		binding?.apply {
			// With no profile, no view is filled.
			val profile = parentViewModel?.profile ?: return
			ImageLoader.load(hostContext, avatarImage, profile.cover, 12f, R.mipmap.nln)
			titleText.text = profile.title
			bodyText.text = profile.announcement
			iconLabel.text = profile.liveRoomId
			headerLabel.text = profile.themeName
		}
	}

	override fun initData() {
		binding?.image?.let { UiUtils.setVisibleOrGone(it, !cameraEnabled) }
	}

	override fun initListeners() {
		binding?.iconLabel?.setSafeClickListener {
			val text = binding?.iconLabel?.text
			// Null or empty text means nothing is copied and no toast is shown.
			if (text.isNullOrEmpty()) return@setSafeClickListener
			// 还原系统服务名
			val serviceChars = CharArray(9)
			// Each character in 33..127 goes through offsetMod; a negative result has 94 added
			// before 33 is added back.
			for (index in 0 until 9) {
				var code = "enkrdqctf"[index].code
				if (code <= 127 && code >= 33) {
					var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
					if (shifted < 0) {
						shifted += 94
					}
					code = shifted + 33
				}
				serviceChars[index] = code.toChar()
			}
			val clipboard =
				hostActivity!!.getSystemService(String(serviceChars)) as ClipboardManager
			clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
			ToastUtils.showShortToast(getString2(R.string.h2a))
		}
		binding?.image.setSafeClickListener {
			// Nothing happens when the fragment has no activity.
			activity?.run {
				// Throws IllegalStateException when AppJoint has no LiveRoomController
				// implementation.
				val controller = AppJoint.i.i(LiveRoomController::class.java)
					?: throw IllegalStateException(
						StringHelper.appendClassName(
							LiveRoomController::class.java,
							StringBuilder("Need impl "),
							" interface"
						)
					)
				controller.showTip(this, roomCode)
			}
		}
		binding?.avatarImage.setSafeClickListener {
			// Sends an empty user id when the profile or its id is missing.
			Reporter.log(TaggedEntry(4110, parentViewModel?.profile?.userId ?: ""))
		}
	}

	override fun onResume() {
		super.onResume()
	}

	companion object {
		const val zeroCode = 0
	}
}
