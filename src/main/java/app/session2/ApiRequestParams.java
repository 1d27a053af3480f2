/*
 * Supplies request settings for a network client: a base URL from CarrierNames, a host and scheme
 * from the current app language, and a new header map on each getHeaders call. Headers come from
 * UserSessionManager's stored values, AuthInterceptor.TokenStore's token, a lazily loaded id
 * cached in cachedId, and constant pairs whose keys and values pass through
 * MediaHelper.decodeText. refresh and release do nothing, so a cached id lasts as long as the
 * instance.
 */
package app.session2;

import android.text.TextUtils;

import app.crypto.MediaHelper;
import app.formats.CarrierNames;
import app.login.HelperFunctions;
import app.net3.AuthInterceptor;
import app.prefs.LocaleUtils;
import app.prefs2.PrefsAccess;
import app.session.BooleanConstants;
import app.status2.UserSessionManager;
import app.upload.BatchGetMomentResponse;

import com.meldedor.videocall.DatingApplication;

import net.torranor.RequestConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiRequestParams implements RequestConfig {
    /**
     * Holds the id from BatchGetMomentResponse.loadId once it is non-empty; it starts empty, so
     * the first getHeaders call after AppServiceLocator is initialized triggers the load.
     */
    public String cachedId = "";

    @Override
    public final String getBaseUrl() {
        String str = DatingApplication.TAG;
        DatingApplication instance = DatingApplication.AppHolder.getInstance();
        return CarrierNames.getBaseUrl(instance);
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        String loadedId;
        String str;
        HashMap<String, String> hashMap = new HashMap<>();
        UserSessionManager userSessionManager = UserSessionManager.INSTANCE;
        userSessionManager.getClass();
        String storedId = UserSessionManager.INSTANCE.getStoredId();
        // This header is added only for a non-empty stored id; an empty one leaves it out of the
        // map.
        if (storedId.length() > 0) {
            // The key of this header is decoded in place
            char[] keyChars = "wkf".toCharArray();
            // Each character from 33 to 127 is rebased to 0–93, moved through
            // HelperFunctions.addMod with 2 and modulus 94, wrapped back to non-negative if needed
            // and shifted up by 33; other characters stay as they are, and the result becomes the
            // header key.
            for (int j = 0; j < keyChars.length; j++) {
                char c = keyChars[j];
                if (c <= 127 && c >= 33) {
                    int shifted = HelperFunctions.addMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    keyChars[j] = (char) (shifted + 33);
                }
            }
            hashMap.put(new String(keyChars), storedId);
        }
        hashMap.put(MediaHelper.decodeText("tgn"), MediaHelper.decodeText("ir"));
        hashMap.put(MediaHelper.decodeText("uwdatgn"), MediaHelper.decodeText(""));
        int[] iArr = {8, 9};
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= 2) {
                break;
            } else if (19 == iArr[i]) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        if (!found) {
            str = MediaHelper.decodeText("uc");
        } else {
            str = MediaHelper.decodeText("nkxg");
        }
        hashMap.put(MediaHelper.decodeText("evz"), str);
        // The id is looked up only once the locator reports initialized, and the header is skipped
        // before that. An empty load result is not cached, so loadId runs again on later calls
        // until it returns something.
        if (AppServiceLocator.initialized) {
            if (!TextUtils.isEmpty(this.cachedId)) {
                loadedId = this.cachedId;
            } else {
                loadedId = BatchGetMomentResponse.loadId();
                this.cachedId = loadedId;
            }
            if (!TextUtils.isEmpty(loadedId)) {
                hashMap.put(MediaHelper.decodeText("enkemakf"), loadedId);
            }
        }
        // Like the stored id, these two values become headers only when non-empty.
        String storedString = UserSessionManager.INSTANCE.getStoredString();
        if (storedString.length() > 0) {
            hashMap.put(MediaHelper.decodeText("eqw"), storedString);
        }
        String storedText = UserSessionManager.INSTANCE.getStoredText();
        if (storedText.length() > 0) {
            hashMap.put(MediaHelper.decodeText("ncp"), storedText);
        }
        AtomicBoolean atomicBoolean = AuthInterceptor.TokenStore.getLoggedOut();
        // The token header is set on every call, without the emptiness check used for the stored
        // values.
        hashMap.put(MediaHelper.decodeText("ceeguuavqmgp"), AuthInterceptor.TokenStore.getToken());
        // The value is one of two encoded strings, picked by BooleanConstants.FALSE_BOOL.
        hashMap.put(MediaHelper.decodeText("u{uaucdk"), MediaHelper.decodeText(BooleanConstants.FALSE_BOOL.booleanValue() ? "ctox:" : "ctox9"));
        if (PrefsAccess.isEnabled()) {
            hashMap.put(MediaHelper.decodeText("fgdwiikpi"), MediaHelper.decodeText("3"));
        }
        hashMap.put(MediaHelper.decodeText("dxgt"), MediaHelper.decodeText("X50403/tgngcug"));
        return hashMap;
    }

    @Override
    public final String getHost() {
        Map<String, String> map = LocaleUtils.LANGUAGE_ALIASES;
        String str = DatingApplication.TAG;
        DatingApplication instance = DatingApplication.AppHolder.getInstance();
        return LocaleUtils.getCurrentLanguage(instance);
    }

    @Override
    public final String getScheme() {
        Map<String, String> map = LocaleUtils.LANGUAGE_ALIASES;
        String str = DatingApplication.TAG;
        DatingApplication instance = DatingApplication.AppHolder.getInstance();
        return LocaleUtils.getCurrentLanguage(instance);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void release() {
    }
}
