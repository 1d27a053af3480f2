@file:JvmName("FlowWrappersKt")

package app.flow

import app.observe.ApiCall
import app.state.ResourceLiveHolder
import kotlinx.coroutines.flow.Flow

/** Wraps this request flow in an [ApiCall] with an empty result holder; it runs once observed. */
fun <T> Flow<T>.toFlowWrapper(): ApiCall<T> = ApiCall(this, ResourceLiveHolder<T>(null))
