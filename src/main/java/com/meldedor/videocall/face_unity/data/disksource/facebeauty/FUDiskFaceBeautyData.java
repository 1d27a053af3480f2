package com.meldedor.videocall.face_unity.data.disksource.facebeauty;

import java.util.HashMap;

/**
 * The face beauty settings as saved on disk (JSON, read back with Gson by app.beauty2.FaceBeautyManager):
 * the blur type, each beauty intensity, the chosen filter and the intensity kept for each filter name.
 */
public class FUDiskFaceBeautyData {
    public int blurType;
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
    public String filterName;
    public double filterIntensity;
    /** Filter name -> the intensity saved for that filter. */
    public HashMap<String, Double> filterMap;
}
