/*
 * Runs an external command built from the runner's retry count and tag, reads its output up to the
 * first line containing a marker, and splits that line. It then waits for the process and passes
 * the exit code, the line and the fifth field to ReportCoroutine on the main dispatcher. Any
 * exception goes to ErrorLogJob on the main dispatcher instead, and runner.active is cleared
 * either way.
 */
package app.ui4

import app.crypto.MediaHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行命令并读取输出中的第4字段，最后上报结果
 */
class CommandRunnerCoroutine(
    private val runner: ReportRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * 异步执行命令
     */
    suspend fun run() {
        var line = MediaHelper.decodeText("")
        var score: String? = MediaHelper.decodeText("")
        try {
            // 检查命令次数
            if (runner.retryCount <= 0) {
                // A count of zero or below is replaced by 3 and stored back on the runner, so
                // later runs also see 3.
                runner.retryCount = 3
            }

            val command = MediaHelper.decodeText("rkpi /e ") + runner.retryCount + " " + runner.tag
            AppLog.log(MediaHelper.decodeText("PgvyqtmRkpi"), MediaHelper.decodeText("vt{ <") + command)

            // 执行命令
            val process = Runtime.getRuntime().exec(command)
            // 创建读取器
            val reader = BufferedReader(InputStreamReader(process.inputStream))

            // Earlier lines are discarded; the match is case-sensitive because ignoreCase is
            // false.
            do {
                line = reader.readLine()
            } while (!line.contains(MediaHelper.decodeText("cxi"), false))

            // 获取指定的字段
            score = line.split(MediaHelper.decodeText("1")).getOrNull(4)

            // 等待进程结束并获取退出值
            val exitValue = process.waitFor()

            // 上报
            withContext(Dispatchers.Main, ReportCoroutine(exitValue, runner, line, score, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            // 上报异常
            withContext(Dispatchers.Main, ErrorLogJob(runner, e, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            // Reached on success and on failure alike.
            runner.active = false
        }
    }
}
