package app.edit

import android.os.Handler
import android.os.Looper
import app.selmevan.CameraFacing
import app.selmevan.ExternalInputType
import java.util.BitSet

/**
 * Base of the effect editor's item controllers ([PropertyApplier], [ReleaseTask]): the render
 * state they read, the properties set on each item handle, the queue indexes recorded per item
 * id with their pending edits, and the switch of each queue slot.
 */
open class UndoStack {

    /** Queue slot recorded for each item id; ReleaseTask toggles them all, then clears them. */
    @JvmField
    val indexes = HashMap<Long, Int>()

    /** Edits not applied yet; cleared together with [indexes]. */
    @JvmField
    val pending = ArrayList<PendingQueue.QueueItem>()

    /** The properties set on each item handle, by key. */
    val properties = HashMap<Int, HashMap<String, Any>>()

    private val renderState = State()
    private val queue = SlotSwitches()

    fun state(): State = renderState

    fun getQueue(): SlotSwitches = queue

    /** Sets [key] of the item [handle] to [value]. */
    fun setProperty(value: Any, handle: Int, key: String) {
        properties.getOrPut(handle) { HashMap() }[key] = value
    }

    /** What the items are rendered for: rotation, input source and camera; [post] runs work on the main thread. */
    class State {
        var rotationMode: Int = 0
        var externalInputType: ExternalInputType = ExternalInputType.EXTERNAL_INPUT_TYPE_CAMERA
        var cameraFacing: CameraFacing = CameraFacing.CAMERA_FRONT
        private val handler = Handler(Looper.getMainLooper())

        fun post(block: () -> Unit) {
            handler.post(block)
        }
    }

    /** On/off switch of each queue slot. */
    class SlotSwitches {
        val switches = BitSet()

        fun toggle(index: Int) {
            switches.flip(index)
        }
    }
}
