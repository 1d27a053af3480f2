/*
 * Builds, in its constructor, a lookup table from feature name to a setter that writes into
 * FaceBeautyManager.sharedFilter. It is the write-side twin of GetterMap: the same 37 literals, in
 * the same order, each with the same kind and index. FaceBeautyManager creates one per instance,
 * and setIntensity forwards the caller's value to the matching setter, ignoring names that are
 * absent here. Because every setter targets the one shared params object, writes made through any
 * manager are seen by all of them.
 */
package app.beauty2;

import app.crypto.MediaHelper;

import java.util.HashMap;
import java.util.Objects;

/** Maps beauty feature names to setters on the shared beauty params. */
public final class SetterMap extends HashMap<String, FaceBeautyManager.ValueSetter> {

    /**
     * Runs once per FaceBeautyManager instance, from its setters field, decoding 37 literals and
     * creating 37 setter objects each time.
     */
    public SetterMap() {
        String key_eqnqtangxgn = MediaHelper.decodeText("eqnqtangxgn");
        // This is the same guard as in GetterMap. Reading sharedFilter runs FaceBeautyManager's
        // static initializer if needed, and a read made during that initializer fails here with a
        // NullPointerException.
        Objects.requireNonNull(FaceBeautyManager.sharedFilter);
        // Each setter is created with the shared params and an index. The value to write arrives
        // later through setValue.
        FaceBeautyManager.ValueSetter setter_intensity_byte = new IntensitySetter(FaceBeautyManager.sharedFilter, 0);
        put(key_eqnqtangxgn, setter_intensity_byte);

        String key_dnwtangxgn = MediaHelper.decodeText("dnwtangxgn");
        // Example: setIntensity(0.6, name decoded from "dnwtangxgn") calls this ScaledSetter with
        // 0.6. A later getIntensity for that name goes to the ScaledGetter with the same index 2.
        FaceBeautyManager.ValueSetter setter_scaled_double = new ScaledSetter(FaceBeautyManager.sharedFilter, 2);
        put(key_dnwtangxgn, setter_scaled_double);

        String key_tgfangxgn = MediaHelper.decodeText("tgfangxgn");
        // Kind and index match GetterMap entry for entry. Changing one here without the matching
        // getter would send reads and writes of that name through different kinds or indices.
        FaceBeautyManager.ValueSetter setter_clamped_int = new ClampedSetter(FaceBeautyManager.sharedFilter, 4);
        put(key_tgfangxgn, setter_clamped_int);

        // 4. ujctrgp -> equivalent to (intensity, 6)
        String key_ujctrgp = MediaHelper.decodeText("ujctrgp");
        FaceBeautyManager.ValueSetter setter_intensity_byte_6 = new IntensitySetter(FaceBeautyManager.sharedFilter, 6);
        put(key_ujctrgp, setter_intensity_byte_6);

        // 5. g{gadtkijv -> equivalent to (scaled, 6)
        String key_g_gadtkijv = MediaHelper.decodeText("g{gadtkijv");
        FaceBeautyManager.ValueSetter setter_scaled_double_6 = new ScaledSetter(FaceBeautyManager.sharedFilter, 6);
        put(key_g_gadtkijv, setter_scaled_double_6);

        // 6. vqqvjayjkvgp -> equivalent to (clamped, 6)
        String key_vqqvjayjkvgp = MediaHelper.decodeText("vqqvjayjkvgp");
        FaceBeautyManager.ValueSetter setter_clamped_int_6 = new ClampedSetter(FaceBeautyManager.sharedFilter, 6);
        put(key_vqqvjayjkvgp, setter_clamped_int_6);

        // 7. tgoqxgarqwejauvtgpivj -> equivalent to (toggle, 6)
        String key_tgoqxgarqwejauvtgpivj = MediaHelper.decodeText("tgoqxgarqwejauvtgpivj");
        FaceBeautyManager.ValueSetter setter_flag_inherited = new ToggleSetter(FaceBeautyManager.sharedFilter, 6);
        put(key_tgoqxgarqwejauvtgpivj, setter_flag_inherited);

        // 8. tgoqxgapcuqncdkcnahqnfuauvtgpivj -> equivalent to (raw, 6)
        String key_tgoqxgapcuqncdkcnahqnfuauvtgpivj = MediaHelper.decodeText("tgoqxgapcuqncdkcnahqnfuauvtgpivj");
        FaceBeautyManager.ValueSetter setter_anon_level = new RawSetter(FaceBeautyManager.sharedFilter, 6);
        put(key_tgoqxgapcuqncdkcnahqnfuauvtgpivj, setter_anon_level);

        // As in GetterMap, index 7 is used only by this entry and the next, with the intensity and
        // scaled kinds.
        String key_hcegavjtggf = MediaHelper.decodeText("hcegavjtggf");
        FaceBeautyManager.ValueSetter setter_intensity_byte_7 = new IntensitySetter(FaceBeautyManager.sharedFilter, 7);
        put(key_hcegavjtggf, setter_intensity_byte_7);

        // 10. hcegaujcrgangxgn -> equivalent to (scaled, 7)
        String key_hcegaujcrgangxgn = MediaHelper.decodeText("hcegaujcrgangxgn");
        FaceBeautyManager.ValueSetter setter_scaled_double_7 = new ScaledSetter(FaceBeautyManager.sharedFilter, 7);
        put(key_hcegaujcrgangxgn, setter_scaled_double_7);

        // 11. ejggmavjkppkpi -> equivalent to (scaled, 0)
        String key_ejggmavjkppkpi = MediaHelper.decodeText("ejggmavjkppkpi");
        // Runs per index follow from here. The runs for indices 0, 2 and 4 have four entries,
        // because their remaining kind already appears among the first three entries. The runs for
        // indices 1, 3 and 5 hold all five kinds.
        FaceBeautyManager.ValueSetter setter_scaled_double_0 = new ScaledSetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmavjkppkpi, setter_scaled_double_0);

