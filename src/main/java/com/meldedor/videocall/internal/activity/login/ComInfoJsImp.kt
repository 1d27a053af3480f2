/*
 * Connects a WebView page to native app features through methods marked @JavascriptInterface,
 * covering login data, photo, avatar, album, video and PDF uploads, payment, gifts, sharing and
 * page navigation. Each call that answers the page wraps its result with JsHelper.buildRequestJson
 * under an event id and loads it back into the same WebView as a script URL. Asynchronous results
 * reach the page through the shared eventId and eventName fields, LiveData observers registered in
 * init, and an activity-result launcher. The launcher must be registered through
 * initPickPdfLauncher, and release() must be called to unregister it and free the video
 * controller.
 */
package com.meldedor.videocall.internal.activity.login

import app.status2.UserSessionManager
import analytics.TrackEvent
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.main.MainActivity
import app.profile.edit.GoodAvatarCaseActivity as GoodCaseActivity
import app.ui.main.module.mine.page.IncomeReportActivity
import app.profile.edit.EditProfileActivity as UserEditActivity
import app.ui.main.module.other.NoCameraActivity
import app.bus.AppEventBus
import app.telemetry3.ActivityStateHelper as ActivityChecker
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.base.BaseJsImp
import com.meldedor.videocall.lib_commons.model.PaymentParamModel
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.web.JsHelper
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.kwai.koom.base.runOnMainThread
import com.luck.picture.lib.entity.LocalMedia
import common.FeedbackSubmitter
import common.LocaleInfo
import app.locale.CountryUtils
import androidx.documentfile.provider.DocumentFile
import events.PageJumpEvent
import events.QualityReviewEvent
import utils.CommonUtils
import game.OpenWebGameEvent
import router.LinkRouter
import helper.PdfUploader
import helper.PhotoUploader
import app.upload.UploadResult
import app.prefs.JsonUtils as JsonUtil
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.AnimDismissListener
import listeners.AnimDownloadListener
import listeners.AnimPlayListener
import listeners.DialogCloseListener
import listeners.ShareChannelClick
import listeners.ShareCopyClick
import listeners.ShareOptionClick
import app.compat.AppHelper
import app.network.params.NetworkParams
import org.json.JSONArray
import org.json.JSONObject
import app.gift6.PayLauncher
import app.picture.select.PictureSelectorBuilder
import app.picture.select.ActivityFragmentHolder
import app.picker.PictureResultListener
import service.AppService
import service.DeepLinkRouter
import app.pay.PayManager
import strings.StringCodec
import unnamed.CharMath
import usercard.UserCardService
import app.ui4.ActivityStack
import app.ui4.DialogFactory
import app.ui4.AppLog as Logger
import utils.PageType
import app.ui4.ScreenMetrics
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import videoupload.WebVideoUploadController
import viewmodel.UpdateUserViewModel
import app.chat10.MediaUploadViewModel as UploadViewModel
import app.dialog.callback.ViewUtils
import java.util.Locale

