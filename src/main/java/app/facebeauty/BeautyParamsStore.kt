package app.facebeauty

import android.content.Context
import app.beauty2.FaceBeautyManager
import app.beauty3.FaceBeautyConfig
import app.core2.App
import app.crypto.MediaHelper
import com.google.gson.Gson
import com.meldedor.videocall.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData

/**
 * Saves the beauty settings in use (FaceBeautyManager.currentFilter) where FaceBeautyManager's
 * start-up restore reads them back: the JSON of FUDiskFaceBeautyData in its preferences, field for
 * field the reverse of that restore. The per-filter map is kept from the data restored at start-up.
 * BeautyFragment runs it on the IO dispatcher when a live ends.
 */
fun FaceBeautyController.saveBeautyParams() {
    val params = FaceBeautyManager.currentFilter
    val data = FUDiskFaceBeautyData()
    data.blurType = params.blurType
    data.blurIntensity = params.blur
    data.colorIntensity = params.color
    data.redIntensity = params.red
    data.sharpenIntensity = params.sharpen
    data.eyeBrightIntensity = params.eyeBright
    data.toothIntensity = params.tooth
    data.removePouchIntensity = params.removePouch
    data.removeLawPatternIntensity = params.removeLawPattern
    data.cheekThinningIntensity = params.cheekThinning
    data.cheekVIntensity = params.cheekV
    data.cheekNarrowIntensity = params.cheekNarrow
    data.cheekShortIntensity = params.cheekShort
    data.cheekSmallIntensity = params.cheekSmall
    data.cheekBonesIntensity = params.cheekBones
    data.lowerJawIntensity = params.lowerJaw
    data.eyeEnlargingIntensity = params.eyeEnlarging
    data.eyeCircleIntensity = params.eyeCircle
    data.chinIntensity = params.chin
    data.forHeadIntensity = params.forHead
    data.noseIntensity = params.nose
    data.mouthIntensity = params.mouth
    data.canthusIntensity = params.canthus
    data.eyeSpaceIntensity = params.eyeSpace
    data.eyeRotateIntensity = params.eyeRotate
    data.longNoseIntensity = params.longNose
    data.philtrumIntensity = params.philtrum
    data.smileIntensity = params.smile
    data.browHeightIntensity = params.browHeight
    data.browSpaceIntensity = params.browSpace
    data.eyeLidIntensity = params.eyeLid
    data.eyeHeightIntensity = params.eyeHeight
    data.browThickIntensity = params.browThick
    data.lipThickIntensity = params.lipThick
    data.faceThreeIntensity = params.faceThree
    data.filterName = params.filterName
    data.filterIntensity = params.filterIntensity
    data.filterMap = FaceBeautyConfig.faceBeautyData?.filterMap
    val prefs = App.instance.getSharedPreferences(MediaHelper.decodeText("HcegDgcwv{4"), Context.MODE_PRIVATE)
    prefs.edit().putString(MediaHelper.decodeText("hcegDgcwv{Fcvc4"), Gson().toJson(data)).apply()
}
