package com.meldedor.videocall.face_unity.data.disksource.style

import app.beauty3.FaceStyles
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The saved styles' JSON type and the style now in use. */
object FUDiskFaceStyleUtils {

    /** Style name -> saved style, as the styles map is stored. */
    @JvmField
    val styleMapType: Type = object : TypeToken<HashMap<String, FUDiskStyleData>>() {}.type

    /** The name of the selected saved style (empty when none). */
    val styleId: String
        get() = FaceStyles.selectedStyleName
}
