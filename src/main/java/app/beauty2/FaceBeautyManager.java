/*
 * Builds and restores the face-beauty parameter set that the rest of the app reads through
 * currentFilter and sharedFilter. It also supplies the default levels and the filter and beauty
 * item lists built from the same feature names. The static initializer runs before any other use
 * of the class. It creates a BeautyParams over the configured texture and, when enabled, loads
 * saved JSON settings from private SharedPreferences into FaceBeautyConfig.faceBeautyData. On
 * stronger devices it sets four intensity modes, then either applies defaults or copies each saved
 * value that differs. applyDefaultFilter later edits that same shared object in place, while
 * instances route named intensity reads and writes through their getters and setters maps.
 */
package app.beauty2;

import android.content.Context;
import android.content.SharedPreferences;

import app.beauty3.FaceBeautyConfig;
import app.config.constants.StringConstants;
import app.core2.App;
import beautyparams.BeautyParams;
import selmevan.BeautyType;
import app.selmevan.RunMode;
import app.faceunity.controller.FaceUnityController;
import app.model4.EffectItem;
import app.model4.Measurement;
import app.model4.Quaternion;
import app.runtime.BeautyRuntime;
import app.rtc2.RtcSettings;
import unnamed.CharCipher;
import app.ui4.AppLog;
import app.util2.BaseManager;
import texture.TextureSource;

import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData;

import java.util.ArrayList;
import java.util.HashMap;

import static app.crypto.MediaHelper.decodeText;

/**
 * All filter state sits in static fields shared by every instance; an instance only adds its own
 * accessor maps, controller reference and owner.
 */
public final class FaceBeautyManager extends BaseManager {

    /**
     * Supplies the current value of one named intensity; getIntensity calls it for names found in
     * getters.
     */
    public interface ValueGetter { double getValue(); }

    /**
     * Receives a new value for one named intensity; setIntensity calls it for names found in
     * setters.
     */
    public interface ValueSetter { void setValue(double value); }

    /**
     * Callback pair held as owner: one method takes an on/off state, the other an integer level.
     */
    public interface FlagSetter {
        void setEnabled(boolean enabled);
        void setLevel(int level);
    }

    /**
     * Starts as the same object as sharedFilter once the static initializer finishes; being
     * non-final, it can be pointed elsewhere, after which edits made through sharedFilter no
     * longer show here.
     */
    public static BeautyParams currentFilter;
    /**
     * Assigned exactly once, as the last step of the static initializer, so it already holds the
     * restored or default parameters before any static method such as applyDefaultFilter can run.
     */
    public static final BeautyParams sharedFilter;


