/*
 * Contract with pause, resume and destroy hooks, selection of an effect by a CodedText value, and
 * a render on/off switch.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import app.pair.CodedText;

public interface IFaceBeauty {
    void onDestroy(boolean z);

    void onEffectSelected(CodedText codedText);

    void onPause();

    void onResume();

    void setRenderEnable(boolean z);
}
