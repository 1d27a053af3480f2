/*
 * Defines the shared base for custom chat attachments. Subclasses supply toPayload and
 * fromPayload, and toJson wraps the payload together with the fixed type code in one outer object.
 */
package app.message2;

import app.crypto.MediaHelper;
import app.params.ParamMap;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.UnsupportedEncodingException;

public abstract class CustomAttachment implements MsgAttachment {
    public final int type;

    public abstract void fromPayload(ParamMap paramMap) throws UnsupportedEncodingException;

    public abstract ParamMap toPayload();

    public CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * The send flag is ignored. When toPayload returns null, only the type entry is written.
     */
    @Override
    public final String toJson(boolean send) {
        ParamMap data = toPayload();
        ParamMap object = new ParamMap();
        String typeKey = MediaHelper.decodeText("v{rg");
        object.putValue(this.type, typeKey);
        if (data != null) {
            object.putValue(data, MediaHelper.decodeText("fcvc"));
        }
        return object.toJson();
    }
}
