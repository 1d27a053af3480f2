/*
 * Hosts an inflated sign-in layout and wires its close button and loader view in the constructor.
 * It exposes the binding and a close callback through getters and setters. checkAndReset pauses
 * the loader animation only while it is running and logs that it did so. A nested lookup maps a
 * fixed set of string keys to short codes.
 */
package com.meldedor.videocall.internal.widget;

import app.ui4.AppLog;
import app.ui4.ViewClickUtilsKt;

import bindings.SignInEnterBinding;

import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.widget2.CloseClickHandler;
import listeners.FailureListener;

import kotlin.Unit;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

import app.crypto.MediaHelper;

public final class SignInEnterView extends FrameLayoutWrapper {
    public static final int DEFAULT_MODE = 0;
    public SignInEnterBinding binding;
    public kotlin.jvm.functions.Function0<Unit> inCloseClick;
    
    /**
     * Delegates with no attributes and a default style of 0, for creating the view from code.
     */
    public SignInEnterView(FragmentActivity activity) {
        this(activity, (AttributeSet) null, 0);
    }
    
    /**
     * When the loader is not animating this does nothing at all, so repeated calls change nothing
     * after the first pause.
     */
    public final void checkAndReset() {
        if (this.binding.loaderView.isAnimating()) {
            this.binding.loaderView.pauseAnimation();
            String debugTag = AppLog.debugTag;
            AppLog.log(MediaHelper.decodeText("UkipKpGpvgtXkgy"), MediaHelper.decodeText("rcwugCpkocvkqp"));
        }
    }
    
    public SignInEnterView(FragmentActivity activity, AttributeSet attributeSet, int defStyleAttr) {
        super(activity, attributeSet, defStyleAttr);
        LayoutInflater inflater = InflaterProvider.getInflater(activity);
        int initMarker = SignInEnterBinding.INIT_MARKER;
        // attachToRoot true adds the inflated layout as a child of this view. The returned binding
        // holds the child references used below, so it must be stored before those calls.
        SignInEnterBinding inflatedBinding = (SignInEnterBinding) DataBindingUtil.inflate(inflater, R.layout.nl7, this, true);
        this.binding = inflatedBinding;
        // Both listeners are attached only here, at construction, so swapping the binding later
        // through setBinding does not rewire them onto the new binding's views.
        ViewClickUtilsKt.setSafeClickListener(inflatedBinding.closeButton, new CloseClickHandler(this));
        this.binding.loaderView.setFailureListener(new FailureListener());
    }
    
    public final SignInEnterBinding getBinding() {
        return this.binding;
    }
    
    public final kotlin.jvm.functions.Function0<Unit> getInCloseClick() {
        return this.inCloseClick;
    }
    
    @Override 
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    public final void setBinding(SignInEnterBinding SignInEnterBinding) {
        this.binding = SignInEnterBinding;
    }
    
    /**
     * inCloseClick starts null and is only stored and returned by this class, which never invokes
     * it itself.
     */
    public final void setInCloseClick(kotlin.jvm.functions.Function0<Unit> function0) {
        this.inCloseClick = function0;
    }
    
    // Maps a key to its code; unknown keys and null map to an empty string.
    public static final class KeyMapper {
        
        /**
         * Matching is exact and case-sensitive, as String.hashCode and String.equals are.
         */
        public static String lookupCode(String str) {
            if (str == null) {
                return "";
            }
            // hashCode picks a candidate branch and equals then confirms the match, because
            // different strings can share a hash. A hash hit with different text falls through to
            // the empty string.
            switch (str.hashCode()) {
                case -1500456077:
                    return str.equals(MediaHelper.decodeText("eqooatca2")) ? MediaHelper.decodeText("5") : "";
                case -1500456015:
                    return str.equals(MediaHelper.decodeText("eqooatcap")) ? MediaHelper.decodeText("6") : "";
                case -1322567507:
                    return str.equals(MediaHelper.decodeText("qpegatc")) ? MediaHelper.decodeText("4") : "";
                case 599030943:
                    return str.equals(MediaHelper.decodeText("nqyartkegahktuvatc")) ? MediaHelper.decodeText("9") : "";
                case 787560835:
                    return str.equals(MediaHelper.decodeText("rc{avwtpavcdng")) ? MediaHelper.decodeText("7") : "";
                case 1466533631:
                    return str.equals(MediaHelper.decodeText("pqtocnatgejctig")) ? MediaHelper.decodeText("8") : "";
                case 1536888764:
                    return str.equals(MediaHelper.decodeText("ejgemakp")) ? MediaHelper.decodeText("3") : "";
                default:
                    return "";
            }
        }
    }
}
