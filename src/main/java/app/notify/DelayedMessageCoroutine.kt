package app.notify

import app.helpers.Delays
import app.helpers.Scope
import app.main.MainActivity
import app.session.HomeTabs
import app.util.AppUtils
import app.ui4.TabKind
import continuations.Continuation2
import coroutines.SuspendBlock
import fn.TwoArgFunction
import lang.Unit2
import suspension.SuspendState

/**
 * Waits 100 ms and then selects the Message tab on host.
 */
class DelayedMessageCoroutine(@JvmField val host: MainActivity, completion: Continuation2<in DelayedMessageCoroutine>?) : SuspendBlock(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Scope?, o1 as Continuation2<*>?) as DelayedMessageCoroutine).invokeSuspend(Unit2.INSTANCE)
    }

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        // Label 0 is the first entry and 1 is the resume after the delay. Any other value means a
        // resume without invoke.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppUtils.checkResult(o)
        } else {
            AppUtils.checkResult(o)

            // The label is set before suspending, so resumption continues to tab selection.
            this.label = 1
            if (Delays.suspendFor(100L, this) == suspended) {
                return suspended
            }
        }
        val tabs = host.tabController
        // Throws if host has no tab controller when the delay ends.
        tabs!!.selectTab(HomeTabs.TabStoreAccess.indexOf(TabKind.Message))
        return Unit2.INSTANCE
    }

    /**
     * Builds a fresh instance for the same host, so every invoke starts from label 0.
     */
    override fun create(o: Any?, completion: Continuation2<*>?): Continuation2<Unit2> {
        val baseContinuationImpl: DelayedMessageCoroutine = DelayedMessageCoroutine(this.host, completion as Continuation2<in DelayedMessageCoroutine>?)
        return baseContinuationImpl as Continuation2<Unit2>
    }
}
