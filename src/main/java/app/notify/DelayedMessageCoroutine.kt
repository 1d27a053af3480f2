/*
 * A coroutine body that waits 100 ms and then switches the host activity's tab controller to the
 * tab at the index of TabKind.Message in HomeTabs.tabRegistry. invokeSuspend is a state machine
 * keyed on label: state 0 starts the delay and may suspend, and state 1 resumes after it and
 * selects the tab.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.notify

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.main.MainActivity
import app.session.HomeTabs
import app.util.AppUtils
import app.ui4.TabKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons

class DelayedMessageCoroutine(@JvmField val host: MainActivity, completion: Continuation<in DelayedMessageCoroutine>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invoke builds a new instance through create and starts it with a successful Unit
        // result, so every call runs from label 0.
        return (create(o as CoroutineScope?, o1 as Continuation<*>) as DelayedMessageCoroutine).invokeSuspend(Result.success(Unit))
    }

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // Only labels 0 and 1 are valid; any other value throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.getOrThrow()
        } else {
            o.getOrThrow()

            // label is set to 1 before the delay starts, so a resumed call skips the delay and
            // goes straight to tab selection.
            this.label = 1
            // If the delay suspends, COROUTINE_SUSPENDED is returned and this continuation is
            // resumed later.
            if (suspend { delay(100L) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) {
                return suspended
            }
        }
        val tabs = host.tabController
        // tabController must be non-null here. If TabKind.Message is absent from the registry,
        // indexOf yields -1 and that value is passed to selectTab.
        tabs!!.selectTab(HomeTabs.tabRegistry.indexOf(TabKind.Message))
        return Unit
    }

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only host is carried over, so the new instance starts at label 0.
        val baseContinuationImpl: DelayedMessageCoroutine = DelayedMessageCoroutine(this.host, completion as Continuation<in DelayedMessageCoroutine>?)
        return baseContinuationImpl as Continuation<Unit>
    }
}
