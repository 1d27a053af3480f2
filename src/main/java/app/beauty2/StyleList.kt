package app.beauty2

import app.beauty3.FaceStyles
import app.bridge2.FeatureDispatcher
import app.model4.ValueRecord
import effects.EffectParams

/**
 * The beauty session's style list (SessionConfig.store): the styles the beauty panel shows
 * (BeautySettingsFragment's owner row), the one picked, and the makeup effect of the applied style.
 * Applying a style copies its face params into the shared params (FaceStyles.getSharedParams).
 */
class StyleList(@JvmField val dispatcher: FeatureDispatcher) {

    /** The panel's style rows. */
    @JvmField
    val items = ArrayList<ValueRecord>()

    /** The picked row; 0 means none. */
    var selectedIndex = 0

    /** The makeup/filter effect of the applied style; null until one is applied. */
    var params: EffectParams? = null

    fun selectItem(): ArrayList<ValueRecord> = items

    /** Applies the style named [effectId]; [updateParams] also takes its effect as [params]. */
    fun applyEffect(effectId: String, updateParams: Boolean) {
        val config = FaceStyles.lock[effectId] ?: FaceStyles.loadStyle(effectId)
        val shared = FaceStyles.getSharedParams()
        FaceStyles.copyBaseParams(config.params, shared)
        FaceStyles.copyExtraParams(config.params, shared)
        if (updateParams) {
            params = config.makeup
        }
    }

    /** Drops the picked style. */
    fun reset() {
        selectedIndex = 0
        params = null
    }
}
