/*
 * Static helpers for Android UI and networking: density-based dp conversion, duration and count
 * formatting, view visibility toggles, storage-access checks gated on API level, reading two
 * manifest meta-data values, and building the shared OkHttpClient. The two duration formatters
 * build a prefix by shifting each printable character of an encoded literal into the range
 * 33..126. checkAccess and getAccessRequests share the same API-33 gate and the same two decoded
 * strings, so they agree on when any check is needed. createHttpClient reads
 * NetworkParams.INSTANCE's config to decide its TLS setup and whether a cookie interceptor is
 * added.
 */
package app.telemetry3;

import app.access.AccessChecker;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import com.meldedor.lib.nettier.utils.CustomHostnameVerifier;

import common.Helpers;

import app.policy.Config;

import app.crypto.MediaHelper;

import app.net.interceptors.CookieInterceptor;
import app.net.interceptors.FormParamsInterceptor;
import app.net.interceptors.RequestDataInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import mathutil.ModMath;

import app.network.params.NetworkParams;

import okhttp3.OkHttpClient;

import app.remoteconfig.DefaultTrustManager;


import app.util6.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ImageCaptureHelper;

public final class UiUtils {
    /**
     * Unlike dp, this adds no 0.5 rounding offset, so it returns the plain product of density and
     * dps.
     */
    public static final float dpScale(int dps) {
        return (Resources.getSystem().getDisplayMetrics().density * (float)dps);
    }

