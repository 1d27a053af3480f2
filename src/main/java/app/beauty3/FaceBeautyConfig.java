/*
 * Keeps the face-beauty and filter settings as static state shared by every caller.
 * applyDefaultBeauty writes a fixed set of defaults into a caller's BeautyParams and decodes its
 * default filter name inline. getBeautyItems builds the filter list once and asks getFilterValue
 * for each entry's starting intensity. That intensity comes from faceBeautyData's filterMap, or
 * falls back to 0.4. Because the list is cached on first use, faceBeautyData should be assigned
 * before getBeautyItems is first called if saved intensities are to appear in it.
 */
package app.beauty3;

import com.meldedor.videocall.R;
import com.meldedor.videocall.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData;

import beautyparams.BeautyParams;
import app.model4.Measurement;
import unnamed.ModMath;
import util.AndroidApi;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美颜和滤镜的相关数据
 *
 */
public final class FaceBeautyConfig {

    /**
     * Source of saved per-filter intensities for getFilterValue. It may be null, which makes every
     * lookup return the 0.4 default.
     */
    public static FUDiskFaceBeautyData faceBeautyData ;

    /**
     * Path of the face-beauty bundle (FaceStyles and FaceBeautyManager build their TextureSource from it).
     * Nothing in the tree assigns it: null until set.
     */
    public static String beautyPath;

    /** Prefix of the style bundle names (FaceStyles.resourceKey). Nothing in the tree assigns it: null until set. */
    public static String defaultKey;

    /**
     * Cache filled by getBeautyItems on its first call. The same list object is returned to every
     * caller, so edits made by one caller are seen by all later callers.
     */
    public static final ArrayList<Measurement> beautyItems = new ArrayList<>();

