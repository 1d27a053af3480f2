/*
 * Runs on the manager's daemon thread, blocking on its reference queue. For each dequeued
 * reference it drops every record whose weak entity reference is that same object, then logs the
 * removal, until the thread is interrupted.
 */
package app.memory

import app.util3.LogPrinter

class SVGARecordCleaner(private val manager : SVGARecordManager) : Runnable {
    override fun run() {
        try {
            while (true) {
                val ref = manager.queue.remove()
                ref?.let {
                    // Matches are collected first and removed afterwards, so the scan never sees
                    // the map change under it.
                    val removeList = mutableListOf<Map.Entry<String, SVGARecord>>()
                    for (entry in manager.records.entries) {
                        // WeakReference does not override equals, so this matches only the exact
                        // reference object, not another reference to the same entity.
                        if (entry.value.svgaVideoEntity == ref) {
                            removeList.add(entry)
                        }
                    }
                    for (entry in removeList) {
                        manager.records.remove(entry.key)
                    }
                    LogPrinter.logger.d(SVGARecordManager.TAG, "remove SVGARecord ref = $ref")
                }
            }
        } catch (ex: InterruptedException) {
            // 线程被中断时退出
        }
    }
}
