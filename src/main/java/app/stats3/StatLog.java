/*
 * Provides debug logging gated by the stats config, a background handler thread, and the app
 * version name and code, which are read from the package manager on first use and then cached.
 */
package app.stats3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.stats.core.StatManager;
import android.text.TextUtils;

public final class StatLog {

	/**
	 * Runs on its own looper thread, which is started once when the class loads.
	 */
	public static final Handler handler;

	static {
		HandlerThread thread = new HandlerThread("statistics_background_run");
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	public static void logDebug(String msg) {
		// initialized is checked first, so the config is not read before setup.
		if (StatManager.initialized && StatManager.config.getConfig().debugLog) {
			Log.d("Stat-debug", msg);
		}
	}


	public static void logAdd(String msg) {
		if (StatManager.initialized && StatManager.config.getConfig().debugLog) {
			Log.d("Stat-add", msg);
		}
	}

	public static String versionName = "";
	public static String versionCode = "";

	public static void loadVersionInfo(Context context) {
		try {
			PackageInfo packageInfo =
				context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionName = packageInfo.versionName;
			// API 28 and up exposes the long version code; older releases have only the int field.
			versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
				String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			// On failure both fields keep their last values, so the getters try again on the next
			// call.
			e.printStackTrace();
		}
	}

	public static String getVersionName(Context context) {
		if (TextUtils.isEmpty(versionName)) {
			loadVersionInfo(context);
		}
		return versionName;
	}

	public static String getVersionCode(Context context) {
		// versionName serves as the loaded marker for both fields, since one load sets them
		// together.
		if (TextUtils.isEmpty(versionName)) {
			loadVersionInfo(context);
		}
		return versionCode;
	}
}
