/*
 * Sets up the renderer's EGL helper from its saved context, then makes that context current on the
 * helper's surface unless no context was produced.
 */
package app.gl

import javax.microedition.khronos.egl.EGL10

class ContextBinder(val renderer: RenderManager): () -> Unit {
  override fun invoke() {
    renderer.eglHolder.initialize(renderer.eglContext)

    val holder = renderer.eglHolder
    val context = holder.eglContext
    if (context !== EGL10.EGL_NO_CONTEXT) {
      holder.egl.eglMakeCurrent(holder.eglDisplay, holder.eglSurface, holder.eglSurface, context)
    }
  }
}
