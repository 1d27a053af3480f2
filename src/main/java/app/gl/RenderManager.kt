/*
 * Holds the shared render state: the EGL context and helper, two texture pools of two slots each,
 * a frame renderer, and a single-thread executor used as the render thread. Work is pushed to that
 * thread synchronously, and reset cancels queued futures and empties both pools.
 */
package app.gl

import app.billing.flow.TaskDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import javax.microedition.khronos.egl.EGLContext
import unnamed.CharShift

class RenderManager {
  var eglContext: EGLContext? = null
  var frameCallback: ((TexturePool.TextureSlot) -> Int)? = null
  var running = false
  var pendingTasks = 0
  var ready = false

  val poolSize = 2

  // decoded from shifted printable ASCII
  val logTag = run {
    val chars = CharArray(20)
    for (index in 0 until 20) {
      var code = "VgzvwtgRtqeguuJgnrgt"[index].code
      if (code <= 127 && code >= 33) {
        var shifted = CharShift.shift(code, -33, -2, 94)
        if (shifted < 0) {
          shifted += 94
        }
        code = shifted + 33
      }
      chars[index] = code.toChar()
    }
    String(chars)
  }

  val debugPool = TexturePool(poolSize, true)
  val pool = TexturePool(poolSize, false)

  val frameState = TextureRenderer()

  @JvmField
  val futures: ConcurrentLinkedQueue<Future<Int>> = ConcurrentLinkedQueue()

  val executor: ExecutorService = Executors.newSingleThreadExecutor()

  val eglHolder = EglHelper()

  /**
   * The latch is handed to the dispatcher, so the caller stays blocked until it is counted down;
   * the single-thread executor runs submitted tasks one at a time, in order.
   */
  fun runOnRenderThread(r: () -> Unit) {
    val lock = CountDownLatch(1)

    val t = TaskDispatcher(19, r, lock)

    executor.execute(t)

    lock.await()
  }

  fun reset() {
    // With no pending tasks there is nothing to undo, and the pools are left untouched.
    if (pendingTasks == 0) {
      return
    }
    ready = false
    pendingTasks = 0

    var future = futures.poll()
    while (future != null) {
      future.cancel(true)

      future = futures.poll()
    }

    debugPool.writeIndex = 0
    debugPool.readyQueue.clear()

    frameState.releaseTexture()

    // The main pool is cleared on the render thread, while the debug pool was cleared on the
    // calling thread above.
    runOnRenderThread {
      pool.writeIndex = 0
      pool.readyQueue.clear()
    }
  }

}
