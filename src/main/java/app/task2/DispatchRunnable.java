/*
 * Runs one of three deferred UI tasks chosen by mode, with target and extra cast to the types that
 * mode expects and arg carrying an int. Mode 0 sends an issue result to a web page as a JavaScript
 * call, mode 1 applies a room status code to a live room, and any other mode ends a mic gift
 * animation and starts the next one. The four-argument constructor takes the mode from the caller,
 * while the three-argument one fixes it at 2. A target or extra that does not match the mode fails
 * with a ClassCastException in run.
 */
package app.task2;

import app.issue.IssueResult;

import app.crypto.MediaHelper;
import app.live.feature.TaggedEntry;
import app.liveroom.ui.LiveRoomBase;
import app.log.Reporter;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.ui4.ToastUtil;

import android.view.View;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp;
import com.meldedor.videocall.lib_commons.base.BaseJsImp;
import com.meldedor.videocall.lib_commons.model.gift.MicMagicAnimData;
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift;
import com.meldedor.videocall.lib_commons.web.JsHelper;
import com.meldedor.videocall.live.view.MicMagicAnimView;

import unnamed.CharMath;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value falls to the
     * gift-animation branch.
     */
    public final int mode;
    /**
     * Its meaning depends on mode: the request number passed to buildRequestJson for mode 0, the
     * status code for mode 1, and a number that is only logged otherwise.
     */
    public final int arg;
    public final Object target;
    public final Object extra;

    /**
     * Parameters come in the order target, arg, mode, extra, which differs from the field order,
     * so callers must keep arg and mode apart.
     */
    public DispatchRunnable(Object target, int arg, int mode, Object extra) {
        this.mode = mode;
        this.arg = arg;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                IssueResult result = (IssueResult) target;
                // The object is cast to ComInfoJsImp but is used only through BaseJsImp's getWeb.
                BaseJsImp imp = (ComInfoJsImp) extra;
                String action = MediaHelper.decodeText("uwdokvHggfdcemKf");
                // The JS argument is the string "true" only when result.resultCode is 0. arg is passed
                // through unchanged.
                String json = JsHelper.INSTANCE.buildRequestJson(arg, action, String.valueOf(result.getResultCode() == 0 ? true : false));
                // The request JSON is wrapped in parentheses after a decoded prefix and passed to
                // loadUrl, so the page runs it as a call.
                imp.getWeb().loadUrl(MediaHelper.decodeText("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + json + ")");
                return;
            case 1:
                LiveRoomBase liveRoomBase = (LiveRoomBase) target;
                String message = (String) extra;
                boolean codeChanged = true;
                // Code 5001 logs and reports TaggedEntry 4121, 5002 shows a short toast, 5007 adds
                // nothing, and any other code logs an error with the code appended.
                if (arg != 5001) {
                    if (arg != 5002) {
                        if (arg != 5007) {
                            // Shift the printable characters of the encoded prefix back into plain text
                            char[] chars = new char[14];
                            for (int k = 0; k < 14; k++) {
                                int c = "tve gttqtEqfg ".charAt(k);
                                if (c <= 127 && c >= 33) {
                                    int shifted = CharMath.shiftRemainder(c, -33, -2, 94);
                                    if (shifted < 0) {
                                        // A negative result is wrapped by 94 so that the character
                                        // lands back in the printable range 33 to 126. Characters
                                        // outside 33 to 127, such as the space, are copied
                                        // unchanged.
                                        shifted += 94;
                                    }
                                    c = shifted + 33;
                                }
                                chars[k] = (char) c;
                            }
                            AppLog.logError(LiveRoomBase.Companion.getTAG(), new String(chars) + arg);
                        }
                    } else {
                        ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.q11));
                    }
                } else {
                    // Shift the printable characters of the encoded prefix back into plain text
                    char[] chars = new char[11];
                    for (int k = 0; k < 11; k++) {
                        int c = "vqcuvGttqt?".charAt(k);
                        if (c <= 127 && c >= 33) {
                            int shifted = CharMath.shiftRemainder(c, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[k] = (char) c;
                    }
                    AppLog.logError(LiveRoomBase.Companion.getTAG(), new String(chars) + arg);
                    Reporter.log(new TaggedEntry(4121));
                }
                // onRoomStatus fires only when the code differs from the stored state, but
                // setVideoState always runs. A code that repeats is therefore handled once.
                if (liveRoomBase.getVideoState() == arg) {
                    codeChanged = false;
                }
                if (codeChanged) {
                    liveRoomBase.onRoomStatus(arg, message);
                }
                liveRoomBase.setVideoState(arg);
                return;
            default:
                MicMagicAnimData data = (MicMagicAnimData) target;
                MicMagicAnimView view = (MicMagicAnimView) extra;
                String tag = MediaHelper.decodeText("OkeOcikeCpko");
                StringBuilder sb = new StringBuilder();
                sb.append(MediaHelper.decodeText("ejgemPgzvCpko rquvFgnc{gf kuRnc{kpi ? hcnug eqodqKf?"));
                StreamerGift item = data.getItem();
                // When the item is null, the literal text null is appended in place of the combo
                // id.
                String description = sb.append(item != null ? item.getComboId() : null).append(MediaHelper.decodeText(" pwo?")).append(arg).toString();
                AppLog.logDebug(tag, description);
                // Cleared before processNextGift so the next gift can start. The image is reset to
                // full scale and alpha and hidden.
                view.running = false;
                View giftImageView = data.getGiftImageView();
                if (giftImageView != null) {
                    giftImageView.setScaleY(1.0f);
                    giftImageView.setScaleX(1.0f);
                    giftImageView.setAlpha(1.0f);
                    giftImageView.setVisibility(View.GONE);
                }
                // The flag and the image reset above must happen first, so the next gift starts
                // from a cleared view.
                view.processNextGift();
        }
    }

    /**
     * Used for the gift-animation branch, since mode 2 falls to the default case in run.
     */
    public DispatchRunnable(MicMagicAnimData data, int arg, MicMagicAnimView view) {
        this.mode = 2;
        this.target = data;
        this.arg = arg;
        this.extra = view;
    }
}
