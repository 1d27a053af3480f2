/*
 * Abstract base for overlay views that attach to a parent container and later detach themselves.
 * Subclasses get default shade and text colors, read once from resources at construction, plus a
 * no-argument callback slot and the parent set through setParent. removeFromParent undoes the
 * attachment, and it clears that reference only when the removal does not throw.
 */
package com.meldedor.videocall.internal.widget.guide;

import app.util.AppUtils;

import app.ui4.AppLog;

import android.content.Context;
import android.view.ViewGroup;

import app.upload.ViewStyles;



import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

import unnamed.ImageCaptureHelper;

public abstract class NoviceGuideView extends FrameLayoutWrapper {
    public kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final int shadeColor = ViewStyles.INSTANCE.getColor(R.color.guide_shade);
    public final int textColor = ViewStyles.INSTANCE.getColor(R.color.guide_text);
    public ViewGroup parentContainer;

    public NoviceGuideView(Context context) {
        super(context);
    }

    public final void setParent(ViewGroup parent) {
        this.parentContainer = parent;
    }

    public final ViewGroup getParentView() {
        return this.parentContainer;
    }

    public final int getDefaultShadeColor() {
        return this.shadeColor;
    }

    public final int getDefaultTextColor() {
        return this.textColor;
    }

    /**
     * Returns true when there is nothing to remove (the parent is null or does not hold this view)
     * and after a successful removal. If removeView throws, the exception is logged, false is
     * returned and parentContainer is kept, so a later call still sees the same parent.
     */
    public final boolean removeFromParent() {
        ViewGroup parent = this.parentContainer;
        if (parent != null && parent.indexOfChild(this) != -1) {
            try {
                ViewGroup viewGroup = this.parentContainer;
                if (viewGroup != null) {
                    viewGroup.removeView(this);
                }
            } catch (Exception e) {
                // Decode the obfuscated tag
                char[] chars = new char[15];
                // The log tag is assembled character by character from the fixed string through
                // ImageCaptureHelper.shiftMod before the stack trace is logged.
                for (int index = 0; index < 15; index++) {
                    int c = "PqxkegIwkfgXkgy".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                AppLog.logError(new String(chars), AppUtils.stackTraceToString(e));
                return false;
            }
        }
        this.parentContainer = null;
        return true;
    }


}
