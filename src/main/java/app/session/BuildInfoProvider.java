/*
 * Builds an agent tag from a fixed prefix, the app's version name and the current user id. The
 * constructor looks up the version name through the package manager and takes the id source from
 * AppServiceLocator. getAgentTag() rebuilds the prefix character by character on every call and
 * then appends the two values.
 */
package app.session;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import activity.MiscUtils;
import app.session2.AppServiceLocator;
import app.info.AppInfoProvider;
import com.meldedor.videocall.DatingApplication;
import sdk.Provider;
import unnamed.ImageCaptureHelper;

public final class BuildInfoProvider implements Provider {
    public final AppInfoProvider idSource;
    public final String versionName;

    /**
     * If the package lookup throws or returns no PackageInfo, versionName is null, and
     * getAgentTag() then appends the text null, since StringBuilder.append(String) writes a null
     * that way.
     */
    public BuildInfoProvider(DatingApplication context) {
        String name;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            name = packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = null;
        }
        this.versionName = name;
        this.idSource = AppServiceLocator.getImpl();
    }

    @Override
    public String getAgentTag() {
        StringBuilder sb = new StringBuilder();
        String encoded = "aaaaukipcvwtg";
        char[] chars = new char[encoded.length()];
        int length = encoded.length();
        for (int index = 0; index < length; index++) {
            char charAt = encoded.charAt(index);
            // Only characters from '!' to 127 are remapped, and others are copied unchanged. The
            // remap passes the value through ImageCaptureHelper.sumModulo with an offset of -33,
            // and adds 94 when the result is negative, before adding 33 back.
            if (charAt <= 127 && charAt >= '!') {
                int shifted = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = (char) (shifted + 33);
            }
            chars[index] = charAt;
        }
        MiscUtils.appendChars(chars, sb);
        sb.append(this.versionName);
        // The uid is read from idSource on each call rather than stored in the constructor.
        sb.append(this.idSource.getUid());
        return sb.toString();
    }
}
