package app.lazy

import app.params.ParamMap
import kotlin.reflect.KProperty

/**
 * 首次读取时从 [ParamMap] 按名称取值，取不到时使用 factory 的结果
 */
class LazyValue<T>(
    private val service: ParamMap,
    private val name: String,
    private val type: Class<T>,
    private val factory: () -> T?,
) {

    /**
     * Null also means "not loaded". If both the lookup and factory yield null, the next get tries
     * again.
     */
    private var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // 检查是否已经实例化
        if (cachedValue == null) {
            // 未实例化时初始化资源
            cachedValue = (this.service.runCatching {
                // A ParamMap type is read with getParamMap, any other type with getObject. Exceptions fall
                // through to factory.
                if (this@LazyValue.type == ParamMap::class.java) {
                    getParamMap(name)
                } else {
                    getObject(type, name)
                }
            }
                .getOrNull() ?: factory.invoke()) as T?
        }
        return cachedValue as T
    }

    /** Replaces the value; later reads return it without looking in the map. */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        cachedValue = value
    }
}
