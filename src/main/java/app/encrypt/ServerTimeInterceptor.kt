/*
 * Estimates the offset between the server and local clocks from each reply and stores it in
 * ServerTimeHolder. It assumes the server stamped its time halfway through the round trip.
 */
package app.encrypt

import app.domain.InterceptorChain
import app.log2.NetLog
import app.net2.Response2
import app.net2.SuspendAction
import app.time.ServerTimeHolder

// ====================================
// 服务器时间拦截器
// ====================================
class ServerTimeInterceptor : SuspendAction {
    override suspend operator fun invoke(chain: InterceptorChain): Response2 {
        val localStart = System.currentTimeMillis()
        val resp = chain.invoke(chain.request)
        // 更新校准
        val localEnd = System.currentTimeMillis()
        val timeConsuming = localEnd - localStart
        // Example: start 1000, end 1400 and serverTime 5000 give timestamp 5200 and diff 3800.
        val timestamp = resp.serverTime + (timeConsuming / 2)
        NetLog.debug("ServerTimeInterceptor", "update: serverTime=${resp.serverTime} timeConsuming=${timeConsuming}")
        // A reply without a positive server time is logged and the stored diff is left as it was.
        if (resp.serverTime <= 0L) {
            NetLog.error("ServerTimeHolder", "update error: ts=$timestamp, localTime=$localEnd")
            return resp
        }
        // 服务器时间与本地时间的差值
        val diff = timestamp - localEnd
        NetLog.debug("ServerTimeHolder", "update: serverTime=$timestamp localTime=$localEnd diff=$diff")
        // Each valid reply overwrites the previous diff; no averaging is done across requests.
        ServerTimeHolder.timeDiff.set(diff)
        return resp
    }
}
