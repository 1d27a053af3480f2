/*
 * Builds and sends call analytics events. buildEvent notifies AnchorEventGate and returns a
 * parameterized EventReporter2 that the caller still has to send. reportCall gathers the call
 * outcome, sender state and a category from resolveCategory into one event, sends it with
 * sendDefault, then drops the matching entry from chatRecords. putRecord and getRecord write and
 * read that same shared static map, so a record stored under a key stays until reportCall is
 * called with that key.
 */
package app.analytics.call;

import app.analytics.EventReporter2;
import app.core3.CallEndReason;
import app.core3.CallType;
import app.crypto.MediaHelper;
import app.event.EventOption;
import app.gift6.AnchorEventGate;
import app.monitor.RecentIntHistory;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.Transfer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ModuloMath;

public final class CallEventLogger {

    /**
     * Shared, unsynchronized static map from record key to string. It keeps insertion order, and
     * each entry stays until reportCall removes it.
     */
    public static final LinkedHashMap chatRecords = new LinkedHashMap<>();

    static {
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }

    /**
     * The anchor gate is called before any parameter map is built, with a zero third argument. The
     * returned event carries five params and is not sent here. option must be non-null, since
     * getValue is called on it.
     */
    public static EventReporter2 buildEvent(String firstId, String secondId, String typeValue, EventOption option, String extraId, long time) {


        AnchorEventGate.INSTANCE.handleAnchorEvent(secondId, time, 0L, MediaHelper.decodeText("vaejcv"), MediaHelper.decodeText("cevkxg"));

        HashMap params = new HashMap();
        params.put(MediaHelper.decodeText("htqowkf"), firstId);
        params.put(MediaHelper.decodeText("vqwkf"), secondId);
        params.put(MediaHelper.decodeText("ouiv{rg"), typeValue);
        params.put(MediaHelper.decodeText("ouiyc{"), option.getValue());
        params.put(MediaHelper.decodeText("ouikf"), extraId);

        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("ouiawugtaugpf"));
        event.putAllParams(params);
        return event;
    }

    /**
     * Every numeric and boolean argument is stored through String.valueOf, so a duration of 45
     * becomes "45" and a false flag becomes "false". callType, endReason and info are dereferenced
     * without checks and must be non-null. userId, recordKey and label may be null and are then
     * stored as null values, which HashMap accepts.
     */
    public static void reportCall(String userId, String recordKey, int firstDuration, int secondDuration, CallType callType, CallEndReason endReason, boolean firstFlag, boolean secondFlag, String label, Integer code, boolean thirdFlag, CallExtraInfo info) {

        HashMap params = new HashMap();
        params.put(MediaHelper.decodeText("vctigvawkf"), userId);
        params.put(MediaHelper.decodeText("yckvavkog"), String.valueOf(firstDuration));
        params.put(MediaHelper.decodeText("ecnnavkog"), String.valueOf(secondDuration));
        params.put(MediaHelper.decodeText("ecnnv{rg"), callType.name());
        params.put(MediaHelper.decodeText("uvcvwu"), String.valueOf(endReason.getValue()));
        params.put(MediaHelper.decodeText("gzv2"), String.valueOf(firstFlag));
        params.put(MediaHelper.decodeText("qpnkpgauvcvwu"), String.valueOf(thirdFlag));
        params.put(MediaHelper.decodeText("kuakpeqokpi"), String.valueOf(secondFlag));
        params.put(MediaHelper.decodeText("ejcvakf"), recordKey);
        params.put(MediaHelper.decodeText("uegpg"), label);
        params.put(MediaHelper.decodeText("ecnnaoqfg"), info.getCallScene().getValue());
        String codeKey = MediaHelper.decodeText("ecnnaeqfg");
        // A null code is stored as a null value rather than skipped, so the key is present in the
        // map either way.
        String codeValue = code != null ? code.toString() : null;
        params.put(codeKey, codeValue);
        // Captures the current contents of RecentIntHistory.recentValues as one string at the
        // moment of reporting.
        params.put(MediaHelper.decodeText("tgeqtf"), RecentIntHistory.recentValues.toString());
        String anchorKey = MediaHelper.decodeText("cpejqtakf");
        Transfer transfer = info.getTransfer();
        // A call without a transfer reports a null anchor value instead of failing.
        String anchorValue = transfer != null ? transfer.getAnchorId() : null;
        params.put(anchorKey, anchorValue);
        params.put(MediaHelper.decodeText("ecnnavciakf"), info.getCallTagId());
        String categoryKey = MediaHelper.decodeText("ecnnauwdav{rg");
        String categoryValue = resolveCategory(info);
        params.put(categoryKey, categoryValue);
        String priceKey = MediaHelper.decodeText("ecnnaokpartkeg");
        Integer speciePerMin = info.getSpeciePerMin();
        // Same null-passthrough rule as code: a missing per-minute value yields null; otherwise a
        // value such as 60 becomes "60".
        String priceValue = speciePerMin != null ? speciePerMin.toString() : null;
        params.put(priceKey, priceValue);

        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("wugtaecnnauvcv"));
        event.putAllParams(params);
        // The event is sent only after all params are in place. The chatRecords entry is removed
        // afterwards, and removing an absent key does nothing.
        EventReporter2.sendDefault(event, false, 3);

        chatRecords.remove(recordKey);
    }

    /**
     * Picks one of three fixed category strings by priority. A random match wins first. Otherwise
     * a transfer whose isAgentExist is true gives the seven-character result through an early
     * return. Anything else, including a null transfer, falls through to the twelve-character
     * default. For example, randomMatch false with a null transfer skips both checks and returns
     * the default. The shared index starts at 0, and only one loop runs per call.
     */
    public static String resolveCategory(CallExtraInfo info) {
        boolean randomMatch = info.getRandomMatch();
        int index = 0;
        String category;
        char[] chars;
        // Each branch shifts printable ASCII characters back within the 94-character range
        if (randomMatch) {
            chars = new char[8];
            for (; index < 8; index++) {
                int charAt = "gzraectf".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            category = new String(chars);
        } else {
            if (info.getTransfer() != null) {
                Transfer transfer = info.getTransfer();
                boolean agentExist = false;
                if (transfer != null) {
                    agentExist = transfer.isAgentExist();
                }
                if (agentExist) {
                    chars = new char[7];
                    for (; index < 7; index++) {
                        int charAt = "crratge".charAt(index);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        chars[index] = (char) charAt;
                    }
                    return new String(chars);
                }
            }
            chars = new char[12];
            for (; index < 12; index++) {
                int charAt = "rtkxcvgaecnn".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            category = new String(chars);
        }
        return category;
    }

    public static void putRecord(String key, String value) {
        chatRecords.put(key, value);
    }

    /**
     * Returns null when no record is stored for the key, including after reportCall has removed
     * it.
     */
    public static String getRecord(String key) {
        return (String) chatRecords.get(key);
    }
}
