/*
 * Keeps a coroutine job for a text view, launched on the main dispatcher when visibility is
 * reported as VISIBLE and cancelled through stopAnimation when hidden or detached. The animating
 * flag and animationJob are the shared state: the flag blocks a second launch while set, and
 * stopAnimation clears both. The job is a LoadingDotsJob given this view, next to a four-entry
 * frames list and a frameIndex that is reset to 0 on each start.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


import com.meldedor.lib.images.wrapper.TextViewWrapper;

import app.ui4.Logger;
import app.crypto.MediaHelper;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

import java.util.List;

/**
 * A TextView that runs a coroutine job while it is visible.
 * The job is started when the view becomes visible and is cancelled when the view
 * is hidden or detached from its window.
 */
public final class LoadingTextView extends TextViewWrapper {
    /**
     * Set just before launch and cleared in stopAnimation; it gates starting, not the running job.
     */
    public boolean animating;
    public Job animationJob;
    public int frameIndex;
    /**
     * Four frame strings, each produced by MediaHelper.decodeText from a three-character literal.
     */
    public final List<String> frames = AppUtils.listOfArgs(new String[]{MediaHelper.decodeText("   "), MediaHelper.decodeText("0  "), MediaHelper.decodeText("00 "), MediaHelper.decodeText("000")});
    public static final Logger.LogTag logTag;

    static {
        // decode the obfuscated literal
        char[] chars = new char[11];
        // Builds the log tag one character at a time: characters in 33..127 are remapped through
        // sumMod, a negative result is wrapped by adding 94 and then rebased at 33; other
        // characters are copied unchanged.
        for (int idx = 0; idx < 11; idx++) {
            int code = "NqcfkpiVgzv".charAt(idx);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[idx] = (char) code;
        }
        String s = new String(chars);
        logTag = new Logger.LogTag(s);
    }

    public LoadingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoadingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void stopAnimation() {
        // decode the obfuscated literal
        char[] chars = new char[15];
        for (int idx = 0; idx < 15; idx++) {
            int code = "uvqrNqcfkpiCpko".charAt(idx);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[idx] = (char) code;
        }
        String s = new String(chars);
        Logger.TagLogger.log(logTag, s);
        // Clearing the flag and the job reference together lets a later visibility change start a
        // new job; a repeated call finds no job and only logs.
        animating = false;
        Job job = animationJob;
        if (job != null) {
            job.cancel(null);
        }
        animationJob = null;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The job runs in GlobalScope, which is not tied to the view, so without this it would
        // keep running after detach.
        stopAnimation();
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE; the value belongs to changedView, which may be an ancestor, so a
        // parent becoming visible also starts the job.
        if(visibility == 0) {
            if(!animating) {
                // Cancels any leftover job first, so the reference replaced below never points at
                // a job that is still running.
                stopAnimation();
                // decode the obfuscated literal
                char[] chars = new char[16];
                for (int idx = 0; idx < 16; idx++) {
                    int code = "uvctvNqcfkpiCpko".charAt(idx);
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[idx] = (char) code;
                }
                String s = new String(chars);
                Logger.TagLogger.log(logTag, s);
                frameIndex = 0;
                // Set before launch so a visibility callback arriving while the job runs sees the
                // flag and does not launch again.
                animating = true;
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // GlobalScope with the main dispatcher runs the LoadingDotsJob on the UI thread
                // with no lifecycle cancellation; only stopAnimation ends it.
                animationJob = kotlinx.coroutines.BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingDotsJob(this, null));
            }
        } else {
            // Any visibility other than VISIBLE, including INVISIBLE, stops the job.
            stopAnimation();
        }
    }
}
