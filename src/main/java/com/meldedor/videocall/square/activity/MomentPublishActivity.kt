/*
 * Lets the user write a moment post of text plus media and publish it through MomentViewModel. Two
 * paths are chosen by fromPage. From the square page, media is picked into a three-column grid and
 * every upload must finish first. From other pages, one recorded item passed in the intent is
 * previewed and its first info entry is sent. The publish click builds a MomentDraft whose
 * attachments and protobuf-encoded PublishBizData come from the active path, then hands it to
 * uploadAllThenPublish; the momentData and messageData observers close the loading dialog and
 * report the outcome. The click handler and updatePublishButton read the same shared state
 * (selectedMedia, selectedMediaMap, adapter items) and apply the same checks, so they must be
 * changed together.
 */
package com.meldedor.videocall.square.activity

import app.moment.adapter.MomentImageAdapter
import app.analytics.TrackEvent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.helpers.launchDefaultMain
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseActivity
import app.bus.AppEventBus
import app.log.Untracked
import app.crypto.MediaHelper
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent
import com.meldedor.videocall.lib_commons.model.ContentAttach
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.wire.Message
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getDrawable
import app.ui4.getString2
import app.ui4.setSafeClickListener
import databinding.MomentPublishActivityBinding
import app.internal.c4
import app.call.model.MomentDataHolder
import app.ext.lazyNone
import app.ext.visibleOrGone
import app.image.loader.ImageLoader
import app.util.AppUtils
import moment.Attachments
import moment.AttachmentType as ContentType
import moment.Image
import moment.MomentDraft
import moment.Video as MomentItem
import moment.Text as MomentText
import app.state2.MomentEvent
import okio.ByteString.Companion.toByteString
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.picture.select.PictureSelectorBuilder
import app.picture.select.ActivityFragmentHolder
import app.media.VideoPublishPresenter
import app.moment.MomentRecordContentType
import app.live.ui.LiveRoomController
import app.moment.adapter.MultiItemMarker
import moment.BizData as MomentBizData
import app.moment.GetBeforePublishInfoResponse
import task.BizData
import task.PublishBizData
import task.PublishSource
import app.moment.MomentTaskStatus as TaskStatus
import app.chat2.MediaUploader
import app.moment2.MomentViewModel
import app.moment2.LoadMomentConfig
import app.moment2.uploadAllThenPublish
import utils.CommonUtils
import java.io.File

@Untracked
class MomentPublishActivity : BaseActivity() {

    val binding by lazyNone {
        MomentPublishActivityBinding.inflate(layoutInflater)
    }
    val viewModel: MomentViewModel by lazyNone {
        ViewModelProvider(this).get(MomentViewModel::class.java)
    }
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    /**
     * Both views are assigned in initViews; closeButton is dereferenced in onInitViews, so
     * initViews must run first.
     */
    lateinit var titleText: TextView
    lateinit var closeButton: ImageView

    /**
     * Null until the statusData observer delivers a result, so tapping tvTask does nothing before
     * that.
     */
    var task: GetBeforePublishInfoResponse? = null
    var recordContent: PublishMomentRecordContent? = null
    /**
     * Read only by the local-video branch of the publish click, which takes its url, preview and
     * duration from here.
     */
    var attachment: ContentAttach? = null
    /**
     * Drives most branching: "moment_square" selects the grid path and its upload checks, and
     * "highlight_popup" makes a successful publish just close the screen.
     */
    var fromPage: String = ""

    val adapter: MomentImageAdapter by lazyNone { MomentImageAdapter(this) }

    val selectedMedia = arrayListOf<LocalMedia>()   // 存放选择的图片/视频
    val selectedMediaMap = linkedMapOf<String, LocalMedia>() // tempId -> LocalMedia

    val bottomBar by lazyNone { VideoPublishPresenter(binding.root, this) }

    override fun createRootView(): View = binding.root

    // 发布流程埋点
    fun reportPublish(action: String, type: String? = null, count: Int = 0, status: String? = null) {
        // Every key is put even when its value is null, and count is sent as text, so a bare
        // reportPublish(action) sends count "0" with null type and status.
        val event = TrackEvent(MediaHelper.decode("oqogpvarwdnkuj"))
        event.put(MediaHelper.decode("uwdacevkqp"), action)
        event.put(MediaHelper.decode("htqo"), fromPage)
        event.put(MediaHelper.decode("rquvav{rg"), type)
        event.put(MediaHelper.decode("kocigaeqwpv"), count.toString())
        event.put(MediaHelper.decode("rquvauvcvwu"), status)
        event.report()
    }

