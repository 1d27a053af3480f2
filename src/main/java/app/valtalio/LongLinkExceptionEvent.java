/*
 * Exception report adding the error type string, a code and a message to the shared long link
 * params.
 */
package app.valtalio;


import java.util.LinkedHashMap;
import java.util.Map;

public final class LongLinkExceptionEvent extends BaseLongLinkEvent {
    public final ErrorType error;
    public final int code;
    public final String message;

    public LongLinkExceptionEvent(String sourcePath, String tagId, String itemId,
                                  ErrorType error, String message) {
        super(sourcePath, tagId, itemId);
        this.error = error;
        // code is always 0, since no constructor argument sets it.
        this.code = 0;
        this.message = message;
    }

    @Override
    public String getEventName() { return "fl_longlink_exception"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        // error must not be null, because getType is called on it whenever params are built.
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("type", error.getType()), new kotlin.Pair<>("code", String.valueOf(code)), new kotlin.Pair<>("msg", message));
        // 合并：self 在后，覆盖同名键
        Map<String, String> result = new LinkedHashMap<>(parent);
        result.putAll(self);
        // The parent's map is copied first, so it is left unchanged by the merge.
        return result;
    }
}
