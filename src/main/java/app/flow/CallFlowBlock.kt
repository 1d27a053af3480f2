package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import retrofit2.Call

/**
 * The flow block FlowCallAdapter builds when it has a dispatcher (the flow then runs on it): runs
 * [call] and emits its response body (the Resource) to the collector it is given. [completion] is
 * not used.
 */
class CallFlowBlock<D>(private val call: Call<*>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(collector: Any?) {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<Any?>).emit(call.execute().body())
    }
}
