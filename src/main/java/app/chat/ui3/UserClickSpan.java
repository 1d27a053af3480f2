/*
 * A clickable text span for a chat user. On click, it tracks a fixed 13-character event name with
 * the owner's roomTag, then passes the user's uid to the onUserClick callback. The span is drawn
 * in the cvu colour with no underline.
 */
package app.chat.ui3;

import app.ui4.AppLog;
import app.ui4.ResourceUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo;

import tracking.EventTracker;
import unnamed.CharRotation;

public final class UserClickSpan extends ClickableSpan {
    public final MessageListCallbacks owner;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onUserClick;
    public final NimChatUserInfo userInfo;

    public UserClickSpan(MessageListCallbacks owner, kotlin.jvm.functions.Function1<String, kotlin.Unit> onUserClick, NimChatUserInfo nimChatUserInfo) {
        this.owner = owner;
        this.onUserClick = onUserClick;
        this.userInfo = nimChatUserInfo;
    }

    public void onClick(View v) {
        String tag = AppLog.debugTag;
        String roomTag = this.owner.roomTag;
        // decode the obfuscated string
        char[] decoded = new char[13];
        for (int index = 0; index < 13; index++) {
            int ch = "qp urcp enkem".charAt(index);
            // Only codes from 33 to 127 are remapped. A negative rotate result is raised by 94
            // before 33 is added back, and any other character is kept unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = CharRotation.rotate(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            decoded[index] = (char) ch;
        }
        EventTracker.track(decoded, roomTag);
        // Unlike the listener's type 0 branch, there is no null check. Both onUserClick and
        // userInfo must be non-null, and whatever getUid returns is passed on, null included.
        this.onUserClick.invoke(this.userInfo.getUid());
    }

    public void updateDrawState(TextPaint textPaint) {
        // Must run after super, which sets the default link colour and underline that these calls
        // replace.
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColor(R.color.cvu));
        textPaint.setUnderlineText(false);
    }
}
