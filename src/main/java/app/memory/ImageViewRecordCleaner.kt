/*
 * Drains the manager's reference queue on its cleaner thread, removing each dequeued reference's
 * entry from the manager's record map and logging it, until the thread is interrupted.
 */
package app.memory

import app.util3.LogPrinter

class ImageViewRecordCleaner(private val manager : ImageViewRecordManager) : Runnable{
    override fun run() {
        try {
            while (true) {
                // remove() blocks until a reference is enqueued; an interrupt during the wait
                // throws and ends the loop.
                val ref = manager.queue.remove()

                ref?.let {
                    val record = manager.records[ref]
                    manager.records.remove(ref)
                    LogPrinter.logger.d(ImageViewRecordManager.TAG, "remove imageview ref = $ref")
                }
            }
        } catch (ex: InterruptedException) {
            // 线程被中断时退出
        }
    }
}
