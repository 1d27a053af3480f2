/*
 * Builds a fixed table from decoded names to integer codes when constructed; the two integer-keyed
 * maps start empty and nothing here fills them.
 */
package app.ringer;

import android.util.ArrayMap;

import app.crypto.MediaHelper;

public final class RingerCodes {
    public final String typeLabel = MediaHelper.decodeText("PgvyqtmSwcnkv{Tgrqtvgt");
    public final ArrayMap<String, Integer> codeByName = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> codeByType = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> codeByOther = new ArrayMap<>();
    public String currentKey, currentValue;
    public String defaultName = MediaHelper.decodeText("wpmpqyp"), defaultCode = MediaHelper.decodeText("wpmpqyp");
    /**
     * Ten names are put: codes 0 to 6 and 8 appear, 7 does not, and three names share code 5. If
     * two names decode to the same text, the later put replaces the earlier code.
     */
    public RingerCodes() {
        codeByName.put(MediaHelper.decodeText("swcnkv{awpmpqyp"), 0);
        codeByName.put(MediaHelper.decodeText("swcnkv{agzegnngpv"), 1);
        codeByName.put(MediaHelper.decodeText("swcnkv{aiqqf"), 2);
        codeByName.put(MediaHelper.decodeText("swcnkv{arqqt"), 3);
        codeByName.put(MediaHelper.decodeText("swcnkv{adcf"), 4);
        codeByName.put(MediaHelper.decodeText("swcnkv{axgt{adcf"), 5);
        codeByName.put(MediaHelper.decodeText("swcnkv{afqyp"), 6);
        codeByName.put(MediaHelper.decodeText("UFMaswcnkv{afgvgevkpi"), 8);
        codeByName.put(MediaHelper.decodeText("nqecnaswcnkv{adcf"), 5);
        codeByName.put(MediaHelper.decodeText("tgoqvgaswcnkv{adcf"), 5);
    }
}
