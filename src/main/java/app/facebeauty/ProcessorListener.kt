package app.facebeauty

import app.selmevan.ProcessorType

/** Told each processor result of the video renderer: the processor and how many it found (faces for FACE_PROCESSOR). */
interface ProcessorListener {
    fun onResult(type: ProcessorType, count: Int)
}
