package com.meldedor.lib.goldeneye.lifecycle

/**
 * An owner whose state follows its [owners] as [rules] combines them: it listens to each of them
 * and works its state out again on every change. Subclasses say whether that listening is enabled.
 */
abstract class CompositeLifecycleOwner(
    private val rules: CompositeRules,
    private val owners: Array<out BaseLifecycleOwner>
) : BaseLifecycleOwner(true), OwnerCallback {

    init {
        owners.forEach { it.addCallback(this) }
        update()
    }

    override fun onActive() = update()

    override fun onInactive() = update()

    private fun update() {
        if (rules.combine(owners.map { it.isActive() })) activate() else deactivate()
    }
}