    /**
     * Resets the shared filter to a fixed default name at intensity 0.0, then rewrites the weight
     * of every item returned by FaceBeautyConfig.getBeautyItems. Calling it triggers class
     * initialization first, so the values restored at startup exist and are the ones overwritten
     * here.
     */
    public static void applyDefaultFilter() {
        // Decode the default filter name from its shifted printable-ASCII form.
        char[] chars = new char[6];
        // One pass per character of the six-character encoded name, writing each result into the
        // same position of chars.
        for (int pos = 0; pos < 6; pos++) {
            int ch = "qtkikp".charAt(pos);
            // Only codes from 33 to 127 are shifted; any other character is copied through
            // unchanged.
            if (ch <= 127 && ch >= 33) {
                // Passes the code, the base 33, a shift of -2 and the range size 94 to
                // CharCipher.offsetRemainder; the result is treated as a position counted from 33.
                int shifted = CharCipher.offsetRemainder(ch, -33, -2, 94);
                // A negative result from CharCipher.offsetRemainder is wrapped back into the 94-character
                // range. For example, -3 becomes 91, and adding 33 back gives 124.
                if (shifted < 0) {
                    shifted += 94;
                }
                // Adding 33 turns the position back into a character code at or above 33.
                ch = shifted + 33;
            }
            chars[pos] = (char) ch;
        }
        // The decoded name is both the new filter name and the label the weight loop below looks
        // for.
        String chosenKey = new String(chars);

        // The shared object is changed in place, so currentFilter shows these edits as long as it
        // still refers to it.
        BeautyParams filter = sharedFilter;

        filter.setFilterName(chosenKey);

        // Set after the name and before the loop, so the loop reads this new name and intensity
        // rather than the values restored at startup.
        filter.setFilterIntensity(0.0);

        // Assign the weights.
        ArrayList<Measurement> items = FaceBeautyConfig.getBeautyItems();
        // Items are edited in place by index: each item whose label equals the filter name gets
        // filter.filterIntensity, every other item gets 0.4. For example, with three items where
        // only the second matches, the weights become 0.4, the filter intensity, 0.4. If several
        // items share the matching label, all of them get the filter intensity.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).label.equals(filter.filterName)) {
                items.get(i).weight = filter.filterIntensity;
            } else {
                items.get(i).weight = 0.4;
            }
        }
    }

    /**
     * Taken from FaceUnityController.getInstance each time an instance is built.
     */
    public final FaceUnityController config = FaceUnityController.getInstance();
    /**
     * Name-to-setter lookup used by setIntensity; a name with no entry makes a write do nothing.
     */
    public final SetterMap setters = new SetterMap();
    /**
     * Name-to-getter lookup used by getIntensity; a name with no entry reads as 0.0.
     */
    public final GetterMap getters = new GetterMap();
    /**
     * Set only by the constructor and never reassigned.
     */
    public final FlagSetter owner;

    static {
        ArrayList<Measurement> beautyItems = FaceBeautyConfig.beautyItems;
        // Built first so that the modes and restored values below are applied to a fresh object
        // before it is published.
        BeautyParams params = new BeautyParams(new TextureSource(FaceBeautyConfig.beautyPath));
        // Read once here; when false, no preferences are read and FaceBeautyConfig.faceBeautyData
        // keeps whatever value it already held, which the restore step below still uses.
        boolean persistedConfigEnabled = BeautyRuntime.persistedConfigEnabled;

        // PERSISTENCE: restore saved beauty settings from SharedPreferences
        if (persistedConfigEnabled) {
            String debugTag = StringConstants.text;
            String logTag = AppLog.debugTag;
            // Logs a fixed decoded tag and message before the preferences are read.
            String prefKey = decodeText("fs/hceg");
            String persistedConfigMsg = decodeText("nqcfHcegDgcwv{Fcvc");
            AppLog.logDebug(prefKey, persistedConfigMsg);

            // App.instance must already be set when this class loads, since the preferences are
            // opened through it.
            android.app.Application application = App.instance;
            String prefName = decodeText("HcegDgcwv{4");
            // MODE_PRIVATE restricts the preferences file, named by the decoded string, to this
            // app.
            SharedPreferences prefs = application.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            
            String prefValueKey = decodeText("hcegDgcwv{Fcvc4");
            String emptyValue = decodeText("");
            
            // When the key is missing, getString returns the supplied default emptyValue instead.
            String savedParams = prefs.getString(prefValueKey, emptyValue);
            
            // Null or empty saved text clears faceBeautyData, which sends the restore step below
            // to FaceBeautyConfig.applyDefaultBeauty.
            if (savedParams == null || savedParams.isEmpty()) {
                FaceBeautyConfig.faceBeautyData = null;
            } else {
                Gson gson = new Gson();
                // Gson throws on text that is not valid JSON for this type; such an exception
                // escapes the static initializer as ExceptionInInitializerError, and later uses of
                // the class then throw NoClassDefFoundError.
                FUDiskFaceBeautyData diskData = gson.fromJson(savedParams, FUDiskFaceBeautyData.class);
                FaceBeautyConfig.faceBeautyData = diskData;
            }
        }

        // The device level is read once at class load; a later change of RtcSettings.deviceLevel
        // does not redo these modes.
        int mode = RtcSettings.deviceLevel;
        
        // MODE-BASED CONFIG: set effect modes
        if (mode > 1) {
            params.setIntensityMode(BeautyType.REMOVE_POUCH_INTENSITY, RunMode.MODE2);
            params.setIntensityMode(BeautyType.REMOVE_NASOLABIAL_FOLDS_INTENSITY, RunMode.MODE2);
            params.setIntensityMode(BeautyType.EYE_ENLARGING_INTENSITY, RunMode.MODE3);
            params.setIntensityMode(BeautyType.MOUTH_INTENSITY, RunMode.MODE3);
        }

        // RESTORE ALL SAVED PARAMETERS
        FUDiskFaceBeautyData diskData = FaceBeautyConfig.faceBeautyData;

        // With no saved data every parameter comes from FaceBeautyConfig.applyDefaultBeauty;
        // otherwise each saved value is compared with the fresh object and written only when it
        // differs. For example, a saved blur intensity equal to params.blur leads to no setBlur
        // call, while a different one such as 3.0 calls setBlur(3.0).
        if (diskData == null) {
            FaceBeautyConfig.applyDefaultBeauty(params);
        } else {
            String configDataKey = StringConstants.text;

            // Basic filter params
            int diskBlurType = diskData.blurType;
            // blurType is an int, compared and copied in the same way as the double fields below.
            int paramsBlurType = params.blurType;
            if (diskBlurType != paramsBlurType) {
                // Fields written directly are also passed to setIntensityWithKey under a plain literal key,
                // unlike the encoded feature names used elsewhere in this class.
                params.blurType = diskBlurType;
                params.setIntensityWithKey(diskBlurType, "blur_type");
            }

            double diskBlurIntensity = diskData.blurIntensity;
            double paramsBlurIntensity = params.blur;
            if (diskBlurIntensity != paramsBlurIntensity) {
                params.setBlur(diskBlurIntensity);
            }

            double diskColorIntensity = diskData.colorIntensity;
            double paramsColorIntensity = params.color;
            if (diskColorIntensity != paramsColorIntensity) {
                params.setColor(diskColorIntensity);
            }

            double diskRedIntensity = diskData.redIntensity;
            double paramsRedIntensity = params.red;
            if (diskRedIntensity != paramsRedIntensity) {
                params.setRed(diskRedIntensity);
            }

            double diskSharpenIntensity = diskData.sharpenIntensity;
            double paramsSharpenIntensity = params.sharpen;
            if (diskSharpenIntensity != paramsSharpenIntensity) {
                params.setSharpen(diskSharpenIntensity);
            }

            double diskEyeBrightIntensity = diskData.eyeBrightIntensity;
            double paramsEyeBrightIntensity = params.eyeBright;
            if (diskEyeBrightIntensity != paramsEyeBrightIntensity) {
                params.setEyeBright(diskEyeBrightIntensity);
            }

            double diskToothIntensity = diskData.toothIntensity;
            double paramsToothIntensity = params.tooth;
            if (diskToothIntensity != paramsToothIntensity) {
                params.setTooth(diskToothIntensity);
            }

            // Face shape params
            double diskRemovePouchIntensity = diskData.removePouchIntensity;
            // The face-shape values use the same compare-then-write pattern; most go through a
            // named setter, the rest through a direct field write plus a literal key.
            double paramsRemovePouchIntensity = params.removePouch;
            if (diskRemovePouchIntensity != paramsRemovePouchIntensity) {
                params.setRemovePouch(diskRemovePouchIntensity);
            }

            double diskRemoveLawPatternIntensity = diskData.removeLawPatternIntensity;
            double paramsRemoveLawPatternIntensity = params.removeLawPattern;
            if (diskRemoveLawPatternIntensity != paramsRemoveLawPatternIntensity) {
                params.setRemoveLawPattern(diskRemoveLawPatternIntensity);
            }

            double diskCheekThinningIntensity = diskData.cheekThinningIntensity;
            double paramsCheekThinningIntensity = params.cheekThinning;
            if (diskCheekThinningIntensity != paramsCheekThinningIntensity) {
                params.setCheekThinning(diskCheekThinningIntensity);
            }

            double diskCheekVIntensity = diskData.cheekVIntensity;
            double paramsCheekVIntensity = params.cheekV;
            if (diskCheekVIntensity != paramsCheekVIntensity) {
                params.setCheekV(diskCheekVIntensity);
            }

            double diskCheekNarrowIntensity = diskData.cheekNarrowIntensity;
            double paramsCheekNarrowIntensity = params.cheekNarrow;
            if (diskCheekNarrowIntensity != paramsCheekNarrowIntensity) {
                params.setCheekNarrow(diskCheekNarrowIntensity);
            }

            double diskCheekShortIntensity = diskData.cheekShortIntensity;
            double paramsCheekShortIntensity = params.cheekShort;
            if (diskCheekShortIntensity != paramsCheekShortIntensity) {
                params.setCheekShort(diskCheekShortIntensity);
            }

            double diskCheekSmallIntensity = diskData.cheekSmallIntensity;
            double paramsCheekSmallIntensity = params.cheekSmall;
            if (diskCheekSmallIntensity != paramsCheekSmallIntensity) {
                params.setCheekSmall(diskCheekSmallIntensity);
            }

            double diskCheekBonesIntensity = diskData.cheekBonesIntensity;
            double paramsCheekBonesIntensity = params.cheekBones;
            if (diskCheekBonesIntensity != paramsCheekBonesIntensity) {
                params.setCheekBones(diskCheekBonesIntensity);
            }

            double diskLowerJawIntensity = diskData.lowerJawIntensity;
            double paramsLowerJawIntensity = params.lowerJaw;
            if (diskLowerJawIntensity != paramsLowerJawIntensity) {
                // Same direct-write pattern as blur_type: the field is assigned and setIntensityWithKey gets
                // a literal key.
                params.lowerJaw = diskLowerJawIntensity;
                params.setIntensityWithKey(diskLowerJawIntensity, "intensity_lower_jaw");
            }

            double diskEyeEnlargingIntensity = diskData.eyeEnlargingIntensity;
            double paramsEyeEnlargingIntensity = params.eyeEnlarging;
            if (diskEyeEnlargingIntensity != paramsEyeEnlargingIntensity) {
                params.setEyeEnlarging(diskEyeEnlargingIntensity);
            }

            double diskEyeCircleIntensity = diskData.eyeCircleIntensity;
            double paramsEyeCircleIntensity = params.eyeCircle;
            if (diskEyeCircleIntensity != paramsEyeCircleIntensity) {
                // Direct field write plus a literal key, in the same way as the lower-jaw value.
                params.eyeCircle = diskEyeCircleIntensity;
                params.setIntensityWithKey(diskEyeCircleIntensity, "intensity_eye_circle");
            }

            double diskChinIntensity = diskData.chinIntensity;
            double paramsChinIntensity = params.chin;
            if (diskChinIntensity != paramsChinIntensity) {
                params.setChin(diskChinIntensity);
            }

            double diskForHeadIntensity = diskData.forHeadIntensity;
            double paramsForHeadIntensity = params.forHead;
            if (diskForHeadIntensity != paramsForHeadIntensity) {
                params.setForHead(diskForHeadIntensity);
            }

            double diskNoseIntensity = diskData.noseIntensity;
            double paramsNoseIntensity = params.nose;
            if (diskNoseIntensity != paramsNoseIntensity) {
                params.setNose(diskNoseIntensity);
            }

            double diskMouthIntensity = diskData.mouthIntensity;
            double paramsMouthIntensity = params.mouth;
            if (diskMouthIntensity != paramsMouthIntensity) {
                params.setMouth(diskMouthIntensity);
            }

            double diskCanthusIntensity = diskData.canthusIntensity;
            double paramsCanthusIntensity = params.canthus;
            if (diskCanthusIntensity != paramsCanthusIntensity) {
                params.setCanthus(diskCanthusIntensity);
            }

            double diskEyeSpaceIntensity = diskData.eyeSpaceIntensity;
            double paramsEyeSpaceIntensity = params.eyeSpace;
            if (diskEyeSpaceIntensity != paramsEyeSpaceIntensity) {
                params.eyeSpace = diskEyeSpaceIntensity;
                params.setIntensityWithKey(diskEyeSpaceIntensity, "intensity_eye_space");
            }

            double diskEyeRotateIntensity = diskData.eyeRotateIntensity;
            double paramsEyeRotateIntensity = params.eyeRotate;
            if (diskEyeRotateIntensity != paramsEyeRotateIntensity) {
                params.eyeRotate = diskEyeRotateIntensity;
                params.setIntensityWithKey(diskEyeRotateIntensity, "intensity_eye_rotate");
            }

            double diskLongNoseIntensity = diskData.longNoseIntensity;
            double paramsLongNoseIntensity = params.longNose;
            if (diskLongNoseIntensity != paramsLongNoseIntensity) {
                params.longNose = diskLongNoseIntensity;
                params.setIntensityWithKey(diskLongNoseIntensity, "intensity_long_nose");
            }

            double diskPhiltrumIntensity = diskData.philtrumIntensity;
            double paramsPhiltrumIntensity = params.philtrum;
            if (diskPhiltrumIntensity != paramsPhiltrumIntensity) {
                params.philtrum = diskPhiltrumIntensity;
                params.setIntensityWithKey(diskPhiltrumIntensity, "intensity_philtrum");
            }

            double diskSmileIntensity = diskData.smileIntensity;
            double paramsSmileIntensity = params.smile;
            if (diskSmileIntensity != paramsSmileIntensity) {
                params.setSmile(diskSmileIntensity);
            }

            double diskBrowHeightIntensity = diskData.browHeightIntensity;
            double paramsBrowHeightIntensity = params.browHeight;
            if (diskBrowHeightIntensity != paramsBrowHeightIntensity) {
                params.browHeight = diskBrowHeightIntensity;
                params.setIntensityWithKey(diskBrowHeightIntensity, "intensity_brow_height");
            }

            double diskBrowSpaceIntensity = diskData.browSpaceIntensity;
            double paramsBrowSpaceIntensity = params.browSpace;
            if (diskBrowSpaceIntensity != paramsBrowSpaceIntensity) {
                params.browSpace = diskBrowSpaceIntensity;
                params.setIntensityWithKey(diskBrowSpaceIntensity, "intensity_brow_space");
            }

            double diskEyeLidIntensity = diskData.eyeLidIntensity;
            double paramsEyeLidIntensity = params.eyeLid;
            if (diskEyeLidIntensity != paramsEyeLidIntensity) {
                params.setEyeLid(diskEyeLidIntensity);
            }

            double diskEyeHeightIntensity = diskData.eyeHeightIntensity;
            double paramsEyeHeightIntensity = params.eyeHeight;
            if (diskEyeHeightIntensity != paramsEyeHeightIntensity) {
                params.eyeHeight = diskEyeHeightIntensity;
                params.setIntensityWithKey(diskEyeHeightIntensity, "intensity_eye_height");
            }

            double diskBrowThickIntensity = diskData.browThickIntensity;
            double paramsBrowThickIntensity = params.browThick;
            if (diskBrowThickIntensity != paramsBrowThickIntensity) {
                params.browThick = diskBrowThickIntensity;
                params.setIntensityWithKey(diskBrowThickIntensity, "intensity_brow_thick");
            }

            double diskLipThickIntensity = diskData.lipThickIntensity;
            double paramsLipThickIntensity = params.lipThick;
            if (diskLipThickIntensity != paramsLipThickIntensity) {
                params.setLipThick(diskLipThickIntensity);
            }

            double diskFaceThreeIntensity = diskData.faceThreeIntensity;
            double paramsFaceThreeIntensity = params.faceThree;
            if (diskFaceThreeIntensity != paramsFaceThreeIntensity) {
                // Last of the shape values; the filter name and filter intensity are restored only
                // after all of them.
                params.setFaceThree(diskFaceThreeIntensity);
            }

            // Filter / beauty selection
            String diskFilterName = diskData.filterName;
            String paramsFilterName = params.filterName;
            // equals is called on the saved name; saved data with a null filterName keeps the
            // current filter name.
            if (diskFilterName != null && !diskFilterName.equals(paramsFilterName)) {
                params.setFilterName(diskFilterName);
            }

            double diskFilterIntensity = diskData.filterIntensity;
            double paramsFilterIntensity = params.filterIntensity;
            // Compared independently of the name, so a saved intensity is applied even when the
            // saved name is null or equals the current one.
            if (diskFilterIntensity != paramsFilterIntensity) {
                params.setFilterIntensity(diskFilterIntensity);
            }
        }

        // Published only after every step above has completed; an exception earlier leaves neither
        // static field assigned.
        sharedFilter = params;
        // Both statics now refer to one object, so an edit through either name is seen through the
        // other until currentFilter is reassigned.
        currentFilter = sharedFilter;
    }

    /**
     * The owner is told when the beauty switch or the filter level changes (see FlagSetter).
     */
    public FaceBeautyManager(FlagSetter owner) {
        // Stores the callback as given, without a null check; nothing is called on it during
        // construction.
        this.owner = owner;
    }

    /**
     * Builds a new map from each decoded feature name to a Quaternion of default values on every
     * call, so callers may change the result without touching shared state. The keys come from the
     * same encoded strings that createFilterItems and createBeautyItems pass as item types, so
     * every item type in those lists has an entry here; three keys here have no item in either
     * list.
     */
    public static HashMap<String, Quaternion> createDefaultLevels() {
        ArrayList<Measurement> beautyItems = FaceBeautyConfig.beautyItems;
        HashMap<String, Quaternion> levels = new HashMap<>();
        String encodedKey;

        encodedKey = decodeText("eqnqtangxgn"); 
        // Most entries use 1.0 as the last component; the second entry differs with 4.2 and 6.0. A
        // later put with an equal decoded key would replace the earlier value, as HashMap.put
        // does.
        levels.put(encodedKey, new Quaternion(0.3, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("dnwtangxgn"); 
        levels.put(encodedKey, new Quaternion(4.2, 0.0, 0.0, 6.0));
        
        encodedKey = decodeText("tgfangxgn"); 
        levels.put(encodedKey, new Quaternion(0.3, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ujctrgp"); 
        levels.put(encodedKey, new Quaternion(0.2, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("g{gadtkijv"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("vqqvjayjkvgp"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("tgoqxgarqwejauvtgpivj"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("tgoqxgapcuqncdkcnahqnfuauvtgpivj"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("hcegavjtggf"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("hcegaujcrgangxgn"); 
        levels.put(encodedKey, new Quaternion(1.0, 0.0, 0.0, 1.0));

        encodedKey = decodeText("ejggmavjkppkpi"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmanqpi"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmaekteng"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmax"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmapcttqy"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmaujqtv"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("ejggmauocnn"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{aejggmdqpgu"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{anqygtalcy"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("g{gagpnctikpi"); 
        levels.put(encodedKey, new Quaternion(0.4, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ag{gaekteng"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{aejkp"); 
        // From here on several entries also set the second component to 0.5; every entry in the
        // map leaves the third component at 0.0.
        levels.put(encodedKey, new Quaternion(0.3, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ahqtgjgcf"); 
        levels.put(encodedKey, new Quaternion(0.3, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{apqug"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{aoqwvj"); 
        levels.put(encodedKey, new Quaternion(0.4, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{aecpvjwu"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ag{gaurceg"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ag{gatqvcvg"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{anqpiapqug"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{arjknvtwo"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{auokng"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{adtqyajgkijv"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{adtqyaurceg"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ag{gankf"); 
        levels.put(encodedKey, new Quaternion(0.0, 0.0, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ag{gajgkijv"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{adtqyavjkem"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));
        
        encodedKey = decodeText("kpvgpukv{ankravjkem"); 
        levels.put(encodedKey, new Quaternion(0.5, 0.5, 0.0, 1.0));

        // The caller gets a fresh HashMap whose iteration order does not follow the insertion
        // order above.
        return levels;
    }

    /**
     * Builds a new list of nine filter-panel items in the order added; each pairs a string
     * resource, two drawables and a decoded type name that is also a key of createDefaultLevels.
     * The first two types here appear in the opposite order from the first two keys of the levels
     * map.
     */
    public static ArrayList<EffectItem> createFilterItems() {
        ArrayList<Measurement> beautyItems = FaceBeautyConfig.beautyItems;
        ArrayList<EffectItem> items = new ArrayList<>();
        String encodedType;

        EffectItem item;

        encodedType = decodeText("dnwtangxgn");
        // The four-argument constructor takes the label resource, two drawables, and the type name
        // last.
        item = new EffectItem(R.string.ow3, R.drawable.ezk, R.drawable.ezl, encodedType);
        items.add(item);

        encodedType = decodeText("eqnqtangxgn");
        item = new EffectItem(R.string.ow1, R.drawable.eze, R.drawable.ezn, encodedType);
        items.add(item);

        encodedType = decodeText("tgfangxgn");
        item = new EffectItem(R.string.owg, R.drawable.ezm, R.drawable.ezv, encodedType);
        items.add(item);

        encodedType = decodeText("ujctrgp");
        item = new EffectItem(R.string.owh, R.drawable.ezw, R.drawable.ezx, encodedType);
        items.add(item);

        encodedType = decodeText("hcegavjtggf");
        item = new EffectItem(R.string.ows, R.drawable.ezs, R.drawable.ezt, encodedType);
        items.add(item);

        encodedType = decodeText("g{gadtkijv");
        item = new EffectItem(R.string.ow8, R.drawable.ezi, R.drawable.ezr, encodedType);
        items.add(item);

        encodedType = decodeText("vqqvjayjkvgp");
        item = new EffectItem(R.string.owa, R.drawable.ezq, R.drawable.ezz, encodedType);
        items.add(item);

        encodedType = decodeText("tgoqxgarqwejauvtgpivj");
        item = new EffectItem(R.string.ox2, R.drawable.ezo, R.drawable.ezp, encodedType);
        items.add(item);

        encodedType = decodeText("tgoqxgapcuqncdkcnahqnfuauvtgpivj");
        item = new EffectItem(R.string.owu, R.drawable.ezu, R.drawable.ezy, encodedType);
        items.add(item);

        return items;
    }

    /**
     * Builds 24 beauty items. Items made with the five-argument constructor carry an advancedMode
     * flag read from RtcSettings.deviceLevel at call time. A list built before a mode change keeps the
     * old flag.
     */
    public static ArrayList<EffectItem> createBeautyItems() {
        ArrayList<Measurement> beautyItems = FaceBeautyConfig.beautyItems;
        ArrayList<EffectItem> items = new ArrayList<>();
        String encodedType;
        EffectItem item;
        boolean advancedMode;

        // Items without an advancedMode flag use the four-argument constructor with the type name
        // last.
        encodedType = decodeText("ejggmavjkppkpi");
        item = new EffectItem(R.string.ow4, R.drawable.eqr, R.drawable.eqs, encodedType);
        items.add(item);

        encodedType = decodeText("ejggmax");
        item = new EffectItem(R.string.ow5, R.drawable.eqz, R.drawable.equ, encodedType);
        items.add(item);

        encodedType = decodeText("ejggmapcttqy");
        item = new EffectItem(R.string.ovy, R.drawable.eqv, R.drawable.eqw, encodedType);
        items.add(item);

        encodedType = decodeText("ejggmaujqtv");
        item = new EffectItem(R.string.ow2, R.drawable.eqx, R.drawable.eqq, encodedType);
        items.add(item);

        encodedType = decodeText("ejggmauocnn");
        item = new EffectItem(R.string.ow0, R.drawable.eqt, R.drawable.eqm, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{aejggmdqpgu");
        item = new EffectItem(R.string.ow6, R.drawable.eqf, R.drawable.eqg, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{anqygtalcy");
        item = new EffectItem(R.string.owf, R.drawable.ez5, R.drawable.ez6, encodedType);
        items.add(item);

        encodedType = decodeText("g{gagpnctikpi");
        item = new EffectItem(R.string.ow_, R.drawable.eql, R.drawable.eqe, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ag{gaekteng");
        item = new EffectItem(R.string.ow9, R.drawable.ezc, R.drawable.ezd, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{aejkp");
        item = new EffectItem(R.string.owb, R.drawable.eqh, R.drawable.eqa, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ahqtgjgcf");
        item = new EffectItem(R.string.owc, R.drawable.eqy, R.drawable.ez2, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{apqug");
        item = new EffectItem(R.string.ow7, R.drawable.eza, R.drawable.ezj, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{aoqwvj");
        item = new EffectItem(R.string.owd, R.drawable.ez1, R.drawable.ez8, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ankravjkem");
        // Recomputed before each of the six flagged items; a deviceLevel of 2 or more gives true,
        // 1 or less gives false.
        advancedMode = RtcSettings.deviceLevel > 1;
        // The five-argument constructor puts the type name first, before the label and drawables,
        // and the flag last.
        item = new EffectItem(encodedType, R.string.owm, R.drawable.ez0, R.drawable.ez4, advancedMode);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ag{gajgkijv");
        advancedMode = RtcSettings.deviceLevel > 1;
        item = new EffectItem(encodedType, R.string.owo, R.drawable.eqn, R.drawable.eqo, advancedMode);
        items.add(item);

        encodedType = decodeText("kpvgpukv{aecpvjwu");
        item = new EffectItem(R.string.oww, R.drawable.ez9, R.drawable.ez_, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ag{gankf");
        advancedMode = RtcSettings.deviceLevel > 1;
        item = new EffectItem(encodedType, R.string.owp, R.drawable.eqp, R.drawable.eqi, advancedMode);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ag{gaurceg");
        item = new EffectItem(R.string.owq, R.drawable.eqj, R.drawable.eqk, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{ag{gatqvcvg");
        item = new EffectItem(R.string.owx, R.drawable.eq8, R.drawable.eq9, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{anqpiapqug");
        item = new EffectItem(R.string.owz, R.drawable.ez3, R.drawable.ezb, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{arjknvtwo");
        item = new EffectItem(R.string.owy, R.drawable.ez7, R.drawable.ezf, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{auokng");
        item = new EffectItem(R.string.ox0, R.drawable.ezg, R.drawable.ezh, encodedType);
        items.add(item);

        encodedType = decodeText("kpvgpukv{adtqyajgkijv");
        advancedMode = RtcSettings.deviceLevel > 1;
        item = new EffectItem(encodedType, R.string.owj, R.drawable.eq_, R.drawable.eq3, advancedMode);
        items.add(item);

        encodedType = decodeText("kpvgpukv{adtqyaurceg");
        advancedMode = RtcSettings.deviceLevel > 1;
        item = new EffectItem(encodedType, R.string.owk, R.drawable.eqb, R.drawable.eqc, advancedMode);
        items.add(item);

        encodedType = decodeText("kpvgpukv{adtqyavjkem");
        advancedMode = RtcSettings.deviceLevel > 1;
        item = new EffectItem(encodedType, R.string.owl, R.drawable.eqd, R.drawable.eq7, advancedMode);
        items.add(item);

        return items;
    }


    /**
     * Looks the name up in getters and returns that getter's current value. A name with no entry,
     * including null unless a null key was registered, returns 0.0, the same as a getter that
     * reports 0.0, so callers cannot tell the two cases apart.
     */
    public final double getIntensity(String name) {
        HashMap<String, ValueGetter> getterMap = this.getters;
        if (getterMap.containsKey(name)) {
            ValueGetter getter = getterMap.get(name);
            return getter.getValue();
        }
        return 0.0;
    }

    /**
     * Takes the value first and the name second. The matching setter is called once; an unknown
     * name is ignored without error, so a misspelled name changes nothing and reports nothing.
     */
    public final void setIntensity(double value, String name) {
        HashMap<String, ValueSetter> setterMap = this.setters;
        if (setterMap.containsKey(name)) {
            ValueSetter setter = setterMap.get(name);
            setter.setValue(value);
        }
    }
}
