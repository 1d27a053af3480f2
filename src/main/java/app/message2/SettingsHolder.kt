package app.message2

import app.crypto.MediaHelper
import app.lazy.LazyValue
import app.params.ParamMap

/**
 * 设置持有器：将键值映射中的字段转换为强类型属性，并提供懒加载访问。
 * 参数说明：
 *  - map：提供各字段值的键值映射。
 * 注意事项：
 *  - 键名通过 MediaHelper.decodeText 在运行时解码。
 */
class SettingsHolder(private val map: ParamMap) {
    /**
     * 功能用途：读取字符串属性。
     * 返回值：String，未提供时使用默认值 ""。
     */
    var name: String by LazyValue(map, MediaHelper.decodeText("fgue"), String::class.java) { "" }

    /**
     * 功能用途：读取整数属性。
     * 返回值：Int，未提供时使用默认值 -1。
     */
    var count: Int by LazyValue(map, MediaHelper.decodeText("tgyctf"), Int::class.javaObjectType) { -1 }

    /**
     * 功能用途：读取字符串属性。
     * 返回值：String?，未提供时为 null。
     */
    var token: String? by LazyValue(map, MediaHelper.decodeText("keqp"), String::class.java) { null }
}
