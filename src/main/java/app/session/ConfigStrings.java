/*
 * Provides StringConfig values. Five getters rebuild fixed strings from literals on every call
 * using one character transform, and two read the ServiceApi implementation registered with
 * AppJoint. The transform, written out in each method, replaces each character code from 33 to 127
 * with a value derived through ImageCaptureHelper.sumModulo and leaves every other character as it
 * is.
 */
package app.session;

import app.callback.ServiceApi;
import app.contracts.StringConfig;
import activity.StringHelper;
import com.meldedor.lib.appjoint.AppJoint;
import unnamed.ImageCaptureHelper;

public final class ConfigStrings implements StringConfig {
    @Override
    public String getDisplayName() {
        String encoded = "1uiy1yu";
        // The result always has the literal's length, because the transform maps each character to
        // exactly one character.
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int charAt = encoded.charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return new String(chars);
    }

    @Override
    public String getAvatarUrl() {
        // A one-character literal gives a one-character result.
        String encoded = "2";
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int charAt = encoded.charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return new String(chars);
    }

    @Override
    public String getSubtitle() {
        String encoded = "jkkw";
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int charAt = encoded.charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return new String(chars);
    }

    @Override
    public String getBadgeText() {
        // The line breaks in this literal have code 10, which is below 33, so they pass through
        // unchanged and stay in the returned text.
        String encoded = "OKKDkiMEC[GC78tOEMlSCj21-:mg8\\N7{ODpslpGmWpWXzMfmjWdEvjsK8jx9k2Q\n" +
                "{2H{;D;X3[THog|8Z6;Xk65|JSOSYCQ[Hw7fZgR7R9CvrGc4|s:\\jYmi:kfvFh3;\n" +
                "St9dnU-se\\MK;{yyWQrg7QWG9eyn1:WDoiN\\9ztKEu[y8Wm8sQKHtI|2nn8s::PG\n" +
                "i3nzDlQsrQ2\\6UXU1nvQerqUQR-eTeSIcvUIncDzi3;J4vjZjEtCheKXI;QyenCf\n" +
                "4fH;v6S;84EtIels\\lH6YmJNINS9;p6t-3M83eS;-n7uq-onQdn\\:THcGV3dUK6W\n" +
                "k9fMYs;UyV8RGRtEPyplmk1l[[v74dNTx3TIy{[DPSdZetHytWQWJlOxiEuH4\\8c\n" +
                "DwswsDzUywuh4GSj|jmdUrIw:{2YxY;QRyPFiu-wN4TYu7-zL2PLOH72dwTf|S;c\n" +
                "h2xkGxFz[fm1C{lP1Vhutz8xQ|3Cw|JwI-1JUJhpGv5CTOIN5Ovyu|UmhDQ{GHoz\n" +
                "wpL\\6N[f9qf;CiODCCG?";
        // Uses the same per-character loop as the shorter getters. Nothing is cached, so the full
        // literal is transformed again on every call.
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int charAt = encoded.charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return new String(chars);
    }

    @Override
    public String getLabel() {
        // Looked up on every call. With no ServiceApi implementation registered, this throws
        // IllegalStateException with a message that StringHelper.appendClassName builds from "Need
        // impl ", the ServiceApi class and " interface".
        Object serviceApi = AppJoint.instance.getService(ServiceApi.class);
        if (serviceApi == null) {
            throw new IllegalStateException(StringHelper.appendClassName(ServiceApi.class, new StringBuilder("Need impl "), " interface").toString());
        }
        return ((ServiceApi) serviceApi).getValue();
    }

    @Override
    public String getDescription() {
        // Reads ServiceApi.getValue() exactly as getLabel() does, and fails the same way when no
        // implementation is registered.
        Object serviceApi = AppJoint.instance.getService(ServiceApi.class);
        if (serviceApi == null) {
            throw new IllegalStateException(StringHelper.appendClassName(ServiceApi.class, new StringBuilder("Need impl "), " interface").toString());
        }
        return ((ServiceApi) serviceApi).getValue();
    }

    @Override
    public String getHint() {
        String encoded = "1uiy1crk";
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int charAt = encoded.charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return new String(chars);
    }
}