        // 12. ejggmax -> equivalent to (clamped, 0)
        String key_ejggmax = MediaHelper.decodeText("ejggmax");
        FaceBeautyManager.ValueSetter setter_clamped_int_0 = new ClampedSetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmax, setter_clamped_int_0);

        // 13. ejggmanqpi -> equivalent to (toggle, 0)
        String key_ejggmanqpi = MediaHelper.decodeText("ejggmanqpi");
        FaceBeautyManager.ValueSetter setter_flag_inherited_0 = new ToggleSetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmanqpi, setter_flag_inherited_0);

        // 14. ejggmaekteng -> equivalent to (raw, 0)
        String key_ejggmaekteng = MediaHelper.decodeText("ejggmaekteng");
        FaceBeautyManager.ValueSetter setter_anon_level_0 = new RawSetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmaekteng, setter_anon_level_0);

        // 15. ejggmapcttqy -> equivalent to (intensity, 1)
        String key_ejggmapcttqy = MediaHelper.decodeText("ejggmapcttqy");
        // Index 1 gets all five kinds in this run, as in the matching GetterMap run.
        FaceBeautyManager.ValueSetter setter_intensity_byte_1 = new IntensitySetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmapcttqy, setter_intensity_byte_1);

        // 16. ejggmaujqtv -> equivalent to (scaled, 1)
        String key_ejggmaujqtv = MediaHelper.decodeText("ejggmaujqtv");
        FaceBeautyManager.ValueSetter setter_scaled_double_1 = new ScaledSetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmaujqtv, setter_scaled_double_1);

        // 17. ejggmauocnn -> equivalent to (clamped, 1)
        String key_ejggmauocnn = MediaHelper.decodeText("ejggmauocnn");
        FaceBeautyManager.ValueSetter setter_clamped_int_1 = new ClampedSetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmauocnn, setter_clamped_int_1);

        // 18. kpvgpukv{aejggmdqpgu -> equivalent to (toggle, 1)
        String key_kpvgpukv_aejggmdqpgu = MediaHelper.decodeText("kpvgpukv{aejggmdqpgu");
        FaceBeautyManager.ValueSetter setter_flag_inherited_1 = new ToggleSetter(FaceBeautyManager.sharedFilter, 1);
        put(key_kpvgpukv_aejggmdqpgu, setter_flag_inherited_1);

        // 19. kpvgpukv{anqygtalcy -> equivalent to (raw, 1)
        String key_kpvgpukv_anqygtalcy = MediaHelper.decodeText("kpvgpukv{anqygtalcy");
        FaceBeautyManager.ValueSetter setter_anon_level_1 = new RawSetter(FaceBeautyManager.sharedFilter, 1);
        put(key_kpvgpukv_anqygtalcy, setter_anon_level_1);

        // 20. g{gagpnctikpi -> equivalent to (intensity, 2)
        String key_g_gagpnctikpi = MediaHelper.decodeText("g{gagpnctikpi");
        FaceBeautyManager.ValueSetter setter_intensity_byte_2 = new IntensitySetter(FaceBeautyManager.sharedFilter, 2);
        put(key_g_gagpnctikpi, setter_intensity_byte_2);

        // 21. kpvgpukv{ag{gaekteng -> equivalent to (clamped, 2)
        String key_kpvgpukv_ag_gaekteng = MediaHelper.decodeText("kpvgpukv{ag{gaekteng");
        FaceBeautyManager.ValueSetter setter_clamped_int_2 = new ClampedSetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_ag_gaekteng, setter_clamped_int_2);

        // 22. kpvgpukv{adtqyajgkijv -> equivalent to (toggle, 2)
        String key_kpvgpukv_adtqyajgkijv = MediaHelper.decodeText("kpvgpukv{adtqyajgkijv");
        FaceBeautyManager.ValueSetter setter_flag_inherited_2 = new ToggleSetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_adtqyajgkijv, setter_flag_inherited_2);

        // 23. kpvgpukv{adtqyaurceg -> equivalent to (raw, 2)
        String key_kpvgpukv_adtqyaurceg = MediaHelper.decodeText("kpvgpukv{adtqyaurceg");
        FaceBeautyManager.ValueSetter setter_anon_level_2 = new RawSetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_adtqyaurceg, setter_anon_level_2);

        // 24. kpvgpukv{ag{gankf -> equivalent to (intensity, 3)
        String key_kpvgpukv_ag_gankf = MediaHelper.decodeText("kpvgpukv{ag{gankf");
        // Index 3 also gets all five kinds here, starting with IntensitySetter.
        FaceBeautyManager.ValueSetter setter_intensity_byte_3 = new IntensitySetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ag_gankf, setter_intensity_byte_3);

        // 25. kpvgpukv{ag{gajgkijv -> equivalent to (scaled, 3)
        String key_kpvgpukv_ag_gajgkijv = MediaHelper.decodeText("kpvgpukv{ag{gajgkijv");
        FaceBeautyManager.ValueSetter setter_scaled_double_3 = new ScaledSetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ag_gajgkijv, setter_scaled_double_3);

        // 26. kpvgpukv{adtqyavjkem -> equivalent to (clamped, 3)
        String key_kpvgpukv_adtqyavjkem = MediaHelper.decodeText("kpvgpukv{adtqyavjkem");
        FaceBeautyManager.ValueSetter setter_clamped_int_3 = new ClampedSetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_adtqyavjkem, setter_clamped_int_3);

        // 27. kpvgpukv{ankravjkem -> equivalent to (toggle, 3)
        String key_kpvgpukv_ankravjkem = MediaHelper.decodeText("kpvgpukv{ankravjkem");
        FaceBeautyManager.ValueSetter setter_flag_inherited_3 = new ToggleSetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ankravjkem, setter_flag_inherited_3);

        // 28. kpvgpukv{aejkp -> equivalent to (raw, 3)
        String key_kpvgpukv_aejkp = MediaHelper.decodeText("kpvgpukv{aejkp");
        FaceBeautyManager.ValueSetter setter_anon_level_3 = new RawSetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_aejkp, setter_anon_level_3);

        // 29. kpvgpukv{ahqtgjgcf -> equivalent to (intensity, 4)
        String key_kpvgpukv_ahqtgjgcf = MediaHelper.decodeText("kpvgpukv{ahqtgjgcf");
        FaceBeautyManager.ValueSetter setter_intensity_byte_4 = new IntensitySetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_ahqtgjgcf, setter_intensity_byte_4);

        // 30. kpvgpukv{apqug -> equivalent to (scaled, 4)
        String key_kpvgpukv_apqug = MediaHelper.decodeText("kpvgpukv{apqug");
        FaceBeautyManager.ValueSetter setter_scaled_double_4 = new ScaledSetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_apqug, setter_scaled_double_4);

        // 31. kpvgpukv{aoqwvj -> equivalent to (toggle, 4)
        String key_kpvgpukv_aoqwvj = MediaHelper.decodeText("kpvgpukv{aoqwvj");
        FaceBeautyManager.ValueSetter setter_flag_inherited_4 = new ToggleSetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_aoqwvj, setter_flag_inherited_4);

        // 32. kpvgpukv{aecpvjwu -> equivalent to (raw, 4)
        String key_kpvgpukv_aecpvjwu = MediaHelper.decodeText("kpvgpukv{aecpvjwu");
        FaceBeautyManager.ValueSetter setter_anon_level_4 = new RawSetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_aecpvjwu, setter_anon_level_4);

        // 33. kpvgpukv{ag{gaurceg -> equivalent to (intensity, 5)
        String key_kpvgpukv_ag_gaurceg = MediaHelper.decodeText("kpvgpukv{ag{gaurceg");
        // Index 5 is the last full five-entry run.
        FaceBeautyManager.ValueSetter setter_intensity_byte_5 = new IntensitySetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_ag_gaurceg, setter_intensity_byte_5);

        // 34. kpvgpukv{ag{gatqvcvg -> equivalent to (scaled, 5)
        String key_kpvgpukv_ag_gatqvcvg = MediaHelper.decodeText("kpvgpukv{ag{gatqvcvg");
        FaceBeautyManager.ValueSetter setter_scaled_double_5 = new ScaledSetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_ag_gatqvcvg, setter_scaled_double_5);

        // 35. kpvgpukv{anqpiapqug -> equivalent to (clamped, 5)
        String key_kpvgpukv_anqpiapqug = MediaHelper.decodeText("kpvgpukv{anqpiapqug");
        FaceBeautyManager.ValueSetter setter_clamped_int_5 = new ClampedSetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_anqpiapqug, setter_clamped_int_5);

        // 36. kpvgpukv{arjknvtwo -> equivalent to (toggle, 5)
        String key_kpvgpukv_arjknvtwo = MediaHelper.decodeText("kpvgpukv{arjknvtwo");
        FaceBeautyManager.ValueSetter setter_flag_inherited_5 = new ToggleSetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_arjknvtwo, setter_flag_inherited_5);

        // 37. kpvgpukv{auokng -> equivalent to (raw, 5)
        String key_kpvgpukv_auokng = MediaHelper.decodeText("kpvgpukv{auokng");
        FaceBeautyManager.ValueSetter setter_anon_level_5 = new RawSetter(FaceBeautyManager.sharedFilter, 5);
        // This is the last of the 37 puts. The map ends with as many entries as there are distinct
        // decoded keys, the same set GetterMap holds.
        put(key_kpvgpukv_auokng, setter_anon_level_5);
    }
}
