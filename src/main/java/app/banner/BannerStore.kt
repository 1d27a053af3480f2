package app.banner

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/** Whether each chat banner (by key) is shown; one flow per key, shared by its users. */
object BannerStore {
    @JvmField
    val flows: MutableMap<String, MutableStateFlow<Boolean>> = ConcurrentHashMap()
}
