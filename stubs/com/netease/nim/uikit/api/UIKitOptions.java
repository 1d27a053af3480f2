// Stand-in for the NetEase IM UI kit: the look and behaviour settings of the kit.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {
    public String appCacheDir;
    /** Drawable resource of received message bubbles; 0 draws none. */
    public int messageLeftBackground;
    /** Drawable resource of sent message bubbles; 0 draws none. */
    public int messageRightBackground;
    /** Color resource of received message text. */
    public int messageLeftTxtColor = android.R.color.black;
    /** Color resource of sent message text. */
    public int messageRightTxtColor = android.R.color.black;
    public boolean loadSticker = true;
    public RecordType audioRecordType = RecordType.AAC;
    /** Longest voice message in seconds. */
    public int audioRecordMaxTime = 120;
}
