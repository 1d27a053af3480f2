/*
 * Frees the main pool's textures, then tears down EGL only when a context is stored.
 */
package app.gl

class ContextReleaser(val renderer: RenderManager): () -> Unit {
  override fun invoke() {
    renderer.pool.release()
    if (renderer.eglContext != null) {
      renderer.eglHolder.release()
      renderer.eglContext = null
    }
  }
}
