package pickresult

/** Told what the image picker gave back: the picked media, a cancel, or that the user went on to the gallery. */
interface PickListener {
    fun onPickFromGallery()

    fun onCancel()

    fun onResult(result: MutableList<*>?)
}
