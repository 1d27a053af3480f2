package videoupload

/** Uploads a video that a web page asked for (WebVideoUploadController) and reports how it ended. */
interface VideoUploadController {
    /** Told once, when the upload has ended. */
    interface Callback {
        fun onComplete(success: Boolean)
    }
}
