package selmevan;

/**
 * Beauty intensities whose run mode can be chosen (BeautyParams.setIntensityMode). Only the
 * constants the callers name.
 */
public enum BeautyType {
    REMOVE_POUCH_INTENSITY,
    REMOVE_NASOLABIAL_FOLDS_INTENSITY,
    EYE_ENLARGING_INTENSITY,
    MOUTH_INTENSITY;
}
