/*
 * Applied to each incoming UserConfigData: a non-empty photo wall list replaces the CallEngine's
 * configs, puts 0 under key 1 in countMap and refreshes, while a null or empty list changes
 * nothing.
 */
package app.chat8

import com.meldedor.videocall.lib_commons.model.UserConfigData

/**
 * 照片墙配置回调 — 用户配置数据到达后更新照片墙模型
 */
class PhotoWallConfigHandler(
    val photoWallModel: CallEngine
) : (UserConfigData) -> Unit {
    override fun invoke(config: UserConfigData) {
        val configs = config.photoWallConfig
        if (!configs.isNullOrEmpty()) {
            photoWallModel.photoWallConfigs = configs
            photoWallModel.countMap.put(1, 0)
            photoWallModel.refresh()
        }
    }
}