//按偏移逐字符还原文本
internal fun decodeText(encoded: String): String {
    // Builds the result in a buffer of the same length, so each input character maps to exactly
    // one output character.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes from 33 to 127 are remapped; spaces, control characters and non-ASCII
        // characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            // The code is passed to CharMath.offsetMod with the offsets -33 and -2 and the modulus
            // 94, which gives a position relative to code 33.
            var shifted = CharMath.offsetMod(code, -33, -2, 94)
            // A negative result is wrapped once by adding 94. For example, -3 becomes 91, and
            // adding 33 back on the next step gives code 124.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

//Web通信管理类
class ComInfoJsImp(activity: AppCompatActivity?, web: WebView, dialog: Dialog? = null) :
    BaseJsImp(activity, web, dialog) {

    companion object {
        private const val TAG = "ComInfoJsImp"

        /**
         * Run 500 ms after the page resumes during a PDF pick (onAppLifecycle): a pick still open then
         * was cancelled, so js is told the upload was cancelled.
         */
        @JvmStatic
        fun handlePostedTask(js: ComInfoJsImp) {
            // A pick whose result has already arrived clears pdfSelecting in initPickPdfLauncher,
            // so in that case no cancel is sent.
            if (js.pdfSelecting) {
                // The flag is cleared before the reply is built, so repeated postings send at most
                // one cancel for a pick.
                js.pdfSelecting = false
                val name = StringCodec.decode("wrnqcfRFH")
                val taskResult = JsHelper.buildRequestJson(
                    js.eventId,
                    name,
                    StringCodec.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$wrnqcf ecpegn\$!")
                )
                // The script is loaded through the activity's lifecycleScope, which runs it on the
                // main thread; when the activity is gone, nothing is sent.
                js.activity?.lifecycleScope?.launch {
                    js.web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + taskResult + ")")
                }
            }
        }

        //设置主题
        const val KEY_THEME = "theme"
        const val VALUE_THEME_DARK = "dark"

        const val VALUE_THEME_LIGHT = "light"

        //导航到图墙
        private const val PATH_IMAGE_WALL = 0
    }


    /**
     * The picker holder is created by PictureSelectorFactory on first use by one of the picker
     * entry points, not when the bridge is constructed.
     */
    private val pictureSelector: ActivityFragmentHolder by lazy(PictureSelectorFactory(activity))

    /**
     * Set only in init when a live activity exists and no dialog was passed; otherwise it stays
     * null and sendYxWelcome does nothing.
     */
    private var updateUserModel: UpdateUserViewModel? = null

    /**
     * The upload view model whose LiveData observers, registered in init, send image results to
     * the page. onGetAlbumResult and onGetAvatarResult fetch it again from the same activity's
     * ViewModelProvider.
     */
    var uploadModel: UploadViewModel? = null

    /**
     * Created on the first uploadVideo call and reused after that; release() frees it.
     */
    private var mVideoUploadController: WebVideoUploadController? = null


    /**
     * Reply name that returnStartPayEvent sends back. It is set by showRechargeDialog,
     * startPay(Int) and showGiftPanel.
     */
    var eventName = ""

    /**
     * Event id of the most recent page request that stores one. Asynchronous results are answered
     * with whatever id is stored when they arrive, so a later request redirects the reply to an
     * earlier one.
     */
    var eventId = 0

    /**
     * Event ids that imageReturn has already answered; a second reply for the same id is dropped.
     */
    private val returnImgEvent = ArrayList<Int>()

    /**
     * Non-empty paths that imageReturn has already sent; the same path is not sent again, even
     * under a new event id.
     */
    private val returnImgUrl = ArrayList<String>()

    /**
     * Receives photo upload results from PhotoUploader, and a failure result when the photo picker
     * is cancelled.
     */
    val uploadPhotoLiveData = MutableLiveData<UploadResult>()
    val uploadPdfFileLiveData = MutableLiveData<UploadResult>()

    /**
     * Observers are registered only for a live activity and only when the bridge is not hosted in
     * a dialog, so in dialog mode these upload results never reach the page.
     */
    init {
        if (activity != null && !activity.isDestroyed && dialog == null) {
            updateUserModel = ViewModelProvider(activity).get(UpdateUserViewModel::class.java)

            uploadModel = ViewModelProvider(activity).get(UploadViewModel::class.java)
            // On a successful upload, checkedAvatarUrl is preferred over the emitted path when it
            // is non-empty. onGetAvatarResult clears it before each avatar upload, so a URL from
            // an earlier avatar is not reused.
            uploadModel?.messageLiveData?.observe(activity) { path ->
                Logger.info(
                    StringCodec.decode("EqoKphqLuKor"),
                    StringCodec.decode("tguwnv0oui?") + path + StringCodec.decode(" cxcvctEjgemKphq?") +
                            (uploadModel?.checkedAvatarUrl ?: StringCodec.decode(""))
                )
                if (!uploadModel?.checkedAvatarUrl.isNullOrEmpty()) {
                    imageReturn(eventId, uploadModel?.checkedAvatarUrl ?: path)
                } else {
                    imageReturn(eventId, path)
                }
            }
            uploadModel?.liveData?.observe(activity) { message ->
                Logger.info(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("tguwnv0oui?") + message)
                // The toast is shown only for this exact message text; other failure messages are
                // only logged.
                if (message == "The picture is illegal, please modify") {
                    ToastUtil.show(message)
                }
                // Every failure is answered with an empty path. The event id is marked as
                // answered, but the empty path is not recorded.
                imageReturn(eventId, StringCodec.decode(""))
            }
            // Sends the big image URL of the first attachment, or an empty path when that URL is
            // absent.
            uploadModel?.imageLiveData?.observe(activity) { data ->
                Logger.info(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("tguwnv0oui?") + data)
                imageReturn(eventId, data.attachment?.get(0)?.imgBigUrl ?: StringCodec.decode(""))
            }
        }
    }

    /**
     * Only the first selected item is uploaded, and only while the activity is alive.
     */
    private fun uploadPhoto(result: List<LocalMedia?>) {
        val activity = activity ?: return
        if (result.isEmpty() || activity.isDestroyed) return
        val media = result[0] ?: return
        val scope = activity.lifecycleScope
        val liveData = uploadPhotoLiveData
        // The length is read before the path is chosen, because it is both reported to tracking
        // and passed to the uploader.
        val length = media.a8()
        // The source path is chosen by the media's a1() and ba() flags. On Android Q and later,
        // i() falls back to aI(); on older versions, az() is used. If no path results, the upload
        // stops.
        val path = if (media.a1()) {
            media.E()
        } else if (media.ba()) {
            media.al()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.i() ?: media.aI()
            } else media.az()
        } ?: return
        // Stops when CommonUtils.toFile cannot give a file for the path, so the uploader never
        // receives an unusable path.
        if (CommonUtils.toFile(path) == null) return
        // The upload type is one of two decoded values, chosen by whether aN() contains a decoded
        // fragment.
        val type = if (media.aN().contains(StringCodec.decode("kocig"))) {
            StringCodec.decode("r")
        } else StringCodec.decode("x")

        // The tracking event is reported before the upload starts, so it is recorded even when the
        // upload later fails.
        val action = TrackEvent(StringCodec.decode("kphqawrnqcfaicnngt{"))
        action.put(StringCodec.decode("v{rg"), type)
        action.put(StringCodec.decode("uk|g"), length.toString())
        action.report()
        // The upload runs on the IO dispatcher within the activity's lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        scope.launch(Dispatchers.IO) {
            PhotoUploader.upload(
                path,
                type,
                length,
                liveData
            )
        }
    }

    private fun initVideoUploadController(view: WebView, activity: AppCompatActivity?) {
        // Keeps one controller per bridge; later calls reuse it. Without an activity, no
        // controller is created.
        if (mVideoUploadController != null) return
        if (activity != null) {
            mVideoUploadController = WebVideoUploadController(view, activity, uploadModel)
        }
    }



    /**
     * Reads the stored preference string under a decoded key, using an empty default, and returns
     * it to the page under the request's event id.
     */
    @JavascriptInterface
    fun getToken(eventId: Int) {
        Logger.debug(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("igvVqmgp ") + eventId)
        if (activity != null) {
            // Bridge methods are called on a WebView-owned background thread, so WebView work is
            // posted to the UI thread.
            web.post {
                val token = UserSessionManager.prefsStore.prefs
                    .getString(StringCodec.decode("mg{aj7avqmgp"), StringCodec.decode(""))
                val result = JsHelper.buildRequestJson(eventId, StringCodec.decode("igvVqmgp"), token)
                web.loadUrl(StringCodec.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
            }
        }
    }

    @JavascriptInterface
    fun getLiveStatus(eventId: Int) {
        // Stores the event id even though the reply here is sent right away.
        this.eventId = eventId

        // Replies with the first decoded value only when c4 reports an anchor or interviewee and
        // AppHelper.flags equals 2; otherwise it replies with the second.
        val content = if (c4.isAnchorOrInterviewee() && AppHelper.flags == 2)
            decodeText("3")
        else
            decodeText("2")
        val result = JsHelper.buildRequestJson(eventId, decodeText("igvNkxgUvcvwu"), content)
        activity?.lifecycleScope?.launch {
            web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
        }
    }

    @JavascriptInterface
    fun getUserInfo(eventId: Int) {
        if (activity != null) {
            web.post {
                // When no user info is stored, the page receives an empty string instead of JSON.
                val info = UserSessionManager.getUserInfo()
                val result = JsHelper.buildRequestJson(
                    eventId,
                    StringCodec.decode("igvWugtKphq"),
                    if (info != null) JsonUtil.toJson(info) else StringCodec.decode("")
                )
                web.loadUrl(StringCodec.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
            }
        }
    }

    /**
     * Opens a single-image picker with compression, cropping and direct return, and with GIFs
     * turned off; the camera entry is hidden when closeCamera() is true.
     */
    @JavascriptInterface
    fun uploadPhoto(eventId: Int) {
        this.eventId = eventId
        if (activity == null) return
        val request = PictureSelectorBuilder(pictureSelector, 1)
        request.applyImageEngine()
        val config = request.config
        config.selectionMode = 1
        config.isCompress = true
        config.isGif = false
        request.setSingleDirectReturn(true)
        config.enableCrop = true
        if (closeCamera()) {
            config.isCamera = false
        }
        request.forResult(object : PictureResultListener {
            override fun onCameraEvent() {
            }

            // A cancel is reported through uploadPhotoLiveData, not as a script reply to the page.
            override fun onCancel() {
                uploadPhotoLiveData.postValue(UploadResult(false, decodeText("wrnqcf ecpegn"), null))
            }

            override fun onResult(result: MutableList<LocalMedia>) {
                uploadPhoto(result)
            }

        })
    }

    /**
     * Starts a document-open intent built from decoded action, category and MIME type strings. The
     * result arrives in the launcher created by initPickPdfLauncher.
     */
    @JavascriptInterface
    fun uploadPDF(eventId: Int) {
        this.eventId = eventId
        if (activity == null) return

        val intent = Intent(StringCodec.decode("cpftqkf0kpvgpv0cevkqp0QRGPaFQEWOGPV"))
        intent.addCategory(StringCodec.decode("cpftqkf0kpvgpv0ecvgiqt{0QRGPCDNG"))
        intent.type = StringCodec.decode("crrnkecvkqp1rfh")
        // When initPickPdfLauncher has not run, the launcher is null and the request does nothing.
        pickPdfLauncher?.launch(intent)
    }

    /**
     * Passes the page's event id straight to the preference store's saveCount.
     */
    @JavascriptInterface
    fun saveCompleteInfo(eventId: Int) {
        UserSessionManager.prefsStore.saveCount(eventId)
    }

    private var pickPdfLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Read by onAppLifecycle and handlePostedTask to decide whether a resume means the PDF pick
     * was cancelled; cleared whenever a pick result arrives.
     */
    private var pdfSelecting = false

    /**
     * 把 App 生命周期通知给 js，选 PDF 时回到 onResume 则回传取消
     */
    @JavascriptInterface
    fun onAppLifecycle(appLifecycle: String) {
        // The cancel check runs only when the page reports a resume while pdfSelecting is set.
        if (pdfSelecting && "onResume" == appLifecycle) {
            // The 500 ms delay lets a real pick result arrive first and clear the flag, so a
            // successful pick is not also reported as cancelled.
            web.postDelayed({
                if (pdfSelecting) {
                    pdfSelecting = false
                    val name = StringCodec.decode("wrnqcfRFH")
                    val taskResult = JsHelper.buildRequestJson(
                        eventId,
                        name,
                        StringCodec.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$wrnqcf ecpegn\$!")
                    )
                    activity?.lifecycleScope?.launch {
                        web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + taskResult + ")")
                    }
                }
            }, 500L)
        }
        // The lifecycle name is forwarded to the page for every call while an activity exists,
        // whether or not a pick is in progress.
        val activity = activity ?: return

        activity.lifecycleScope.launch {
            web.loadUrl(
                StringCodec.decode("lcxcuetkrv<qpCrrNkhge{eng*)") + appLifecycle + StringCodec.decode(")+")
            )
        }
    }

    private fun uploadPdfFile(result: List<Uri?>) {
        val activity = activity ?: return
        if (result.isEmpty() || activity.isDestroyed) return
        // Only the first URI is uploaded, even when the picker returned several.
        val uri = result[0] ?: return
        val scope = activity.lifecycleScope
        val liveData = uploadPdfFileLiveData
        val file = DocumentFile.fromSingleUri(activity, uri) ?: return
        // Unreadable documents are skipped, and so is a negative reported length.
        if (!file.canRead() || file.length() < 0L) {
            return
        }
        val len = file.length()
        // The length is read once before switching to the IO dispatcher and passed to PdfUploader
        // together with the document and the result LiveData.
        scope.launch(Dispatchers.IO) {
            PdfUploader.upload(
                file,
                activity,
                len,
                liveData
            )
        }
    }

    /**
     * Sends an image result at most once per event id and once per non-empty path. For example,
     * after id 7 has returned path a.jpg, a later call with id 7, or with a.jpg under id 9, is
     * dropped.
     */
    fun imageReturn(eventId: Int, path: String, isScript: Boolean = false) {
        if (returnImgEvent.contains(eventId)) return
        if (returnImgUrl.contains(path)) return
        // The checks above run on the calling thread, while the bookkeeping runs later on the UI
        // thread; commonReturn then posts the script load again.
        web.post {
            commonReturn(
                eventId,
                path,
                isScript
            )
            returnImgEvent.add(eventId)
            // Empty paths are not recorded, so another event id can still receive an empty failure
            // reply.
            if (!TextUtils.isEmpty(path)) {
                returnImgUrl.add(path)
            }
        }
    }

    internal fun onGetAlbumResult(result: List<LocalMedia>, eventId: Int) {
        if (result.isEmpty()) return
        val activity = activity ?: return
        if (activity.isDestroyed) return
        // Fetches the activity's upload view model again, so the upload runs on the instance whose
        // observers forward results.
        uploadModel = ViewModelProvider(activity).get(UploadViewModel::class.java)
        // Only the first selected item is uploaded, with a decoded scene name.
        uploadModel?.uploadLocalMedia(result[0], decodeText("pqaocejkpg"))
        // The event id is stored after the upload starts; results arrive through the init
        // observers, which read the stored id when they fire.
        this.eventId = eventId
    }

    internal fun onGetAvatarResult(result: List<LocalMedia>, eventId: Int) {
        if (result.isEmpty()) return
        val activity = activity ?: return
        if (activity.isDestroyed) return
        uploadModel = ViewModelProvider(activity).get(UploadViewModel::class.java)
        uploadModel?.let { model ->
            val media = result[0]
            val scene = decodeText("cpejqtakp")
            // Clears the avatar URL from any earlier upload, so the messageLiveData observer does
            // not send it for this upload.
            model.checkedAvatarUrl = null
            // The avatar upload runs in GlobalScope, so it is not cancelled when the activity's
            // lifecycle ends.
            GlobalScope.launch {
                model.uploadAvatar(media, scene)
            }
        }
        this.eventId = eventId
    }

    /**
     * Avatar picker that allows only the gallery, used by uploadAvatar when the camera is turned
     * off. It crops to 3:4 and compresses to quality 30, and results go to ImagePickCallback with
     * the given event id.
     */
    internal fun gallerySelectAvatar(eventId: Int) {
        if (activity == null) return
        val request = PictureSelectorBuilder(pictureSelector, 1)
        request.applyImageEngine()
        val config = request.config
        config.selectionMode = 1
        config.isCompress = true
        config.compressQuality = 30
        config.isGif = false
        request.setAspectRatio(3, 4)
        request.setSingleDirectReturn(true)
        config.enableCrop = true
        if (closeCamera()) {
            config.isCamera = false
        }
        request.forResult(ImagePickCallback(this, eventId))
    }

    //region 视频
    @JavascriptInterface
    fun uploadVideo(eventId: Int) {
        if (activity == null) return
        // Controller creation and the upload start run on the UI thread; this method does not
        // store the event id, which goes to VideoUploadCallback instead.
        web.post {
            initVideoUploadController(web, activity)
            Logger.debug(
                StringCodec.decode("EqoKphqLuKor"),
                StringCodec.decode("fs/ygd wrnqcfXkfgq .") + eventId
            )
            // The tracking event is reported only when a controller exists, that is, when an
            // activity was available.
            mVideoUploadController?.let { controller ->
                controller.startUpload(VideoUploadCallback(this, eventId))
                val action = TrackEvent(StringCodec.decode("ygdawrnqcfaxkfgq"))
                action.put(StringCodec.decode("uwdav{rg"), StringCodec.decode("uvctvawrnqcf"))
                action.report()
            }
        }
    }

    /**
     * Uses the custom camera picker with 3:4 cropping and quality-30 compression; when
     * closeCamera() is true, it switches to gallerySelectAvatar instead.
     */
    @JavascriptInterface
    fun uploadAvatar(eventId: Int) {
        if (activity == null) return
        Logger.debug(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("wrnqcf cxcvct ") + eventId)
        if (closeCamera()) {
            gallerySelectAvatar(eventId)
            return
        }
        // This builder takes an extra third argument, 0, which the other pickers in this class do
        // not pass.
        val request = PictureSelectorBuilder(pictureSelector, 1, 0)
        request.applyImageEngine()
        val config = request.config
        config.isCompress = true
        config.isUseCustomCamera = true
        config.compressQuality = 30
        config.buttonFeatures = 257
        config.enableCrop = true
        request.setAspectRatio(3, 4)
        request.forResult(AvatarPickCallback(this, eventId))
    }


    /**
     * Album picker with the same settings as gallerySelectAvatar, but its results go to
     * AlbumPickCallback.
     */
    @JavascriptInterface
    fun uploadAlbum(eventId: Int) {
        if (activity == null) return
        Logger.debug(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("wrnqcf cndwo ") + eventId)
        val request = PictureSelectorBuilder(pictureSelector, 1)
        request.applyImageEngine()
        val config = request.config
        config.selectionMode = 1
        config.isCompress = true
        config.compressQuality = 30
        config.isGif = false
        request.setAspectRatio(3, 4)
        request.setSingleDirectReturn(true)
        config.enableCrop = true
        if (closeCamera()) {
            config.isCamera = false
        }
        request.forResult(AlbumPickCallback(this, eventId))
    }

    //endregion

    @JavascriptInterface
    fun getCountry(eventId: Int) {

        // Builds the reply text by hand, placing the locale country, the locale language and the
        // country from CountryUtils between decoded fragments.
        val params = StringBuilder()
            .append(StringCodec.decode("}\$eqwpvtkgu\$<"))
            .append(LocaleInfo.country)
            .append(StringCodec.decode(".\$ncpiwcig\$<"))
            .append(LocaleInfo.language)
            .append(StringCodec.decode(".\$eqw\$<\$"))
            .append(CountryUtils.getCountry(web.context))
            .append(StringCodec.decode("\$!"))
            .toString()

        val result = JsHelper.buildRequestJson(eventId, StringCodec.decode("igvEqwpvt{"), params)
        activity?.lifecycleScope?.launch {
            web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
        }
    }

    //region 支付相关
    @JavascriptInterface
    fun showRechargeDialog(eventId: Int) {
        // Stores the id and reply name so that returnStartPayEvent can answer this request once
        // payment ends.
        this.eventId = eventId
        eventName = decodeText("ujqyTgejctigFkcnqi")
        activity?.let { activity ->
            PayLauncher.startPay(activity, EventScene.Web, null)
        }
    }

    /**
     * Here the event id arrives as a String and is passed into PaymentParamModel; the stored
     * eventId and eventName are not changed.
     */
    @JavascriptInterface
    fun goPayment(eventId: String, data: String, cmd: String) {
        val activity = activity ?: return
        // When the product JSON cannot be parsed, a toast is shown, the raw data is logged, and no
        // payment starts.
        val payment = JsonUtil.fromJson(CoinProductsData::class.java, data)
        if (payment == null) {
            ToastUtil.showRes(R.string.hlp)
            Logger.info(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("fcvc gttqt<") + data)
            return
        }
        // The order id joins the current time in milliseconds and the stored user id; for example,
        // 123 and 42 give 123_42.
        val orderId = "${System.currentTimeMillis()}_${UserSessionManager.getStoredId()}"
        // The scene is looked up from the page's cmd string through EventScene.keyToScene.
        val scene = EventScene.keyToScene(cmd)
        val logSource = decodeText("eqkparcig")
        val model = PaymentParamModel(
            orderId, eventId, payment,
            scene,
            wType = logSource
        )
        // Throws when no PayManager implementation is registered with AppJoint; the page is not
        // told about the failure.
        val service = AppJoint.i.i(PayManager::class.java) as PayManager?
            ?: throw IllegalStateException("Need impl " + PayManager::class.java.name + " interface")
        service.startPayment(activity, model)
    }

    /**
     * Stores the id and reply name so that returnStartPayEvent can answer after payment.
     */
    @JavascriptInterface
    fun startPay(eventId: Int) {
        this.eventId = eventId
        eventName = decodeText("uvctvRc{")
        activity?.let { PayLauncher.start(it, EventScene.Web, null) }
    }

    /**
     * The overload without arguments starts payment without storing an id, so a later
     * returnStartPayEvent reuses whatever id and name were stored before.
     */
    @JavascriptInterface
    fun startPay() {
        activity?.let { PayLauncher.start(it, EventScene.Web, null) }
    }

    //endregion

    //region 礼物
    @JavascriptInterface
    fun showGiftPanel(eventId: Int, uid: String, targetId: String) {
        // Stops before storing anything when ActivityChecker reports the activity as invalid.
        if (ActivityChecker.isInvalid(activity)) {
            Logger.info(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("ujqyIkhvRcpgn cevkxkv{ kuKnngicn"))
            return
        }
        this.eventId = eventId
        this.eventName = StringCodec.decode("ujqyIkhvRcpgn")
        activity?.let {
            Logger.info(
                StringCodec.decode("EqoKphqLuKor"),
                StringCodec.decode("ujqyIkhvRcpgn gxgpvKf?") + eventId + StringCodec.decode(". uegpg?") + uid +
                        StringCodec.decode(".vctigvWkf?") + targetId
            )
            // The gift panel is shown through ShowFragmentAction on the main thread, with targetId
            // passed before uid.
            runOnMainThread(ShowFragmentAction(it, targetId, uid))
        }
    }

    //endregion

    @JavascriptInterface
    fun getSupportedRouter(eventId: Int) {
        web.post {
            // Maps each DeepLinkRouter route key to a JSON array of its parameter values; an
            // exception leaves the result null.
            val routes = runCatching {
                val json = JSONObject()
                for (route in DeepLinkRouter.Route.values()) {
                    val params = route.params
                    val values = ArrayList<Any?>(params.size)
                    for (param in params) {
                        values.add(param.value)
                    }
                    // Routes that share a key overwrite each other, so the last one put wins.
                    json.put(route.key, JSONArray(values))
                }
                json
            }.getOrNull()
            val name = StringCodec.decode("igvUwrrqtvgfTqwvgt")
            // When building the routes failed, the page receives an empty string.
            val content = routes?.toString() ?: StringCodec.decode("")
            val result = JsHelper.buildRequestJson(eventId, name, content)
            web.loadUrl(StringCodec.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
        }
    }

    //region 共用
    @JavascriptInterface
    fun getCommonParams(eventId: Int) {
        this.eventId = eventId

        // Starts from the session network parameters, then adds a theme entry under a decoded key.
        val routerParams = NetworkParams.buildSessionParams()
        val service = AppJoint.i.i(AppService::class.java) as AppService?
            ?: throw IllegalStateException("Need impl " + AppService::class.java.name + " interface")
        val hostParams = service.extraParams()
        val mKey = StringCodec.decode("vjgog")
        val codes = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
        var matched = false
        for (code in codes) {
            if (19 == code) {
                matched = true
                break
            }
        }
        routerParams.put(mKey, StringCodec.decode(if (matched) "fctm" else "nkijv"))
        // Host parameters are added last, so any host entry with the same key replaces the session
        // or theme value.
        routerParams.putAll(hostParams)
        val params: String = JsonUtil.toJson(routerParams)
        Logger.debug(
            StringCodec.decode("EqoKphqLuKor"),
            StringCodec.decode("igvEqooqpRctcou< gxgpvKf ? ") + eventId + StringCodec.decode(". rctcouOcr ? ") + params
        )
        val result = JsHelper.buildRequestJson(eventId, StringCodec.decode("igvEqooqpRctcou"), params)
        activity?.lifecycleScope?.launch {
            web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
        }
    }

    /**
     * Only PATH_IMAGE_WALL (0) is handled: it posts a jump to the image wall, then finishes the
     * activity. Any other jump type is ignored.
     */
    @JavascriptInterface
    fun goPage(jumpType: Int) {
        when (jumpType) {
            PATH_IMAGE_WALL -> {
                AppEventBus.post(PageJumpEvent(PageType.ImageWall))
                activity?.finish()
            }
        }
    }

    /**
     * Forwards the page's cmd to FeedbackSubmitter; the result is handed to TaskResultPoster
     * together with this bridge and the event id.
     */
    @JavascriptInterface
    fun submitFeedbackId(eventId: Int, cmd: String) {
        FeedbackSubmitter.submit(cmd, onResult = TaskResultPoster(this, eventId))
    }

    /**
     * Opens the income report for the stored user id, passed under the extra key anchor_uid.
     */
    @JavascriptInterface
    fun startIncomeReport() {
        val activity = activity ?: return
        val uid = UserSessionManager.getStoredId()
        val intent = Intent(activity, IncomeReportActivity::class.java)
        intent.putExtra("anchor_uid", uid)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun startDeeplink(url: String?) {
        if (url.isNullOrEmpty()) return
        // Opens the link from the top activity that is not in picture-in-picture mode rather than
        // from this bridge's activity, so it works even when this page is not on top.
        ActivityStack.findTopActivityNotInPip(false)?.let { activity ->
            LinkRouter.open(activity, url)
        }
    }

    @JavascriptInterface
    fun startPage(result: String) {
        // Loads the given string as a URL into the same WebView, on the main thread through
        // lifecycleScope.
        activity?.lifecycleScope?.launch {
            web?.loadUrl(result)
        }
    }

    @JavascriptInterface
    fun startQualityReview() {
        // The event is posted only while the bridge still has an activity.
        activity?.let {
            AppEventBus.post(QualityReviewEvent())
        }
    }

    @JavascriptInterface
    fun startUserEdit() {
        val activity = activity ?: return
        val intent = Intent(activity, UserEditActivity::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun startUserInfoCard(userId: String?) {
        Log.d(
            StringCodec.decode("EqoKphqLuKor"),
            StringCodec.decode("uvctvWugtKphqEctf\uff1awkf ? ") + userId
        )
        // A null user id is ignored. A missing UserCardService throws before the activity is
        // checked, and a missing activity makes the method return without showing the card.
        if (userId != null) {
            val service = AppJoint.i.i(UserCardService::class.java) as UserCardService?
                ?: throw IllegalStateException("Need impl " + UserCardService::class.java.name + " interface")
            service.showUserCard(activity ?: return, userId)
        }
    }

    @JavascriptInterface
    fun sendYxWelcome() {
        // Runs in the view model's scope, so the call can outlive this page but not the activity's
        // view model.
        updateUserModel?.let { model ->
            model.viewModelScope.launch {
                model.sendYxWelcome()
            }
        }
    }

    @JavascriptInterface
    fun jumpMain() {
        val activity = activity ?: return
        Logger.info(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("lwor ockp"))
        activity.startActivity(Intent(this.activity, MainActivity::class.java))
        // The main screen is started before closePage is called, so the new screen is already
        // launched when this page closes.
        closePage()
    }

    @JavascriptInterface
    fun closeDialog() {
        // The dialog is dismissed only while the activity is not finished and some activity
        // outside picture-in-picture is on top.
        if (!ActivityChecker.isFinished(activity)) {
            if (ActivityStack.findTopActivityNotInPip(false) != null) {
                dialog?.dismiss()
            }
        }
    }

    @JavascriptInterface
    fun openGoodCase(eventId: Int) {
        val activity = activity ?: return
        Logger.debug(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("fs/ygd qrgpIqqfEcug .") + eventId)
        // The good-case screen is opened with a decoded type extra, and a tracking event is
        // reported only when the activity is not finished.
        if (!ActivityChecker.isFinished(activity)) {
            Logger.info(
                StringCodec.decode("fs/YgdXkfgqWrnqcfEqpvtqnngt"),
                StringCodec.decode("uvctvIqqfEcug xkfgq")
            )
            val type = StringCodec.decode("XKFGQ")
            val intent = Intent(activity, GoodCaseActivity::class.java)
            intent.putExtra("extra_type", type)
            activity.startActivity(intent)
            val action = TrackEvent(StringCodec.decode("ygdawrnqcfaxkfgq"))
            action.put(StringCodec.decode("uwdav{rg"), StringCodec.decode("qrgpaiqqfaecug"))
            action.report()
        }
    }

    @JavascriptInterface
    fun openAnimationDialog(eventId: Int, params: String?) {
        Logger.debug(
            StringCodec.decode("EqoKphqLuKor"),
            StringCodec.decode("fs/ygd qrgpCpkocvkqpFkcnqi.") + eventId + "," + params
        )
        // Returns when the activity is finished or the params are empty; malformed JSON is caught
        // and logged by the handler below.
        if (ActivityChecker.isFinished(activity) || TextUtils.isEmpty(params)) return
        // The try covers only parsing and posting; an exception thrown inside the posted block is
        // not caught here.
        try {
            val json = JSONObject(params)
            val url = json.optString(StringCodec.decode("wtn"))
            val type = json.optString(StringCodec.decode("v{rg"))
            // When this flag is true, the animation plays once; otherwise it loops 9 times.
            val playOnce = json.optBoolean(StringCodec.decode("cpkoHkpkujEnqug"))
            if (!TextUtils.isEmpty(url)) {
                // The dialog is built on the UI thread, and the activity is checked again because
                // it may have become invalid before the post runs.
                web.post {
                    val activity = activity
                    if (!ActivityChecker.isInvalid(activity)) {
                        val view = InflaterProvider.from(activity).inflate(R.layout.dfx, null)
                        val dialog = DialogFactory.createCenteredDialog(activity!!, view, dimAmount = 0.0f)
                        val closeView = view.findViewById<ImageView>(R.id.jdh)
                        val animView = view.findViewById<AnimEffectView>(R.id.kcx)
                        val progressBar = view.findViewById<ProgressBar>(R.id.jr9)
                        if (playOnce) {
                            animView.setLoop(1)
                        } else {
                            animView.setLoop(9)
                        }
                        closeView.setSafeClickListener(DialogCloseListener(dialog))
                        animView.setListener(AnimPlayListener(progressBar, animView, dialog))
                        dialog.setOnDismissListener(AnimDismissListener(animView, 0))
                        ViewUtils.setViewSize(animView, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight)
                        dialog.show()
                        // Lower-casing makes the format checks case-insensitive.
                        val lowerUrl = url.lowercase(Locale.getDefault())
                        val matchesFormat = lowerUrl.endsWith(StringCodec.decode("0uxic")) ||
                                (lowerUrl.contains(StringCodec.decode("A")) && lowerUrl.contains(StringCodec.decode("0uxic"))) ||
                                type == "svag"
                        // Playback uses format 1 when the URL ends with a decoded suffix, contains
                        // both decoded fragments, or the type is svag; otherwise it uses format 2.
                        // The URL's hashCode is passed as the key string.
                        animView.startPlayback(
                            if (matchesFormat) 1 else 2,
                            url.hashCode().toString(),
                            url
                        )
                        animView.setDownloadListener(AnimDownloadListener())
                    }
                }
            }
        } catch (e: Exception) {
            Logger.debug(
                StringCodec.decode("EqoKphqLuKor"),
                StringCodec.decode("fs/ygd qrgpCpkocvkqpFkcnqi.") + e
            )
        }
    }

    @JavascriptInterface
    fun share(aid: String, conversationId: String) {
        val activity = activity ?: return
        // The tracking event is reported before the dialog is built, with an empty decoded share
        // type.
        val action = TrackEvent(StringCodec.decode("Kpxkvcvkqpatgyctfaujctg"))
        action.put(StringCodec.decode("gxgpvacevkqp"), StringCodec.decode("ujqy"))
        action.put(StringCodec.decode("ujctgav{rg"), StringCodec.decode(""))
        action.report()
        val shareTarget =
            ShareTargetAction(
                aid,
                conversationId
            )
        val copyAction = ShareCopyAction(activity, conversationId)
        val shareDialogView =
            InflaterProvider.from(activity).inflate(R.layout.dfk, null)
        // A bottom dialog with three options: two go to ShareTargetAction through different click
        // handlers, and the third copies using the conversation id.
        val bottomSheetDialog = DialogFactory.createDefaultBottomDialog(activity, shareDialogView, true, 24)
        bottomSheetDialog.setCanceledOnTouchOutside(true) //外部是否可以点击取消
        bottomSheetDialog.setCancelable(true) //点击返回键取消
        val firstOption =
            shareDialogView.findViewById<TextView>(R.id.kmf)
        val secondOption =
            shareDialogView.findViewById<TextView>(R.id.kwo)
        val copyOption =
            shareDialogView.findViewById<TextView>(R.id.kk9)
        firstOption.setOnClickListener(ShareOptionClick(firstOption, shareTarget))
        secondOption.setOnClickListener(ShareChannelClick(secondOption, shareTarget))
        copyOption.setOnClickListener(ShareCopyClick(copyOption, copyAction))
        bottomSheetDialog.show()
    }

    /**
     * JSON that fails to parse into GameInfo is ignored, and no event is posted.
     */
    @JavascriptInterface
    fun openWebGame(gameParams: String) {
        JsonUtil.fromJson(GameInfo::class.java, gameParams)?.let { model ->
            AppEventBus.post(OpenWebGameEvent(model))
        }
    }
    //endregion

    fun returnStartPayEvent() {
        // Answers the stored eventId and eventName with an empty value; those fields are set by
        // showRechargeDialog, startPay(Int) or showGiftPanel.
        val payResult = JsHelper.buildRequestJson(eventId, eventName, "")
        activity?.lifecycleScope?.launch {
            web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + payResult + ")")
        }
    }

    fun release() {
        // Unregisters the PDF launcher and releases the video controller; it is safe to call when
        // either was never created.
        pickPdfLauncher?.unregister()
        mVideoUploadController?.release()
    }

    /**
     * Returns true for anchors or interviewees and for activities that implement NoCameraActivity;
     * the picker entry points then hide or skip the camera.
     */
    private fun closeCamera(): Boolean {
        return c4.isAnchorOrInterviewee() || activity is NoCameraActivity
    }

    /**
     * Sends a value to the page on the UI thread. The reply name depends on isScript: one decoded
     * name for video results and another for image results.
     */
    internal fun commonReturn(eventId: Int, value: String, isScript: Boolean = false) {
        web.post {
            val name = if (isScript) decodeText("wrnqcfXkfgq") else decodeText("wrnqcfKoi")
            val result = JsHelper.buildRequestJson(eventId, name, value)
            Logger.debug(
                StringCodec.decode("EqoKphqLuKor"),
                StringCodec.decode("tgvwtp cxcvct fcvc  ") + result
            )
            web.loadUrl(StringCodec.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
        }
    }

    fun initPickPdfLauncher() {
        // The launcher comes from registerForActivityResult, which must run before the activity
        // reaches STARTED; without an activity, it stays null.
        pickPdfLauncher = activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pdfSelecting = false
            // On success, collects every URI from clipData when present, otherwise the single data
            // URI, and uploads only the first.
            if (result.resultCode == Activity.RESULT_OK) {
                pdfSelecting = false
                val intent = result.data
                val uris = mutableListOf<Uri?>()
                val clipData: ClipData? = intent?.clipData
                if (intent != null && clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        uris.add(uri)
                    }
                } else intent?.data?.also { uris.add(it) }
                uploadPdfFile(uris)
            } else if (result.resultCode == Activity.RESULT_CANCELED || result.data == null) {
                // A cancel, or a result with no data, is answered with a fixed decoded cancel body
                // under the stored eventId. A non-OK, non-cancel code that still carries data gets
                // no reply.
                val name = StringCodec.decode("wrnqcfRFH")
                val taskResult = JsHelper.buildRequestJson(
                    eventId,
                    name,
                    StringCodec.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$wrnqcf ecpegn\$!")
                )
                activity?.lifecycleScope?.launch {
                    web.loadUrl(decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + taskResult + ")")
                }
            }
        }
    }
}
