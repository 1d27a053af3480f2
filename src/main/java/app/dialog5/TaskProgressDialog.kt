/*
 * Shows a bottom sheet with a live room's viewer tasks and fan level. The companion show() adds
 * the dialog, or shows it again, with the room id in its arguments. getBinding creates the view
 * model and binding. onContentReady fills zero defaults and fetches the room's member home data,
 * and bindData fills the task list, level texts, progress bar and images from the result. Item
 * clicks index into items, so they do nothing until data has been bound.
 */
package app.dialog5

import activity.StringHelper
import activity.MiscUtils
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crypto.MediaHelper
import app.databinding2.BaseProfileBinding
import kotlinx.coroutines.CoroutineStart
import app.image.loader.ImageLoader
import app.live.model.LiveRoomInfo2
import app.live.model.TaskInfo2
import app.live.room4.LiveApi
import app.liveui.session.ChatViewModel
import app.log.LogHelper
import app.log.Reporter
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.flow.toFlowWrapper
import app.dialog.callback.clearListener
import app.nav.Navigator as WebRouterService
import app.telemetry3.ActivityStateHelper
import app.telemetry3.dpToPxInt
import app.dialog.callback.setVisibleOrGone
import app.ui.base.BaseDialogFragment
import app.ui.base.ItemClickBinder
import app.ui4.AppLog
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import app.status2.UserSessionManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.FANS_CLUE_RULE_URL

/**
 * 观众任务 dialog
 */
class TaskProgressDialog : BaseDialogFragment() {

    /**
     * Holds the filtered tasks last submitted to the adapter; null until bindData runs, and the
     * item click handler reads it by adapter position.
     */
    var items : ArrayList<TaskInfo2>?=null
    lateinit var binding: BaseProfileBinding
    val adapter = lazy(AdapterFactory)
    /**
     * Read once on first access from the fragment arguments, under the same key that show()
     * writes; falls back to an empty string when the arguments or the key are missing.
     */
    val roomId = lazy { arguments?.getString(decodeKey("mg{ankxgakf")) ?: "" }
    lateinit var viewModel: ChatViewModel

