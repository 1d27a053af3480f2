package utils

import app.elralin.GemActionListener
import app.elralin.GemType
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import collections.LongKeyedArray
import com.facebook.FacebookException
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.AnchorConfigData
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.ui4.ActivityStack
import app.ui4.DialogFactory
import common.Logger
import androidx.core.content.ContextCompat
import controllers.Controller
import coords.Coordinates
import com.tencent.matrix.util.DeviceUtil as DeviceInfo
import com.tencent.matrix.util.MatrixLog as TraceLog
import app.dialog.click.DismissClickListener
import app.dialog.click.ConfirmClickListener
import events.EventCallback
import events.EventData
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.NamedFontFamily
import androidx.compose.ui.text.font.TypefaceResolver
import frames.FrameStatsListener
import app.callback.Callback
import geometry.IntSizes
import androidx.compose.ui.text.font.TypefaceStyles
import okhttp3.internal.closeQuietly
import holders.ValueHolder
import com.tencent.matrix.report.Issue
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.NoSuchElementException
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import app.job2.JobData as JobContext
import json.JsonArrayList
import json.JsonList
import json.JsonMap
import json.JsonObjectMap
import json.JsonValue
import app.internal.c4
import kotlin.math.abs
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import shapes.Bounds
import live.LiveService
import logging2.TaggedLogger as TaskLogger
import kotlin.jvm.internal.DefaultConstructorMarker as ConstructorMarker
import frame.FrameStage as FrameDuration
import frame.DropCategory as FrameMetric
import com.tencent.matrix.Matrix as Monitor
import network.RequestEventListener
import nodes.NodeWrapper
import numbers.Numbers
import app.dialog6.DialogLifecycleObserver
import offlinelog.OfflineLog
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.prefs.JsonUtils
import payloads.Payload
import tracking.Tracker as PayloadQueue
import com.tencent.matrix.plugin.Plugin
import com.tencent.matrix.plugin.Plugin as TaggedPlugin
import popup.TipLayoutListener
import popup.TipPopup
import app.job.state.JobStep as JobAction
import app.job.state.StepResult as JobResult
import app.job.state.DefaultStepResult
import runnables.ViewTask
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.internal.Utility
import com.facebook.share.internal.CameraEffectJSONUtility
import com.facebook.share.internal.ShareInternalUtility
import state.SharedState
import analytics.AnalyticsService
import storage.KvStore
import tips.TipPopupObserver
import com.tencent.matrix.trace.config.TraceConfig
import com.tencent.matrix.trace.TracePlugin
import unnamed.Arith
import app.telemetry3.ViewUtils
import java.lang.reflect.Array as ReflectArray

/**
 * Of the interface callbacks below, only resolveTypeface, resolveFallbackTypeface, create,
 * getViewHolderClass and reportFrameStats do any work; the rest have empty bodies.
 */
