/*
 * Builds face-beauty settings for a named style: a BeautyParams holding skin and face-shape
 * intensities and an EffectParams holding a filter and makeup texture with its intensities,
 * returned together as a StyleConfig. loadStyle first looks in a static map of saved styles, which
 * it reads from shared preferences as JSON and caches, and otherwise falls back to
 * applyPresetStyle, which holds hard-coded values for each style name. Both paths also send the
 * effect a machine_level value derived from RtcSettings.deviceLevel, and only devices above level
 * 1 get the default intensity modes and some extra shape settings. The static fields styleMap,
 * selectedStyleName and sharedParams are shared by every caller, while copyBaseParams and
 * copyExtraParams move values between two BeautyParams, calling setters only for fields that
 * differ.
 */
package app.beauty3;

import beautyparams.BeautyParams;

import effects.EffectParams;

import calls.DeferredParamUpdate;

import handlers.BaseHandler;

import handlers.HandlerEntry;

import selmevan.BeautyType;

import app.selmevan.RunMode;

import app.login.HelperFunctions;

import strings.StringHelper;

import app.crypto.StringTable;

import app.ui4.AppLog;

import app.core2.App;

import app.beauty3.FaceBeautyConfig;
import app.rtc2.RtcSettings;

import texture.TextureSource;

import unnamed.ImageCaptureHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meldedor.videocall.face_unity.data.disksource.style.FUDiskFaceStyleUtils;
import com.meldedor.videocall.face_unity.data.disksource.style.FUDiskStyleData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; StyleConfig is the result type that the style methods return.
 */
public final class FaceStyles {
    /**
     * Built with new String, so it is a separate instance from the empty literal;
     * selectedStyleName starts out as this value.
     */
    public static final String EMPTY = new String(new char[0]);
    /**
     * Prefix given to StringHelper.builderOf when each preset builds its makeup texture path; it
     * is read from FaceBeautyConfig.defaultKey once, at class initialisation.
     */
    public static final String resourceKey = FaceBeautyConfig.defaultKey;
    /**
     * Cache of saved styles keyed by style name. It stays null until loadStyle reads it and is set
     * back to null when preferences hold no JSON. It is reloaded on every loadStyle call while it
     * is null or empty.
     */
    public static HashMap<String, FUDiskStyleData> styleMap;
    /**
     * Created lazily by getSharedParams and then handed to every caller, so a change made through
     * one reference is seen by all of them.
     */
    public static BeautyParams sharedParams;
    public static final BeautyFilterMap lock = new BeautyFilterMap();
    /**
     * Key of the saved style whose isSelect flag was set when styleMap was last loaded. It is
     * reset to empty when the loaded map has no selected entry and left as it was when nothing
     * could be loaded.
     */
    public static String selectedStyleName = EMPTY;

    /**
     * Returns the one cached BeautyParams, creating it on the first call. Later calls skip
     * creation, so the device-level check runs only once; a later change to deviceLevel does not
     * alter the intensity modes of the cached instance.
     */
    public static BeautyParams getSharedParams() {
        if (sharedParams != null) return sharedParams;

        // The lookup texture comes from FaceBeautyConfig.beautyPath; StyleConfig.equals later
        // compares this path.
        sharedParams = new BeautyParams(new TextureSource(FaceBeautyConfig.beautyPath));

        if (RtcSettings.deviceLevel > 1) applyDefaultIntensities(sharedParams);

        return sharedParams;
    }

    /**
     * Copies the nine skin-related values from one BeautyParams to another. Each setter runs only
     * when the two values differ, so copying identical settings makes no setter calls. For
     * example, if only blur differs (2.0 in the target, 3.0 in the source), the only call made is
     * setBlur(3.0) on the target.
     */
    public static void copyBaseParams(BeautyParams from, BeautyParams to) {
        if (to.blur != from.blur) to.setBlur(from.blur);
        if (to.color != from.color) to.setColor(from.color);
        if (to.red != from.red) to.setRed(from.red);
        if (to.sharpen != from.sharpen) to.setSharpen(from.sharpen);
        if (to.eyeBright != from.eyeBright) to.setEyeBright(from.eyeBright);
        if (to.tooth != from.tooth) to.setTooth(from.tooth);
        if (to.removePouch != from.removePouch) to.setRemovePouch(from.removePouch);
        if (to.removeLawPattern != from.removeLawPattern) to.setRemoveLawPattern(from.removeLawPattern);
        if (to.faceThree != from.faceThree) to.setFaceThree(from.faceThree);
    }

