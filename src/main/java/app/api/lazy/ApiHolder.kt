/*
 * Supplies one shared DeepLinkSource, looked up through AppJoint on the first getApi call and then
 * cached by a synchronized Kotlin lazy; with no registered implementation, that call throws
 * IllegalStateException.
 */
package app.api.lazy

import activity.StringHelper
import com.meldedor.lib.appjoint.AppJoint

object ApiHolder {
    private val lazyValue = lazy(ApiInit)

    fun getApi(): DeepLinkSource {
        return lazyValue.value as DeepLinkSource
    }

    object ApiInit : () -> Any {

        override fun invoke(): Any {
            return AppJoint.getImpl(DeepLinkSource::class.java)
                ?: throw IllegalStateException(
                    StringHelper.appendClassName(
                        DeepLinkSource::class.java,
                        StringBuilder("Need impl "),
                        " interface"
                    ).toString()
                )
        }
    }
}
