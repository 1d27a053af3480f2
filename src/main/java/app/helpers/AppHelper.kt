/*
 * Gathers unrelated app helpers in one singleton that also acts as a
 * SupportSQLiteOpenHelper.Factory handing work to the framework factory. Most methods keep no
 * state; the shared state is the click time used by isRapidClick, the per-minute value cached by
 * bindSpeciePerMin and the enabled flag read by enableFeaturesFromStack. File helpers try plain
 * java.io calls first and fall back to DocumentFiles handles: moveFile tries a rename, then a
 * document rename or move, then copyStreams followed by deletes. Dialog builders inflate a layout,
 * bind data and wire buttons that dismiss before calling back. Other helpers sign request
 * parameters with MD5, read packed int records five slots at a time, and adapt coroutine, camera
 * and lifecycle types.
 */
package app.helpers

import android.app.Dialog
import app.document.DocumentHandle
import app.monitor.ConfigHolder
import app.gift6.LiveTabType
import app.profile.ProfileLauncher
import profile.UserInfoTab
import app.file.DocumentFiles
import app.io.StreamUtils
import digest.FileDigest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.TreeMap

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray

object AppHelper : androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {

    @JvmField
    var secretKeyMaterial: String = ""
    var storedValue: Int = 0
    var storedExtraValue: Int = 0

