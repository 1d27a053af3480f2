package app.account4

import app.api.ContentApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.ContentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A user's content (pictures and videos) as the chat screens read it. */
object ContentRepository {
    private const val FIRST_PAGE = 1
    private const val PAGE_SIZE = 10

    /**
     * The first page of [authorId]'s content: only public items when [publicOnly] (visibility 0,
     * as another user's profile asks), else all (-1, as the own profile asks). Null when the
     * request fails.
     */
    suspend fun fetchContentList(authorId: String, publicOnly: Boolean): List<ContentData>? =
        withContext(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(ContentApi::class.java, true, true)
                val result = service.getContentList(authorId, if (publicOnly) 0 else -1, FIRST_PAGE, PAGE_SIZE)
                if (result.isSuccess) result.data?.list ?: emptyList() else null
            } catch (e: Exception) {
                AppLog.logError("ContentRepository", "fetchContentList error: " + e.message)
                null
            }
        }
}
