/*
 * Builds a fixed lookup table from style name to FaceStyles.StyleConfig when constructed. The
 * constructor makes one put per style, and each put's key and loaded style come from the same
 * literal passed through AndroidApi.decode.
 */
package app.beauty3;

import util.AndroidApi;

import java.util.HashMap;

public final class BeautyFilterMap extends HashMap<String, FaceStyles.StyleConfig>{

    /**
     * Every construction calls FaceStyles.loadStyle again for each entry. Because key and argument
     * decode the same literal, each key maps to the style loaded under that name.
     */
    public BeautyFilterMap() {
        this.put(AndroidApi.decode("vgorgtcogpv"), FaceStyles.loadStyle(AndroidApi.decode("vgorgtcogpv")));
        this.put(AndroidApi.decode("ugpkqtaukuvgt"), FaceStyles.loadStyle(AndroidApi.decode("ugpkqtaukuvgt")));
        this.put(AndroidApi.decode("|{h|"), FaceStyles.loadStyle(AndroidApi.decode("|{h|")));
        this.put(AndroidApi.decode("rcngaeqorngzkqp"), FaceStyles.loadStyle(AndroidApi.decode("rcngaeqorngzkqp")));
        this.put(AndroidApi.decode("vgzvwtg"), FaceStyles.loadStyle(AndroidApi.decode("vgzvwtg")));
        this.put(AndroidApi.decode("mqtgcpauejqqniktnu"), FaceStyles.loadStyle(AndroidApi.decode("mqtgcpauejqqniktnu")));
        this.put(AndroidApi.decode("cn|"), FaceStyles.loadStyle(AndroidApi.decode("cn|")));
        this.put(AndroidApi.decode("rtkokvkxg"), FaceStyles.loadStyle(AndroidApi.decode("rtkokvkxg")));
        this.put(AndroidApi.decode("encuuke"), FaceStyles.loadStyle(AndroidApi.decode("encuuke")));
        this.put(AndroidApi.decode("iqffguu"), FaceStyles.loadStyle(AndroidApi.decode("iqffguu")));
        this.put(AndroidApi.decode("ocngafgkv{"), FaceStyles.loadStyle(AndroidApi.decode("ocngafgkv{")));
    }
}