    /**
     * Runs the undelivered-element callback and merges any throwable it raises into ex. With no
     * prior exception, or when ex already has this throwable as its cause, a new RuntimeException
     * wraps it; otherwise the throwable is added to ex as suppressed and ex is returned. If the
     * callback returns normally, ex comes back unchanged, possibly null.
     */
    fun handleUndeliveredElement(onUndelivered: kotlin.Function1<Any?, *>, element: Any?, ex: RuntimeException?): RuntimeException? {
        try {
            onUndelivered.invoke(element)
        } catch (i: Throwable) {
            if (ex == null || ex.cause === i) {
                return RuntimeException("Exception in undelivered element handler for $element", i)
            }
            ex.addSuppressed(i)
        }
        return ex
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun callUndeliveredElement(onUndelivered: kotlin.Function1<Any?, *>, element: Any?, context: kotlin.coroutines.CoroutineContext) {
        // Starting from null means a result is non-null only when the callback itself threw, and
        // only then is it reported to the context's exception handling.
        val ex = handleUndeliveredElement(onUndelivered, element, null)
        if (ex != null) {
            kotlinx.coroutines.handleCoroutineException(context, ex)
        }
    }

    @JvmField
    var appContext: Context? = null
    /** Set when the Facebook feature check turns exception analysis on (bridge2.FeatureDispatcher). */
    @JvmField
    var enabled: Boolean = false
    /**
     * Opens the profile of [uid] with its cover [url]/[urlLow] shown while it loads, entered from
     * [source] (a LiveTabType; anything else leaves the entrance out) on [tab]; [mask] is the
     * default-argument mask the compiled callers pass.
     */
    @JvmStatic
    fun openUserCover(context: Context, uid: String?, source: Any?, url: String?, urlLow: String?, tab: UserInfoTab?, mask: Int) {
        ProfileLauncher.open(context, uid, source as? LiveTabType, url, urlLow, tab, mask)
    }

    /**
     * Builds a signed copy of params with keys in sorted order. Example: {b=2, a=1, c=null} gives
     * "a=1&b=2", then "&" and the app secret are appended, and the MD5 of those UTF-8 bytes is
     * stored as "sign". The returned map still holds every input entry, including blank keys and
     * null values that were left out of the signed string.
     */
    fun signParams(params: HashMap<String, String?>): TreeMap<String, String?> {
        val signParams = TreeMap<String, String?>(params)
        val stringBuilder = StringBuilder()
        // The TreeMap fixes the key order, so the signature does not depend on the HashMap's
        // iteration order.
        for ((name, value) in signParams) {
            if (name.isNotBlank() && value != null) stringBuilder.append("$name=$value&")
        }
        // Drops the trailing '&'; coerceAtLeast keeps the length at zero when no pair qualified.
        stringBuilder.setLength((stringBuilder.length - 1).coerceAtLeast(0))
        val stringSign: String = stringBuilder.toString()
        val signKey = ConfigHolder.appSecret
        // The secret is joined with a single '&' whether or not it already starts with one.
        val stringBytes: ByteArray = (stringSign + if (signKey.startsWith("&")) signKey else "&$signKey").toByteArray(Charsets.UTF_8)
        var strSign = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(stringBytes)
            val hashBytes = md.digest()
            val hexString = StringBuilder()
            for (hashByte in hashBytes) {
                // Masking with 0xFF turns negative bytes into 0..255, and single-digit results get
                // a leading zero, so the digest is always 32 lowercase hex characters.
                val hex = Integer.toHexString(hashByte.toInt() and 0xFF)
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            strSign = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
        // If MD5 is unavailable the sign stays an empty string. This put replaces any incoming
        // "sign" entry, although that entry was included in the signed text.
        signParams["sign"] = strSign
        return signParams
    }

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager?, @IdRes viewId: Int, fragment: androidx.fragment.app.Fragment?) {
        // The tag is always empty here, so each fragment is added under its class's simple name.
        val tag = ""
        if (fragmentManager == null || fragment == null) return
        val transaction = fragmentManager.beginTransaction()
        transaction.add(viewId, fragment, if (tag.isEmpty()) fragment.javaClass.simpleName else tag)
        transaction.commit()
    }

    @JvmStatic
    fun deleteFileIfExists(context: Context, file: File) {
        // Falls back to the document tree when the plain delete does not remove the file
        if (file.exists() && (!file.delete() || file.exists())) {
            // The document lookup may give null, in which case nothing more is deleted.
            DocumentFiles.openDocument(file, context, false)?.delete()
        }
    }

    /**
     * Builds, but does not show, the user card dialog; the caller must call show(). A null
     * userInfo leaves the name, age, address and level views unfilled, and the dialog cannot be
     * dismissed by touching outside it.
     */
    fun createUserInfoDialog(
        activity: androidx.fragment.app.FragmentActivity,
        userInfo: UserInfo?,
        overrideRoomInfo: CallExtraInfo,
        onLeftButtonClick: kotlin.Function0<*>,
        onRightButtonClick: kotlin.Function0<*>,
    ): Dialog {
        val view = com.meldedor.lib.images.InflaterProvider.getInflater(activity).inflate(R.layout.dfr, null)
        val dialog = app.ui4.DialogFactory.createTopDialog(activity, view, app.util6.CommonUtils.dpToPx(activity, 16f))
        dialog.setCanceledOnTouchOutside(false)
        app.upload.ImageLoader.loadAvatar(activity, view.findViewById<ImageView>(R.id.iaa), userInfo?.getAvatarUrl(), null, R.mipmap.nlp)
        val specieNameTv = view.findViewById<TextView>(R.id.koq)
        val specieNumTv = view.findViewById<TextView>(R.id.koz)
        // The per-minute row is bound only for this role; otherwise the views keep their layout
        // defaults.
        if (app.internal.c4.isAnchorOrInterviewee()) bindSpeciePerMin(overrideRoomInfo, specieNameTv, specieNumTv)
        view.findViewById<TextView>(R.id.jxl).text = userInfo?.getNickName()
        val ageTv = view.findViewById<TextView>(R.id.igl)
        ageTv.text = userInfo?.getAge()?.toString()
        // Only male or female pick a badge background and icon; any other case leaves the layout's
        // default look.
        when {
            userInfo?.isMale() == true -> {
                ageTv.setBackgroundResource(R.drawable.enp)
                val drawable = app.compat.Drawables.getDrawable(activity, R.mipmap.nzr)
                if (drawable != null) ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
            userInfo?.isFemale() == true -> {
                ageTv.setBackgroundResource(R.drawable.eni)
                val drawable = app.compat.Drawables.getDrawable(activity, R.mipmap.nzs)
                if (drawable != null) ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        view.findViewById<TextView>(R.id.jrd).text = userInfo?.addressNew
        val levelIv = view.findViewById<ImageView>(R.id.joi)
        // The level icon is loaded only when user info exists.
        userInfo?.let {
            app.ui4.LevelIcons.loadLevelIcon(it.getLevel(), levelIv, it.isAnchor) }
        val leftButton = view.findViewById<ImageView>(R.id.iew)
        // Both listeners receive the dialog, so the button handlers can close it as well as run
        // the caller's callback.
        leftButton.setOnClickListener(UserInfoDialogButtons.leftButtonListener(dialog, leftButton, onLeftButtonClick))
        val rightButton = view.findViewById<ImageView>(R.id.j39)
        rightButton.setOnClickListener(UserInfoDialogButtons.rightButtonListener(dialog, rightButton, onRightButtonClick))
        return dialog
    }

    /**
     * Last per-minute value that was shown, kept across calls so that room info without a value
     * still shows the previous one.
     */
    var cachedSpeciePerMin: Int? = null
    /**
     * Shows the per-minute value and a room-type label when the remote config flag allows it (true
     * when the key is missing) and a value is found in the room info or the cache. Otherwise both
     * views become INVISIBLE, which keeps their layout space.
     */
    fun bindSpeciePerMin(overrideRoomInfo: CallExtraInfo, specieNumTv: TextView, roomTypeTv: TextView) {
        val group = app.crypto.StringTable.decodeText("crrawk")
        val key = app.crypto.StringTable.decodeText("hwpakpeqokpiaecnn")
        // Throws with this message when the config manager has not been initialised, before any
        // config read.
        app.checks.Preconditions.checkNotNull(ConfigManager.instance, "please call init method first")
        val enable = ConfigManager.getConfig(group, key).getBoolean(app.crypto.StringTable.decodeText("mg{akpeqokpiaujqyartkeg"), true)
        val specie = overrideRoomInfo.speciePerMin ?: cachedSpeciePerMin
        app.ui4.AppLog.logInfo(app.crypto.StringTable.decodeText("fs/ecnn"), app.crypto.StringTable.decodeText("ujqyGpcdng?") + enable + app.crypto.StringTable.decodeText(".urgekgRgtOkp?") + specie)
        if (enable && specie != null) {
            specieNumTv.visibility = View.VISIBLE
            roomTypeTv.visibility = View.VISIBLE
            cachedSpeciePerMin = specie
            specieNumTv.text = specie.toString()
            // Checked in order: a random match wins over a transfer with an agent, and every other
            // call falls to the third label.
            when {
                overrideRoomInfo.randomMatch -> roomTypeTv.text = app.ui4.ResourceUtilsKt.getFormattedString(R.string.q5v, app.crypto.StringTable.decodeText("GZR ectf"))
                overrideRoomInfo.transfer != null && overrideRoomInfo.transfer?.isAgentExist() == true -> roomTypeTv.text = app.ui4.ResourceUtilsKt.getFormattedString(R.string.q5v, app.crypto.StringTable.decodeText("Crr Tge"))
                else -> roomTypeTv.text = app.ui4.ResourceUtilsKt.getFormattedString(R.string.q5v, app.crypto.StringTable.decodeText("Rtkxcvg ecnn"))
            }
        } else {
            specieNumTv.visibility = View.INVISIBLE
            roomTypeTv.visibility = View.INVISIBLE
        }
    }

    /**
     * Time of the last accepted click, shared by every caller of isRapidClick. It starts at 0, so
     * the first click is accepted.
     */
    var lastClickTime: Long = 0
    /** The value kept under [key] in the app's preferences ("" when none). */
    fun getStoredValue(key: String): String = app.storage.Storage.store.getString(key, "") ?: ""

    /**
     * Returns true for a click less than 500 ms after the last accepted one. Rejected clicks do
     * not move the timestamp: accepted at 1000, a tap at 1400 is rapid, a tap at 1600 is accepted
     * (600 ≥ 500).
     */
    fun isRapidClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val result = currentClickTime.minus(lastClickTime) < 500
        if (result.not()) {
            lastClickTime = currentClickTime
        }
        return result
    }

    /**
     * True only for content URIs whose authority is exactly "media", the MediaStore provider.
     */
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /**
     * containsCode is true only when one of its arguments is 19; none of these codes is 19.
     */
    fun isLegacyDeviceA() = containsCode(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)

    /**
     * Appends a short object tag, e.g. "Foo{1b6d3586". Anonymous classes have an empty simple
     * name, so the fully qualified name is cut after its last dot, e.g. "com.x.Outer$1" becomes
     * "Outer$1". A null object appends "null".
     */
    fun appendObjectTag(string: StringBuilder, any: Any?) {
        if (any == null) {
            string.append("null")
            return
        }
        var tag = any.javaClass.simpleName
        if (tag.length <= 0) {
            tag = any.javaClass.name
            val lastIndexOf = tag.lastIndexOf('.')
            if (lastIndexOf > 0) {
                tag = tag.substring(lastIndexOf + 1)
            }
        }
        string.append(tag).append('{').append(Integer.toHexString(System.identityHashCode(any)))
    }

    /**
     * None of these codes is 19, so containsCode returns false here too.
     */
    fun isLegacyDeviceB() = containsCode(17, 16, 4, 31)

    fun isLegacyDeviceC() = containsCode(5, 6, 18, 22, 15, 28, 32, 33, 35)

    /**
     * Joins the elements with the delimiter placed before each element after the first: ["a", 1,
     * 'c'] with ", " gives "a, 1, c". A null delimiter or a null element is written as "null", and
     * an empty list gives "".
     */
    fun joinList(list: List<*>, delimiter: String?): String {
        val sb = StringBuilder()
        sb.append("")
        list.let { mutableList ->
            var count = 0
            mutableList.forEach { el ->
                count ++
                if (count > 1) {
                    sb.append(delimiter)
                }
                when {
                    el is CharSequence?-> sb.append(el)
                    el is Char -> sb.append(el)
                    else-> sb.append(el.toString())
                }
            }
        }
        sb.append("")

        return sb.toString()
    }

    @JvmStatic
    fun prefixGe(origin: String): String {
        return "GE#$origin"
    }

    /**
     * Moves a regular file and reports success. Each fallback runs only when the one before it
     * fails: plain rename, then a document rename in the same folder, or a document move and
     * rename on API 24 and later, then copy plus delete. An existing destination counts as success
     * only when it already matches the source.
     */
    fun moveFile(context: Context, src: File, des: File): Boolean {
        if (src.path == des.path) return false
        if (src.isDirectory) return false
        if (des.exists()) {
            // 只有原文件和目标文件大小、内容一样才能删除原文件，否则失败
            if (src.length() != des.length() || FileDigest.md5(src) != FileDigest.md5(des)) return false
            src.delete()
            return true
        }
        // 切换路径要建立父目录
        if (des.parentFile?.exists() == false) {
            DocumentFiles.mkdirs(context, des.parentFile)
        }

        // 直接重命名
        if (src.renameTo(des) && des.exists() && !src.exists()) {
            return true
        }

        // The documents of the two folders, looked up only when the plain rename failed.
        val root: () -> DocumentHandle? = { src.parentFile?.let { DocumentFiles.openDocument(it, context, false) } }
        // Lazy handles open each parent's document at most once, and only on the fallback paths
        // that need it.
        val rootBg: Lazy<DocumentHandle?> = lazy(root)
        val desRoot: () -> DocumentHandle? = { des.parentFile?.let { DocumentFiles.openDocument(it, context, false) } }
        val desRootBg: Lazy<DocumentHandle?> = lazy(desRoot)
        // Same folder: the move is a rename of the source document. There is no copy fallback
        // here, so a missing handle or source document returns false.
        if (src.parent == des.parent) {
            val srcRootFile = rootBg.value
            if (srcRootFile != null && desRootBg.value != null) {
                val srcFile: DocumentHandle? = srcRootFile.findFile(src.name)
                if (srcFile != null) return srcFile.renameTo(des.name)
            }
            return false
        }
        // DocumentsContract.moveDocument exists from API 24; older versions go straight to
        // copying.
        if (Build.VERSION.SDK_INT >= 24) {
            val srcRootFile = rootBg.value
            val desRootFile = desRootBg.value
            if (srcRootFile == null || desRootFile == null) return false
            val srcFile: DocumentHandle = srcRootFile.findFile(src.name) ?: return false
            val srcParent: DocumentHandle = srcFile.parent ?: run {
                src.toString()
                des.toString()
                RuntimeException("source Parent file is null")
                return false
            }
            val desFile: DocumentHandle? = desRootFile.findFile(des.name)
            // Refuses to move onto a document that already has the target name in the destination
            // folder.
            if (desFile != null) return false
            val uri: Uri? = DocumentsContract.moveDocument(context.contentResolver, srcFile.getUri(),
                srcParent.getUri(), desRootFile.getUri())
            // The move keeps the source name, so a second rename is needed only when the names
            // differ.
            val result = if (uri != null && src.name != des.name) {
                try {
                    DocumentsContract.renameDocument(context.contentResolver, uri, des.name) != null
                } catch (e: FileNotFoundException) {
                    src.toString()
                    des.toString()
                    try {
                        // Tries to move the document back to its original folder before reporting
                        // failure; a failure of that move is ignored.
                        DocumentsContract.moveDocument(context.contentResolver, uri, desRootFile.getUri(), srcParent.getUri())
                    } catch (ignored: FileNotFoundException) {
                    }
                    return false
                }
            } else {
                uri != null
            }
            // A null move result, or a rename that returns null, falls through to the copy path
            // below.
            if (result) {
                return true
            }
        }
        // On copy failure any partial destination is deleted. If the source cannot then be
        // deleted, the copy is removed so that only one file remains.
        if (!copyStreams(context, src, des, desRootBg.value)) {
            DocumentFiles.delete(des, desRootBg.value)
            return false
        }
        if (!DocumentFiles.delete(src, rootBg.value)) {
            DocumentFiles.delete(des, desRootBg.value)
            return false
        }
        return true
    }

    /**
     * Copies src into des and returns true only when all data arrived. A directly writable
     * destination uses a channel transfer; otherwise a document is created under desRoot and
     * filled through the content resolver. Any exception returns false, and all four streams and
     * channels are closed in finally.
     */
    private fun copyStreams(context: Context, src: File, des: File, desRoot: DocumentHandle?): Boolean {
        var fis: FileInputStream? = null
        var fos: OutputStream? = null
        var channelIn: FileChannel? = null
        var channelOut: FileChannel? = null
        try {
            fis = FileInputStream(src)
            if (DocumentFiles.canWriteDirectly(des)) {
                val fileOut = FileOutputStream(des)
                fos = fileOut
                channelIn = fis.channel
                channelOut = fileOut.channel

                val size = channelIn.size()
                // A single transferTo call may move fewer bytes than requested, and this path does
                // not retry, so a short transfer returns false.
                val bytesTransferred = channelIn.transferTo(0, size, channelOut)

                // 确保所有数据都已传输
                return bytesTransferred == size
            }
            // Without a destination folder handle, or if the provider cannot create the document,
            // the copy fails.
            val desFile: DocumentHandle = desRoot?.createFile(des.name) ?: return false
            val out: OutputStream = context.contentResolver.openOutputStream(desFile.getUri()) ?: return false
            fos = out
            val buffer = ByteArray(1024 * 4)
            var length: Int
            while (fis.read(buffer).also { length = it } != -1) {
                out.write(buffer, 0, length)
            }
            // The provider may give the new document a different display name, so it is renamed to
            // the wanted name when they differ.
            return if (desFile.getName() == des.name) true else desFile.renameTo(des.name)
        } catch (e: Exception) {
            Objects.toString(src)
            Objects.toString(des)
            e.toString()
            return false
        } finally {
            StreamUtils.closeQuietly(fis)
            StreamUtils.closeQuietly(fos)
            StreamUtils.closeQuietly(channelIn)
            StreamUtils.closeQuietly(channelOut)
        }
    }

    /**
     * Builds and shows a centred two-button dialog with an optional tips checkbox line. Both
     * callbacks receive whether that line is checked. Dismissing by touching outside closes the
     * dialog without calling either callback.
     */
    fun showAlertDialog(
        context: Context,
        title: CharSequence? = null,
        leftText: String = "",
        rightText: String = "",
        message: SpannedString? = null,
        tips: String? = null,
        onLeftClick: kotlin.Function1<*, *>? = null,
        onRightClick: kotlin.Function1<*, *>? = null
    ) {
        val contentView = com.meldedor.lib.images.InflaterProvider.getInflater(context).inflate(R.layout.d7g, null)
        val dialog = app.ui4.DialogFactory.createCenteredDialog(context, contentView)
        dialog.setCanceledOnTouchOutside(true)
        val titleTv = contentView.findViewById<TextView>(R.id.kk0)
        val leftTv = contentView.findViewById<TextView>(R.id.kos)
        val rightTv = contentView.findViewById<TextView>(R.id.kss)
        val tipsTv = contentView.findViewById<TextView>(R.id.itl)
        // Shared between the tips toggle and the button handlers
        val tipsState = kotlin.jvm.internal.Ref.BooleanRef()
        // The tips line is shown only for non-blank text; otherwise it keeps its layout visibility
        // and the flag stays false.
        if (tips.isNullOrBlank().not()) {
            val drawableLeft = app.ui4.ResourceUtilsKt.getDrawable(R.mipmap.nrv)
            val drawableRight = app.ui4.ResourceUtilsKt.getDrawable(R.mipmap.nrw)
            // setCompoundDrawables uses the drawables' own bounds, so they must be set to the
            // intrinsic size first or the icons would not appear.
            drawableLeft?.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
            drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            tipsTv.text = tips
            tipsTv.visibility = View.VISIBLE
            // Tapping the tips line toggles the shared flag and its check icon
            tipsTv.setOnClickListener {
                tipsState.element = !tipsState.element
                tipsTv.setCompoundDrawables(if (tipsState.element) drawableRight else drawableLeft, null, null, null)
            }
        }
        // One text view serves both: a non-null message replaces the title.
        titleTv.text = message ?: title
        // An empty button text falls back to a string resource.
        leftTv.text = if (leftText.isEmpty()) app.ui4.ResourceUtilsKt.getString2(R.string.ouo) else leftText
        rightTv.text = if (rightText.isEmpty()) app.ui4.ResourceUtilsKt.getString2(R.string.oyr) else rightText
        // Each button closes the dialog and hands its callback the tips flag
        leftTv.setOnClickListener {
            dialog.dismiss()
            (onLeftClick as kotlin.Function1<Boolean, *>?)?.invoke(tipsState.element)
        }
        rightTv.setOnClickListener {
            dialog.dismiss()
            (onRightClick as kotlin.Function1<Boolean, *>?)?.invoke(tipsState.element)
        }
        dialog.show()
    }

    /**
     * Distinct marker objects compared by identity; none is used by the code in this object.
     */
    val COMPLETING_ALREADY = dispatch.Marker("COMPLETING_ALREADY")
    val COMPLETING_WAITING_CHILDREN = dispatch.Marker("COMPLETING_WAITING_CHILDREN")
    val COMPLETING_RETRY = dispatch.Marker("COMPLETING_RETRY")
    val TOO_LATE_TO_CANCEL = dispatch.Marker("TOO_LATE_TO_CANCEL")
    val SEALED = dispatch.Marker("SEALED")
    val FALSE_STATE = EmptyState(false)
    val TRUE_STATE = EmptyState(true)

    /** A job state with no handlers (active or not); IncompleteStateBox wraps an incomplete state. */
    class EmptyState(@JvmField val isActive: Boolean)
    class IncompleteStateBox(@JvmField val state: Any?)

    /**
     * Returns the state held in an IncompleteStateBox, or the argument itself when it is not a
     * box. A box holding null is returned as is, not unwrapped.
     */
    fun unwrapProvider(state: Any?): Any? {
        val box = state as? IncompleteStateBox
        val inner = box?.state
        return inner ?: state
    }

    /**
     * True when any argument equals 19; no arguments gives false.
     */
    fun containsCode(vararg codes: Int): Boolean {
        return codes.any { it == 19 }
    }

    fun matchesCode(code: Int): Boolean {
        return 19 == code
    }

    fun isLegacyOrEnabled(): Boolean {
        // Neither check is true for these codes, and && short-circuits, so the role check after it
        // is never reached.
        return matchesCode(0) || containsCode(7, 8, 9) && app.internal.c4.isAnchorOrInterviewee()
    }

    /**
     * Records are five ints wide; slot 1 holds flags in its high bits. This tests bit 26 (0x1 shl
     * 26 = 0x04000000).
     */
    fun hasFlagOne(index: Int, intArray: IntArray): Boolean {
        val value = intArray[index * 5 + 1]
        return value and 0x1.shl(26)  != 0
    }

    fun hasFlagTwo(index: Int, intArray: IntArray) :Boolean  {
        val value = intArray[index * 5 + 1]
        // 0x2 shl 29 is 0x40000000, so this tests bit 30 of slot 1.
        return value and 0x2.shl(29)  != 0
    }

    /**
     * Slot 3 of record index, e.g. index 2 reads intArray[13].
     */
    fun getValueAt(index: Int, intArray: IntArray): Int  {
        return intArray[index * 5 + 3]
    }

    // Moves the lower 32 bits into the upper half
    fun toPackedLong(
        lower: Long
    ) = lower.and(0xffffffffL).shl(32)

    fun getLowBits(index: Int, intArray: IntArray): Int {
        val value = intArray[index * 5 + 1]
        // Keeps the low 26 bits of slot 1, the part below the flag bits tested above.
        val result = value and 0x03ffffff
        return result
    }

    fun slotAnchor(index: Int, intArray: IntArray): Int {
        val address = index * 5
        val dataAnchor = intArray[address + 4]
        // shr keeps the sign, so slot 1's top four bits are read as a value from -8 to 7, and
        // mapType sends negative values to 3. Example: slot 1 = 0x50000000 gives 5, which maps to
        // 2, plus slot 4.
        return mapType(intArray[address + 1] shr 28) + dataAnchor
    }

    // Number of set bits in a 3-bit value
    fun mapType(num: Int): Int {
        // Any value outside 0..6, including 7 and negatives, takes the else branch and gives 3.
        return when (num) {
            0 -> 0
            1, 2, 4 -> 1
            3, 5, 6 -> 2
            else -> 3
        }
    }

    /**
     * When the enabled flag is on, disables every known Facebook SDK feature whose class appears
     * in the throwable's stack. If automatic event logging is on, it saves their names as one
     * instrument report. A null throwable or the flag being off does nothing.
     */
    @JvmStatic
    fun enableFeaturesFromStack(doneException: Throwable?) {
        if (enabled.not()) return
        doneException?.let { exception ->
            val enabledFeatures = HashSet<String>()
            exception.stackTrace.forEach { element ->
                val feature = com.facebook.internal.FeatureManager.getFeature(element.className)
                if (feature != com.facebook.internal.FeatureManager.Feature.Unknown) {
                    com.facebook.internal.FeatureManager.disableFeature(feature)
                    // The set keeps each feature name once even when several frames belong to it.
                    enabledFeatures.add(feature.toString())
                }
            }
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && enabledFeatures.isNotEmpty()) {
                com.facebook.internal.instrument.InstrumentData.Builder.build(JSONArray(enabledFeatures)).save()
            }
        }
    }

    @JvmStatic
    fun toCameraUnavailable(accessException: CameraAccessExceptionCompat): CameraUnavailableException {
        // Reasons 1 to 5 map one-to-one, 10001 maps to 6, and anything else to 0; the original
        // exception is kept as the cause.
        val reason = when (accessException.reason) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            10001 -> 6
            else -> 0
        }
        return CameraUnavailableException(reason, accessException)
    }

    fun setErrorStyle(messageView: EditText, errorTextView: TextView, message: Int) {
        messageView.setBackgroundResource(R.drawable.f69)
        errorTextView.setText(message)
        errorTextView.setTextColor(androidx.core.content.ContextCompat.getColor(messageView.context, R.color.cej))
    }

    fun updateFieldError(messageView: EditText, fieldValue: String?, errorTextView: TextView, message: Int, fixMessage: Int, hasFixed: Boolean) {
        when {
            TextUtils.isEmpty(fieldValue) -> setErrorStyle(messageView, errorTextView, message)
            hasFixed.not() -> {
                messageView.setBackgroundResource(R.drawable.f61)
                errorTextView.setTextColor(androidx.core.content.ContextCompat.getColor(messageView.context, R.color.ahy))
                errorTextView.setText(fixMessage)
            }
            else -> setErrorStyle(messageView, errorTextView, message)
        }
    }

    /** CameraX's direct executor (runs a task on the calling thread). */
    @JvmStatic
    fun getInstance(): java.util.concurrent.Executor = sharedInstance()

    fun sharedInstance(): java.util.concurrent.Executor =
        androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()

    /**
     * CameraX's executor that runs tasks on the main thread.
     */
    fun mainThreadInstance(): java.util.concurrent.ScheduledExecutorService =
        androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor()

    /**
     * A dispatched continuation prints with its own toString. Any other continuation prints as its
     * toString plus "@" and its identity hash in hex, or as its class name and hash if that
     * toString throws.
     */
    fun toDebugString(continuation: kotlin.coroutines.Continuation<*>): String {
        if (continuation.javaClass.name == "kotlinx.coroutines.internal.DispatchedContinuation") {
            return continuation.toString()
        }
        return runCatching { "$continuation@${hexAddress(continuation)}" }
            .getOrElse { continuation.javaClass.name + "@" + hexAddress(continuation) }
    }

    fun hexAddress(any: Any?): String {
        // Identity hash in hex; a null argument gives "0".
        return Integer.toHexString(System.identityHashCode(any))
    }

    fun lifecycleScopeOf(owner: androidx.lifecycle.LifecycleOwner): LifecycleCoroutineScope {
        return app.internal.c4.getLifecycleScope(owner.lifecycle)
    }

    @JvmStatic
    fun getLifecycleScope(owner: androidx.lifecycle.LifecycleOwner): LifecycleCoroutineScope = lifecycleScopeOf(owner)

    /** Hidden-string helper: the text is handed back unchanged. */
    @JvmStatic
    fun decodeKeyword(text: String): String = text

    /** Deletes everything inside [dir] (the folder itself stays). */
    @JvmStatic
    fun cleanDirectory(context: Context, dir: File) {
        // listFiles is null for a missing path or a non-directory, which leaves nothing to do.
        // Subfolders use the plain recursive delete, while files go through deleteFileIfExists and
        // its document fallback.
        dir.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else deleteFileIfExists(context, it) }
    }

