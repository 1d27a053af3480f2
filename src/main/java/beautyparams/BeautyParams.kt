package beautyparams

import app.selmevan.RunMode
import selmevan.BeautyType
import texture.TextureSource

/**
 * Skin and face-shape intensities of one beauty setup, built on the beauty bundle [lutTexture].
 * Each intensity has a public field; most have a setter, the rest are assigned and then passed to
 * [setIntensityWithKey] under their key. Keyed values and chosen run modes are kept here for the
 * effect kit (not in the tree) to read.
 */
class BeautyParams(@JvmField val lutTexture: TextureSource) {
    @JvmField
    var blur: Double = 0.0
    @JvmField
    var color: Double = 0.0
    @JvmField
    var red: Double = 0.0
    @JvmField
    var sharpen: Double = 0.0
    @JvmField
    var eyeBright: Double = 0.0
    @JvmField
    var tooth: Double = 0.0
    @JvmField
    var removePouch: Double = 0.0
    @JvmField
    var removeLawPattern: Double = 0.0
    @JvmField
    var faceThree: Double = 0.0
    @JvmField
    var cheekThinning: Double = 0.0
    @JvmField
    var cheekV: Double = 0.0
    @JvmField
    var cheekNarrow: Double = 0.0
    @JvmField
    var cheekShort: Double = 0.0
    @JvmField
    var cheekSmall: Double = 0.0
    @JvmField
    var cheekBones: Double = 0.0
    @JvmField
    var lowerJaw: Double = 0.0
    @JvmField
    var eyeEnlarging: Double = 0.0
    @JvmField
    var eyeCircle: Double = 0.0
    @JvmField
    var chin: Double = 0.0
    @JvmField
    var forHead: Double = 0.0
    @JvmField
    var nose: Double = 0.0
    @JvmField
    var mouth: Double = 0.0
    @JvmField
    var canthus: Double = 0.0
    @JvmField
    var eyeSpace: Double = 0.0
    @JvmField
    var eyeRotate: Double = 0.0
    @JvmField
    var longNose: Double = 0.0
    @JvmField
    var philtrum: Double = 0.0
    @JvmField
    var smile: Double = 0.0
    @JvmField
    var browHeight: Double = 0.0
    @JvmField
    var browSpace: Double = 0.0
    @JvmField
    var eyeLid: Double = 0.0
    @JvmField
    var eyeHeight: Double = 0.0
    @JvmField
    var browThick: Double = 0.0
    @JvmField
    var lipThick: Double = 0.0

    /** The chosen filter and its strength (FaceBeautyManager, the beauty settings screen). */
    @JvmField
    var filterName: String? = null
    @JvmField
    var filterIntensity: Double = 0.0
    @JvmField
    var blurType: Int = 0
    @JvmField
    var skinDetect: Double = 0.0
    @JvmField
    var faceShapeIntensity: Double = 0.0

    fun setFilterName(value: String?) {
        filterName = value
    }

    fun setFilterIntensity(value: Double) {
        filterIntensity = value
    }

    fun setFaceShapeIntensity(value: Double) {
        faceShapeIntensity = value
    }

    /** Values passed by key, e.g. "intensity_lower_jaw". */
    @JvmField
    val keyedIntensities: HashMap<String, Double> = HashMap()

    @JvmField
    val intensityModes: HashMap<BeautyType, RunMode> = HashMap()

    /** Whether the blur uses the face mask (blur type 3; FaceBeautyController keeps it beside the "blur_use_mask" key). */
    @JvmField var useMask: Boolean = false

    /** Drops the keyed settings before new ones are chosen (FaceBeautyController.updateBlurType). */
    fun release() {
        keyedIntensities.clear()
        intensityModes.clear()
    }

    fun setBlur(value: Double) {
        blur = value
    }

    fun setColor(value: Double) {
        color = value
    }

    fun setRed(value: Double) {
        red = value
    }

    fun setSharpen(value: Double) {
        sharpen = value
    }

    fun setEyeBright(value: Double) {
        eyeBright = value
    }

    fun setTooth(value: Double) {
        tooth = value
    }

    fun setRemovePouch(value: Double) {
        removePouch = value
    }

    fun setRemoveLawPattern(value: Double) {
        removeLawPattern = value
    }

    fun setFaceThree(value: Double) {
        faceThree = value
    }

    fun setCheekThinning(value: Double) {
        cheekThinning = value
    }

    fun setCheekV(value: Double) {
        cheekV = value
    }

    fun setCheekNarrow(value: Double) {
        cheekNarrow = value
    }

    fun setCheekShort(value: Double) {
        cheekShort = value
    }

    fun setCheekSmall(value: Double) {
        cheekSmall = value
    }

    fun setCheekBones(value: Double) {
        cheekBones = value
    }

    fun setEyeEnlarging(value: Double) {
        eyeEnlarging = value
    }

    fun setChin(value: Double) {
        chin = value
    }

    fun setForHead(value: Double) {
        forHead = value
    }

    fun setNose(value: Double) {
        nose = value
    }

    fun setMouth(value: Double) {
        mouth = value
    }

    fun setCanthus(value: Double) {
        canthus = value
    }

    fun setSmile(value: Double) {
        smile = value
    }

    fun setEyeLid(value: Double) {
        eyeLid = value
    }

    fun setLipThick(value: Double) {
        lipThick = value
    }

    fun setIntensityWithKey(value: Double, key: String) {
        keyedIntensities[key] = value
    }

    fun setIntensityMode(type: BeautyType, mode: RunMode) {
        intensityModes[type] = mode
    }
}