    /**
     * Under an hour the result is a decoded prefix plus minutes and seconds; from an hour up it is
     * hours, minutes and seconds with no prefix. Examples: 125 gives min 2 and sec 5; 3725 gives
     * hour 1, m 2, s 5. Each part goes through CommonUtils.padTwoDigits.
     */
    public static final String formatHms(int seconds) {
        int min = seconds / 60;
        if (min < 60) {
            int sec = seconds % 60;
            StringBuilder builder = new StringBuilder();
            // 逐字符移位解码
            char[] chars = new char[3];
            for (int index = 0; index < 3; index++) {
                int charAt = "22<".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.addMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            return builder.append(new String(chars)).append(CommonUtils.padTwoDigits(min)).append(':').append(CommonUtils.padTwoDigits(sec)).toString();
        } else {
            int hour = min / 60;
            int m = min % 60;
            // The seconds are found by subtracting whole hours and minutes, which equals seconds %
            // 60 for non-negative input.
            int s = seconds - hour * 3600 - m * 60;
            return CommonUtils.padTwoDigits(hour) + ':' + CommonUtils.padTwoDigits(m) + ':' + CommonUtils.padTwoDigits(s);
        }
    }

    /**
     * Like formatHms, but from a day up it returns only the day count plus a decoded suffix and
     * drops hours, minutes and seconds. Example: 90000 gives min 1500, hour 25, d 1, so the result
     * is "1" followed by the suffix.
     */
    public static final String formatElapsed(int seconds) {
        String result;
        int min = seconds / 60;
        // index is shared by the loops below, which is safe because exactly one branch runs and
        // each loop starts from 0.
        int index = 0;
        if (min < 60) {
            int sec = seconds % 60;
            StringBuilder builder = new StringBuilder();
            // 逐字符移位解码
            char[] chars = new char[3];
            for (; index < 3; index++) {
                int charAt = "22<".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    // This decoder calls ModMath.addMod with 2 where formatHms calls
                    // ImageCaptureHelper.addMod with -2, so the two methods feed different
                    // arguments to the shift.
                    int shifted = ModMath.addMod(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            result = builder.append(new String(chars)).append(CommonUtils.padTwoDigits(min)).append(':').append(CommonUtils.padTwoDigits(sec)).toString();
        } else {
            int hour = min / 60;
            int m = min % 60;
            int s = seconds - hour * 3600 - m * 60;
            int d = hour / 24;
            // hourOfDay is the remainder after whole days, used only when the total is under a
            // day, where it equals hour.
            int hourOfDay = hour % 24;
            if (d > 0) {
                StringBuilder builder = new StringBuilder().append(d);
                char[] chars = new char[2];
                for (; index < 2; index++) {
                    int charAt = "f ".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModMath.addMod(charAt, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                // Appends the decoded suffix to the day count and produces the final string.
                result = Helpers.appendAndBuild(chars, builder);
            } else {
                StringBuilder builder = new StringBuilder();
                char[] chars = new char[0];
                for (; index < 0; index++) {
                    int charAt = "".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModMath.addMod(charAt, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                result = builder.append(new String(chars)).append(CommonUtils.padTwoDigits(hourOfDay)).append(':')
                        .append(CommonUtils.padTwoDigits(m)).append(':').append(CommonUtils.padTwoDigits(s)).toString();
            }
        }
        return result;
    }
    public static final boolean checkAccess(Context context) {
        // From API 33 (TIRAMISU) the check is skipped and true is returned; below it,
        // AccessChecker.check receives the same two decoded strings that getAccessRequests
        // returns.
        return !isTiramisuOrLater() ? AccessChecker.check(context, MediaHelper.decodeText("cpftqkf0rgtokuukqp0YTKVGaGZVGTPCNaUVQTCIG"), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaGZVGTPCNaUVQTCIG")) : true;
    }

    public static final String formatCountK(int count) {
        // Integer division truncates, so 999 gives "999" and 1999 gives "1K".
        return count < 1000 ? String.valueOf(count) : (count / 1000 + "K");
    }

    public static final String formatCountKLarge(int count) {
        // Same as formatCountK but the threshold is 10000: 9999 stays "9999", 12345 becomes "12K".
        return count < 10000 ? String.valueOf(count) : (count / 1000 + "K");
    }

    public static final boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static final int dpToPxInt(int value) {
        // The int cast truncates, and dp's +0.5 turns that truncation into rounding for positive
        // values: density 2.75 and 3 dp gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (int)dp((float)value * 1.0F);
    }

    public static final float dpToPxFloat(int value) {
        return dp(value);
    }

    public static final float dpToPx(float dp) {
        return dp(dp);
    }

    public static final float dpToPx(int dp) {
        return dp(dp);
    }

    public static final float dp(float dp) {
        // The +0.5 is included in every float-returning overload too, so their results sit half a
        // pixel above the raw product.
        return Resources.getSystem().getDisplayMetrics().density * dp + 0.5F;
    }

    public static final float dp(int dp) {
        return dp((float)dp * 1.0F);
    }

    public static final boolean isVisible(View view) {
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as not visible.
        return view.getVisibility() == 0;
    }

    public static final void setVisibleOrHidden(View view, boolean visible) {
        // 4 is View.INVISIBLE, which keeps the view's layout space; the methods below use 8
        // (View.GONE), which removes it.
        int visibility = visible ? 0 : 4;
        view.setVisibility(visibility);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
    }

    public static final void setVisibleOrGoneSafe(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
    }

    public static final String[] readAppMetaData(PackageManager manager, Application application) {
        String firstValue = MediaHelper.decodeText("");
        String secondValue = MediaHelper.decodeText("");

        try {
            String packageName = application.getPackageName();
            if (packageName == null) {
                packageName = MediaHelper.decodeText("");
            }

            // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
            BaseBundle metaData = manager.getApplicationInfo(packageName, 128).metaData;
            String first = metaData != null ? metaData.getString(MediaHelper.decodeText("eqo0hcegdqqm0ufm0CrrnkecvkqpKf")) : null;
            // String.valueOf on a null String gives the text "null", so a missing key or absent
            // meta-data bundle yields "null" rather than the initial default.
            firstValue = String.valueOf(first);
            String second = metaData != null ? metaData.getString(MediaHelper.decodeText("eqo0hcegdqqm0ufm0EnkgpvVqmgp")) : null;
            secondValue = String.valueOf(second);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, both entries keep the values decoded before the try.
            e.printStackTrace();
        }

        return new String[]{firstValue, secondValue};
    }

    public static final boolean containsInt(int value, int... candidates) {
        // Linear scan; with no candidates the loop is skipped and false is returned.
        for (int candidate : candidates) {
            if (value == candidate) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public static final <T> Lazy<T> lazyNone(@NonNull Function0<? extends T> initializer) {
        // NONE mode has no synchronization, so the returned Lazy must be initialized and read from
        // a single thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @NonNull
    public static final String[] getAccessRequests() {
        if (isTiramisuOrLater()) {
            // Matches checkAccess: from API 33 there is nothing to request.
            return new String[0];
        } else {
            String first = MediaHelper.decodeText("cpftqkf0rgtokuukqp0YTKVGaGZVGTPCNaUVQTCIG");
            String second = MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaGZVGTPCNaUVQTCIG");
            return new String[]{first, second};
        }
    }

    @NonNull
    public static final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder clientBuilder = builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit);
        // OkHttp runs application interceptors in the order added: form params, then request data,
        // then the cookie interceptor when a policy exists.
        clientBuilder.addInterceptor(new FormParamsInterceptor());
        clientBuilder.addInterceptor(new RequestDataInterceptor());
        // When the config is not marked secure, the default TLS setup is replaced with one built
        // from DefaultTrustManager and CustomHostnameVerifier.
        if (!NetworkParams.INSTANCE.getConfig().secure) {
            try {
                DefaultTrustManager trustManager = new DefaultTrustManager();
                SSLSocketFactory socketFactory = null;
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    socketFactory = sslContext.getSocketFactory();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }

                // If building the SSLContext failed, socketFactory stays null and the builder
                // keeps its default factory, while the hostname verifier below is still replaced.
                if (socketFactory != null){
                    clientBuilder.sslSocketFactory(socketFactory, trustManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            clientBuilder.hostnameVerifier(new CustomHostnameVerifier());
        }

        // getConfig() is read again here, so the policy comes from whatever config object it
        // returns at this point.
        Config config = NetworkParams.INSTANCE.getConfig().policy;
        if (config != null) {
            clientBuilder.addInterceptor(new CookieInterceptor(config));
        }

        return clientBuilder.build();
    }
}
