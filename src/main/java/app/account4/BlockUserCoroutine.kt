package app.account4

import app.api.AccountApi
import app.net3.ServiceFactory
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import kotlinx.coroutines.CoroutineScope

/**
 * The block list's row action (ListenerDispatcher kind 1, launched in BlockListManager.jobScope):
 * asks the server to unblock [uid]; on success the user leaves blockList and the stored list.
 * Either way the block-list status callbacks get the list, the result flag and the server's
 * message (BlockListViewModel turns them into blockListResult, which closes the loading dialog).
 */
class BlockUserCoroutine(private val uid: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = ServiceFactory.createService(AccountApi::class.java, true, true).unblockUser(uid)
            if (!response.isSuccess()) {
                BlockListManager.notifyBlockListChanged(BlockListManager, false, response.msg ?: "")
                return
            }
            BlockListManager.blockList.removeAll { it.getUid() == uid }
            val blockDao = DatingDataBase.DatabaseHelper.getInstance(
                DatingApplication.AppHolder.getInstance()!!
            ).blockDao()
            blockDao.deleteAll()
            blockDao.insertAll(BlockListManager.blockList.map { it.toDBInfo() }.toTypedArray())
            BlockListManager.notifyBlockListChanged(BlockListManager, true, "")
        } catch (e: Exception) {
            BlockListManager.notifyBlockListChanged(BlockListManager, false, e.message ?: "")
        }
    }
}
