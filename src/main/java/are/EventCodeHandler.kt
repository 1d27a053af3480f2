/*
 * Reloads the bag's data only when the error result's code is exactly "4001"; any other code is
 * ignored.
 */
package are

import app.state.ErrorResult

/**
 * ✅ 事件码观察者（错误码处理）
 */
class EventCodeHandler(private val owner: BagFragment) : (ErrorResult) -> Unit {
    override fun invoke(errorResult: ErrorResult) {
        if (errorResult.code == "4001") {
            owner.fetchData()
        }
    }
}