    // 获取媒体文件路径
    fun getMediaPath(media: LocalMedia): String? {
        // On Android Q and later the three accessors are tried in order and the first non-null
        // result wins; below Q only the last one is consulted, so null comes back only when every
        // consulted accessor returns null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            media.i() ?: media.aI() ?: media.az()
        } else {
            media.az()
        }
    }

    override fun onInitViews() {
        closeButton.setSafeClickListener {
            confirmExit()
        }
        binding.layoutVideoEntry.setSafeClickListener { v ->
            // 点击跳转列表页
            val firstInfo = recordContent?.infos?.firstOrNull()
            // The first info entry travels as an extra and is null when recordContent or its infos
            // are missing.
            startActivity(
                Intent(this, MomentVideoListActivity::class.java)
                    .putExtra(MediaHelper.decode("ewttgpvakvgoakphq"), firstInfo)
            )
            val event = TrackEvent(MediaHelper.decode("oqogpvagfkvarcig"))
            event.put(MediaHelper.decode("gxgpvacevkqp"), MediaHelper.decode("ugngev"))
            event.put(MediaHelper.decode("htqo"), fromPage)
            event.put(MediaHelper.decode("tqng"), MediaHelper.decode("cpejqt"))
            event.report()
        }
        binding.btnPublish.setSafeClickListener { v ->
            val content = binding.etContent.text.trim()
            // ❶ 校验文字
            if (content.isEmpty()) return@setSafeClickListener
            // ❷ 校验媒体：来自广场时必须选择媒体
            if (selectedMedia.isEmpty() && fromPage == "moment_square") return@setSafeClickListener

            // On the square page any grid item whose uploadState is not DONE blocks publishing
            // with a toast. For example, three items with one still uploading stop here.
            if (fromPage == "moment_square") {
                var exist = false
                adapter.mediaItems.forEach {
                    if (it.uploadState != MultiItemMarker.DONE) {
                        exist = true
                    }
                }
                if (exist) {
                    ToastUtil.show(getString2(R.string.moment_media_uploading))
                    return@setSafeClickListener
                }
            }

            // Off the square page, any entry left in selectedMediaMap blocks publishing with the
            // same toast; on the square page this check never blocks.
            if (!(fromPage == "moment_square" || selectedMediaMap.isEmpty())) {
                ToastUtil.show(getString2(R.string.moment_media_uploading))
                return@setSafeClickListener
            }

            // ① 计算同步内容：类型 + 附件列表
            var typeId = ContentType.CONTENT_TYPE_NONE
            val images = arrayListOf<Image>()
            val videos = arrayListOf<MomentItem>()
            val bizList = arrayListOf<BizData>()
            var source = PublishSource.MOMENT_PUBLISH_SOURCE_NONE

            // typeId and source are overwritten on each item, so the last grid item decides them.
            // An image followed by a video yields TEXT_VIDEO with the LOCAL_VIDEO source, while
            // both urls still go into bizList.
            if (fromPage == "moment_square") {
                try {
                    for (item in adapter.mediaItems) {
                        val contentAttach = item.contentAttach
                        // An item counts as a video when its aN() value contains the decoded
                        // marker; every other item is handled as an image.
                        val isVideo = item.localMedia.aN().contains(MediaHelper.decode("xkfgq"))
                        if (isVideo) {
                            typeId = ContentType.CONTENT_TYPE_TEXT_VIDEO
                            source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO
                            bizList.add(BizData(url = contentAttach?.url ?: MediaHelper.decode("")))
                            videos.add(
                                MomentItem(
                                    url = contentAttach?.url ?: MediaHelper.decode(""),
                                    preview_url = contentAttach?.thumbUrl ?: MediaHelper.decode(""),
                                    duration = item.localMedia.z().toInt()
                                )
                            )
                        } else {
                            typeId = ContentType.CONTENT_TYPE_TEXT_IMAGE
                            source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE
                            bizList.add(BizData(url = contentAttach?.url ?: MediaHelper.decode("")))
                            images.add(Image(url = contentAttach?.url ?: MediaHelper.decode("")))
                        }
                    }
                } catch (t: Exception) {
                    AppLog.e(
                        MediaHelper.decode("zju/nqi"),
                        MediaHelper.decode("fs/ugewtkv{HqtGcej gttqt ") + t
                    )
                }
            } else {
                // Only the first infoList entry is sent. The loading dialog is shown only on this
                // path and is dismissed by the momentData or messageData observer.
                recordContent?.let {
                    // The dialog opens whenever recordContent is non-null, even with empty infos.
                    // In that case bizList stays empty and typeId stays NONE. With recordContent
                    // null no dialog appears, yet a NONE draft is still published.
                    loadingDialog.show()
                    val first = it.infos?.firstOrNull()
                    if (first != null) {
                        // The url is added before the type switch, so a type handled by no branch
                        // still sends it, with typeId and source left at NONE.
                        bizList.add(BizData(url = first.itemUrl ?: ""))
                        when (it.type) {
                            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO -> {
                                typeId = ContentType.CONTENT_TYPE_TEXT_VIDEO
                                source = PublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO
                                videos.add(
                                    MomentItem(
                                        url = first.itemUrl ?: "",
                                        preview_url = it.coverUrl ?: "",
                                        duration = it.duration
                                    )
                                )
                            }
                            // With attachment null this branch sends empty url and preview strings
                            // and a duration of 0.
                            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO -> {
                                typeId = ContentType.CONTENT_TYPE_TEXT_VIDEO
                                source = PublishSource.MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO
                                videos.add(
                                    MomentItem(
                                        url = attachment?.url ?: "",
                                        preview_url = attachment?.thumbUrl ?: "",
                                        duration = attachment?.duration ?: 0
                                    )
                                )
                            }
                            MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY -> {
                                typeId = ContentType.CONTENT_TYPE_TEXT_IMAGE
                                source = PublishSource.MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE
                                images.add(Image(url = first.itemUrl ?: ""))
                            }

                            else -> {}
                        }
                    }
                }
            }

            // The biz data is Wire-encoded to bytes and carried in the draft's context, tagged as
            // protobuf.
            val bizMessage: Message<*, *> = PublishBizData(mediaList = bizList, source = source)
            val draft = MomentDraft(
                text = MomentText(binding.etContent.text.toString()),
                attachments = Attachments(typeId, images, videos),
                context = MomentBizData(
                    MomentBizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF,
                    bizMessage.encode().toByteString()
                )
            )

            // Publishing is asynchronous; success or failure comes back through the observers
            // registered in onSetupListeners.
            viewModel.uploadAllThenPublish(draft)
            val event = TrackEvent(MediaHelper.decode("oqogpvagfkvarcig"))
            event.put(MediaHelper.decode("gxgpvacevkqp"), MediaHelper.decode("rquv"))
            event.put(MediaHelper.decode("htqo"), fromPage)
            event.put(MediaHelper.decode("tqng"), MediaHelper.decode("cpejqt"))
            event.report()
            // count is images.size, so a video post reports 0. Any typeId other than TEXT_IMAGE,
            // NONE included, gets the else-branch label.
            reportPublish(
                MediaHelper.decode("rquv"),
                if (typeId == ContentType.CONTENT_TYPE_TEXT_IMAGE)
                    MediaHelper.decode("kocig")
                else MediaHelper.decode("xkfgq"),
                images.size,
            )

        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文字变化前调用，暂时不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文字变化时调用，暂时不需要处理

            }

            override fun afterTextChanged(s: Editable?) {
                // 文字变化后调用
                // 可以在这里获取到变化后的字符长度
                val length = s?.length ?: 0

                // Pasting to 650 characters keeps the first 600 and moves the cursor to the end.
                // setText fires this watcher again with length 600, which is not above the limit,
                // so the recursion stops after one pass.
                if (length > 600) {
                    // 限制输入字数为600
                    binding.etContent.setText(s.toString().substring(0, 600))
                    Selection.setSelection(binding.etContent.text, binding.etContent.text.length)
                }
                // Re-evaluated on every edit so the button's look tracks the trimmed text.
                updatePublishButton()
            }
        })

        binding.tvTask.setSafeClickListener {
            task?.let {
                AppJoint.service<LiveRoomController>()!!.openTask(this@MomentPublishActivity, it.taskId)
            }
        }
        // chooseMode is 1 only when something is already selected and the first item's aN()
        // contains the decoded marker; otherwise it is 0.
        adapter.onItemRemovedListener = {
            val pictureSelector = ActivityFragmentHolder.create(this)
            val chooseMode = if (selectedMedia.size > 0 &&
                selectedMedia[0].aN()
                    .contains(MediaHelper.decode("kocig"))
            ) 1 else 0
            val selectionModel = PictureSelectorBuilder(pictureSelector, chooseMode)
            selectionModel.applyImageEngine()
            val config = selectionModel.config
            config.selectionMode = 2
            config.maxSelectNum = 9 - selectedMedia.size
            config.isCompress = true
            config.compressQuality = 30
            config.isCamera = false
            config.isMaxSelectEnabledMask = true
            selectionModel.forResult(MomentPublishMediaCallback(this))
        }
        // pos is the tapped cell's adapter position; its media leaves selectedMedia, whose order
        // can differ from the grid's. The adapter item is then found by LocalMedia equality.
        adapter.onImageClickListener = { pos ->
            val picItem = adapter.mediaItems[pos].localMedia
            selectedMedia.remove(picItem)
            updatePublishButton()
            val mediaAdapter = adapter
            val items = mediaAdapter.mediaItems
            val storeItems = items.firstOrNull { item -> item.localMedia == picItem }
            if (storeItems != null) {
                items.remove(storeItems)
            }
            mediaAdapter.notifyDataSetChanged()

        }
    }

    override fun initViews() {
        // recordContent becomes null when the extra is absent or of another type, and that null
        // selects the grid path below.
        val parcelableExtra = intent.getParcelableExtra<Parcelable>(MediaHelper.decode("tgeqtfakphq"))
        recordContent = parcelableExtra as? PublishMomentRecordContent
        fromPage = (intent.getStringExtra(MediaHelper.decode("rcigahtqo")) as String?).toString()
        titleText = findViewById(R.id.tv_title)
        closeButton = findViewById(R.id.iv_close)
        titleText.text = getString2(R.string.moment_publish_title)
        recordContent?.let {
            loadContentPreview(it)
        }
        // Exactly one of the preview and the grid is visible, matching the two publish paths.
        binding.layoutPreview.visibleOrGone(recordContent != null)
        binding.rvMedia.visibleOrGone(recordContent == null)
        val event = TrackEvent(MediaHelper.decode("oqogpvagfkvarcig"))
        event.put(MediaHelper.decode("gxgpvacevkqp"), MediaHelper.decode("ujqy"))
        event.put(MediaHelper.decode("htqo"), fromPage)
        event.put(MediaHelper.decode("tqng"), MediaHelper.decode("cpejqt"))
        event.report()
        // Adding only when absent keeps the shared MediaUploader.listeners from holding this
        // listener twice; onDestroy removes it.
        val listeners = MediaUploader.listeners
        if (!listeners.contains(eventListener)) {
            listeners.add(eventListener)
        }
        reportPublish(MediaHelper.decode("ujqy"))
    }

    fun confirmExit() {
        // 用户点击关闭
        // The project's confirm dialog, with the cancel text and button background of
        // c4.showSimpleConfirmDialog and the exit text on the confirm button.
        c4.showConfirmDialog(this, getString2(R.string.moment_publish_exit_confirm), null,
            R.string.oqg, R.string.moment_publish_exit, R.drawable.ep4, true, true, null) { finish() }

    }

    override fun onSetupListeners() {
        with(viewModel) {
            // 1) 发现个人任务
            statusData.observe(this@MomentPublishActivity) { ti ->
                task = ti
                // The delivered content replaces whatever is already in the text field, and the
                // cursor is moved to its end.
                binding.etContent.setText(ti.content)
                Selection.setSelection(binding.etContent.text, binding.etContent.text.length)
                // The task link shows only when the task status is VALID; every other status hides
                // it.
                binding.tvTask.visibleOrGone(ti.status == TaskStatus.MOMENT_TASK_STATUS_VALID)
            }
            // Requested after the observer is attached, so the result is observed. LoadMomentConfig
            // fetches the pre-publish info and posts it to statusData.
            viewModelScope.launchDefaultMain(block = LoadMomentConfig(this, null))
            // 发布成功
            momentData.observe(this@MomentPublishActivity) { data ->
                loadingDialog.dismiss()
                AppUtils.hideKeyboardFromFocus(this@MomentPublishActivity)

                ToastUtil.show(getString2(R.string.moment_publish_success))
                reportPublish(MediaHelper.decode("rquvauvcvwu"), status = MediaHelper.decode("Uweeguu"))
                // From highlight_popup the screen just closes. Every other page posts the moment
                // on AppEventBus when data is non-null, opens the square, then closes.
                if (fromPage == "highlight_popup") {
                    this@MomentPublishActivity.finish()
                } else {
                    data?.let { AppEventBus.post(MomentDataHolder(it)) }
                    AppJoint.service<LiveRoomController>()!!
                        .openMomentSquare(
                            this@MomentPublishActivity,

                        )
                    finish()
                }
            }
            messageData.observeNonNull(this@MomentPublishActivity) { msg ->
                // 显示错误
                loadingDialog.dismiss()
                ToastUtil.show(msg.toString())
                // The error report appends the message text to the status label.
                reportPublish(MediaHelper.decode("rquvauvcvwu"), status = MediaHelper.decode("Gttqt< ") + msg)
            }
        }
    }


    fun updatePublishButton() {
        // Enabled when the trimmed text is non-empty and either of two cases holds. On the square
        // page at least one item must be selected with every grid item DONE. On other pages
        // selectedMediaMap must be empty. A local video registered by loadContentPreview therefore
        // keeps the button looking disabled.
        val enable = !binding.etContent.getText().toString().trim().isEmpty() &&
                ((selectedMedia.size != 0 || fromPage != "moment_square")
                        && (!(fromPage == "moment_square" && adapter.mediaItems
                    .any { it.uploadState != MultiItemMarker.DONE })
                        && (selectedMediaMap.isEmpty() || fromPage == "moment_square")))


        // Only the background drawable changes here; isEnabled is left alone, and the click
        // handler repeats these checks itself.
        binding.btnPublish.setBackgroundDrawable(
            if (enable) {
                getDrawable(R.drawable.bg_publish_enabled)
            } else {
                getDrawable(R.drawable.bg_publish_disabled)
            }
        )
    }

    override fun onPostSetup() {
        val full = getString2(R.string.moment_task_highlight)
        val text = String.format(
            getString2(R.string.moment_task_format),
            full
        )
        binding.tvTask.text = text
        val ssb = SpannableStringBuilder(binding.tvTask.text)
        val color = Color.parseColor(MediaHelper.decode("%HH994:"))
        val colorSpan = ForegroundColorSpan(color)
        // The span covers exactly the highlighted substring: if it starts at index 4 and is 6
        // long, characters 4 to 10 are coloured.
        val start = binding.tvTask.text.indexOf(full)
        val end = start + full.length
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTask.text = ssb
        // The media grid gets three columns and the shared adapter, which the click handlers read
        // through mediaItems.
        binding.rvMedia.layoutManager = GridLayoutManager(this, 3)
        binding.rvMedia.adapter = adapter
    }


    fun loadContentPreview(content: PublishMomentRecordContent) {
        // Branches on the declaration position of the content type: positions 0, 2 and 3 load a
        // preview, and any other leaves the preview empty.
        when (content.type.ordinal) {
            2 -> {
                app.upload.ImageLoader.load(this, binding.ivPreview, content.coverUrl, 8F)
            }

            0 -> {
                // Builds a LocalMedia from the local path and duration so that it can be keyed the
                // same way MediaUploader keys its tasks.
                val localMedia = LocalMedia(
                    content.localVideoPath ?: "",
                    MediaHelper.decode("xkfgq1or6"),
                    content.duration.toLong()
                )
                val tempId = MediaUploader.taskKey(localMedia)
                // This entry blocks publishing from non-square pages until the map is empty again.
                selectedMediaMap[tempId] = localMedia
                ImageLoader.loadUri(
                    this, binding.ivPreview,
                    Uri.fromFile(File(content.localVideoPath ?: MediaHelper.decode(""))), 8F
                )
                updatePublishButton()
            }

            3 -> {
                app.upload.ImageLoader.load(this, binding.ivPreview, content.infos?.firstOrNull()?.itemUrl, 8F)
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.moment_publish_activity
    }

    override fun getBackgroundRes(): Int {
        return R.drawable.bg_moment_publish
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onDestroy() {
        MediaUploader.listeners.remove(eventListener)
        // Every entry in the shared pendingTasks map has its job cancelled, after this screen's
        // listener has been detached.
        MediaUploader.pendingTasks.forEach {
            it.value.job?.cancel()
        }
        super.onDestroy()
    }

    /**
     * Lazy, so the instance created on first use in initViews is the same one that onDestroy
     * removes.
     */
    val eventListener by lazyNone { MomentPublishUploadListener(this) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: MomentEvent) {
        // Only index 90113 with a PublishMomentRecordContent buffer is handled; any other event is
        // ignored.
        when (event.index) {

            // 收到订阅的通知
            90113 -> {
                (event.buffer as? PublishMomentRecordContent)?.let {
                    // Sets the button's enabled flag directly and swaps in the new content,
                    // reloading its preview.
                    binding.btnPublish.isEnabled = true
                    recordContent = it
                    loadContentPreview(it)
                }

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
