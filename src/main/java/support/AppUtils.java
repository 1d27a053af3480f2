package support;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import java.util.List;

import payment.PaytmConstants;

/**
 * The pay SDK's cached screen size (app/dialog8/BaseDialog measures it once and sizes its dialogs
 * with it); 0 until measured.
 */
public final class AppUtils {
    public static int screenWidth;
    public static int screenHeight;

    private AppUtils() {}

    /** Package names of the apps that can open the pay link (upi://pay), for the order's tran type. */
    public static String[] queryPackages(ComponentActivity activity, String tranType) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PaytmConstants.IPU_QUERY_URL));
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).activityInfo.packageName;
        }
        return names;
    }
}
