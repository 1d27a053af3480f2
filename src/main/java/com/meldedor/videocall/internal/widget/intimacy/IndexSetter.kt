/*
 * A function object that, when invoked, writes its two stored indexes into the target's first and
 * second fields.
 */
package com.meldedor.videocall.internal.widget.intimacy

import label.LabelData

class IndexSetter(private val indexFirst: Int, private val indexSecond: Int) : (LabelData.Slot.Target) -> Unit {
    override fun invoke(target: LabelData.Slot.Target) {
        target.first = indexFirst
        target.second = indexSecond
    }
}