    /**
     * Also creates the view model whose scope runs the network call in onContentReady; binding and
     * viewModel are lateinit, so reading either before this runs throws.
     */
    override fun getBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        binding = BaseProfileBinding.inflate(layoutInflater)
        binding.dialog = this
        return binding
    }

    override fun setupViews() {
        // The loading dialog shown here is dismissed when the room data arrives, or in onDestroy.
        lazyDialog?.show()
        // Reading adapter.value here creates the lazy adapter, and bindData later submits to this
        // same instance.
        binding.listView.adapter = adapter.value
    }

    override fun onContentReady() {

        // 初始化UI，显示默认值
        binding.nameView.text = String.format(getString(R.string.h86), 0)
        binding.bioView.text = String.format(getString(R.string.h80), 0)
        binding.followView.text = String.format(getString(R.string.h84), 0)

        // The zero defaults above stay visible until the member home call for roomId delivers
        // data.
        val call = ServiceFactory.createService(LiveApi::class.java, true, true).getMemberHome(roomId.value).toFlowWrapper()
        // The call runs in the view model's scope rather than being tied to a lifecycle owner,
        // while its results are observed with this fragment as owner.
        call.observeWithoutOwner(MediaHelper.getViewModelScope(viewModel), CoroutineStart.DEFAULT)
        call.dataObserver.observe(this) {
            lazyDialog?.dismiss()
            bindData(it)
        }
        // Any event from the call closes the whole dialog instead of binding data.
        call.eventObserver.observe(this) {
            dismiss()
        }
        clearListener(call)
    }

    override fun setupListeners() {
        ItemClickBinder.bind(binding.listView, true) { _, position ->
            val list = items
            if (list != null) {
                val taskInfo = list[position]
                val taskId = taskInfo.getTaskId()
                // Tasks whose status is 1 are ignored on click. Any other status logs the id and
                // closes the dialog, and three of the listed ids also report a numeric event; the
                // first listed id reports nothing.
                if (taskInfo.getStatus() != 1) {
                    AppLog.logInfo(TAG, MediaHelper.decodeText("enkemgf vcumKf?") + taskId)
                    dismiss()
                    when (taskId) {
                        MediaHelper.decodeText("uvc{akpatqqo") -> {}

                        MediaHelper.decodeText("ujctgatqqo") -> {
                            MiscUtils.reportIntEvent(4172)
                        }

                        MediaHelper.decodeText("ugpfaikhv") -> {
                            MiscUtils.reportIntEvent(4173)
                        }

                        MediaHelper.decodeText("ejcvakpatqqo") -> {
                            MiscUtils.reportIntEvent(4171)
                        }
                    }
                }
            }
        }

        // 点击打开粉丝规则页面
        binding.avatarImage.setSafeClickListener {
            // The guard keeps the handler from opening anything for a destroyed activity.
            if (!ActivityStateHelper.isDestroyed(activity)) {
                // A missing router implementation is treated as a setup error and throws rather
                // than silently doing nothing.
                val service = AppJoint.service(WebRouterService::class.java)
                    ?: throw IllegalStateException(
                        StringHelper.buildMessage(
                            WebRouterService::class.java,
                            StringBuilder("Need impl "),
                            " interface"
                        )
                    )
                service.openUrl(requireActivity(), FANS_CLUE_RULE_URL)
            }
        }

        // 点击展示 TabsFragment 弹窗
        binding.nameView.setSafeClickListener {
            if (!ActivityStateHelper.isDestroyed(activity)) {
                val activity = requireActivity()
                // Passes on the same room id this dialog was opened with.
                TabsFragment.Launcher.show(activity, roomId.value)
            }
        }
    }

    fun bindData(roomInfo: LiveRoomInfo2) {
        binding.setText(getFormattedString(R.string.h1y, roomInfo.profile?.title ?: ""))

        // Only tasks with one of four known ids are kept, in their original order; a null list
        // gives an empty result.
        val list = roomInfo.taskList
        val filteredList = ArrayList<TaskInfo2>()
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                try {
                    val task = iterator.next()!!
                    if (task.getTaskId() == "stay_in_room" || task.getTaskId() == "chat_in_room" || task.getTaskId() == "share_room" || task.getTaskId() == "send_gift"){
                        filteredList.add(task)
                    }
                } catch (e: Exception) {
                    LogHelper.logException(
                        "fs/ugewtkv{HqtGcej gttqt ",
                        StringBuilder(),
                        e,
                        MediaHelper.decodeText("zju/nqi")
                    )
                    // An exception while reading or checking an element, such as a null element
                    // hitting the non-null assertion, is logged and ends the loop, so tasks
                    // collected before it are still shown.
                    break
                }
            }
        }
        items = filteredList

        // 显示或隐藏标题视图
        val wasEmpty = filteredList.isEmpty()
        // The header is visible only when no known task is left to show.
        binding.headerView.setVisibleOrGone(wasEmpty)

        adapter.value.submitList(items)

        binding.nameView.text = String.format(getString(R.string.h86), roomInfo.roomMemberCount)
        binding.bioView.text = String.format(getString(R.string.h80), roomInfo.levelInfo?.level)

        // Missing level info makes all three values 0, which the progress rule below turns into
        // 100 percent.
        val needIntimacy = roomInfo.levelInfo?.needIntimacy ?: 0
        val extraIntimacy = roomInfo.levelInfo?.extraIntimacy ?: 0
        val levelNeedIntimacy = roomInfo.levelInfo?.levelNeedIntimacy ?: 0
        AppLog.logDebug(
            TAG,
            MediaHelper.decodeText("gzvtcKpvkoce{?") + extraIntimacy +
                MediaHelper.decodeText(".ngxgnPggfKpvkoce{?") + levelNeedIntimacy
        )

        // 计算进度：当前等级的进度就是 extraIntimacy / levelNeedIntimacy
        val progressPercent = when {
            // 如果当前等级有需求值，计算占比
            levelNeedIntimacy > 0 -> {
                (extraIntimacy * 1.0f / levelNeedIntimacy * 100).toInt()
            }
            // needIntimacy 为 0 时显示100%
            needIntimacy == 0 -> 100
            // 否则显示0%
            else -> 0
        }

        // The percentage is computed in floating point before truncation, so extraIntimacy 30 of
        // levelNeedIntimacy 120 gives 25 rather than the 0 that integer division would give; with
        // no positive levelNeedIntimacy, a needIntimacy of 0 gives 100 and anything else gives 0.
        binding.progressBar.progress = progressPercent
        binding.progressBar.max = 100
        AppLog.logInfo(
            TAG,
            MediaHelper.decodeText("ewt?") + progressPercent + MediaHelper.decodeText(".ocz?322")
        )

        // 更新文字提示
        binding.followView.text = when {
            // Full progress gets its own text; otherwise the needed amount is shown, with an extra
            // line appended unless the level status is 1.
            progressPercent == 100 -> getString(R.string.h83)
            roomInfo.levelInfo?.status == 1 -> {
                String.format(
                    getString(R.string.h84),
                    needIntimacy
                )
            }

            else -> {
                String.format(
                    getString(R.string.h84),
                    needIntimacy
                ) + "\n" + getString(R.string.h85)
            }
        }


        if (progressPercent == 100) { binding.followView.text = getString(R.string.h83) }


        // The cover shows the signed-in user's avatar, not the room's, while the badge shows the
        // room's level icon; both loads are given the same mipmap resource.
        ImageLoader.loadWithPlaceholderDefaults(
            binding.coverImage.context,
            binding.coverImage,
            UserSessionManager.getUserInfo()?.getAvatarUrl(),
            placeholderRes = R.mipmap.nlp
        )
        ImageLoader.loadWithListenerDefaults(
            binding.badgeView.context,
            binding.badgeView,
            roomInfo.levelInfo?.levelIcon,
            R.mipmap.nlp
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        lazyDialog?.dismiss()
    }


    companion object {
        /**
         * Serves both as the log tag and as the fragment tag that show() uses to find an existing
         * instance.
         */
        val TAG: String = decodeKey("fs/hcpu/") +
                TaskProgressDialog::class.java.simpleName

        fun show(activity: FragmentActivity?, roomId: String?) {
            if (ActivityStateHelper.isDestroyed(activity)) {
                return
            }
            val fragmentManager = activity?.supportFragmentManager ?: return
            val transaction = fragmentManager.beginTransaction()
            // An instance already registered under TAG is shown again instead of a second one
            // being added; its arguments are left as they were, so a different roomId passed here
            // is not applied to it.
            val existing = fragmentManager.findFragmentByTag(TAG)
            if (existing != null) {
                transaction.show(existing)
            } else {
                val dialog = TaskProgressDialog()
                val bundle = Bundle()
                bundle.putString(decodeKey("mg{ankxgakf"), roomId)
                dialog.arguments = bundle
                transaction.add(dialog, TAG)
            }
            // commit() is asynchronous, so a newly added dialog is attached on a later main-thread
            // pass.
            transaction.commit()
        }

        // 对可见 ASCII 字符做循环偏移还原
        private fun decodeKey(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only characters with codes 33 to 127 are shifted back by 2 within a 94-wide
                // cycle; all others, such as spaces, are copied unchanged. For example 'c' (99)
                // becomes (99 - 35) % 94 + 33 = 97, which is 'a', while '!' (33) wraps: -2 plus 94
                // is 92, plus 33 gives 125, which is '}'.
                if (code <= 127 && code >= 33) {
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }

    /**
     * The sheet is anchored to the bottom, spans the full width, is 500 dp tall converted to
     * pixels, and leaves the content behind it undimmed.
     */
    override fun getGravity() = Gravity.BOTTOM
    override fun getWidth() = FrameLayout.LayoutParams.MATCH_PARENT
    override fun getHeight() = 500.dpToPxInt()
    override fun getDimAmount(): Float = 0f

}
