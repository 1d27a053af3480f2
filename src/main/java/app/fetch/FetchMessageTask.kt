package app.fetch

import app.api.UserApi
import app.net3.ServiceFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Loads [uid]'s income records from [start] to [end] of [type] into [viewModel].recordDetail; a failed
 * request posts the server's message (or the error text) to [viewModel].message.
 */
class FetchMessageTask(
    private val uid: String,
    private val start: String,
    private val end: String,
    private val type: String,
    private val viewModel: WithdrawViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = ServiceFactory.createService(UserApi::class.java, true, true).querySpecieRecord(uid, start, end, type)
            if (response.isSuccess()) {
                viewModel.recordDetail.postValue(response.data)
            } else {
                viewModel.message.postValue(response.msg ?: "")
            }
        } catch (e: Exception) {
            viewModel.message.postValue(e.message ?: e.toString())
        }
    }
}
