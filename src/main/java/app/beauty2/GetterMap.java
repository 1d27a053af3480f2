/*
 * Builds, in its constructor, a lookup table from feature name to a getter over
 * FaceBeautyManager.sharedFilter. The table has 37 entries keyed by decoded literals, and each
 * getter is one of five kinds created with an index from 0 to 7. FaceBeautyManager creates one
 * table per instance, and getIntensity reads through it, falling back to 0.0 for absent names.
 * SetterMap uses the same literals with the same kind and index, so a name reads and writes
 * through matching objects.
 */
package app.beauty2;

import app.crypto.MediaHelper;

import java.util.HashMap;
import java.util.Objects;

/** Maps beauty feature names to getters on the shared beauty params. */
public final class GetterMap extends HashMap<String, FaceBeautyManager.ValueGetter> {

    /**
     * Runs once per FaceBeautyManager instance, from its getters field. Each run decodes 37
     * literals and creates 37 getter objects.
     */
    public GetterMap() {
        String key_eqnqtangxgn = MediaHelper.decodeText("eqnqtangxgn");
        // Reading sharedFilter first triggers FaceBeautyManager's static initializer if it has not
        // yet run, so the params exist by then. A read made while that initializer is still in
        // progress would see null, and requireNonNull turns that into an immediate
        // NullPointerException instead of getters bound to null.
        Objects.requireNonNull(FaceBeautyManager.sharedFilter);
        // Every getter receives the same params object along with a kind and an index. Across the
        // 37 entries each kind-and-index pair is used once. Indices 0 to 6 each get all five
        // kinds, and index 7 gets only IntensityGetter and ScaledGetter.
        FaceBeautyManager.ValueGetter getter_intensity_byte = new IntensityGetter(FaceBeautyManager.sharedFilter, 0);
        put(key_eqnqtangxgn, getter_intensity_byte);

        String key_dnwtangxgn = MediaHelper.decodeText("dnwtangxgn");
        // Example: getIntensity with the name decoded from "dnwtangxgn" reaches this ScaledGetter
        // with index 2 and returns whatever it reads from sharedFilter.
        FaceBeautyManager.ValueGetter getter_scaled = new ScaledGetter(FaceBeautyManager.sharedFilter, 2);
        put(key_dnwtangxgn, getter_scaled);

        String key_tgfangxgn = MediaHelper.decodeText("tgfangxgn");
        // Index 4 pairs with ClampedGetter here. The run of index-4 entries further down holds the
        // other four kinds.
        FaceBeautyManager.ValueGetter getter_clamped = new ClampedGetter(FaceBeautyManager.sharedFilter, 4);
        put(key_tgfangxgn, getter_clamped);

        // 4. ujctrgp -> intensity, 6
        String key_ujctrgp = MediaHelper.decodeText("ujctrgp");
        FaceBeautyManager.ValueGetter getter_intensity_6 = new IntensityGetter(FaceBeautyManager.sharedFilter, 6);
        put(key_ujctrgp, getter_intensity_6);

        // 5. g{gadtkijv -> scaled, 6
        String key_g_gadtkijv = MediaHelper.decodeText("g{gadtkijv");
        FaceBeautyManager.ValueGetter getter_scaled_6 = new ScaledGetter(FaceBeautyManager.sharedFilter, 6);
        put(key_g_gadtkijv, getter_scaled_6);

        // 6. vqqvjayjkvgp -> clamped, 6
        String key_vqqvjayjkvgp = MediaHelper.decodeText("vqqvjayjkvgp");
        FaceBeautyManager.ValueGetter getter_clamped_6 = new ClampedGetter(FaceBeautyManager.sharedFilter, 6);
        put(key_vqqvjayjkvgp, getter_clamped_6);

        // 7. tgoqxgarqwejauvtgpivj -> toggle, 6
        String key_tgoqxgarqwejauvtgpivj = MediaHelper.decodeText("tgoqxgarqwejauvtgpivj");
        FaceBeautyManager.ValueGetter getter_toggle = new ToggleGetter(FaceBeautyManager.sharedFilter, 6);
        put(key_tgoqxgarqwejauvtgpivj, getter_toggle);

        // 8. tgoqxgapcuqncdkcnahqnfuauvtgpivj -> raw, 6
        String key_tgoqxgapcuqncdkcnahqnfuauvtgpivj = MediaHelper.decodeText("tgoqxgapcuqncdkcnahqnfuauvtgpivj");
        FaceBeautyManager.ValueGetter getter_raw = new RawGetter(FaceBeautyManager.sharedFilter, 6);
        put(key_tgoqxgapcuqncdkcnahqnfuauvtgpivj, getter_raw);

        // This entry and the next are the only ones using index 7.
        String key_hcegavjtggf = MediaHelper.decodeText("hcegavjtggf");
        FaceBeautyManager.ValueGetter getter_intensity_7 = new IntensityGetter(FaceBeautyManager.sharedFilter, 7);
        put(key_hcegavjtggf, getter_intensity_7);

        // 10. hcegaujcrgangxgn -> scaled, 7 
        String key_hcegaujcrgangxgn = MediaHelper.decodeText("hcegaujcrgangxgn");
        FaceBeautyManager.ValueGetter getter_scaled_7 = new ScaledGetter(FaceBeautyManager.sharedFilter, 7);
        put(key_hcegaujcrgangxgn, getter_scaled_7);

        // 11. ejggmavjkppkpi -> scaled, 0 
        String key_ejggmavjkppkpi = MediaHelper.decodeText("ejggmavjkppkpi");
        // The run for index 0 starts here with ScaledGetter; its IntensityGetter is the first
        // entry in this constructor.
        FaceBeautyManager.ValueGetter getter_scaled_0 = new ScaledGetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmavjkppkpi, getter_scaled_0);

