@file:JvmName("HelperExtKt")

package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** This name with the "GE#" log prefix. */
fun String.prefixGe(): String = AppHelper.prefixGe(this)

/** Starts [block] (a suspend lambda) in this scope on the main thread. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launchDefaultMain(block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
    launch(Dispatchers.Main, block = block as suspend CoroutineScope.() -> Unit)
