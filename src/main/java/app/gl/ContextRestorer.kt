/*
 * Releases the renderer's EGL helper, re-initializes it from the saved context, and makes the
 * resulting context current on its surface unless no context was produced.
 */
package app.gl

import javax.microedition.khronos.egl.EGL10

class ContextRestorer(val renderer: RenderManager): () -> Unit {
  override fun invoke() {
    renderer.eglHolder.release()

    renderer.eglHolder.initialize(renderer.eglContext)

    val holder = renderer.eglHolder
    val context = holder.eglContext
    if (context !== EGL10.EGL_NO_CONTEXT) {
      holder.egl.eglMakeCurrent(holder.eglDisplay, holder.eglSurface, holder.eglSurface, context)
    }
  }
}
