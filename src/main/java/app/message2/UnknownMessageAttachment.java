/*
 * Fallback attachment for type codes the parser does not map. It keeps the received data map as
 * JSON text so that toPayload can parse it back. Its summary is either the tip text sent with the
 * message or a string resource.
 */
package app.message2;

import android.text.TextUtils;

import app.core2.App;
import app.params.ParamMap;
import app.params.ParamParser;

import com.meldedor.videocall.R;
import com.netease.nim.uikit.business.session.custom.UnknownMsgProvider;

public final class UnknownMessageAttachment extends BaseAttachment implements UnknownMsgProvider {
    /**
     * JSON text of the data map; null until fromPayload runs.
     */
    private String content;
    private String unsupportedTips;

    @Override
    public String getSummary() {
        return getUnsupportedTips();
    }

    public UnknownMessageAttachment() {
        super(0);
    }

    @Override
    public void fromPayload(ParamMap extension) {
        content = extension.toJson();
    }

    @Override
    public String getUnsupportedTips() {
        // A null or empty tip falls back to the app's string resource.
        return TextUtils.isEmpty(unsupportedTips)
                ? App.Provider.getInstance().getString(R.string.hj5)
                : unsupportedTips;
    }

    /**
     * Parses the stored text again on each call; if parsing throws, the exception is swallowed and
     * null is returned.
     */
    @Override
    public ParamMap toPayload() {
        ParamMap json = null;
        try {
            json = ParamParser.parse(content);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * A null tip is replaced by the output of the character loop; its buffer has zero length, so
     * an empty string is stored, which getUnsupportedTips treats as absent.
     */
    public void setUnsupportedTips(String tips) {
        if (tips == null) {
            // rotate printable characters to restore the stored text
            char[] text = new char[0];
            for (int index = 0; index < 0; index++) {
                int ch = "".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = unnamed.ImageCaptureHelper.addMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                text[index] = (char) ch;
            }
            tips = new String(text);
        }
        this.unsupportedTips = tips;
    }
}
