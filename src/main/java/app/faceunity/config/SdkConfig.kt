package app.faceunity.config

/**
 * AI-processor switches of the face effect SDK glue. The FaceUnity stand-in (stubs/com/faceunity)
 * has no call that unloads one AI model, so [disable] has nothing to call.
 */
object SdkConfig {
    @JvmStatic
    fun disable(aiType: Int) {
    }
}
