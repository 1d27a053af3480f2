/*
 * Keeps an in-memory block list, filled from the local database's blockDao, and tells two sets of
 * listeners about changes. removeBlock looks a uid up through findBlockInfo, which first runs
 * syncBlockList to load the database rows when the cache is empty. A hit only clears the recent
 * P2P contact. A miss calls the blockUser API, reports an event, prepends the user's BlockInfo to
 * the cache, stores it and clears the contact. The lifecycle hooks own jobScope: onCreate creates
 * it and preloads the list, onDestroy cancels it, so removeBlock's network path only runs between
 * them.
 */
package app.account4

import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.api.AccountApi
import app.codec.StringCodec
import app.main.MainActivity
import app.math.ModMath
import app.net3.ServiceFactory
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MsgService
import app.ui.base.LifecycleListener
import app.ui4.ActivityStack
import app.ui4.AppLog
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.BlockInfo
import com.meldedor.videocall.lib_commons.model.BlockInfoKt
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object BlockListManager : LifecycleListener {

    // 拉黑列表
    val blockList = ArrayList<BlockInfo>()

    // 数据更新监听
    val blockListeners = CopyOnWriteArrayList<ListUpdateCallback>()

    // 拉黑结果监听
    val blockCallbacks = CopyOnWriteArrayList<StatusCallback>()

    // 更新监听
    fun notifyBlockListChanged(manager: BlockListManager, force: Boolean, message: String) {
        // Each callback's onSuccess gets a copy of the cache, so callbacks cannot change
        // blockList; the manager argument is not used.
        for (listener in blockCallbacks) {
            listener.onSuccess(message, ArrayList(blockList), force)
        }
    }

    fun notifyBlockResult(message: String, success: Boolean) {
        // Every result callback gets onError, with success telling whether the block went through
        // and message holding the server or exception text, empty on success.
        for (callback in blockCallbacks) {
            callback.onError(message, ArrayList(blockList), success)
        }
    }

    fun notifyBlockListRefresh(
        isInitial: Boolean, success: Boolean,
        isFail: Boolean, force: Boolean, reason: String
    ) {
        for (listener in blockListeners) {
            listener.onListUpdated(ArrayList(blockList), isInitial, success, isFail, force, reason)
        }
    }

    // 加载 db 拉黑列表
    suspend fun loadBlockList(): ArrayList<BlockInfo> {
        // Any database error is logged and turned into null, so a failed read leaves the cache as
        // it was.
        val blocks = try {
            val dao = DatingDataBase.DatabaseHelper.getInstance(
                DatingApplication.AppHolder.getInstance()!!
            ).blockDao()
            dao.fetchBlocks()
        } catch (e: Exception) {
            AppLog.e(StringCodec.decode("DnqemTgrqukvqt{"), StringCodec.decode("igvDnqemWugtu gttqt< ") + e)
            null
        }

        if (blocks != null) {
            blockList.clear()
            blockList.addAll(blocks)
        }
        // Returns the live cache itself, not a copy, whether or not the read succeeded.
        return blockList
    }

    /**
     * 同步 db 中的拉黑数据
     */
    suspend fun syncBlockList() {
        val blocks = ArrayList<BlockInfo>(blockList)
        // A non-empty cache is trusted and not reloaded; only an empty one goes to the database,
        // so with an empty table every call reads it again. Both paths notify with the same flags.
        if (blocks.isNotEmpty()) {
            notifyBlockListRefresh(false, true, true, true, "")
        } else {
            loadBlockList()
            notifyBlockListRefresh(false, true, true, true, "")
        }
    }

    /**
     * 返回指定拉黑信息
     */
    suspend fun findBlockInfo(uid: String): BlockInfo? {
        // Ensures the cache is filled before the linear scan; the first entry with an equal uid
        // wins.
        syncBlockList()

        for (block in blockList) {
            if (block.getUid() == uid) {
                return block
            }
        }
        return null
    }

    /**
     * 拉黑用户
     */
    suspend fun removeBlock(uid: String) {
        val blockInfo = findBlockInfo(uid)
        // Already in the list: no API call, just drop the recent conversation and report success.
        if (blockInfo != null) {
            val msgService = NimHelper.getService(MsgService::class.java)
            msgService?.deleteRecentContact2(uid, SessionTypeEnum.P2P)
            notifyBlockResult("", true)
        } else {
            // If onCreate has not run or onDestroy has cleared jobScope, nothing is launched and
            // no callback fires.
            jobScope?.launch {
                try {
                    val blockResp = ServiceFactory.createService(
                        AccountApi::class.java, true, true
                    ).blockUser(uid)
                    // A refused request reports the server msg, or an empty string when it is
                    // null, and stops before any local change.
                    if (!blockResp.isSuccess()) {
                        notifyBlockResult(blockResp.msg ?: "", false)
                        return@launch
                    }

                    val event = EventReporter2(StringCodec.decode("dnqemawugtauwe"))
                    event.putParam(StringCodec.decode("vctigvawkf"), uid)
                    event.send()

                    val userInfo = UserRepository.getUser(uid)
                    // Without user details no BlockInfo can be built, so the block is reported as
                    // failed even though the server call succeeded.
                    if (userInfo == null) {
                        // 提示文案在运行时逐字符还原
                        val encoded = "wugt pqv gzkuv"
                        val chars = CharArray(14)
                        for (i in 0 until 14) {
                            var code = encoded[i].code
                            // Only characters from 33 to 127 go through ModMath.shiftMod; a
                            // negative result is wrapped by adding 94 and then moved back up by
                            // 33, while other characters are copied unchanged.
                            if (code <= 127 && code >= 33) {
                                var shifted = ModMath.shiftMod(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[i] = code.toChar()
                        }
                        notifyBlockResult(String(chars), false)
                        return@launch
                    }
                    val block = BlockInfoKt.toBlockInfo(userInfo)

                    // 去重并置顶
                    var index = -1
                    // Drops any old entry for this uid and puts the new one first, e.g. blocking B
                    // in [A, B, C] gives [B, A, C].
                    for (i in blockList.indices) {
                        if (blockList[i].getUid() == uid) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        blockList.removeAt(index)
                    }
                    blockList.add(0, block)

                    val blockDao = DatingDataBase.DatabaseHelper.getInstance(
                        DatingApplication.AppHolder.getInstance()!!
                    ).blockDao()
                    // A failed database write is only logged; the cache already holds the entry,
                    // so success is still reported.
                    try {
                        blockDao.insertAll(arrayOf(block.toDBInfo()))
                    } catch (e: Exception) {
                        AppLog.e(StringCodec.decode("DnqemTgrqukvqt{"), StringCodec.decode("dnqem kpugtv gttqt< ") + e)
                    }

                    val msgService = NimHelper.getService(MsgService::class.java)
                    msgService?.deleteRecentContact2(uid, SessionTypeEnum.P2P)
                    notifyBlockResult("", true)
                } catch (e: Exception) {
                    // Any other exception, including one from the API call, is reported with its
                    // message or an empty string.
                    notifyBlockResult(e.message ?: "", false)
                }
            }
        }
    }

    /**
     * Created in onCreate and cleared in onDestroy; null outside that window.
     */
    var jobScope: CoroutineScope? = null

    override fun onCreate() {
        jobScope = CoroutineScope(Dispatchers.Main)
        jobScope?.launch {
            loadBlockList()
        }
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // While MainActivity is still in the activity stack, the scope is kept and its work
        // continues.
        if (ActivityStack.findActivityOf(MainActivity::class.java) != null) return

        jobScope?.coroutineContext?.cancel()
        jobScope = null
    }
}
