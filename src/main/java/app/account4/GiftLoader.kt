/*
 * Loads the gift list for a gift type. Unless either flag is set, it first posts locally stored
 * gifts, filtered to a cached id set. It then asks the server and stores the group list as JSON.
 * Next it either caches the returned ids or writes the server list to the database and starts
 * prefetching assets. The MMKV id set under cacheKey links the local preview to the last server
 * reply. Results reach callers only through the optional LiveData callback, and errors are logged
 * rather than thrown.
 */
package app.account4

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.crypto.StringTable
import app.dao.GiftDao
import app.gift.download.GiftDownloadManager
import app.gift.download.GiftResource
import kotlinx.coroutines.delay
import app.net3.ServiceFactory
import app.api.MainApi
import app.prefs.JsonUtils
import app.telemetry3.ViewUtils
import app.ui4.AppLogs
import cipher.ShiftMath
import com.bumptech.glide.Glide
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.GiftInfo
import java.util.Collections
import unnamed.OffsetMath

object GiftLoader {

    init {
        System.currentTimeMillis()
    }

    suspend fun fetchGifts(
        useLocalDataOnly: Boolean = false,
        giftType: String = decode("ko"),
        isUpdateCacheOnly: Boolean = false,
        groupType: String = "",
        callback: MutableLiveData<List<GiftInfo>>? = null
    ) {

        // The id set is stored per gift type, so each type's local filter only sees ids from that
        // type's last server reply.
        val cacheKey = decode("ikhva") + giftType

        // The local preview runs only when both flags are false, and it posts nothing when either
        // the stored gifts or the id set is empty.
        if (!(useLocalDataOnly || isUpdateCacheOnly)) {
            val localGifts: List<GiftInfo> = giftDao().loadGifts() ?: ArrayList()

            val validIds: Set<String> = ViewUtils.PrefsStore.mmkv.decodeStringSet(cacheKey, emptySet()) ?: emptySet()
            if (localGifts.isNotEmpty() && validIds.isNotEmpty()) {
                val filteredLocal = localGifts.filter { validIds.contains(it.giftId) }
                callback?.postValue(filteredLocal)
            }
        }


        try {
            val service = ServiceFactory.createService(MainApi::class.java, true, true)
            // Sent as the showGroup value: 0 for intimacy_space, 1 for every other type.
            val showGroup = if (giftType == "intimacy_space") 0 else 1

            val response = service.getGiftList(giftType, groupType, showGroup)
            // On an unsuccessful response the callback is not posted, so an earlier local preview
            // stays as the last value.
            if (!response.isSuccess) return

            val apiGifts = response.data.list
            val apiGroups = response.data.groupList

            // For intimacy_space nothing is written to preferences or the database; the server
            // list is only posted.
            if (giftType != "intimacy_space") {
                if (apiGroups != null) {
                    ViewUtils.PrefsStore.putValue(JsonUtils.toJson(apiGroups), decode("ikhvavcd"))
                } else {
                    val groupsKey = StringTable.decode("ikhvavcd")
                    val giftGroupsJson = JsonUtils.toJson(
                        Collections.singletonList(StringTable.decode("Jqv"))
                    )
                    ViewUtils.PrefsStore.putValue(giftGroupsJson, groupsKey)
                }

                if (!useLocalDataOnly) {
                    ViewUtils.PrefsStore.mmkv.encode(
                        cacheKey,
                        apiGifts.map { it.giftId }.toSet()
                    )
                } else {
                    // When useLocalDataOnly is true the id set is not touched; executeStatement
                    // runs before the server list is inserted, and assets are prefetched after a
                    // three-second pause.
                    giftDao().executeStatement()
                    giftDao().insertGifts(apiGifts)
                    delay(3_000L)
                    prefetchGiftAssets(apiGifts)
                }
            }

            callback?.postValue(apiGifts)

        } catch (e: Exception) {
            // Any exception from the request or storage is logged with its message and swallowed,
            // leaving the callback unposted.
            AppLogs.AppLog.logInfo(decode("ikhv"), e.message)
        }


    }

    @JvmStatic
    fun giftDao(): GiftDao {
        // Looks up the database through the application instance on each call; the !! throws if
        // that instance is null.
        return DatingDataBase.DatabaseHelper
            .getInstance(DatingApplication.AppHolder.getInstance()!!)
            .giftDao()
    }



    @JvmStatic
    @SuppressLint("CheckResult")
    fun prefetchGiftAssets(gifts: List<GiftInfo>) {
        // Every queued resource carries the same tag from decodeAssetTag, and gifts with a null or
        // blank animation URL are dropped.
        val resources: List<GiftResource> = gifts.map {
            GiftResource(it.animationFileUrl, decodeAssetTag("ikhv"))
        }.filter {
            val url = it.url
            url != null && !url.isBlank()
        }


        // Adding to pending and checking drainScheduled happen under the manager's lock, so a
        // drain is requested only when none is recorded as scheduled.
        synchronized(GiftDownloadManager) {
            GiftDownloadManager.pending.addAll(resources)
            if (!GiftDownloadManager.drainScheduled) {
                GiftDownloadManager.requestDrain()
            }
        }


        if (!GiftDownloadManager.drainScheduled) {
            GiftDownloadManager.requestDrain()
        }

        // Icons are preloaded with Glide apart from the download queue, and null or empty icon
        // URLs are skipped.
        gifts.map { gift ->
            gift.iconUrl
        }.filter {
            !it.isNullOrEmpty()
        }.forEach { url ->
            Glide.with(DatingApplication.AppHolder.getInstance()!!)
                .load(url)
                .preload()
        }

    }

    // Rotates each printable ASCII character within the 33..126 range.
    private fun decode(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33..127 are shifted; space, control characters and anything above 127 are
            // copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ShiftMath.wrapOffset(code, -33, 2, 94)
                // Keeps the offset in 0..93 so that adding 33 lands in 33..126; an offset of -1
                // becomes 93, giving code 126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    // Same rotation as decode, computed with the opposite offset.
    private fun decodeAssetTag(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = OffsetMath.wrapOffset(code, -33, -2, 94)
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