    /**
     * Copies the face-shape values in the same way as copyBaseParams. Fields that have no
     * dedicated setter are assigned on the target inside the argument expression and then passed
     * to setIntensityWithKey under their intensity key, so the field and the value sent under the
     * key stay equal. A new field of that kind needs both steps.
     */
    public static void copyExtraParams(BeautyParams from, BeautyParams to) {
        if (to.cheekThinning != from.cheekThinning) to.setCheekThinning(from.cheekThinning);
        if (to.cheekV != from.cheekV) to.setCheekV(from.cheekV);
        if (to.cheekNarrow != from.cheekNarrow) to.setCheekNarrow(from.cheekNarrow);
        if (to.cheekShort != from.cheekShort) to.setCheekShort(from.cheekShort);
        if (to.cheekSmall != from.cheekSmall) to.setCheekSmall(from.cheekSmall);
        if (to.cheekBones != from.cheekBones) to.setCheekBones(from.cheekBones);
        if (to.lowerJaw != from.lowerJaw) to.setIntensityWithKey(to.lowerJaw = from.lowerJaw, "intensity_lower_jaw");
        if (to.eyeEnlarging != from.eyeEnlarging) to.setEyeEnlarging(from.eyeEnlarging);
        if (to.eyeCircle != from.eyeCircle) to.setIntensityWithKey(to.eyeCircle = from.eyeCircle, "intensity_eye_circle");
        if (to.chin != from.chin) to.setChin(from.chin);
        if (to.forHead != from.forHead) to.setForHead(from.forHead);
        if (to.nose != from.nose) to.setNose(from.nose);
        if (to.mouth != from.mouth) to.setMouth(from.mouth);
        if (to.canthus != from.canthus) to.setCanthus(from.canthus);
        if (to.eyeSpace != from.eyeSpace) to.setIntensityWithKey(to.eyeSpace = from.eyeSpace, "intensity_eye_space");
        if (to.eyeRotate != from.eyeRotate) to.setIntensityWithKey(to.eyeRotate = from.eyeRotate, "intensity_eye_rotate");
        if (to.longNose != from.longNose) to.setIntensityWithKey(to.longNose = from.longNose, "intensity_long_nose");
        if (to.philtrum != from.philtrum) to.setIntensityWithKey(to.philtrum = from.philtrum, "intensity_philtrum");
        if (to.smile != from.smile) to.setSmile(from.smile);
        if (to.browHeight != from.browHeight) to.setIntensityWithKey(to.browHeight = from.browHeight, "intensity_brow_height");
        if (to.browSpace != from.browSpace) to.setIntensityWithKey(to.browSpace = from.browSpace, "intensity_brow_space");
        if (to.eyeLid != from.eyeLid) to.setEyeLid(from.eyeLid);
        if (to.eyeHeight != from.eyeHeight) to.setIntensityWithKey(to.eyeHeight = from.eyeHeight, "intensity_eye_height");
        if (to.browThick != from.browThick) to.setIntensityWithKey(to.browThick = from.browThick, "intensity_brow_thick");
        if (to.lipThick != from.lipThick) to.setLipThick(from.lipThick);
    }

    /**
     * Sets intensity modes for four BeautyType entries: pouch and nasolabial-fold removal get
     * MODE2, and eye enlarging and mouth get MODE3. Each caller in this class applies it only when
     * RtcSettings.deviceLevel is above 1.
     */
    public static void applyDefaultIntensities(BeautyParams params) {
        params.setIntensityMode(BeautyType.REMOVE_POUCH_INTENSITY, RunMode.MODE2);
        params.setIntensityMode(BeautyType.REMOVE_NASOLABIAL_FOLDS_INTENSITY, RunMode.MODE2);
        params.setIntensityMode(BeautyType.EYE_ENLARGING_INTENSITY, RunMode.MODE3);
        params.setIntensityMode(BeautyType.MOUTH_INTENSITY, RunMode.MODE3);
    }