    fun ensureDirectory(context: Context, file: File) {
        DocumentFiles.mkdirs(context, file)
    }

    fun decode(s: String?): String? {
        var result: String? = s
        // The key map's source (N5.n) is not in the tree: with no key the text is handed back unchanged.
        val keyMap: HashMap<Char, String> = HashMap()
        if (keyMap.size != 0) {
            try {
                var bytes = Base64.decode(s, 0)
                val lastIndex = bytes.size - 1
                // The last byte selects the key
                val key = keyMap[bytes[lastIndex].toInt().toChar()] ?: ""
                if (key.isNotBlank()) {
                    val trimmed = ByteArray(lastIndex)
                    System.arraycopy(bytes, 0, trimmed, 0, lastIndex)
                    bytes = trimmed
                }
                val cipher = Cipher.getInstance("AES/CBC/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
                    IvParameterSpec(key.toByteArray(Charsets.UTF_8))
                )
                val plain = cipher.doFinal(bytes)
                // Plain text ends at the first zero byte
                var length = 0
                for (byte in plain) {
                    if (byte.toInt() == 0) break
                    length++
                }
                result = String(plain, 0, length, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                result = null
            }
        }
        return result
    }

    /**
     * Rebuilds the configuration with only name, callback and context before handing it to the
     * framework factory; no other setting of the incoming configuration is passed on.
     */
    override fun create(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        return androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build())
    }

    fun i(s: String?): String? {
        return BG.K.cW(s)
    }
}