    /**
     * 应用默认的美颜参数
     */
    public static void applyDefaultBeauty(BeautyParams beautyParams){
        // 解码默认滤镜名
        char[] chars = new char[6];
        // Decodes a six-character literal one character at a time. The array size, the loop bound
        // and the literal's length must stay equal, or charAt throws or the name is cut short.
        for (int index = 0; index < 6; index++) {
            int code = "|ktcp4".charAt(index);
            // Only codes from 33 to 127 inclusive are transformed; any other character is copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                // The -33 turns the code into an offset from 33 before ModMath.addMod is applied
                // with -2 and 94. A negative result is lifted once by 94, and then 33 is added
                // back to return to a character code.
                int shifted = ModMath.addMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The decoded text becomes the default filter, paired with the intensity set on the next
        // line.
        beautyParams.setFilterName(new String(chars));

        // 0.4 is also the fallback that getFilterValue returns for a filter with no saved value.
        beautyParams.setFilterIntensity(0.4);
        beautyParams.setColor(0.5);
        beautyParams.setRed(0.5);
        beautyParams.setEyeBright(0.5);
        beautyParams.setTooth(0.5);
        beautyParams.setRemovePouch(0.5);
        beautyParams.setSharpen(0.2);
        beautyParams.setFaceShapeIntensity(1.0);
        beautyParams.setRemoveLawPattern(1.0);
        // Blur is the only value in this block above 1.0; the others range from 0.2 to 1.0.
        beautyParams.setBlur(4.2);
        // Written directly as a field, unlike the neighbouring values, which go through setters.
        beautyParams.skinDetect = 1.0;

        // Set through the generic setIntensityWithKey by key, so the key string must match the name the
        // receiver looks up.
        beautyParams.setIntensityWithKey(1.0, "face_shape_level");

        beautyParams.setEyeEnlarging(0.4);
        beautyParams.setCheekV(0.5);
        beautyParams.setNose(0.5);
        beautyParams.setChin(0.3);
        beautyParams.setMouth(0.4);
        // The method only assigns and never reads, so calling it resets each listed field whatever
        // the BeautyParams held before.
        beautyParams.setForHead(0.3);
    }

    /**
     * Returns the cached list if it has any entry; otherwise it fills the list once and returns
     * it. Each entry pairs a starting intensity, a mipmap icon, a filter name and a string
     * resource label, and list order follows the order of the add calls. Intensities are read only
     * at fill time, so a faceBeautyData assigned or changed later is not reflected while the list
     * is non-empty.
     */
    public static ArrayList<Measurement> getBeautyItems(){
        // Emptiness is the only guard, so if a caller clears the list, the next call rebuilds it
        // with fresh intensities.
        if(!beautyItems.isEmpty()){
            return beautyItems;
        }

        // The first entry has a fixed intensity of 0 and does not go through getFilterValue.
        beautyItems.add(new Measurement(0,R.mipmap.o7z,AndroidApi.decode("qtkikp"),R.string.hn9));
        // Each later entry decodes its name twice, once for the intensity lookup and once for the
        // stored name. Both come from the same literal, so the key looked up matches the name
        // stored.
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp3")),R.mipmap.ofp,AndroidApi.decode("|ktcp3"),R.string.qf3));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp4")),R.mipmap.ofi,AndroidApi.decode("|ktcp4"),R.string.qfb));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp5")),R.mipmap.ofr,AndroidApi.decode("|ktcp5"),R.string.qfc));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp6")),R.mipmap.ofs,AndroidApi.decode("|ktcp6"),R.string.qfd));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp7")),R.mipmap.oft,AndroidApi.decode("|ktcp7"),R.string.qf7));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp8")),R.mipmap.ofm,AndroidApi.decode("|ktcp8"),R.string.qff));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp9")),R.mipmap.ofv,AndroidApi.decode("|ktcp9"),R.string.qfg));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|ktcp:")),R.mipmap.ofw,AndroidApi.decode("|ktcp:"),R.string.qfh));

        // Each further block adds one family of names that share a literal prefix. A name left out
        // of a block simply has no entry. Icons and labels come only from the resource ids written
        // beside each name.
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk3")),R.mipmap.og1,AndroidApi.decode("|jkicpjwk3"),R.string.qf0));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk4")),R.mipmap.og8,AndroidApi.decode("|jkicpjwk4"),R.string.qf4));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk5")),R.mipmap.og9,AndroidApi.decode("|jkicpjwk5"),R.string.qf5));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk6")),R.mipmap.og_,AndroidApi.decode("|jkicpjwk6"),R.string.qf6));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk7")),R.mipmap.og3,AndroidApi.decode("|jkicpjwk7"),R.string.qf1));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk8")),R.mipmap.ogb,AndroidApi.decode("|jkicpjwk8"),R.string.qf8));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk9")),R.mipmap.ogc,AndroidApi.decode("|jkicpjwk9"),R.string.qf9));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("|jkicpjwk:")),R.mipmap.ogd,AndroidApi.decode("|jkicpjwk:"),R.string.qf_));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq3")),R.mipmap.ofz,AndroidApi.decode("okvcq3"),R.string.hao));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq4")),R.mipmap.ofu,AndroidApi.decode("okvcq4"),R.string.hap));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq5")),R.mipmap.ofy,AndroidApi.decode("okvcq5"),R.string.hai));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq6")),R.mipmap.og2,AndroidApi.decode("okvcq6"),R.string.har));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq7")),R.mipmap.og0,AndroidApi.decode("okvcq7"),R.string.has));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq8")),R.mipmap.og4,AndroidApi.decode("okvcq8"),R.string.hat));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq9")),R.mipmap.og5,AndroidApi.decode("okvcq9"),R.string.ham));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("okvcq:")),R.mipmap.og6,AndroidApi.decode("okvcq:"),R.string.hav));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi3")),R.mipmap.o7s,AndroidApi.decode("dcknkcpi3"),R.string.ovr));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi4")),R.mipmap.o7t,AndroidApi.decode("dcknkcpi4"),R.string.ovs));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi5")),R.mipmap.o7m,AndroidApi.decode("dcknkcpi5"),R.string.ovt));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi6")),R.mipmap.o7v,AndroidApi.decode("dcknkcpi6"),R.string.ovm));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi7")),R.mipmap.o7w,AndroidApi.decode("dcknkcpi7"),R.string.ovv));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi8")),R.mipmap.o7x,AndroidApi.decode("dcknkcpi8"),R.string.ovw));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("dcknkcpi9")),R.mipmap.o7q,AndroidApi.decode("dcknkcpi9"),R.string.ovx));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp3")),R.mipmap.o7u,AndroidApi.decode("hgppgp3"),R.string.h8i));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp4")),R.mipmap.o7y,AndroidApi.decode("hgppgp4"),R.string.h8r));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp5")),R.mipmap.of2,AndroidApi.decode("hgppgp5"),R.string.h8s));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp7")),R.mipmap.of0,AndroidApi.decode("hgppgp7"),R.string.h8t));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp8")),R.mipmap.of4,AndroidApi.decode("hgppgp8"),R.string.h8m));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp9")),R.mipmap.of5,AndroidApi.decode("hgppgp9"),R.string.h8v));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("hgppgp:")),R.mipmap.of6,AndroidApi.decode("hgppgp:"),R.string.h8w));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq3")),R.mipmap.ofa,AndroidApi.decode("ngpiugfkcq3"),R.string.hdo));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq4")),R.mipmap.ofk,AndroidApi.decode("ngpiugfkcq4"),R.string.hdi));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq5")),R.mipmap.ofl,AndroidApi.decode("ngpiugfkcq5"),R.string.hdr));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq6")),R.mipmap.ofe,AndroidApi.decode("ngpiugfkcq6"),R.string.hds));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq9")),R.mipmap.ofn,AndroidApi.decode("ngpiugfkcq9"),R.string.hdt));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq:")),R.mipmap.ofo,AndroidApi.decode("ngpiugfkcq:"),R.string.hdm));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("ngpiugfkcq33")),R.mipmap.ofj,AndroidApi.decode("ngpiugfkcq33"),R.string.hdp));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("pwcpugfkcq3")),R.mipmap.ofx,AndroidApi.decode("pwcpugfkcq3"),R.string.hem));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("pwcpugfkcq4")),R.mipmap.ofq,AndroidApi.decode("pwcpugfkcq4"),R.string.hev));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi3")),R.mipmap.of1,AndroidApi.decode("igzkpi3"),R.string.h9p));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi4")),R.mipmap.of_,AndroidApi.decode("igzkpi4"),R.string.h9s));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi5")),R.mipmap.of3,AndroidApi.decode("igzkpi5"),R.string.h9t));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi6")),R.mipmap.ofb,AndroidApi.decode("igzkpi6"),R.string.h9m));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi7")),R.mipmap.ofc,AndroidApi.decode("igzkpi7"),R.string.h9v));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi9")),R.mipmap.ofd,AndroidApi.decode("igzkpi9"),R.string.h9w));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi32")),R.mipmap.of8,AndroidApi.decode("igzkpi32"),R.string.h9i));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("igzkpi33")),R.mipmap.of9,AndroidApi.decode("igzkpi33"),R.string.h9r));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("zkcqskpizkp3")),R.mipmap.og7,AndroidApi.decode("zkcqskpizkp3"),R.string.qcl));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("zkcqskpizkp5")),R.mipmap.ogf,AndroidApi.decode("zkcqskpizkp5"),R.string.qce));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("zkcqskpizkp6")),R.mipmap.ogg,AndroidApi.decode("zkcqskpizkp6"),R.string.qcn));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("zkcqskpizkp8")),R.mipmap.ogh,AndroidApi.decode("zkcqskpizkp8"),R.string.qco));

        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("jgkdck3")),R.mipmap.of7,AndroidApi.decode("jgkdck3"),R.string.h35));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("jgkdck4")),R.mipmap.off,AndroidApi.decode("jgkdck4"),R.string.h36));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("jgkdck5")),R.mipmap.ofg,AndroidApi.decode("jgkdck5"),R.string.h31));
        beautyItems.add(new Measurement(getFilterValue(AndroidApi.decode("jgkdck6")),R.mipmap.ofh,AndroidApi.decode("jgkdck6"),R.string.h38));

        // Reached only on the fill pass; both return paths hand back the same static list.
        return beautyItems;
    }

    /**
     * Returns the saved intensity for filterName, or 0.4 when faceBeautyData is null, its
     * filterMap is null or empty, or the name has no entry. Example: with filterMap {A=0.7}, a
     * lookup of A returns 0.7 and a lookup of B returns 0.4; with an empty map both return 0.4.
     */
    public static double getFilterValue(String filterName){
        if(faceBeautyData != null){
            HashMap<String, Double> filterMap = faceBeautyData.filterMap;
            // An empty map is treated like a missing one and falls through to the 0.4 default.
            if(filterMap != null && filterMap.size()>0){
                Double filter_val = faceBeautyData.filterMap.get(filterName);
                // A key mapped to null gets the same result as a missing key, since get returns
                // null for both.
                if(filter_val == null){
                    return 0.4;
                }
                // The Double is unboxed to the primitive return type; this line is reached only
                // with a non-null value.
                return filter_val;
            }
        }

        // Shared fallback for a null faceBeautyData or an unusable filterMap, equal to the
        // per-name default above.
        return 0.4;
    }


}
