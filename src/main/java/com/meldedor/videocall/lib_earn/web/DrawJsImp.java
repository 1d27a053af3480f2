/*
 * Bridge object exposed to page scripts in a WebView. A page calls updateCash with a string, which
 * is logged with a prefix under this object's tag and then handed to the shared Reporter. Both the
 * tag and the prefix are built at run time from fixed literals: each character in the 33..127
 * range is shifted through ImageCaptureHelper.sumModulo, and any other character is copied
 * unchanged.
 */
package com.meldedor.videocall.lib_earn.web;

import app.ui4.AppLog;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.call.model.StringHolder;

import app.log.Reporter;

import com.meldedor.videocall.lib_commons.base.BaseJsImp;

import unnamed.ImageCaptureHelper;

public final class DrawJsImp extends BaseJsImp {
    /**
     * Built once in the constructor and reused as the log tag for every updateCash call.
     */
    private final String TAG;

    public DrawJsImp(AppCompatActivity host, WebView webView) {
        super(host, webView, null);
        StringBuilder sb = new StringBuilder();
        String it = "FtcyLuKor";
        // Shifts each printable ASCII character to decode the string
        for (int i2 = 0; i2 < 9; i2++) {
            int charAt = it.charAt(i2);
            if (127 >= charAt && 33 <= charAt) {
                // The code point is passed with offsets -33 and -2 and modulus 94. A negative
                // result is wrapped by adding 94, and then 33 is added back.
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            sb.append((char) charAt);
        }
        this.TAG = sb.toString();
    }

    @JavascriptInterface
    public final void updateCash(String cashInfo) {
        String defaultTag = AppLog.defaultTag;
        StringBuilder sb = new StringBuilder();
        String it = "ecuj qwv kpeqog wrfcvg. wugt tgokpf ";
        // Shifts each printable ASCII character to decode the string
        for (int index = 0; index < 36; index++) {
            int charAt = it.charAt(index);
            if (127 >= charAt && 33 <= charAt) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            sb.append((char) charAt);
        }
        // The decoded prefix is logged with cashInfo appended, then cashInfo is reported unchanged.
        AppLog.logDebug(this.TAG, sb.toString().concat(cashInfo));
        Reporter reporter = Reporter.INSTANCE;
        // cashInfo is wrapped unchanged in a StringHolder and passed to the static Reporter.log.
        StringHolder holder = new StringHolder(cashInfo);
        Reporter.log(holder);
    }
}
