// Stand-in for Walle's SignatureNotFoundException: no APK signing block was found.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
