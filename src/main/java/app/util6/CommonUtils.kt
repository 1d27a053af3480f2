/*
 * Groups helpers and a little shared state in the companion object of CommonUtils, which Java
 * reaches as static members. The helpers cover bit packing and unit rescaling, quiet closing of
 * streams, reading a value from an APK signing block, ROM version checks, time and duration
 * formatting, and building dialog views. Several helpers lean on others here: the ROM checks all
 * go through getSystemProperty, formatDuration pads through padTwoDigits, and getStatusBarHeight
 * falls back to dpToPx. Mutable state lives in config, appContext and lastClickTime; lastClickTime
 * is shared by every caller of isFastDoubleClick. The class itself also acts as a Glide transcoder
 * that hands its input back untouched.
 */
package app.util6

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.meituan.android.walle.ApkUtil as ZipReader
import com.bumptech.glide.load.engine.Resource as BitmapRef
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper
import com.meldedor.lib.images.wrapper.ViewWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.button.DtGradientButton
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import com.meituan.android.walle.SignatureNotFoundException
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import dagger.hilt.internal.GeneratedComponentManager as ComponentManagerOwner
import pay.net.ConfigHolder
import app.crypto.MediaHelper
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import app.dialog2.DialogConfig
import app.anchor.DialogConfirmClickListener as DismissCallbackClickListener
import app.dialog.click.DismissClickListener as DismissDialogClickListener
import app.telemetry3.UiUtils
import com.bumptech.glide.load.Options as EncodeOptions
import androidx.credentials.exceptions.domerrors.DomError as ErrorCode
import fontstyle.FontStyle
import app.internal.c4
import kotlinx.coroutines.flow.Flow
import lifecycle.LifecycleCallback
import app.display.DebugLogger
import dispatch.Marker
import app.dialog.callback.Scale
import app.dialog.callback.TimeFormatter as ScaledValue
import app.observe.ApiCall
import config.ConfigListener
import app.state.ResourceLiveHolder
import app.ui4.DialogFactory
import app.ui4.ThrottledClickListener
import unnamed.ImageCaptureHelper

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements three interfaces, but only transcode is written here. The class has no instance
 * fields, so every instance behaves the same.
 */
class CommonUtils : ResourceTranscoder<Any, Any>, ConfigListener, LifecycleCallback {

    /**
     * Identity transcode: the same resource object comes back and options are never read, so no
     * conversion or copy takes place.
     */
    override fun transcode(bitmap: BitmapRef<Any>, options: EncodeOptions): BitmapRef<Any> {
        return bitmap
    }