    /**
     * Writes the hard-coded values of one named preset into params and pairs it with a new
     * EffectParams for that preset's makeup texture. Each branch calls equals on a decoded name
     * with styleName as the argument, and only the setters listed in the matching branch run, so
     * any value not named there keeps what params already held. The params object passed in is
     * changed in place and returned inside the config.
     */
    public static FaceStyles.StyleConfig applyPresetStyle(BeautyParams params, String styleName) {
        // The skin and shape enable flags stay at their default of true on this path.
        FaceStyles.StyleConfig config = new FaceStyles.StyleConfig();
        EffectParams effect;
        if (StringTable.decodeText("vgorgtcogpv").equals(styleName)) {
            params.setBlur(3.0D);
            params.setEyeBright(0.2D);
            params.setColor(0.3D);
            params.setRemoveLawPattern(0.3D);
            params.setRemovePouch(0.5D);
            params.setFaceThree(1.0D);
            params.setCheekV(0.5D);
            params.setNose(0.25D);
            params.setCanthus(0.45D);
            params.setEyeEnlarging(0.35D);
            // The makeup texture path is the decoded suffix appended to a builder seeded with
            // resourceKey; the filter and makeup intensities are set on the EffectParams, not on
            // params.
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("sk|jk0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("ugpkqtaukuvgt").equals(styleName)) {
            params.setBlur(2.7D);
            params.setEyeBright(0.3D);
            params.setRemovePouch(0.7D);
            params.setRemoveLawPattern(0.5D);
            params.setFaceThree(0.6D);
            params.setCheekSmall(0.5D);
            params.setCheekBones(0.2D);
            params.setEyeEnlarging(0.25D);
            params.setNose(0.3D);
            params.setCheekV(0.3D);
            params.setChin(0.6D);
            // Lip thickness is set only on devices above level 1; on other devices it keeps
            // whatever value params already held.
            if (RtcSettings.deviceLevel > 1) params.setLipThick(0.75D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("zwglkg0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.7D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("|{h|").equals(styleName)) {
            params.setColor(0.6D);
            params.setBlur(3.9D);
            params.setEyeBright(0.3D);
            params.setRemoveLawPattern(0.3D);
            params.setRemovePouch(0.7D);
            params.setFaceThree(0.5D);
            params.setCheekSmall(0.5D);
            params.setCheekShort(0.3D);
            params.setNose(0.3D);
            params.setForHead(0.15D);
            params.setEyeEnlarging(0.3D);
            // In this preset both lip thickness and eyelid depend on the device level.
            if (RtcSettings.deviceLevel > 1) {
                params.setLipThick(0.65D);
                params.setEyeLid(0.75D);
            }
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("|jk{c0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.7D);
            effect.setMakeupIntensity(0.85D);
        } else if (StringTable.decodeText("rcngaeqorngzkqp").equals(styleName)) {
            params.setColor(0.4D);
            params.setBlur(1.8D);
            params.setRemovePouch(0.5D);
            params.setEyeBright(0.3D);
            params.setRemoveLawPattern(0.3D);
            params.setCheekThinning(0.4D);
            params.setEyeEnlarging(0.3D);
            params.setCheekSmall(0.2D);
            params.setNose(0.2D);
            if (RtcSettings.deviceLevel > 1) params.setLipThick(0.7D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("fcp{cp0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("vgzvwtg").equals(styleName)) {
            params.setBlur(3.6D);
            params.setFaceThree(0.4D);
            params.setColor(0.25D);
            params.setEyeBright(0.25D);
            params.setRemoveLawPattern(0.4D);
            params.setRemovePouch(0.6D);
            params.setCheekThinning(0.3D);
            params.setCheekV(0.3D);
            params.setEyeEnlarging(0.4D);
            params.setCanthus(0.5D);
            params.setNose(0.35D);
            params.setForHead(0.15D);
            params.setSmile(0.4D);
            if (RtcSettings.deviceLevel > 1) params.setLipThick(0.65D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("|jkicp0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.9D);
        } else if (StringTable.decodeText("mqtgcpauejqqniktnu").equals(styleName)) {
            params.setColor(0.1D);
            params.setBlur(3.0D);
            params.setEyeBright(0.4D);
            params.setRemovePouch(0.7D);
            params.setRemoveLawPattern(0.3D);
            params.setFaceThree(0.6D);
            params.setEyeEnlarging(0.3D);
            params.setCheekSmall(0.3D);
            params.setNose(0.25D);
            params.setForHead(0.2D);
            params.setCheekNarrow(0.3D);
            if (RtcSettings.deviceLevel > 1) params.setLipThick(0.65D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("jcpiwqzwgogk0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("cn|").equals(styleName)) {
            params.setColor(0.2D);
            params.setBlur(1.8D);
            params.setEyeBright(0.3D);
            params.setRemoveLawPattern(0.3D);
            params.setRemovePouch(0.6D);
            params.setFaceThree(0.6D);
            params.setCheekSmall(0.45D);
            params.setNose(0.3D);
            params.setEyeEnlarging(0.3D);
            params.setCheekNarrow(0.1D);
            params.setCheekThinning(0.35D);
            params.setChin(0.8D);
            if (RtcSettings.deviceLevel > 1) params.setLipThick(0.65D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("cknkpi0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("rtkokvkxg").equals(styleName)) {
            params.setBlur(1.8D);
            params.setSharpen(0.2D);
            params.setTooth(0.2D);
            params.setRemovePouch(0.45D);
            params.setRemoveLawPattern(0.35D);
            params.setFaceThree(0.5D);
            params.setEyeBright(0.3D);
            params.setCheekThinning(0.3D);
            params.setEyeEnlarging(0.2D);
            params.setCheekBones(0.3D);
            params.setNose(0.2D);
            params.setForHead(0.4D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("{wcpujgpi0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(1.0D);
            effect.setMakeupIntensity(0.8D);
        } else if (StringTable.decodeText("encuuke").equals(styleName)) {
            params.setBlur(3.3D);
            params.setSharpen(0.2D);
            params.setFaceThree(0.5D);
            params.setTooth(0.2D);
            params.setRemovePouch(0.5D);
            params.setRemoveLawPattern(0.3D);
            params.setCheekThinning(0.6D);
            params.setEyeEnlarging(0.3D);
            params.setCheekBones(0.2D);
            params.setNose(0.4D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("lkpifkcp0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(1.0D);
            effect.setMakeupIntensity(0.4D);
        } else if (StringTable.decodeText("iqffguu").equals(styleName)) {
            params.setBlur(3.9D);
            params.setSharpen(0.2D);
            params.setColor(0.1D);
            params.setFaceThree(0.5D);
            params.setTooth(0.2D);
            params.setRemovePouch(0.55D);
            params.setRemoveLawPattern(0.3D);
            params.setCheekThinning(0.4D);
            params.setEyeEnlarging(0.35D);
            params.setCheekBones(0.25D);
            params.setNose(0.35D);
            params.setForHead(0.35D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("pxujgp0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(1.0D);
            effect.setMakeupIntensity(0.5D);
        } else if (StringTable.decodeText("ocngafgkv{").equals(styleName)) {
            params.setBlur(2.7D);
            params.setEyeBright(0.3D);
            params.setSharpen(0.3D);
            params.setColor(0.1D);
            params.setTooth(0.15D);
            params.setRemovePouch(0.4D);
            params.setRemoveLawPattern(0.5D);
            params.setFaceThree(0.6D);
            params.setCheekThinning(0.2D);
            params.setCheekNarrow(0.3D);
            params.setEyeEnlarging(0.25D);
            params.setCheekBones(0.1D);
            params.setNose(0.35D);
            params.setMouth(0.55D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("pcpujgp0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.7D);
            effect.setMakeupIntensity(0.6D);
        } else {
            params.setBlur(3.0D);
            params.setEyeBright(0.2D);
            params.setColor(0.3D);
            params.setRemoveLawPattern(0.3D);
            params.setRemovePouch(0.5D);
            params.setFaceThree(1.0D);
            params.setCheekV(0.5D);
            params.setNose(0.25D);
            params.setCanthus(0.45D);
            params.setEyeEnlarging(0.35D);
            effect = new EffectParams(new TextureSource(HelperFunctions.appendDecoded("sk|jk0dwpfng", StringHelper.builderOf(resourceKey))));
            effect.setFilterIntensity(0.8D);
            effect.setMakeupIntensity(0.8D);
        }

        // machine_level is 1.0 above device level 1 and 0.0 otherwise; for example, deviceLevel 2
        // gives useMachineLevel true and 1.0, while deviceLevel 1 gives 0.0.
        boolean useMachineLevel = RtcSettings.deviceLevel > 1;
        effect.useMachineLevel = useMachineLevel;
        Double machineLevel = useMachineLevel ? 1.0D : 0.0D;
        // keep the value for later while deferred, otherwise post it to the handler
        if (effect.deferred) {
            effect.deferredParams.put("machine_level", new DeferredParamUpdate(effect, "machine_level", machineLevel));
        } else {
            // When the effect is not deferred, the value is posted with code 1 only if its handle
            // is the handler's active one; otherwise it is neither posted nor stored.
            BaseHandler handler = effect.getHandler();
            if (effect.handle == handler.activeHandle) {
                handler.post(1, new HandlerEntry(handler, "machine_level", machineLevel));
            }
        }

        config.params = params;
        config.makeup = effect;
        return config;
    }

    /**
     * Builds the StyleConfig for a style name, preferring a saved style from styleMap and
     * otherwise falling back to applyPresetStyle. Each call creates a fresh BeautyParams, unlike
     * getSharedParams, so callers get independent objects. styleMap and selectedStyleName are
     * loaded from shared preferences only while the cache is null or empty.
     */
    public static FaceStyles.StyleConfig loadStyle(String styleName) {
        FaceStyles.StyleConfig result = new FaceStyles.StyleConfig();
        BeautyParams params = new BeautyParams(new TextureSource(FaceBeautyConfig.beautyPath));

        // Applied before either path, so on higher-level devices saved and preset styles both
        // start from these intensity modes.
        if (RtcSettings.deviceLevel > 1) applyDefaultIntensities(params);

        // An empty map counts as missing, so a cached empty map causes a reload on each call.
        boolean hasStyle = styleMap != null && !styleMap.isEmpty();
        if (!hasStyle) {
            // The Type from FUDiskFaceStyleUtils tells Gson which generic map to build, since a
            // plain Class cannot carry the type arguments.
            Type typeToken = FUDiskFaceStyleUtils.styleMapType;
            AppLog.logDebug(StringTable.decodeText("fs/hceg"), StringTable.decodeText("nqcfUv{ngFcvc"));
            Context ctx = App.instance;
            // Key of the JSON entry inside the preferences file.
            String key = StringTable.decodeText("uv{ngFcvc4");
            // shift printable ASCII characters to build the preferences file name
            char[] obfuscated = new char[6];
            for (int j = 0; j < 6; j++) {
                int c = "uv{ng4".charAt(j);
                // Only characters with codes from 33 to 127 are transformed; any other character
                // is copied unchanged.
                if (c <= 127 && c >= 33) {
                    c = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                    // A negative offsetMod result is wrapped by adding 94 before 33 is added back.
                    if (c < 0) c += 94;
                    c += 33;
                }
                obfuscated[j] = (char) c;
            }
            // MODE_PRIVATE makes the preferences file readable only by this app.
            SharedPreferences prefs = ctx.getSharedPreferences(new String(obfuscated), Context.MODE_PRIVATE);
            // With a null default, an absent key leaves json null, and loaded stays null.
            String json = prefs.getString(key, (String) null);
            HashMap<String, FUDiskStyleData> loaded = null;
            if (json != null && !json.isEmpty()) {
                // Gson throws JsonSyntaxException on malformed JSON; it propagates out of
                // loadStyle and leaves styleMap as it was, because the assignment below is not
                // reached.
                loaded = (new Gson()).fromJson(json, typeToken);
            }
            // Assigned even when null, so an absent or empty preference leaves the cache empty and
            // the next call tries to load it again.
            styleMap = loaded;
            // Here a non-null but empty map counts as loaded: the loop finds nothing, and
            // selectedStyleName is reset to empty.
            hasStyle = styleMap != null;

            if (hasStyle) {
                boolean found = false;
                // HashMap iteration order is unspecified, so when several entries have isSelect
                // set, which key becomes selectedStyleName is not defined; the loop stops at the
                // first one it meets.
                Set<Map.Entry<String, FUDiskStyleData>> entries = styleMap.entrySet();
                for (Map.Entry<String, FUDiskStyleData> e : entries) {
                    if (e.getValue().isSelect) {
                        selectedStyleName = e.getKey();
                        found = true;
                        StringHelper.appendAndLog(
                                (new StringBuilder()).append(StringTable.decodeText("wrfcvg ewttgpvUv{ng?")),
                                selectedStyleName, StringTable.decodeText("fs/hceg"));
                        break;
                    }
                }
                if (!found) selectedStyleName = new String(new char[0]);
            }
        }

        // A saved entry takes precedence over a preset of the same name; a missing key or a null
        // value falls through to applyPresetStyle.
        if (styleMap != null && styleMap.get(styleName) != null) {
            FUDiskStyleData data = styleMap.get(styleName);
            // Every field of the saved data is copied, including red, which no preset sets; keyed
            // fields are assigned on params before being sent under their key, as in
            // copyExtraParams.
            params.setBlur(data.blurIntensity);
            params.setColor(data.colorIntensity);
            params.setRed(data.redIntensity);
            params.setSharpen(data.sharpenIntensity);
            params.setEyeBright(data.eyeBrightIntensity);
            params.setTooth(data.toothIntensity);
            params.setRemovePouch(data.removePouchIntensity);
            params.setRemoveLawPattern(data.removeLawPatternIntensity);
            params.setCheekThinning(data.cheekThinningIntensity);
            params.setCheekV(data.cheekVIntensity);
            params.setCheekNarrow(data.cheekNarrowIntensity);
            params.setCheekShort(data.cheekShortIntensity);
            params.setCheekSmall(data.cheekSmallIntensity);
            params.setCheekBones(data.cheekBonesIntensity);
            params.setIntensityWithKey(params.lowerJaw = data.lowerJawIntensity, "intensity_lower_jaw");
            params.setEyeEnlarging(data.eyeEnlargingIntensity);
            params.setIntensityWithKey(params.eyeCircle = data.eyeCircleIntensity, "intensity_eye_circle");
            params.setChin(data.chinIntensity);
            params.setForHead(data.forHeadIntensity);
            params.setNose(data.noseIntensity);
            params.setMouth(data.mouthIntensity);
            params.setCanthus(data.canthusIntensity);
            params.setIntensityWithKey(params.eyeSpace = data.eyeSpaceIntensity, "intensity_eye_space");
            params.setIntensityWithKey(params.eyeRotate = data.eyeRotateIntensity, "intensity_eye_rotate");
            params.setIntensityWithKey(params.longNose = data.longNoseIntensity, "intensity_long_nose");
            params.setIntensityWithKey(params.philtrum = data.philtrumIntensity, "intensity_philtrum");
            params.setSmile(data.smileIntensity);
            params.setIntensityWithKey(params.browHeight = data.browHeightIntensity, "intensity_brow_height");
            params.setIntensityWithKey(params.browSpace = data.browSpaceIntensity, "intensity_brow_space");
            params.setEyeLid(data.eyeLidIntensity);
            params.setIntensityWithKey(params.eyeHeight = data.eyeHeightIntensity, "intensity_eye_height");
            params.setIntensityWithKey(params.browThick = data.browThickIntensity, "intensity_brow_thick");
            params.setLipThick(data.lipThickIntensity);
            params.setFaceThree(data.faceThreeIntensity);

            // The makeup texture comes straight from the saved makeupPath rather than from the
            // resourceKey-prefixed path that presets use.
            EffectParams effect = new EffectParams(new TextureSource(data.makeupPath));
            // Same machine_level rule as in applyPresetStyle, but here the value is sent before
            // the filter and makeup intensities are set.
            boolean useMachineLevel = RtcSettings.deviceLevel > 1;
            effect.useMachineLevel = useMachineLevel;
            Double machineLevel = useMachineLevel ? 1.0D : 0.0D;
            // keep the value for later while deferred, otherwise post it to the handler
            if (effect.deferred) {
                effect.deferredParams.put("machine_level", new DeferredParamUpdate(effect, "machine_level", machineLevel));
            } else {
                BaseHandler handler = effect.getHandler();
                if (effect.handle == handler.activeHandle) {
                    handler.post(1, new HandlerEntry(handler, "machine_level", machineLevel));
                }
            }
            effect.setFilterIntensity(data.filterIntensity);
            effect.setMakeupIntensity(data.makeupIntensity);

            result.params = params;
            result.makeup = effect;
            // Saved styles carry their own skin and shape enable flags; presets leave both at
            // true.
            result.faceBeautySkinEnable = data.faceBeautySkinEnable;
            result.faceBeautyShapeEnable = data.faceBeautyShapeEnable;
            return result;
        } else {
            // params already has the default intensity modes applied, so the preset values are set
            // on top of them.
            return applyPresetStyle(params, styleName);
        }
    }

    /**
     * Pairs the beauty parameters with the makeup effect and adds two enable flags. equals
     * compares the two texture paths and the numeric fields; hashCode uses only the flags and the
     * paths, which equals also checks, so equal configs get equal hashes.
     */
    public static final class StyleConfig {
        public BeautyParams params;
        public EffectParams makeup;
        /**
         * Default true; only the saved-style path in loadStyle overrides these flags.
         */
        public boolean faceBeautySkinEnable = true;
        public boolean faceBeautyShapeEnable = true;

        /**
         * Both configs need non-null makeup and params objects with texture paths, since equals
         * dereferences them without checks. The compared fields match those that copyBaseParams
         * and copyExtraParams handle, plus both texture paths, the two effect intensities and the
         * flags; intensity modes and machine_level are not compared.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null) return false;
            FaceStyles.StyleConfig o = (FaceStyles.StyleConfig) other;
            if (this.faceBeautySkinEnable != o.faceBeautySkinEnable) return false;
            if (this.faceBeautyShapeEnable != o.faceBeautyShapeEnable) return false;
            if (!this.makeup.texture.path.equals(o.makeup.texture.path)) return false;
            if (this.makeup.filterIntensity != o.makeup.filterIntensity) return false;
            if (this.makeup.makeupIntensity != o.makeup.makeupIntensity) return false;
            if (!this.params.lutTexture.path.equals(o.params.lutTexture.path)) return false;
            if (this.params.blur != o.params.blur) return false;
            if (this.params.color != o.params.color) return false;
            if (this.params.red != o.params.red) return false;
            if (this.params.sharpen != o.params.sharpen) return false;
            if (this.params.eyeBright != o.params.eyeBright) return false;
            if (this.params.tooth != o.params.tooth) return false;
            if (this.params.removePouch != o.params.removePouch) return false;
            if (this.params.removeLawPattern != o.params.removeLawPattern) return false;
            if (this.params.cheekThinning != o.params.cheekThinning) return false;
            if (this.params.cheekV != o.params.cheekV) return false;
            if (this.params.cheekNarrow != o.params.cheekNarrow) return false;
            if (this.params.cheekShort != o.params.cheekShort) return false;
            if (this.params.cheekSmall != o.params.cheekSmall) return false;
            if (this.params.cheekBones != o.params.cheekBones) return false;
            if (this.params.lowerJaw != o.params.lowerJaw) return false;
            if (this.params.eyeEnlarging != o.params.eyeEnlarging) return false;
            if (this.params.eyeCircle != o.params.eyeCircle) return false;
            if (this.params.chin != o.params.chin) return false;
            if (this.params.forHead != o.params.forHead) return false;
            if (this.params.nose != o.params.nose) return false;
            if (this.params.mouth != o.params.mouth) return false;
            if (this.params.canthus != o.params.canthus) return false;
            if (this.params.eyeSpace != o.params.eyeSpace) return false;
            if (this.params.eyeRotate != o.params.eyeRotate) return false;
            if (this.params.longNose != o.params.longNose) return false;
            if (this.params.philtrum != o.params.philtrum) return false;
            if (this.params.smile != o.params.smile) return false;
            if (this.params.browHeight != o.params.browHeight) return false;
            if (this.params.browSpace != o.params.browSpace) return false;
            if (this.params.eyeLid != o.params.eyeLid) return false;
            if (this.params.eyeHeight != o.params.eyeHeight) return false;
            if (this.params.browThick != o.params.browThick) return false;
            if (this.params.lipThick != o.params.lipThick) return false;
            return this.params.faceThree == o.params.faceThree;
        }

        /**
         * Starts from the flags as a number from 0 to 3 (skin adds 2, shape adds 1), then folds in
         * each non-null path with a factor of 31. For example, with skin true, shape false and
         * only a makeup path p, h = 31 * 2 + p.hashCode() = 62 + p.hashCode(). Null parts are
         * skipped here, unlike in equals.
         */
        @Override
        public final int hashCode() {
            int h = (this.faceBeautySkinEnable ? 2 : 0) + (this.faceBeautyShapeEnable ? 1 : 0);
            if (this.makeup != null && this.makeup.texture != null && this.makeup.texture.path != null) {
                h = 31 * h + this.makeup.texture.path.hashCode();
            }
            if (this.params != null && this.params.lutTexture != null && this.params.lutTexture.path != null) {
                h = 31 * h + this.params.lutTexture.path.hashCode();
            }
            return h;
        }
    }
}
