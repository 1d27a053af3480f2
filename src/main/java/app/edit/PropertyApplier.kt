/*
 * Turns an event's props and params into property writes for one handle through the inherited
 * setProperty, choosing the writes by the propType entry in props. Type 1 sets three flip flags
 * and, if params holds the follow key, posts a block that sets follow and its opposing fix flags.
 * Type 5 writes rotation and alignment values from state, type 10 writes only the flip and
 * portrait keys listed in props, and any other type copies params as they are.
 */
package app.edit

import texture.EventData
import app.selmevan.ExternalInputType
import app.selmevan.CameraFacing

class PropertyApplier : UndoStack() {
    fun applyProperties(handle: Int, eventData: EventData) {
        val properties = eventData.props as LinkedHashMap<String, Any>
        val params = eventData.params
        if (properties["propType"] == 1) {
            setProperty(1, handle, "is3DFlipH")
            setProperty(1, handle, "isFlipTrack")
            setProperty(1, handle, "isFlipLight")
            val stringKey = "{\"thing\":\"<global>\",\"param\":\"follow\"}"
            if (params.containsKey(stringKey)) {
                // The block reads params when it runs, not when posted; follow true gives follow
                // 1.0 and is_fix_x, is_fix_y, is_fix_z and fix_rotation 0.0, while false gives the
                // reverse.
                super.state().post {
                    setProperty(
                        if (params[stringKey] as Boolean) 1.0 else 0.0,
                        handle,
                        stringKey
                    )
                    setProperty(
                        if (params[stringKey] as Boolean) 0.0 else 1.0,
                        handle,
                        "{\"thing\":\"<global>\",\"param\":\"is_fix_x\"}"
                    )
                    setProperty(
                        if (params[stringKey] as Boolean) 0.0 else 1.0,
                        handle,
                        "{\"thing\":\"<global>\",\"param\":\"is_fix_y\"}"
                    )
                    setProperty(
                        if (params[stringKey] as Boolean) 0.0 else 1.0,
                        handle,
                        "{\"thing\":\"<global>\",\"param\":\"is_fix_z\"}"
                    )
                    setProperty(
                        if (params[stringKey] as Boolean) 0.0 else 1.0,
                        handle,
                        "fix_rotation"
                    )
                }
            } else return
        } else if (properties["propType"] == 5) {
            setProperty(state().rotationMode.toDouble(), handle, "rotation_mode")
            setProperty(1, handle, "bg_align_type")
        } else if (properties["propType"] != 10) {
            for ((key, value) in params.entries) {
                setProperty(value, handle, key)
            }
        } else {
            // Only the presence of the key matters; the written value is 1.0 for image or video
            // input or the back camera, else 0.0.
            if (properties.containsKey("is_flip_points")) {
                setProperty(
                    if (state().externalInputType == ExternalInputType.EXTERNAL_INPUT_TYPE_IMAGE
                        || state().externalInputType == ExternalInputType.EXTERNAL_INPUT_TYPE_VIDEO
                        || state().cameraFacing == CameraFacing.CAMERA_BACK
                    )
                        1.0 else 0.0, handle,
                    "is_flip_points"
                )
            }
            if (properties.containsKey("is3DFlipH")) {
                setProperty(1.0, handle, "is3DFlipH")
            }
            // A value that is not an Int makes the cast throw.
            if (properties.containsKey("force_portrait")) {
                setProperty(
                    properties["force_portrait"] as Int,
                    handle,
                    "force_portrait"
                )
            }
        }
    }
}
