/*
 * Groups the network client settings into one data class, where paramProvider, extraInterceptors,
 * publicKeyNo and publicKey must be passed and the rest have defaults. frontExtraInterceptors
 * defaults to the same list given as extraInterceptors and postExtraInterceptors to null, so a
 * caller setting only extraInterceptors gets them as the front list.
 */
package app.config5

import app.net2.DnsResolver
import app.net2.SuspendAction
import app.net2.UserSession
import app.valtalio.ValtaLioConfig

data class AppNetConfig(
    // 是否启用HTTPS证书验签，默认不启用
    val enableVerifySsl: Boolean = false,
    // 错误上报
    val crashReporter: CrashReporter? = null,
    // 接口参数拦截器
    val paramProvider: UserSession?,
    // 自定义dns解析实现
    val dnsResolveConfig: DnsResolver? = null,
    // 是否启用灾备域名，默认true
    val enableBackupDomain: Boolean = true,
    // 是否启动调试模式
    val enableDebug: Boolean = false,
    // 自定义拦截器
    val extraInterceptors: List<SuspendAction>?,
    // 版本号
    val publicKeyNo: String,
    // 加密体公钥
    val publicKey: String,
    // 请求超时时间
    val timeoutMs: Long = 30_000,

    val valtaLioConfig: ValtaLioConfig = ValtaLioConfig(),

    // 以下属性用于实现域名,ip切换的逻辑,默认是不开启
    val ipMapperConfig: ServerConfig? = null,
    // 连接存活时间
    val persistentConnectTimeout: Long = 0,
    // 开启 Http3 配置
    val enableHTTP3: Boolean = false,
    // 线程配置
    val threadLimitConfig: Any? = null,
    val frontExtraInterceptors:List<SuspendAction>? = extraInterceptors,
    val postExtraInterceptors:List<SuspendAction>? = null,
)
