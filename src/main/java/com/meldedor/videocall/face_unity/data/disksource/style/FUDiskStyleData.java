/*
 * A plain holder for one saved style: Gson fills and writes it field by field as a value of the
 * map whose type FUDiskFaceStyleUtils.styleMapType gives, and a key missing from the JSON leaves
 * its field at the default.
 */
package com.meldedor.videocall.face_unity.data.disksource.style;

/**
 * One saved style (JSON map entry read by app.beauty3.FaceStyles.loadStyle): its beauty intensities,
 * makeup bundle and intensities, whether skin and shape beauty are on, and whether it is the selected style.
 */
public class FUDiskStyleData {
    /**
     * Each intensity is a double that stays 0.0 when its key is absent from the saved JSON.
     */
    public double blurIntensity;
    public double colorIntensity;
    public double redIntensity;
    public double sharpenIntensity;
    public double eyeBrightIntensity;
    public double toothIntensity;
    public double removePouchIntensity;
    public double removeLawPatternIntensity;
    public double cheekThinningIntensity;
    public double cheekVIntensity;
    public double cheekNarrowIntensity;
    public double cheekShortIntensity;
    public double cheekSmallIntensity;
    public double cheekBonesIntensity;
    public double lowerJawIntensity;
    public double eyeEnlargingIntensity;
    public double eyeCircleIntensity;
    public double chinIntensity;
    public double forHeadIntensity;
    public double noseIntensity;
    public double mouthIntensity;
    public double canthusIntensity;
    public double eyeSpaceIntensity;
    public double eyeRotateIntensity;
    public double longNoseIntensity;
    public double philtrumIntensity;
    public double smileIntensity;
    public double browHeightIntensity;
    public double browSpaceIntensity;
    public double eyeLidIntensity;
    public double eyeHeightIntensity;
    public double browThickIntensity;
    public double lipThickIntensity;
    public double faceThreeIntensity;
    /**
     * Null when the saved style names no makeup bundle.
     */
    public String makeupPath;
    public double filterIntensity;
    public double makeupIntensity;
    /**
     * Both switches start true, so a style saved without them keeps skin and shape beauty on,
     * because Gson builds the object through its no-arg constructor.
     */
    public boolean faceBeautySkinEnable = true;
    public boolean faceBeautyShapeEnable = true;
    public boolean isSelect;
}