class CommonUtils : FrameStatsListener, EventListener.Factory, IMsgViewHolderFactory, EventCallback, TypefaceResolver,
  GemActionListener {
  constructor()

  constructor(
    i: Int,
    marker: Int,
    defaultConstructorMarker: ConstructorMarker?,
  ) {
    ValueHolder<Any?>(i)
    ValueHolder<Any?>(marker)
  }

  companion object {
    @JvmField var isDebugMode: Boolean = false

    @JvmField var retryCount: Int = 0

    /**
     * Wall-clock millis of the last toast shown by showThrottledToast; the starting 0 lets the
     * first call through.
     */
    @JvmField var lastToastTime: Long = 0L

    /**
     * Server clock minus local clock in millis, as estimated by updateTimeOffset; it stays 0 until
     * a server time has been seen.
     */
    @JvmField var serverTimeOffset: Long = 0L

    @JvmField var cachedSession: Callback? = null

    @JvmField var initialized: Boolean = false

    /**
     * Returned unchanged by getInstance; nothing in this class assigns it, so it is null until set
     * from outside.
     */
    @JvmField var sharedInstance: SharedState? = null

    @JvmField var cachedUserId: String? = null

    @JvmField var cachedAppId: String? = null

    @JvmField var lastSyncTime: Long = -1L

    @JvmField var lastMessage: String = ""

    @JvmField var httpClient: OkHttpClient? = null

    @JvmField var anchorConfig: AnchorConfigData? = null

    /**
     * Shared zero-length LongKeyedArray built from empty key and value arrays.
     */
    @JvmField val emptyCollection: LongKeyedArray = LongKeyedArray(0, LongArray(0), arrayOfNulls<Any>(0))

    @JvmStatic
    fun checkPositiveParallelism(parallelism: Int) {
      if (parallelism < 1) {
        val message = "Expected positive parallelism level, but got " + parallelism
        throw IllegalArgumentException(message.toString())
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(sb: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
      when {
        transform != null -> sb.append(transform.invoke(element) as CharSequence?)
        element == null || element is CharSequence -> sb.append(element as? CharSequence)
        element is Char -> sb.append(element)
        else -> sb.append(element.toString())
      }
    }

    @JvmStatic
    fun getViewRect(view: Coordinates): Bounds =
      view.parentCoordinates()?.let { p -> (p as NodeWrapper).localBoundsOf(view, true) }
        ?: Bounds(0f, 0f, (view.size shr 32).toInt().toFloat(), IntSizes.height(view.size).toFloat())

    @JvmStatic
    fun coerceIntIn(value: Int, range: IntRange): Int {
      if ((range as Any) is ClosedFloatingPointRange<*>) {
        @Suppress("UNCHECKED_CAST")
        val range2 = (range as Any) as ClosedFloatingPointRange<Int>
        val coerced = when {
          range2.isEmpty() -> throw IllegalArgumentException("Cannot coerce value to an empty range: $range2.")
          range2.lessThanOrEquals(value, range2.start) && !range2.lessThanOrEquals(range2.start, value) -> range2.start
          range2.lessThanOrEquals(range2.endInclusive, value) && !range2.lessThanOrEquals(value, range2.endInclusive) -> range2.endInclusive
          else -> value
        }
        return (coerced as Number).toInt()
      } else if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
      }

      // Clamps into the closed range: in 0..10, a value of 15 gives 10, -3 gives 0 and 7 stays 7.
      return when {
        value < range.start -> range.start
        value > range.endInclusive -> range.endInclusive
        else -> value
      }
    }

    @JvmStatic
    fun calculateDelayScale(from: timing.TimeScale, to: timing.TimeScale): Double {
      val duration = to.unit().convert(1, from.unit())
      return if (duration > 0) {
        0.3 * duration.toDouble()
      } else {
        val durationInv = from.unit().convert(1, to.unit())
        0.3 / durationInv.toDouble()
      }
    }

    @JvmStatic
    fun reportUpdaterClick(type: String?) {
      val service = AppJoint.instance.service(AnalyticsService::class.java)
      if (service == null) {
        val message = StringBuilder("Need impl ").append(AnalyticsService::class.java.name).append(" interface")
        throw IllegalStateException(message.toString())
      }
      val event = (service as AnalyticsService).newEvent("updater_click")
      event.put("act", type)
      event.put("pkg_from", "gp")
      event.send()
    }

    @JvmStatic
    fun bundleToMap(bundle: Bundle): HashMap<String, Any?> {
      val result = HashMap<String, Any?>()
      for (key in bundle.keySet()) {
        when (val value = bundle.get(key)) {
          is Bundle -> result[key] = bundleToMap(value)
          else -> result[key] = value
        }
      }
      return result
    }

    @JvmStatic
    fun compileShader(shaderType: Int, source: String): Int {
      var shader = GLES20.glCreateShader(shaderType)
      if (shader != 0) {
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        // This must run on a thread with a current GL context, otherwise glCreateShader returns 0
        // and the exception below is thrown.
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        if (compiled[0] == 0) {
          GLES20.glGetShaderInfoLog(shader)
          GLES20.glDeleteShader(shader)
          shader = 0
        }
      }
      if (shader == 0) {
        throw RuntimeException("Error creating shader.")
      }
      return shader
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeAsFlow(lifecycleOwner: MutableLiveData<*>): Flow<*> =
      lifecycleOwner.asFlow()

    @JvmStatic
    fun copyDirectory(src: File, dest: File?): Boolean {
      if (dest == null) return false
      // Both paths get a trailing separator before the prefix test below, so src /data/x blocks
      // dest /data/x/sub (/data/x/sub/ starts with /data/x/) but allows /data/xy (/data/xy/ does
      // not).
      val srcPath = src.path + File.separator
      val destPath = dest.path + File.separator
      // refuse to copy a directory into itself
      if (destPath.startsWith(srcPath, false)) return false

      if (!src.exists() || !src.isDirectory || !ensureDirectory(dest)) return false

      val files = src.listFiles()
      if (files == null || files.isEmpty()) return true

      for (file in files) {
        // Children are named by joining onto destPath, which already ends with a separator.
        val destFile = File(StringBuilder(destPath).append(file.name).toString())
        if (file.isFile) {
          if (!copyFile(file, destFile)) return false
        } else if (file.isDirectory) {
          if (!copyDirectory(file, destFile)) return false
        }
      }
      return true
    }

    @JvmStatic
    fun buildBaseParams(content: ShareContent<*, *>, dataErrorsFatal: Boolean): Bundle {
      val result = Bundle()
      val contentUrl = content.contentUrl
      if (contentUrl != null) {
        Utility.putNonEmptyString(result, "LINK", contentUrl.toString())
      }
      Utility.putNonEmptyString(result, "PLACE", content.placeId)
      Utility.putNonEmptyString(result, "PAGE", content.pageId)
      Utility.putNonEmptyString(result, "REF", content.ref)
      Utility.putNonEmptyString(result, "REF", content.ref)
      result.putBoolean("DATA_FAILURES_FATAL", dataErrorsFatal)

      val people = content.peopleIds
      if (people != null && people.isNotEmpty()) {
        result.putStringArrayList("FRIENDS", ArrayList<String>(people))
      }

      val hashtag = content.shareHashtag
      Utility.putNonEmptyString(result, "HASHTAG", hashtag?.hashtag)

      return result
    }

    @JvmStatic
    fun createNativeParams(callId: UUID, shareContent: ShareContent<*, *>?, dataErrorsFatal: Boolean): Bundle? {
      when (shareContent) {
        is ShareLinkContent -> {
          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          Utility.putNonEmptyString(bundle, "QUOTE", shareContent.quote)
          val messengerUrl = shareContent.contentUrl
          if (messengerUrl != null) {
            Utility.putNonEmptyString(bundle, "MESSENGER_LINK", messengerUrl.toString())
          }
          val displayUrl = shareContent.contentUrl
          if (displayUrl != null) {
            Utility.putNonEmptyString(bundle, "TARGET_DISPLAY", displayUrl.toString())
          }
          return bundle
        }
        is SharePhotoContent -> {
          // When getPhotoUrls returns null, PHOTOS is still written as an empty list rather than
          // being left out.
          val photoUrls = ShareInternalUtility.getPhotoUrls(shareContent, callId) ?: emptyList()
          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          bundle.putStringArrayList("PHOTOS", ArrayList<String>(photoUrls))
          return bundle
        }
        is ShareVideoContent -> {
          // VIDEO is left out when the video or its local URL is null, because videoUrl then stays
          // null and putNonEmptyString skips it.
          var videoUrl: String? = null
          val video = shareContent.video
          val uri = video?.localUrl
          if (uri != null) {
            val item = NativeAppCallAttachmentStore.createAttachment(callId, uri)
            NativeAppCallAttachmentStore.addAttachments(listOf(item))
            videoUrl = item.attachmentUrl
          }
          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          Utility.putNonEmptyString(bundle, "TITLE", shareContent.contentTitle)
          Utility.putNonEmptyString(bundle, "DESCRIPTION", shareContent.contentDescription)
          Utility.putNonEmptyString(bundle, "VIDEO", videoUrl)
          return bundle
        }
        is ShareMediaContent -> {
          // For photos a bitmap takes precedence over the image URL, and videos only use their
          // local URL. Items with neither are dropped from MEDIA without an error, so MEDIA can
          // hold fewer entries than the content has. A null media list yields an empty MEDIA list.
          val mediaBundles = shareContent.media?.let { mediaList ->
            val attachments = ArrayList<NativeAppCallAttachmentStore.Attachment>()
            val mediaInfo = ArrayList<Bundle>()
            for (media in mediaList) {
              val bitmap = when (media) {
                is SharePhoto -> media.bitmap
                else -> null
              }
              val uri = when (media) {
                is SharePhoto -> media.imageUrl
                is ShareVideo -> media.localUrl
                else -> null
              }

              val attachment: NativeAppCallAttachmentStore.Attachment? = when {
                bitmap != null -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                uri != null -> NativeAppCallAttachmentStore.createAttachment(callId, uri)
                else -> null
              }

              val info: Bundle? = attachment?.let {
                attachments.add(it)
                Bundle().apply {
                  putString("type", media.mediaType.name)
                  putString("uri", attachment.attachmentUrl)
                }
              }
              if (info != null) mediaInfo.add(info)
            }

            // All attachments of this content are registered in a single call once the loop has
            // finished.
            NativeAppCallAttachmentStore.addAttachments(attachments)
            mediaInfo
          } ?: emptyList()

          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          bundle.putParcelableArrayList("MEDIA", ArrayList<Bundle>(mediaBundles))
          return bundle
        }
        is ShareCameraEffectContent -> {
          // Each texture key maps to the attachment URL of its bitmap or URI, with the bitmap
          // taking precedence; keys with neither are left out, and a null texture set leaves
          // effect_textures out entirely.
          val effectInfo: Bundle? = shareContent.textures?.let { textures ->
            val bundle = Bundle()
            val attachments = ArrayList<NativeAppCallAttachmentStore.Attachment>()
            for (key in textures.keySet()) {
              val uri = textures.getTextureUri(key)
              val bitmap = textures.getTextureBitmap(key)
              val attachment: NativeAppCallAttachmentStore.Attachment? = when {
                bitmap != null -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                uri != null -> NativeAppCallAttachmentStore.createAttachment(callId, uri)
                else -> null
              }
              if (attachment != null) {
                attachments.add(attachment)
                bundle.putString(key, attachment.attachmentUrl)
              }
            }
            NativeAppCallAttachmentStore.addAttachments(attachments)
            bundle
          }

          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          Utility.putNonEmptyString(bundle, "effect_id", shareContent.effectId)
          if (effectInfo != null) {
            bundle.putBundle("effect_textures", effectInfo)
          }
          // A JSONException from converting the effect arguments is rethrown as FacebookException,
          // so callers of this branch see only the SDK's exception type.
          try {
            val arguments = CameraEffectJSONUtility.convertToJSON(shareContent.arguments)
            if (arguments != null) {
              Utility.putNonEmptyString(bundle, "effect_arguments", arguments.toString())
            }
          } catch (exception: JSONException) {
            throw FacebookException(
              "Unable to create a JSON Object from the provided CameraEffectArguments: " + exception.message,
            )
          }
          return bundle
        }
        is ShareStoryContent -> {
          // backgroundAsset holds the bundle for the background media and backgroundInfo holds the
          // bundle for the sticker; they are stored under bg_asset and interactive_asset_uri.
          var backgroundInfo: Bundle? = null
          var backgroundAsset: Bundle? = null
          val backgroundMedia = shareContent.backgroundAsset
          if (backgroundMedia != null) {
            val attachment = shareContent.backgroundAsset.let { media ->
              val bitmap = when (media) {
                is SharePhoto -> media.bitmap
                else -> null
              }
              val uri = when (media) {
                is SharePhoto -> media.imageUrl
                is ShareVideo -> media.localUrl
                else -> null
              }

              when {
                bitmap != null -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                uri != null -> NativeAppCallAttachmentStore.createAttachment(callId, uri)
                else -> null
              }
            }

            if (attachment != null) {
              backgroundAsset = Bundle().apply {
                putString("type", backgroundMedia.mediaType.name)
                putString("uri", attachment.attachmentUrl)

                // The extension is the text from the last dot of the original URI onward, dot
                // included: a URI ending in bg.jpg gives .jpg, and a URI with no dot leaves the
                // key out.
                val path = attachment.originalUri?.toString()
                val extension = path?.let {
                  val index = it.lastIndexOf('.')
                  if (index != -1) path.substring(index) else null
                }
                if (extension != null) {
                  Utility.putNonEmptyString(this, "extension", extension)
                }
              }
              NativeAppCallAttachmentStore.addAttachments(listOf(attachment))
            }
          }

          val media = shareContent.stickerAsset
          val stickerAttachment = media?.let {
            ArrayList<Any?>().add(shareContent.stickerAsset)
            val bitmap = media.let { m ->
              when (m) {
                is SharePhoto -> m.bitmap
                else -> null
              }
            }
            // Only a SharePhoto sticker yields a bitmap or URI here; any other media type leaves
            // stickerAttachment null, so no sticker bundle is added.
            val uri = media.let { m ->
              when (m) {
                is SharePhoto -> m.imageUrl
                else -> null
              }
            }

            when {
              bitmap != null -> NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
              uri != null -> NativeAppCallAttachmentStore.createAttachment(callId, uri)
              else -> null
            }
          }

          if (stickerAttachment != null) {
            backgroundInfo = Bundle().apply {
              putString("uri", stickerAttachment.attachmentUrl)

              val path = stickerAttachment.originalUri?.toString()
              val extension = path?.let {
                val index = it.lastIndexOf('.')
                if (index != -1) path.substring(index) else null
              }
              if (extension != null) {
                Utility.putNonEmptyString(this, "extension", extension)
              }
            }
            NativeAppCallAttachmentStore.addAttachments(listOf(stickerAttachment))
          }

          val bundle = buildBaseParams(shareContent, dataErrorsFatal)
          if (backgroundAsset != null) {
            bundle.putParcelable("bg_asset", backgroundAsset)
          }
          if (backgroundInfo != null) {
            bundle.putParcelable("interactive_asset_uri", backgroundInfo)
          }

          // The background colors are copied into a new list and written only when at least one is
          // present.
          val colors = shareContent.backgroundColorList?.let { list ->
            ArrayList<String>(list)
          }
          if (colors != null && !colors.isEmpty()) {
            bundle.putStringArrayList("top_background_color_list", colors)
          }

          Utility.putNonEmptyString(bundle, "content_url", shareContent.attributionLink)
          return bundle
        }
        else -> return null
      }
    }

    @JvmStatic
    fun createLoadingDialog(context: Context, setCancelable: Boolean, flags: Int): Dialog {
      var message: String? = if ((flags and 2) != 0) String(CharArray(0)) else null
      val cancelable = if ((flags and 4) != 0) false else setCancelable
      val fullBackground = (flags and 8) != 0
      val keepLightStatusBar = (flags and 0x10) != 0
      val view = InflaterProvider.from(context).inflate(R.layout.d7e, null)
      val dialog = DialogFactory.createCenteredDialog(context, view, fullBackground, cancelable, false, false, keepLightStatusBar, false, 0.0f, 400)
      dialog.setCanceledOnTouchOutside(false)
      val textView = view.findViewById<TextView>(R.id.kue)
      if (TextUtils.isEmpty(message)) {
        // decodes the encoded default text character by character
        val chars = CharArray(10)
        for (index in 0 until 10) {
          var code = "Nqcfkpi000"[index].code
          // Only character codes from 33 to 127 go through Arith.addMod, with a negative result
          // wrapped by adding 94; every other character is copied unchanged.
          if (code <= 127 && code >= 33) {
            var shifted = Arith.addMod(code, -33, -2, 94)
            if (shifted < 0) {
              shifted += 94
            }
            code = shifted + 33
          }
          chars[index] = code.toChar()
        }
        message = String(chars)
      }
      textView.text = message
      // Only a FragmentActivity context gets a DialogLifecycleObserver for this dialog passed to
      // c4 together with its lifecycle; any other context gets none.
      if (context is FragmentActivity) {
        c4.addLifecycleObserver(context.lifecycle, DialogLifecycleObserver(dialog))
      }
      return dialog
    }

    @JvmStatic
    fun copyFile(srcFile: File, destFile: File?): Boolean {
      if (destFile == null || srcFile == destFile) return false
      if (srcFile.exists() && srcFile.isFile) {
        if (destFile.exists() && !destFile.delete()) return false

        return ensureDirectory(destFile.parentFile) && try {
          // writeStreamToFile takes ownership of the new FileInputStream and closes it on every
          // path.
          writeStreamToFile(FileInputStream(srcFile), destFile.absolutePath)
        } catch (exception: FileNotFoundException) {
          exception.printStackTrace()
          false
        }
      }
      return false
    }

    @JvmStatic
    fun copyPath(srcPath: String?, destPath: String?) {
      val src = toFile(srcPath)
      val dest = toFile(destPath)
      if (src != null) {
        if (src.isDirectory) copyDirectory(src, dest)
        else copyFile(src, dest)
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
      val buffer = ByteArray(8192)
      var bytesRead = inputStream.read(buffer)
      while (bytesRead >= 0) {
        outputStream.write(buffer, 0, bytesRead)
        bytesRead = inputStream.read(buffer)
      }
    }

    @JvmStatic
    fun deleteFileOrDir(file: File?): Boolean {
      if (file == null) return false
      return if (file.isDirectory) deleteDirectory(file)
      else !file.exists() || (file.isFile && file.delete())
    }

    @JvmStatic
    fun decompressGzip(data: ByteArray?): ByteArray? {
      if (data == null || data.isEmpty()) return null

      var bais: ByteArrayInputStream? = null
      var baos: ByteArrayOutputStream? = null
      var gzip: GZIPInputStream? = null
      return try {
        bais = ByteArrayInputStream(data)
        baos = ByteArrayOutputStream()

        // The bytes 0x1f then 0x8b combine to 0x1f or (0x8b shl 8), which is 0x8b1f and equals
        // GZIP_MAGIC.
        val check = data[0].toInt() and 255 or (data[1].toInt() and 255 shl 8)
        if (check != GZIPInputStream.GZIP_MAGIC) return data

        gzip = GZIPInputStream(bais)

        val buffer = ByteArray(256)
        var n: Int
        while (gzip.read(buffer).also { n = it } >= 0) {
          baos.write(buffer, 0, n)
        }
        baos.toByteArray()
      } catch (exception: Exception) {
        exception.printStackTrace()
        null
      } finally {
        // The finally block runs even for the early return of data above, and each close is
        // wrapped on its own so one failing close does not skip the others.
        try {
          baos?.close()
        } catch (ignored: IOException) {}

        try {
          gzip?.close()
        } catch (ignored: IOException) {}

        try {
          bais?.close()
        } catch (ignored: IOException) {}
      }
    }

    @JvmStatic
    fun deleteDirectory(directory: File): Boolean {
      if (!directory.exists()) return true
      if (!directory.isDirectory) return false

      val files = directory.listFiles()
      if (files != null && files.isNotEmpty()) {
        for (file in files) {
          if (file.isFile) {
            if (!file.delete()) return false
          } else if (file.isDirectory) {
            if (!deleteDirectory(file)) return false
          }
        }
      }
      return directory.delete()
    }

    @JvmStatic
    fun createFile(file: File?): Boolean {
      if (file == null) return false
      if (file.exists()) return file.isFile
      return ensureDirectory(file.parentFile) && try {
        file.createNewFile()
      } catch (exception: IOException) {
        exception.printStackTrace()
        false
      }
    }

    @JvmStatic
    fun showConfirmDialog(fragmentActivity: FragmentActivity, title: String, listener: (() -> Unit)?): Dialog {
      val inflate = InflaterProvider.from(fragmentActivity).inflate(R.layout.dgb, null)
      val dialog = DialogFactory.createCenteredDialog(fragmentActivity, inflate, false, false, true, false, false, false, 0.0f, 492)
      dialog.setCanceledOnTouchOutside(true)
      val titleView = inflate.findViewById<TextView>(R.id.kk0)
      val cancelView = inflate.findViewById<TextView>(R.id.tvCancel)
      val confirmView = inflate.findViewById<TextView>(R.id.tvConfirm)
      if (title.isNotEmpty()) {
        titleView.setText(title)
      }
      // Cancel goes to DismissClickListener and confirm to ConfirmClickListener, which also
      // receives the optional listener.
      cancelView.setOnClickListener(DismissClickListener(cancelView, dialog))
      confirmView.setOnClickListener(ConfirmClickListener(dialog, confirmView, listener))
      return dialog
    }

    @JvmStatic
    fun ensureDirectory(directory: File?): Boolean {
      if (directory == null) return false
      if (directory.exists()) return directory.isDirectory
      return directory.mkdirs()
    }

    @JvmStatic
    fun createProgram(vertexSource: String, fragmentSource: String): Int {
      // Either compile failure throws before a program is created.
      val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
      val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
      var program = GLES20.glCreateProgram()
      if (program != 0) {
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        // A failed link deletes the program and throws.
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] == 0) {
          GLES20.glGetProgramInfoLog(program)
          GLES20.glDeleteProgram(program)
          program = 0
        }
      }
      if (program == 0) {
        throw RuntimeException("Error creating program.")
      }
      return program
    }

    @JvmStatic
    fun createTypeface(fontFamily: String?, fontWeight: FontWeight?, fontStyle: Int): Typeface? {
      if (fontStyle == 0 && fontWeight == FontWeight.DEFAULT) {
        if (fontFamily == null || fontFamily.isEmpty()) {
          return Typeface.DEFAULT
        }
      }

      val typefaceStyle = TypefaceStyles.typefaceStyle(fontWeight, fontStyle)
      return if (fontFamily == null || fontFamily.isEmpty()) {
        Typeface.defaultFromStyle(typefaceStyle)
      } else {
        Typeface.create(fontFamily, typefaceStyle)
      }
    }

    @JvmStatic
    fun getLastSegment(path: String): String {
      val separator = "1"
      val segments = path.split(*arrayOf(separator)).toTypedArray()
      return if (segments.isEmpty()) "" else segments[segments.size - 1]
    }

    @JvmStatic
    fun postToParent(imageView: ImageView) {
      val parent = imageView.parent as? View
      parent?.post(ViewTask(imageView, 10, parent, imageView))
    }

    @JvmStatic
    fun findRootNode(node: NodeWrapper): Coordinates {
      var root: Coordinates = node
      var parent = node.parentCoordinates()
      while (parent != null) {
        root = parent
        parent = parent.parentCoordinates()
      }

      val ownerRoot = root as? NodeWrapper ?: return root
      var owner: NodeWrapper? = ownerRoot.wrappedBy
      var outermostRoot = ownerRoot
      while (owner != null) {
        outermostRoot = owner
        owner = owner.wrappedBy
      }
      return outermostRoot
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
      val scale = context.applicationContext.resources.displayMetrics.density
      return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getStoredDecorations(): PersonalDecorationsData? {
      val chars = CharArray(24)
      for (index in 0 until 24) {
        var code = "wugtargtuqpcnacrrgctcpeg"[index].code
        if (code <= 127 && code >= 33) {
          var shifted = Arith.addMod(code, -33, -2, 94)
          if (shifted < 0) {
            shifted += 94
          }
          code = shifted + 33
        }
        chars[index] = code.toChar()
      }
      val json = KvStore.getString(String(chars)) ?: return null
      if (json.isBlank()) return null

      return try {
        val decorations = JsonUtils.fromJson(PersonalDecorationsData::class.java, json) as PersonalDecorationsData?
        decorations?.profileFrame = null
        decorations?.avatarFrame = null
        decorations?.takeIf { it.chatFrame != null }
      } catch (exception: Exception) {
        Logger.error("O{DciWvknu", "kpkvCxcvctHtcog gttqt< " + exception.message)
        null
      }
    }

    @JvmStatic
    fun deleteFileByPath(path: String?) {
      deleteFileOrDir(toFile(path))
    }

    @JvmStatic
    fun toBooleanOrDefault(value: Any?, defaultValue: Boolean?): Boolean? {
      val booleanValue = when {
        value is Boolean -> value
        value is String && (true.toString().equals(value, ignoreCase = true) || "1".equals(value, ignoreCase = true)) -> true
        value is String && (false.toString().equals(value, ignoreCase = true) || "0".equals(value, ignoreCase = true)) -> false
        value is Number && value.toInt() == 1 -> true
        value is Number && value.toInt() == 0 -> false
        else -> null
      }

      return booleanValue ?: defaultValue
    }

    @JvmStatic
    fun toJsonArray(value: Any?): JsonList? {
      if (value == null) return null
      if (value is JsonList) return value
      if (value is JSONArray) return JsonArrayList(value)

      return runCatching {
        when {
          value is Collection<*> -> JsonArrayList(JSONArray(value))
          value is String -> JsonArrayList(JSONArray(value))
          value.javaClass.isArray -> {
            val items = JSONArray()
            val length = ReflectArray.getLength(value)
            for (i in 0 until length) {
              items.put(ReflectArray.get(value, i))
            }
            JsonArrayList(items)
          }
          else -> null
        }
      }.getOrNull()
    }

    @JvmStatic
    fun isInLiveRoom(): Boolean {
      if (ActivityStack.topActivity == null) {
        val service = AppJoint.instance.service(LiveService::class.java)
        if (service == null) {
          val message = StringBuilder("Need impl ").append(LiveService::class.java.name).append(" interface")
          throw IllegalStateException(message.toString())
        }
        val liveId = (service as LiveService).getRoomInfo().liveId
        if (!TextUtils.isEmpty(liveId)) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun openAppSettings(context: Activity) {
      val application = context.applicationContext
      val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
      intent.data = Uri.parse("package:" + application.packageName)
      // If nothing resolves the settings intent, the call quietly does nothing.
      val resolved = context.applicationContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      if (resolved.size <= 0) return
      // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application context.
      application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun loadPersonalDecorations(): PersonalDecorationsData? {
      val chars = CharArray(24)
      for (index in 0 until 24) {
        var code = "wugtargtuqpcnacrrgctcpeg"[index].code
        if (code <= 127 && code >= 33) {
          var shifted = Arith.addMod(code, -33, -2, 94)
          if (shifted < 0) {
            shifted += 94
          }
          code = shifted + 33
        }
        chars[index] = code.toChar()
      }
      val json = KvStore.getString(String(chars)) ?: return null
      if (json.isBlank()) return null

      return try {
        JsonUtils.fromJson(PersonalDecorationsData::class.java, json) as PersonalDecorationsData?
      } catch (exception: Exception) {
        Logger.error("O{DciWvknu", "igvRgtuqpcnFgeqtcvkqpu gttqt< " + exception.message)
        null
      }
    }

    @JvmStatic
    fun toIntOrNull(value: Any?): Int? = when (value) {
      is Number -> value.toInt()
      is String -> try {
        value.toInt()
      } catch (exception: Throwable) {
        null
      }
      else -> null
    }

    @JvmStatic
    fun isValueEqual(left: Any?, right: Any?): Boolean = when {
      left != null && left === right -> true
      left is String && right is String -> left == right
      left is Boolean && right is Boolean -> left == right
      left is Int && right is Int -> left == right
      left is Long && right is Long -> left == right
      left is Float && right is Float -> abs(left - right) < 0.0001
      left is Double && right is Double -> abs(left - right) < 0.000001
      left is JsonMap && right is JsonMap -> left == right
      left is JsonList && right is JsonList -> left == right
      left is JsonValue && right is JsonValue -> left == right
      left is Number && right is Number -> abs(left.toDouble() - right.toDouble()) < 0.0001
      else -> false
    }

    @JvmStatic
    fun jsonArrayToStrings(array: JsonList): Array<String> {
      val result = ArrayList<String>()
      for (index in 0 until array.length()) {
        val item = array.getString(index)
        if (item != null) {
          result.add(item)
        }
      }
      return result.toTypedArray()
    }

    @JvmStatic
    fun toStringOrDefault(value: Any?, defaultValue: String?): String? {
      return when {
        value is String -> value
        value is JsonMap || value is JsonList -> value.toString()
        else -> defaultValue
      }
    }

    @JvmStatic
    fun nextLongInRange(random: kotlin.random.Random, range: LongRange): Long {
      try {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        val max = range.last
        val min = range.first
        return when {
          max < Long.MAX_VALUE -> random.nextLong(min, max + 1)
          min > Long.MIN_VALUE -> random.nextLong(min - 1, max) + 1
          else -> random.nextLong()
        }
      } catch (exception: IllegalArgumentException) {
        throw NoSuchElementException(exception.message)
      }
    }

    @JvmStatic
    fun toJsonObject(value: Any?): JsonMap? {
      if (value == null) return null
      if (value is JsonMap) return value
      if (value is JSONObject) return JsonObjectMap(value)

      return runCatching {
        when (value) {
          is String -> JsonObjectMap(JSONObject(value))
          is Map<*, *> -> JsonObjectMap(JSONObject(value))
          is Bundle -> JsonObjectMap(JSONObject(bundleToMap(value)))
          else -> null
        }
      }.getOrNull()
    }

    @JvmStatic
    fun toLongOrDefault(value: Any?, defaultValue: Long?): Long? {
      val longValue = when (value) {
        is Number -> value.toLong()
        is String -> try {
          value.toLong()
        } catch (exception: Throwable) {
          null
        }
        else -> null
      }
      return longValue ?: defaultValue
    }

    @JvmStatic
    fun toDoubleOrDefault(value: Any?, defaultValue: Double?): Double? {
      val doubleValue = when (value) {
        is Double -> value
        is Number -> value.toDouble()
        is String -> try {
          value.toDouble()
        } catch (exception: Throwable) {
          null
        }
        else -> null
      }
      return doubleValue ?: defaultValue
    }

    @JvmStatic
    fun nextIntInRange(random: kotlin.random.Random, range: IntRange): Int {
      try {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        val min = range.first
        val max = range.last
        return when {
          max < Int.MAX_VALUE -> random.nextInt(min, max + 1)
          min > Int.MIN_VALUE -> random.nextInt(min - 1, max) + 1
          else -> random.nextInt()
        }
      } catch (exception: IllegalArgumentException) {
        throw NoSuchElementException(exception.message)
      }
    }

    @JvmStatic
    fun isValidUri(uri: Uri?): Boolean =
      uri != null && uri != Uri.EMPTY

    @JvmStatic
    fun toJsonObjectOrEmpty(value: Any?, returnEmptyIfNull: Boolean): JsonMap? {
      val obj = toJsonObject(value)
      return if (obj == null && returnEmptyIfNull) JsonObjectMap.create() else obj
    }

    @JvmStatic
    fun toJsonArrayOrEmpty(value: Any?, returnEmptyIfNull: Boolean): JsonList? {
      val array = toJsonArray(value)
      return if (array == null && returnEmptyIfNull) JsonArrayList.create() else array
    }

    @JvmStatic
    fun readTextFile(filePath: String): String {
      val file = File(filePath)
      if (!file.exists()) return ""

      var content = ""
      var reader: InputStreamReader? = null
      try {
        reader = InputStreamReader(FileInputStream(file), "UTF-8")
        content = reader.readText()
      } catch (exception: Exception) {
        OfflineLog.logger.e(
          "offline-resource:FileUtils",
          "read text from file error\uff01${file.absoluteFile}\n" + Log.getStackTraceString(exception),
        )
      } finally {
        try {
          reader?.close()
        } catch (exception: Exception) {
          OfflineLog.logger.e("offline-resource:FileUtils", "close file reader error\uff01\n" + Log.getStackTraceString(exception))
        }
      }
      return content
    }

    @JvmStatic
    fun sendPayload(
      connectionPool: TaskLogger,
      now: Int,
      dataSource: JobContext,
      configOverlay: PayloadQueue,
    ): Pair<Boolean, JobResult<*>> {
      // An empty queue or a head that fails to parse leaves payload null, which removes the head
      // and completes the step.
      val payload = synchronized(configOverlay) {
        configOverlay.storage.peek()?.let { Payload.fromJson(JsonObjectMap.parse(it, true)) }
      } ?: run {
        connectionPool.debug("failed to retrieve payload from the queue, dropping payload")
        configOverlay.remove()
        return Pair(false, DefaultStepResult.complete())
      }

      // With the SDK disabled, the payload is dropped rather than kept for later.
      if ((dataSource.hostData as Controller).getProfile().getSettings().sdkState.disabled) {
        connectionPool.debug("SDK disabled, dropping payload")
        configOverlay.remove()
        return Pair(false, DefaultStepResult.complete())
      }
      // prepare runs before isEnabled, so the enabled check sees the prepared payload.
      payload.prepare(dataSource.instance.context, dataSource.listener)
      if (!payload.isEnabled(dataSource.listener)) {
        connectionPool.debug("payload is disabled, dropping payload")
        configOverlay.remove()
        return Pair(false, DefaultStepResult.complete())
      }

      // Rate limiting leaves the head in the queue and returns GoWaitForDependencies with -1, so
      // the payload is sent on a later step.
      if (!dataSource.rateLimiter.check().allowed) {
        connectionPool.debug("Rate limited, waiting for limit to be lifted")
        return Pair(false, DefaultStepResult<Any?>(JobAction.GoWaitForDependencies, null, -1L))
      }
      val decision = payload.transmit(
        dataSource.instance.context,
        now,
        (dataSource.hostData as Controller).getProfile().getSettings().retryPolicy.limit(),
      )
      // A retryable failure requeues the payload and returns a step result delayed by
      // retryDelayMillis; a failure without retries drops it, and the log reports now as the
      // attempt count.
      if (!decision.success) {
        if (decision.canRetry) {
          connectionPool.debug("Transmit failed, retrying after ${Numbers.toSeconds(decision.retryDelayMillis)} seconds")
          configOverlay.requeue(payload)
          return Pair(true, DefaultStepResult.delayed(decision.retryDelayMillis))
        }
        connectionPool.debug("Transmit failed, out of attempts after $now attempts")
        configOverlay.remove()
        return Pair(false, DefaultStepResult.complete())
      }
      // A successful transmit removes the head and completes.
      configOverlay.remove()
      return Pair(false, DefaultStepResult.complete())
    }

    @JvmStatic
    fun setOfNotNull(vararg elements: Any?): Set<Any?> =
      if (elements.isNotEmpty()) elements.toSet() else emptySet()

    @JvmStatic
    fun reportConfigError(reason: String?) {
      val service = AppJoint.instance.service(AnalyticsService::class.java)
      if (service == null) {
        val message = StringBuilder("Need impl ").append(AnalyticsService::class.java.name).append(" interface")
        throw IllegalStateException(message.toString())
      }
      val event = (service as AnalyticsService).newEvent("config_notify_co_error")
      event.put("reason", reason)
      event.send()
    }

    @JvmStatic
    fun readFileAsString(filePath: String?): String {
      if (filePath == null || filePath.isEmpty()) return ""

      if (!File(filePath).exists()) {
        arrayOf<Closeable?>(null).forEach { it?.closeQuietly() }
        return ""
      }

      var reader: FileReader? = null
      return try {
        reader = FileReader(filePath)
        val contentParts = ArrayList<String>()
        reader.forEachLine { contentParts.add(it) }
        val builder = StringBuilder()
        for (part in contentParts) {
          builder.append(part)
        }
        builder.toString()
      } catch (exception: Exception) {
        app.ui4.Logger.logThrowable(exception)
        ""
      } finally {
        reader?.closeQuietly()
      }
    }

    @JvmStatic
    fun showThrottledToast(context: Context, message: String?) {
      val now = System.currentTimeMillis()
      if (now - lastToastTime < 1500L) return

      lastToastTime = now
      Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun parseUriOrDefault(defaultUri: Uri?, uriString: String?): Uri? {
      var parsed: Uri? = null
      if (uriString is String) {
        try {
          parsed = Uri.parse(uriString)
        } catch (exception: Exception) {}
      }
      return parsed ?: defaultUri
    }

    @JvmStatic
    fun writeTextFile(content: String, filePath: String) {
      val file = File(filePath)
      createFile(file)

      var writer: OutputStreamWriter? = null
      try {
        writer = OutputStreamWriter(FileOutputStream(file), "UTF-8")
        writer.write(content)
      } catch (exception: Exception) {
        OfflineLog.logger.e(
          "offline-resource:FileUtils",
          "write text to file error\uff01${file.absoluteFile}\n" + Log.getStackTraceString(exception),
        )
      } finally {
        try {
          writer?.close()
        } catch (exception: Exception) {
          OfflineLog.logger.e("offline-resource:FileUtils", "close file reader error\uff01\n" + Log.getStackTraceString(exception))
        }
      }
    }

    @JvmStatic
    fun rangeUntilInt(start: Int, endExclusive: Int): IntRange =
      if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY
      else IntRange(start, endExclusive - 1)

    @JvmStatic
    fun copyListSynchronized(list: List<*>): ArrayList<*> = synchronized(list) {
      ArrayList(list)
    }

    @JvmStatic
    fun updateTimeOffset(requestTime: Long, responseTime: Long, serverTime: Long?) {
      serverTime?.let { ts ->
        serverTimeOffset = ts - ((requestTime + responseTime) / 2L)
        Logger.debug("[ZHkzVkogWvknu", "hkzVkog ?" + serverTimeOffset)
      }
    }

    @JvmStatic
    fun showPopupTip(activity: FragmentActivity, anchor: View?, message: String?) {
      if (anchor == null) return

      val popup = TipPopup()
      popup.activity = activity
      popup.parentView = null
      popup.layoutId = R.layout.nll
      popup.outsideTouchable = true
      popup.create()
      c4.addLifecycleObserver(activity.lifecycle, TipPopupObserver(popup))
      popup.contentView().findViewById<TextView>(R.id.kk0).text = message
      if (popup.pendingUpdate) {
        popup.pendingUpdate = false
      }
      if (popup.popupWindow == null) {
        popup.create()
      }
      popup.anchor = anchor
      // A TipLayoutListener on the content's global layout is added only when followLayout is set
      // on the popup.
      if (popup.followLayout) {
        popup.contentView().viewTreeObserver.addOnGlobalLayoutListener(TipLayoutListener(popup))
      }
      popup.popupWindow.showAsDropDown(anchor)
    }

    @JvmStatic
    fun withStep(range: IntRange, step: Int): IntProgression {
      if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
      val actualStep = if (range.step > 0) step else -step
      return IntProgression.fromClosedRange(range.first, range.last, actualStep)
    }

    @JvmStatic
    fun setStatusIcon(imageView: ImageView, type: Int?) {
      when (type) {
        0 -> {
          imageView.setImageResource(R.mipmap.oev)
          ViewUtils.show(imageView)
        }
        1 -> {
          imageView.setImageResource(R.mipmap.oew)
          ViewUtils.show(imageView)
        }
        2 -> {
          imageView.setImageResource(R.mipmap.oex)
          ViewUtils.show(imageView)
        }
        else -> ViewUtils.hide(imageView)
      }
    }

    @JvmStatic
    fun stringsToJsonArray(values: Array<String?>): JsonArrayList {
      val array = JsonArrayList.create()
      for (value in values) {
        if (value != null) {
          synchronized(array) {
            array.addString(value)
          }
        }
      }
      return array
    }

    @JvmStatic
    fun writeStreamToFile(inputStream: FileInputStream, destFilePath: String?): Boolean {
      val file = toFile(destFilePath)
      if (!createFile(file)) {
        Log.e("FileIOUtils", "create file <$file> failed.")
        inputStream.closeQuietly()
        return false
      }

      var output: OutputStream? = null
      try {
        output = BufferedOutputStream(FileOutputStream(file, false), 524288)
        val data = ByteArray(524288)
        var bytesRead: Int
        while (inputStream.read(data).also { bytesRead = it } != -1) {
          output.write(data, 0, bytesRead)
        }
        output.flush()
        return true
      } catch (exception: IOException) {
        exception.printStackTrace()
      } finally {
        try {
          inputStream.close()
        } catch (exception: IOException) {
          exception.printStackTrace()
        }

        try {
          output?.close()
        } catch (exception: IOException) {
          exception.printStackTrace()
        }
      }
      return false
    }

    @JvmStatic
    fun writeFile(content: String?, filePath: String?) {
      if (filePath == null || filePath.isEmpty() || content == null) return

      var writer: Writer? = null
      try {
        writer = FileWriter(filePath)
        writer.write(content)
      } catch (exception: Exception) {
        app.ui4.Logger.logThrowable(exception)
      } finally {
        writer?.closeQuietly()
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun zipDirectory(stream: ZipOutputStream, file: File, prefix: String = "") {
      for (fileName in file.listFiles()!!) {
        // The suffix is rebuilt for every entry by the same character loop as createLoadingDialog.
        val chars = CharArray(4)
        for (index in 0 until 4) {
          var code = "0|kr"[index].code
          if (code <= 127 && code >= 33) {
            var shifted = Arith.addMod(code, -33, -2, 94)
            if (shifted < 0) {
              shifted += 94
            }
            code = shifted + 33
          }
          chars[index] = code.toChar()
        }
        if (fileName.name.endsWith(String(chars), false)) {
          continue
        }
        if (fileName.isDirectory) {
          zipDirectory(stream, fileName, prefix + fileName.name + "/")
          continue
        }

        val buffer = ByteArray(2018)
        val origin = BufferedInputStream(FileInputStream(fileName.path), 2018)
        try {
        // Entries are named by their path below the zipped folder, so files found in
        // subdirectories keep their folder and equal names in two folders do not collide.
        val entry = ZipEntry(prefix + fileName.name)
        entry.time = fileName.lastModified()
        // closeEntry is not called; the next putNextEntry, or finishing the stream, closes the
        // open entry.
        stream.putNextEntry(entry)
        while (true) {
          val count = origin.read(buffer, 0, 2018)
          if (count == -1) {
            break
          }
          stream.write(buffer, 0, count)
        }
        } finally {
          origin.close()
        }
      }
    }

    @JvmStatic
    fun getInstance(): SharedState? {
      return sharedInstance
    }

    @JvmStatic
    fun preventInstantiation() {
      throw UnsupportedOperationException()
    }

    @JvmStatic
    fun toBoxedInteger(value: Int): Integer {
      return Integer(value)
    }

    @JvmStatic
    fun toBoxedBoolean(value: Boolean): Boolean? {
      return value
    }

    @JvmStatic
    fun coerceDouble(value: Double, minimum: Double, maximum: Double): Double {
      if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")

      return when {
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
      }
    }

    @JvmStatic
    fun coerceInt(value: Int, minimum: Int, maximum: Int): Int {
      if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")

      return when {
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
      }
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
      return ContextCompat.checkSelfPermission(context.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float {
      if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")

      return when {
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
      }
    }

    @JvmStatic
    fun coerceLongSafe(value: Long): Long = when {
      value < -4611686018427387903L -> -4611686018427387903L
      value > 4611686018427387903L -> 4611686018427387903L
      else -> value
    }

    @JvmStatic
    fun hashSetOf(vararg elements: Any?): HashSet<Any?> {
      return kotlin.collections.hashSetOf(*elements)
    }

    @JvmStatic
    fun toFile(path: String?): File? {
      return if (path == null || path.isBlank()) null else File(path)
    }

    @JvmStatic
    fun firstNonNull(first: String?, second: String?, vararg rest: String?): String? {
      if (first != null) return first
      if (second != null) return second
      for (item in rest) {
        if (item != null) return item
      }
      return null
    }
  }

  /**
   * Weight 300 falls in bucket 3 and gives name-light, 500 gives name-medium, 900 gives
   * name-black, while 400, 600 and 700 add no suffix. A suffixed candidate is kept only when it
   * differs from the default family in the same style, tested both through
   * Typeface.create(DEFAULT, style) and through createTypeface(null, ...), since Typeface.create
   * falls back to a default for names it cannot find. Otherwise the plain family name is used.
   */
  override fun resolveTypeface(fontFamily: NamedFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface? {
    var name = fontFamily.name
    // weight buckets of 100 select the font file suffix
    val weightBucket = fontWeight.weight / 100
    if (weightBucket >= 0 && weightBucket < 2) {
      name = name + "-thin"
    } else if (2 <= weightBucket && weightBucket < 4) {
      name = name + "-light"
    } else if (weightBucket != 4) {
      if (weightBucket == 5) {
        name = name + "-medium"
      } else if (!(6 <= weightBucket && weightBucket < 8) && (8 <= weightBucket && weightBucket < 11)) {
        name = name + "-black"
      }
    }
    var typeface: Typeface? = null
    if (name.length != 0) {
      val candidate = createTypeface(name, fontWeight, fontStyle)
      if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.typefaceStyle(fontWeight, fontStyle)) &&
        candidate != createTypeface(null, fontWeight, fontStyle)
      ) {
        typeface = candidate
      }
    }
    return typeface ?: createTypeface(fontFamily.name, fontWeight, fontStyle)
  }

  /**
   * The lifecycle and event callbacks here and below have empty bodies, so calling them has no
   * effect.
   */
  override fun onCreate() {
  }

  override fun onEvent(event: String?) {
  }

  override fun onChanged(value: EventData?) {
  }

  override fun onReady() {
  }

  // As a game page's gem listener (platforms without their own): nothing to tell.
  override fun onOpen() {
  }

  /**
   * Errors reported through this callback are ignored.
   */
  override fun onError(info: String) {
  }

  override fun onGemTypeSelected(t: GemType) {
  }

  override fun onClose() {
  }

  /**
   * Always gives the default family in the style derived from this weight and style.
   */
  override fun resolveFallbackTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface? {
    return createTypeface(null, fontWeight, fontStyle)
  }

  override fun onStop() {
  }

  /**
   * Each OkHttp call gets its own RequestEventListener, built from that call's request.
   */
  override fun create(call: Call): EventListener {
    return RequestEventListener(call.request())
  }

  fun unsupportedCreate() {
    throw NullPointerException()
  }

  fun unsupportedRelease() {
    throw NullPointerException()
  }

  /**
   * Delegates to MsgViewHolderFactory, which picks the holder class by message type.
   */
  override fun getViewHolderClass(message: IMMessage): Class<*>? {
    return MsgViewHolderFactory.getViewHolderByType(message)
  }

  override fun onDestroy() {
  }

  override fun onPause() {
  }

  /**
   * Logs the FPS, then builds a flat string map and reports it only when Monitor holds an instance
   * whose TracePlugin has an application set. counts is indexed by each FrameMetric ordinal and
   * durations by FrameDuration ordinals up to TOTAL, plus GPU on Android S and above, so both
   * arrays must be at least that long or the indexing throws.
   */
  override fun reportFrameStats(scene: String?, durations: LongArray, counts: IntArray, dropCount: Float, refreshRate: Float, fps: Float) {
    TraceLog.instance.info("AllSceneFrameListener", "[report] FPS:$fps")
    try {
      val monitor = Monitor.holder.get()
      if (monitor != null) {
        val plugin: Plugin? = monitor.getPlugin(TracePlugin::class.java) as TracePlugin?
        if (plugin != null) {
          val application = plugin.application
          if (application != null) {
            val map = LinkedHashMap<String, String>()
            map["scene"] = scene ?: ""
            map["fps"] = fps.toString()
            for (metric in FrameMetric.values()) {
              map[FrameMetric.Companion.keyOf(metric.name)] = counts[metric.ordinal].toString()
            }
            map["machine"] = DeviceInfo.level(application).toString()
            map["mem"] = DeviceInfo.totalMemory(application).toString()
            map["mem_free"] = DeviceInfo.freeMemory(application).toString()
            // durations are reported up to and including TOTAL
            for (duration in FrameDuration.values()) {
              map[duration.name] = durations[duration.ordinal].toString()
              if (duration == FrameDuration.TOTAL) break
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              map["gpu_duration"] = durations[FrameDuration.GPU.ordinal].toString()
            }
            map["drop_count"] = dropCount.toString()
            // The refresh rate is rounded to a whole number, so 59.94 is reported as 60.
            map["refresh_rate"] = Math.round(refreshRate).toString()
            if (Monitor.holder.get() != null) {
              val current = Monitor.holder.get()
              // Uses the plugin registered under the trace_canary tag, or a new TracePlugin with a
              // default TraceConfig when none is registered.
              val analytics: TaggedPlugin = current?.getPluginByTag("trace_canary") ?: TracePlugin(TraceConfig(), true)
              Monitor.report(Issue(1537, "trace_canary", map, analytics), null)
            }
          }
        }
      }
    } catch (exception: JSONException) {
      TraceLog.instance.e("AllSceneFrameListener", "json error", exception)
    }
  }
}