        // 12. ejggmax -> clamped, 0
        String key_ejggmax = MediaHelper.decodeText("ejggmax");
        FaceBeautyManager.ValueGetter getter_clamped_0 = new ClampedGetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmax, getter_clamped_0);

        // 13. ejggmanqpi -> toggle, 0
        String key_ejggmanqpi = MediaHelper.decodeText("ejggmanqpi");
        FaceBeautyManager.ValueGetter getter_toggle_0 = new ToggleGetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmanqpi, getter_toggle_0);

        // 14. ejggmaekteng -> raw, 0
        String key_ejggmaekteng = MediaHelper.decodeText("ejggmaekteng");
        FaceBeautyManager.ValueGetter getter_raw_0 = new RawGetter(FaceBeautyManager.sharedFilter, 0);
        put(key_ejggmaekteng, getter_raw_0);

        // 15. ejggmapcttqy -> intensity, 1
        String key_ejggmapcttqy = MediaHelper.decodeText("ejggmapcttqy");
        FaceBeautyManager.ValueGetter getter_intensity_1 = new IntensityGetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmapcttqy, getter_intensity_1);

        // 16. ejggmaujqtv -> scaled, 1
        String key_ejggmaujqtv = MediaHelper.decodeText("ejggmaujqtv");
        FaceBeautyManager.ValueGetter getter_scaled_1 = new ScaledGetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmaujqtv, getter_scaled_1);

        // 17. ejggmauocnn -> clamped, 1
        String key_ejggmauocnn = MediaHelper.decodeText("ejggmauocnn");
        FaceBeautyManager.ValueGetter getter_clamped_1 = new ClampedGetter(FaceBeautyManager.sharedFilter, 1);
        put(key_ejggmauocnn, getter_clamped_1);

        // 18. kpvgpukv{aejggmdqpgu -> toggle, 1
        String key_kpvgpukv_aejggmdqpgu = MediaHelper.decodeText("kpvgpukv{aejggmdqpgu");
        FaceBeautyManager.ValueGetter getter_toggle_1 = new ToggleGetter(FaceBeautyManager.sharedFilter, 1);
        put(key_kpvgpukv_aejggmdqpgu, getter_toggle_1);

        // 19. kpvgpukv{anqygtalcy -> raw, 1
        String key_kpvgpukv_anqygtalcy = MediaHelper.decodeText("kpvgpukv{anqygtalcy");
        FaceBeautyManager.ValueGetter getter_raw_1 = new RawGetter(FaceBeautyManager.sharedFilter, 1);
        put(key_kpvgpukv_anqygtalcy, getter_raw_1);

        // 20. g{gagpnctikpi -> intensity, 2
        String key_g_gagpnctikpi = MediaHelper.decodeText("g{gagpnctikpi");
        // The index-2 run has no ScaledGetter because the second entry in this constructor already
        // uses that pair.
        FaceBeautyManager.ValueGetter getter_intensity_2 = new IntensityGetter(FaceBeautyManager.sharedFilter, 2);
        put(key_g_gagpnctikpi, getter_intensity_2);

        // 21. kpvgpukv{ag{gaekteng -> clamped, 2
        String key_kpvgpukv_ag_gaekteng = MediaHelper.decodeText("kpvgpukv{ag{gaekteng");
        FaceBeautyManager.ValueGetter getter_clamped_2 = new ClampedGetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_ag_gaekteng, getter_clamped_2);

        // 22. kpvgpukv{adtqyajgkijv -> toggle, 2
        String key_kpvgpukv_adtqyajgkijv = MediaHelper.decodeText("kpvgpukv{adtqyajgkijv");
        FaceBeautyManager.ValueGetter getter_toggle_2 = new ToggleGetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_adtqyajgkijv, getter_toggle_2);

        // 23. kpvgpukv{adtqyaurceg -> raw, 2
        String key_kpvgpukv_adtqyaurceg = MediaHelper.decodeText("kpvgpukv{adtqyaurceg");
        FaceBeautyManager.ValueGetter getter_raw_2 = new RawGetter(FaceBeautyManager.sharedFilter, 2);
        put(key_kpvgpukv_adtqyaurceg, getter_raw_2);

        // 24. kpvgpukv{ag{gankf -> intensity, 3
        String key_kpvgpukv_ag_gankf = MediaHelper.decodeText("kpvgpukv{ag{gankf");
        FaceBeautyManager.ValueGetter getter_intensity_3 = new IntensityGetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ag_gankf, getter_intensity_3);

        // 25. kpvgpukv{ag{gajgkijv -> scaled, 3
        String key_kpvgpukv_ag_gajgkijv = MediaHelper.decodeText("kpvgpukv{ag{gajgkijv");
        FaceBeautyManager.ValueGetter getter_scaled_3 = new ScaledGetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ag_gajgkijv, getter_scaled_3);

        // 26. kpvgpukv{adtqyavjkem -> clamped, 3
        String key_kpvgpukv_adtqyavjkem = MediaHelper.decodeText("kpvgpukv{adtqyavjkem");
        FaceBeautyManager.ValueGetter getter_clamped_3 = new ClampedGetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_adtqyavjkem, getter_clamped_3);

        // 27. kpvgpukv{ankravjkem -> toggle, 3
        String key_kpvgpukv_ankravjkem = MediaHelper.decodeText("kpvgpukv{ankravjkem");
        FaceBeautyManager.ValueGetter getter_toggle_3 = new ToggleGetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_ankravjkem, getter_toggle_3);

        // 28. kpvgpukv{aejkp -> raw, 3
        String key_kpvgpukv_aejkp = MediaHelper.decodeText("kpvgpukv{aejkp");
        FaceBeautyManager.ValueGetter getter_raw_3 = new RawGetter(FaceBeautyManager.sharedFilter, 3);
        put(key_kpvgpukv_aejkp, getter_raw_3);

        // 29. kpvgpukv{ahqtgjgcf -> intensity, 4
        String key_kpvgpukv_ahqtgjgcf = MediaHelper.decodeText("kpvgpukv{ahqtgjgcf");
        // The index-4 run skips ClampedGetter, which the third entry in this constructor already
        // holds.
        FaceBeautyManager.ValueGetter getter_intensity_4 = new IntensityGetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_ahqtgjgcf, getter_intensity_4);

        // 30. kpvgpukv{apqug -> scaled, 4
        String key_kpvgpukv_apqug = MediaHelper.decodeText("kpvgpukv{apqug");
        FaceBeautyManager.ValueGetter getter_scaled_4 = new ScaledGetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_apqug, getter_scaled_4);

        // 31. kpvgpukv{aoqwvj -> toggle, 4
        String key_kpvgpukv_aoqwvj = MediaHelper.decodeText("kpvgpukv{aoqwvj");
        FaceBeautyManager.ValueGetter getter_toggle_4 = new ToggleGetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_aoqwvj, getter_toggle_4);

        // 32. kpvgpukv{aecpvjwu -> raw, 4
        String key_kpvgpukv_aecpvjwu = MediaHelper.decodeText("kpvgpukv{aecpvjwu");
        FaceBeautyManager.ValueGetter getter_raw_4 = new RawGetter(FaceBeautyManager.sharedFilter, 4);
        put(key_kpvgpukv_aecpvjwu, getter_raw_4);

        // 33. kpvgpukv{ag{gaurceg -> intensity, 5
        String key_kpvgpukv_ag_gaurceg = MediaHelper.decodeText("kpvgpukv{ag{gaurceg");
        FaceBeautyManager.ValueGetter getter_intensity_5 = new IntensityGetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_ag_gaurceg, getter_intensity_5);

        // 34. kpvgpukv{ag{gatqvcvg -> scaled, 5
        String key_kpvgpukv_ag_gatqvcvg = MediaHelper.decodeText("kpvgpukv{ag{gatqvcvg");
        FaceBeautyManager.ValueGetter getter_scaled_5 = new ScaledGetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_ag_gatqvcvg, getter_scaled_5);

        // 35. kpvgpukv{anqpiapqug -> clamped, 5
        String key_kpvgpukv_anqpiapqug = MediaHelper.decodeText("kpvgpukv{anqpiapqug");
        FaceBeautyManager.ValueGetter getter_clamped_5 = new ClampedGetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_anqpiapqug, getter_clamped_5);

        // 36. kpvgpukv{arjknvtwo -> toggle, 5
        String key_kpvgpukv_arjknvtwo = MediaHelper.decodeText("kpvgpukv{arjknvtwo");
        FaceBeautyManager.ValueGetter getter_toggle_5 = new ToggleGetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_arjknvtwo, getter_toggle_5);

        // 37. kpvgpukv{auokng -> raw, 5
        String key_kpvgpukv_auokng = MediaHelper.decodeText("kpvgpukv{auokng");
        // HashMap does not keep insertion order, so this sequence matters only for reading the
        // code, and iterating the map yields an unrelated order. A later put replaces an earlier
        // one only if two literals decode to the same text.
        FaceBeautyManager.ValueGetter getter_raw_5 = new RawGetter(FaceBeautyManager.sharedFilter, 5);
        put(key_kpvgpukv_auokng, getter_raw_5);
    }
}