    companion object {
        @JvmField
        val conditionFalse = Marker("CONDITION_FALSE")

        /**
         * sharedInstance and instance are two separate objects, each created once when the
         * companion initializes, so they are never the same reference.
         */
        @JvmField
        val sharedInstance: CommonUtils = CommonUtils()

        /**
         * Nullable and mutable; getListener hands it back as it stands, null until something
         * assigns it.
         */
        @JvmField
        var config: ConfigHolder? = null

        @JvmField
        var appContext: Context? = null

        /**
         * Wall-clock milliseconds of the last click accepted by isFastDoubleClick. Because it
         * starts at 0, the first call is always accepted: the current time is far more than 400 ms
         * after the epoch.
         */
        @JvmField
        var lastClickTime: Long = 0

        @JvmField
        val instance: CommonUtils = CommonUtils()

        // Packs two floats into one long, x in the high 32 bits and y in the low 32 bits.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // toLong sign-extends, but the shift by 32 pushes those extra bits out, so only the 32
            // raw bits of x remain in the high half.
            val high: Long = x.toRawBits().toLong()
            // Masking y with 0xffffffffL stops sign extension from filling the high half when y is
            // negative. Example: x = 1.0f (bits 0x3F800000) and y = -1.0f (bits 0xBF800000) give
            // 0x3F800000BF800000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Rescales a value to the target scale, rounding up any positive result.
        @JvmStatic
        fun <T : Scale> convertToScale(value: ScaledValue<T>, target: T): ScaledValue<T> {
            val amount: Long = value.millis
            val source = value.source
            // The first pass uses integer division, which truncates. Only a positive quotient is
            // recomputed with ceil, so an input worth less than one target unit stays 0. With
            // source factor 1 and target factor 1000, 500 gives 0, while 1500 first gives 1 and
            // then ceil(1.5) = 2.
            var result: Long = source.factor() * amount / target.factor()
            if (result > 0L) {
                val sourceAmount: Long = value.millis
                // The product is still formed in Long before the conversion to double, so very
                // large amounts overflow the same way as in the first pass.
                result = Math.ceil((source.factor() * sourceAmount).toDouble() / target.factor()).toLong()
            }
            return ScaledValue(result, target)
        }

        /**
         * Chooses the exception class from the runtime class of e. A
         * CreatePublicKeyCredentialDomException instance yields a new one of that class; anything
         * else yields a new GetPublicKeyCredentialDomException. Both carry errorCode and message,
         * and e itself is not attached as the cause.
         */
        @JvmStatic
        fun mapCredentialException(errorCode: ErrorCode, message: String, e: GetPublicKeyCredentialDomException): Exception =
            if ((e as Any) is CreatePublicKeyCredentialDomException) CreatePublicKeyCredentialDomException(errorCode, message) else GetPublicKeyCredentialDomException(errorCode, message)

        @JvmStatic
        fun closeQuietly(vararg closeables: Closeable?) {
            // Closes each entry in order. Null entries are skipped, and an IOException from one
            // entry does not stop the rest. Any other exception type escapes and ends the loop
            // early.
            for (closeable in closeables) {
                try {
                    if (closeable != null) {
                        closeable.close()
                    }
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun getImageMimeType(s: String): String {
            try {
                // Takes the text after the last dot of the file name and keeps its case, so
                // "a/b.PNG" gives "image/PNG". With no dot, lastIndexOf is -1 and the whole name
                // is used, so "photo" gives "image/photo". Dots in directory names do not count
                // because File.name drops the directory part.
                if (!TextUtils.isEmpty(s)) {
                    val name = File(s).name
                    return "image/${name.substring(name.lastIndexOf(".") + 1)}"
                }
                // Empty input falls back to image/jpeg, and so does any exception thrown above.
                return "image/jpeg"
            } catch (e: Exception) {
                e.printStackTrace()
                return "image/jpeg"
            }
        }

        @JvmStatic
        fun castComponent(c: Class<*>, o: Any?): Any? {
            // Unwraps recursively. A component holder is cast to c directly; a component manager
            // is asked for its generated component, and that result is checked again. c.cast
            // throws ClassCastException when the holder is not an instance of c.
            return if (o is ComponentHolder) {
                c.cast(o)
            } else if (o is ComponentManagerOwner<*>) {
                castComponent(c, o.generatedComponent())
            } else {
                // Reached for any other object. A null o fails at o!! with NullPointerException
                // before the message is built.
                throw IllegalStateException(String.format("Given component holder %s does not implement %s or %s", o!!.javaClass, ComponentHolder::class.java, ComponentManagerOwner::class.java))
            }
        }

        @JvmStatic
        fun isSameDay(first: Long, second: Long): Boolean {
            val date: Date = Date(first)
            val date1: Date = Date(second)
            val instance: Calendar = Calendar.getInstance()
            val instance1: Calendar = Calendar.getInstance()
            instance.setTime(date)
            instance1.setTime(date1)
            // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, read in the default time
            // zone. So 23:59 and 00:01 of the next day give false even though they are two minutes
            // apart, and the result can change with the device time zone.
            return instance.get(1) == instance1.get(1) && instance.get(6) == instance1.get(6)
        }

        @JvmStatic
        fun getVersionCode(): String {
            // Everything from the first dash on is dropped before the text is split on dots.
            val dashIndex: Int = "1.4.1".indexOf('-')
            var split: List<String> = (if (dashIndex == -1) "1.4.1" else "1.4.1".substring(0, dashIndex)).split(".")
            // Fewer than three parts returns the text unchanged; more than three keeps only the
            // first three.
            if (split.size < 3) {
                return "1.4.1"
            }
            if (split.size > 3) {
                split = split.subList(0, 3)
            }
            // Major stays unpadded, while minor and patch get two digits each, so "1.4.1" becomes
            // "10401". A non-numeric part makes toInt throw NumberFormatException.
            return String.format(Locale.US, "%d%02d%02d", split[0].toInt(), split[1].toInt(), split[2].toInt())
        }

        @JvmStatic
        fun showConfirmDialog(activity: ComponentActivity, callback: Function0<*>): Dialog {
            val inflate: View = InflaterProvider.from(activity).inflate(R.layout.dialog_permission_guide, null)
            val dialog: Dialog = DialogFactory.createCenteredDialog(activity, inflate, cancelable = true)
            // Taps outside the dialog do not dismiss it; it closes only through its own controls
            // or the cancel path allowed by createCenteredDialog.
            dialog.setCanceledOnTouchOutside(false)
            val textView: TextView = inflate.findViewById(R.id.tv_later)
            val imageView: ImageView = inflate.findViewById(R.id.iv_close)
            // The close icon gets a listener that holds only the dialog, while tv_later also gets
            // callback. This method never calls show(), so the returned dialog still has to be
            // shown by the caller.
            imageView.setOnClickListener(DismissDialogClickListener(imageView, dialog))
            textView.setOnClickListener(DismissCallbackClickListener(dialog, textView, callback))
            return dialog
        }

        @JvmStatic
        fun getUtf8Charset(): Charset {
            // Support for UTF-8 is checked first; the default charset is used only when UTF-8 is
            // reported unavailable.
            if (Charset.isSupported("UTF-8")) {
                return Charset.forName("UTF-8")
            }
            return Charset.defaultCharset()
        }

        // Reads the value stored under a fixed id in the APK signing block.
        @JvmStatic
        fun readChannelFromApk(file: File): String? {
            var randomAccessFile: RandomAccessFile? = null
            var channel: FileChannel? = null
            var map: Map<*, *>? = null
            try {
                // Opened read-only. The channel and then the file are closed in finally, and a
                // failure in either close is ignored.
                randomAccessFile = RandomAccessFile(file, "r")
                channel = randomAccessFile.getChannel()
                // findApkSigningBlock returns a pair whose first element holds the signing block
                // bytes, and findIdValues turns those bytes into a map from id to value buffer. A
                // missing block (SignatureNotFoundException) or an IOException leaves map null,
                // and the method then returns null.
                map = ZipReader.findIdValues(ZipReader.findApkSigningBlock(channel).first as ByteBuffer)
            } catch (e: IOException) {
            } catch (e: SignatureNotFoundException) {
            } finally {
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e: IOException) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            var byteBuffer: ByteBuffer? = null
            if (map != null) {
                // Looks up one fixed id. An absent id gives a null buffer and so a null result.
                byteBuffer = map[1903654775] as ByteBuffer?
            }
            var array: ByteArray? = null
            if (byteBuffer != null) {
                val bytes: ByteArray = byteBuffer.array()
                val arrayOffset: Int = byteBuffer.arrayOffset()
                // Copies only position to limit, shifted by arrayOffset, because the value buffer
                // can be a slice of a larger backing array. array() needs an accessible backing
                // array, so a direct or read-only buffer throws here.
                array = Arrays.copyOfRange(bytes, byteBuffer.position() + arrayOffset, byteBuffer.limit() + arrayOffset)
            }
            var result: String? = null
            if (array != null) {
                try {
                    // Decodes the bytes as UTF-8. Malformed sequences become replacement
                    // characters instead of throwing.
                    result = String(array, Charset.forName("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // getIdentifier returns 0 when the platform dimen is absent, which leads to the
            // fallback.
            val identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
            var dimensionPixelSize = if (identifier > 0) context.getResources().getDimensionPixelSize(identifier) else 0
            if (dimensionPixelSize == 0) {
                // The fallback also applies when the resource resolves to 0 px. For example, 25 dp
                // at density 3.0 gives 25 × 3 + 0.5 = 75.5, truncated to 75.
                dimensionPixelSize = dpToPx(context, 25.0f)
            }
            return dimensionPixelSize
        }

        @JvmStatic
        fun isContentUri(s: String): Boolean {
            if (TextUtils.isEmpty(s)) {
                return false
            }
            return s.startsWith("content://")
        }

        @JvmStatic
        fun getImageExtension(s: String): String {
            try {
                val lastIndexOf: Int = s.lastIndexOf(".")
                // The check is > 0, so a name whose only dot is its first character, like ".png",
                // falls through to the ".png" default.
                if (lastIndexOf > 0) {
                    val substring: String = s.substring(lastIndexOf)
                    // Recognized extensions come back with their own case. Anything else becomes
                    // ".png", including ".JPG" and ".Png" (not in the list) and text after a dot
                    // in a directory name, as in "a.b/c".
                    if (".png" != substring && ".PNG" != substring && ".jpg" != substring && ".jpeg" != substring && ".JPEG" != substring) {
                        if (".WEBP" != substring && ".bmp" != substring) {
                            if (".BMP" != substring && ".webp" != substring) {
                                if (".gif" != substring) {
                                    if (".GIF" != substring) {
                                        return ".png"
                                    }
                                }
                            }
                            return substring
                        }
                        return substring
                    }
                    return substring
                }
                return ".png"
            } catch (e: Exception) {
                e.printStackTrace()
                return ".png"
            }
        }

        @JvmStatic
        fun createDialogContent(context: Context, configure: (DialogConfig) -> Unit): LinearLayoutWrapper {
            // The config is built empty and then filled by configure. Its fields are read once
            // right after, so later changes to config do not reach the view.
            val config: DialogConfig = DialogConfig(context, null, null, null, null, null, null, null)
            configure.invoke(config)
            val title: String? = config.title
            val message: String? = config.message
            val positiveText: String? = config.positiveText
            val onPositiveClick: Function0<Unit>? = config.onPositiveClick
            val negativeText: String? = config.negativeText
            val onNegativeClick: Function0<Unit>? = config.onNegativeClick
            val customView: Function0<View?>? = config.customView
            val linearLayoutWrapper: LinearLayoutWrapper = LinearLayoutWrapper(context)
            // Children are added top to bottom in a fixed order: title, 12 dp spacer, message, 20
            // dp spacer (always added), custom view with its own 20 dp spacer, positive button,
            // negative text. Each optional part is skipped when its value is null.
            linearLayoutWrapper.setOrientation(LinearLayout.VERTICAL)
            linearLayoutWrapper.setGravity(Gravity.CENTER)
            val padding: Int = UiUtils.dpToPxInt(24)
            linearLayoutWrapper.setPadding(padding, padding, padding, padding)
            linearLayoutWrapper.setBackgroundResource(R.drawable.bg_content_generic)
            if (title != null) {
                val textView: DtTextView = DtTextView(linearLayoutWrapper.getContext(), null)
                textView.setTextColor(textView.getContext().getColor(R.color.btn_gradient_color))
                textView.setDtFontStyle(FontStyle.Bold)
                textView.setTextSize(16.0f)
                textView.setGravity(Gravity.CENTER)
                textView.setText(title)
                linearLayoutWrapper.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                // Spacers are empty views with zero width and a fixed height, so they only add a
                // vertical gap.
                linearLayoutWrapper.addView(ViewWrapper(linearLayoutWrapper.getContext()), LinearLayout.LayoutParams(0, UiUtils.dpToPxInt(12)))
            }
            if (message != null) {
                val textView2: DtTextView = DtTextView(linearLayoutWrapper.getContext(), null)
                textView2.setTextColor(textView2.getContext().getColor(R.color.text_transparent_2))
                textView2.setDtFontStyle(FontStyle.Regular)
                textView2.setTextSize(13.0f)
                textView2.setGravity(Gravity.CENTER)
                textView2.setText(message)
                linearLayoutWrapper.addView(textView2, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            linearLayoutWrapper.addView(ViewWrapper(linearLayoutWrapper.getContext()), LinearLayout.LayoutParams(0, UiUtils.dpToPxInt(20)))
            if (customView != null) {
                // customView is invoked once per build. A null view adds nothing, not even its
                // trailing spacer.
                val view: View? = customView.invoke()
                if (view != null) {
                    linearLayoutWrapper.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    linearLayoutWrapper.addView(ViewWrapper(linearLayoutWrapper.getContext()), LinearLayout.LayoutParams(0, UiUtils.dpToPxInt(20)))
                }
            }
            if (positiveText != null) {
                val dtGradientButton: DtGradientButton = DtGradientButton(linearLayoutWrapper.getContext(), null)
                dtGradientButton.setText(positiveText)
                if (onPositiveClick != null) {
                    // A listener is set only when a callback is given. A button with text but no
                    // callback still appears but gets no listener here.
                    dtGradientButton.setOnClickListener(ThrottledClickListener(dtGradientButton, onPositiveClick))
                }
                dtGradientButton.setTextSize(16.0f)
                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The 4 dp side margins inset the full-width button slightly inside the 24 dp
                // container padding.
                layoutParams.setMarginStart(UiUtils.dpToPxInt(4))
                layoutParams.setMarginEnd(UiUtils.dpToPxInt(4))
                linearLayoutWrapper.addView(dtGradientButton, layoutParams)
            }
            if (negativeText != null) {
                val textView3: DtTextView = DtTextView(linearLayoutWrapper.getContext(), null)
                textView3.setText(negativeText)
                textView3.setTextSize(13.0f)
                textView3.setTextColor(textView3.getContext().getColor(R.color.live_guest_permission_text_color))
                // An 18 dp top padding, not a spacer view, separates the negative text from the
                // button above it.
                textView3.setPadding(0, UiUtils.dpToPxInt(18), 0, 0)
                textView3.setGravity(Gravity.CENTER)
                if (onNegativeClick != null) {
                    textView3.setOnClickListener(ThrottledClickListener(textView3, onNegativeClick))
                }
                linearLayoutWrapper.addView(textView3, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            // Only the view tree is returned; the caller places it in a dialog or another
            // container.
            return linearLayoutWrapper
        }

        @JvmStatic
        fun removeTaggedFragment(activity: Activity, logger: DebugLogger) {
            // The whole body is wrapped, so any Throwable from the lookup or the commit is
            // swallowed and the caller gets no signal either way.
            try {
                // A FragmentActivity uses the androidx support manager and any other Activity uses
                // the platform one, with the same tag lookup in both.
                if (activity is FragmentActivity) {
                    val fragment: Fragment? = activity.supportFragmentManager
                        .findFragmentByTag(MediaHelper.decodeText("HzRgtokuukqpHtciogpv"))
                    if (fragment != null) {
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.remove(fragment)
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity state is saved, where commit() would throw
                        // IllegalStateException.
                        transaction.commitAllowingStateLoss()
                        // The log line is written only when a fragment was found and removed.
                        logger.debug(MediaHelper.decodeText("hzU{uvgo/@ rgtokuukqp. tgoqxg HzRgtokuukqpHtciogpv uweeguu"))
                    }
                } else {
                    val fragment: android.app.Fragment? = activity.fragmentManager
                        .findFragmentByTag(MediaHelper.decodeText("HzRgtokuukqpHtciogpv"))
                    if (fragment != null) {
                        activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        logger.debug(MediaHelper.decodeText("hzU{uvgo/@ rgtokuukqp. tgoqxg HzRgtokuukqpHtciogpv uweeguu"))
                    }
                }
            } catch (e: Throwable) {
            }
        }

        // Returns true when called again within 400 ms of the last accepted call.
        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // Rejected calls do not update lastClickTime, so the window counts from the last
            // accepted call. After a call accepted at t, a call at t+300 gives true and one at
            // t+500 gives false. The check is global and uses the wall clock, so if the clock is
            // moved back, calls return true until it passes the stored time again.
            if (currentTimeMillis - lastClickTime < 400L) {
                return true
            }
            lastClickTime = currentTimeMillis
            return false
        }

        @JvmStatic
        fun toFlowWrapper(flow: Flow<*>): ApiCall<*> {
            // Each call makes a fresh holder starting at null; no state is shared between the
            // returned wrappers.
            val holder = ResourceLiveHolder<Any?>(null)
            return ApiCall(flow, holder)
        }

        @JvmStatic
        fun getSystemProperty(key: String): String {
            var value: String
            try {
                val cls: Class<*> = Class.forName("android.os.SystemProperties")
                // Calls SystemProperties.get(key, default) through reflection, with "" as the
                // default. The method is static, so the receiver passed to invoke is ignored.
                value = cls.getMethod("get", String::class.java, String::class.java).invoke(cls, key, "") as String
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure prints the stack trace and yields "", so callers cannot tell a
                // missing property from a failed lookup.
                value = ""
            }
            return value
        }

        @JvmStatic
        fun isEmui3(): Boolean {
            // The property is read again for each use, up to four times per call.
            val empty = TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
            var result = true
            var s = ""
            // Returns true when the value contains "EmotionUI_3.0", equals "EmotionUI 3" or
            // contains "EmotionUI_3.1". An empty or absent property gives false. Example:
            // "EmotionUI_3.1.2" gives true and "EmotionUI_4.0" gives false.
            if (!(if (!empty) getSystemProperty("ro.build.version.emui") else "").contains("EmotionUI_3.0")) {
                if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                    s = getSystemProperty("ro.build.version.emui")
                }
                if (!("EmotionUI 3" == s || s.contains("EmotionUI_3.1"))) {
                    result = false
                }
            }
            return result
        }

        @JvmStatic
        fun isMiuiV6Plus(): Boolean {
            val s: String = if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) getSystemProperty("ro.miui.ui.version.name") else ""
            if (!s.isEmpty()) {
                try {
                    // Drops the first character and parses the rest, so "V6" and "V12" give true
                    // and "V5" gives false. Text after the first character that is not a whole
                    // number, such as "V12.5", throws NumberFormatException, which is caught, and
                    // the result is false.
                    if (s.substring(1).toInt() >= 6) {
                        return true
                    }
                } catch (e: NumberFormatException) {
                }
            }
            return false
        }

        @JvmStatic
        fun isFlymeVersionAtLeast4(): Boolean {
            val version: Int
            // The display id is used only when it contains "flyme" in any case; otherwise it is
            // replaced by the empty string and the result is false.
            val s: String = if (getSystemProperty("ro.build.display.id").lowercase(Locale.getDefault()).contains("flyme")) getSystemProperty("ro.build.display.id") else ""
            if (!s.isEmpty()) {
                try {
                    // Reads one digit at a fixed offset: index 9 when the text contains "os", else
                    // index 6. "Flyme OS 4.5" gives '4' and "Flyme 5.1" gives '5', both true.
                    // Because only one digit is read, "Flyme 10" gives 1 and false.
                    if (s.lowercase(Locale.getDefault()).contains("os")) {
                        version = s.substring(9, 10).toInt()
                    } else {
                        version = s.substring(6, 7).toInt()
                    }
                    if (version >= 4) {
                        return true
                    }
                } catch (e: NumberFormatException) {
                }
            }
            return false
        }

        @JvmStatic
        fun decodeText(): String {
            val s: String
            // Which string is built depends only on the boolean from c4.isAnchorOrInterviewee().
            if (c4.isAnchorOrInterviewee()) {
                val chars = CharArray(6)
                for (index in 0 until 6) {
                    var code: Int = "cpejqt"[index].code
                    // Only character codes from 33 to 127 are transformed. Each is shifted by
                    // ImageCaptureHelper.shift with fixed arguments; a negative result is wrapped
                    // by adding 94, and then 33 is added back. Other characters are copied
                    // unchanged. The same loop appears in the formatting helpers below.
                    if (code <= 127 && code >= 33) {
                        var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                s = String(chars)
            } else {
                val chars = CharArray(4)
                for (index in 0 until 4) {
                    var code: Int = "wugt"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                s = String(chars)
            }
            return s
        }

        @JvmStatic
        fun isHttpUrl(s: String): Boolean {
            return (!TextUtils.isEmpty(s) && s.startsWith("http")) || s.startsWith("https")
        }

        @JvmStatic
        fun getListener(): ConfigHolder? {
            // Returns config as it stands, or null when it is unset; no instance is created here.
            val holder: ConfigHolder? = config
            if (holder != null) {
                return holder
            }
            return null
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Uses the density of the application context and adds 0.5 before truncating, which
            // rounds positive results to the nearest integer: 25 dp at density 2.75 gives 69.25,
            // then 69. Negative results move toward zero instead: -1 dp at density 2 gives -1.5,
            // truncated to -1.
            return (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f).toInt()
        }

        /**
         * Example: 10 dip at system density 3 returns 30.0, with no +0.5 step as in dpToPx.
         */
        @JvmStatic
        fun dipToPixels(dip: Float): Float {
            // This uses the system display metrics and returns the value unrounded.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics())
        }

        @JvmStatic
        fun truncate(length: Int, s: String): String {
            // A negative length counts as 0, so truncate(-2, "abc") gives "", while truncate(3,
            // "hello") gives "hel". Cutting is by UTF-16 units, so a surrogate pair can be split.
            if (s.length > Math.max(0, length)) {
                val substring: String = s.substring(0, Math.max(0, length))
                return substring
            }
            return s
        }

        @JvmStatic
        fun formatDuration(seconds: Int): String {
            // Zero and negative inputs return a fixed 8-character text produced by the shared
            // character loop.
            if (seconds <= 0) {
                val chars = CharArray(8)
                for (index in 0 until 8) {
                    var code: Int = "22<22<22"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                return String(chars)
            }
            // Under one hour the result is a fixed prefix, minutes, a separator and seconds. For
            // 125 s, minutes is 2 and seconds is 5, padded to "02" and "05".
            val minutes: Int = seconds / 60
            val s: String
            if (minutes < 60) {
                val remainingSeconds: Int = seconds % 60
                s = MediaHelper.decodeText("22<") + padTwoDigits(minutes) + MediaHelper.decodeText("<") + padTwoDigits(remainingSeconds)
            } else {
                val hours: Int = minutes / 60
                // Hours above 99 (360000 s or more) return a fixed 8-character text instead of a
                // wider hour field.
                if (hours > 99) {
                    val chars = CharArray(8)
                    for (index in 0 until 8) {
                        var code: Int = ";;<7;<7;"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    return String(chars)
                }
                val remainingMinutes: Int = minutes % 60
                // Seconds are found by subtracting whole hours and minutes. For 3725 s: hours 1,
                // minutes 62 % 60 = 2, seconds 3725 - 3600 - 120 = 5, printed as "01", "02" and
                // "05" with separators.
                s = padTwoDigits(hours) + MediaHelper.decodeText("<") + padTwoDigits(remainingMinutes) + MediaHelper.decodeText("<") + padTwoDigits(seconds - hours * 3600 - remainingMinutes * 60)
            }
            return s
        }

        @JvmStatic
        fun padTwoDigits(value: Int): String {
            val s: String
            // Values 0 to 9 get a one-character prefix built by the shared loop. All other values,
            // including 10 and above and negatives, are printed as they are: 42 gives "42" and -3
            // gives "-3".
            if (value >= 0 && value < 10) {
                val builder = StringBuilder()
                val chars = CharArray(1)
                for (index in 0 until 1) {
                    var code: Int = "2"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                s = builder.append(String(chars)).append(Integer.toString(value)).toString()
            } else {
                val builder = StringBuilder()
                val chars = CharArray(0)
                for (index in 0 until 0) {
                    var code: Int = ""[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                s = builder.append(String(chars)).append(value).toString()
            }
            return s
        }

        @JvmStatic
        fun isBlank(s: String?): Boolean {
            // Trims every character up to ' ' (control characters and space), as String.trim does.
            // null and "\t\n" give true, while a non-breaking space is not trimmed and gives
            // false.
            return s == null || s.trim { it <= ' ' }.isEmpty()
        }

        @JvmStatic
        fun base64Encode(bs: ByteArray): String {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks but keeps its '='
            // padding. The encoded text is pure ASCII, so reading it as UTF-8 loses nothing.
            return String(Base64.encode(bs, 2), Charsets.UTF_8)
        }

        @JvmStatic
        fun urlDecode(s: String): String {
            try {
                // '+' becomes a space and %xx sequences are read as UTF-8 bytes. A malformed
                // escape throws IllegalArgumentException from URLDecoder, which is not caught
                // here.
                return URLDecoder.decode(s, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Error decoding url", e)
            }
        }

        @JvmStatic
        fun formatTimestamp(seconds: Long): String {
            val chars = CharArray(10)
            for (index in 0 until 10) {
                // The date pattern itself is produced by the same character loop used above.
                var code: Int = "{{{{/OO/ff"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted: Int = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val pattern = String(chars)
            // The input is in seconds and is scaled to milliseconds for Date. A new
            // SimpleDateFormat is created per call, using the default locale and time zone, so no
            // formatter state is shared between threads.
            return SimpleDateFormat(pattern).format(Date(seconds * 1000L))
        }

        // Converts a 64-bit value read as unsigned into a double.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // ushr 11 zero-fills, so the top 53 bits form a non-negative value that a double holds
            // exactly. Multiplying by 2048 restores their place, and the low 11 bits are added
            // back, with a single rounding at the end. Example: -1L reads as 2^64 - 1 and gives
            // about 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }
    }
}
