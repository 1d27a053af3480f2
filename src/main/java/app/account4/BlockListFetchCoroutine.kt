package app.account4

import app.api.AccountApi
import app.codec.StringCodec
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the first page of the block list from the server (BlockSyncJob launches it after the
 * database sync). The page replaces the in-memory list; BlockUsersCoroutine then stores it and
 * announces the refresh, with [force] as its showToast flag.
 */
class BlockListFetchCoroutine(
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = ServiceFactory.createService(AccountApi::class.java, true, true)
            // Same page size and first-page marker as FollowManager's user_relation lists.
            val response = api.getBlockList(FollowManager.PAGE_SIZE, "")
            if (!response.isSuccess) {
                AppLog.e(StringCodec.decode("DnqemTgrqukvqt{"), response.msg ?: "")
                return
            }
            val blocks = response.data ?: emptyList()
            BlockListManager.blockList.clear()
            @Suppress("UNCHECKED_CAST")
            (BlockUsersCoroutine(blocks.toTypedArray(), force, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        } catch (e: Exception) {
            AppLog.e(StringCodec.decode("DnqemTgrqukvqt{"), e.toString())
        }
    }
}
