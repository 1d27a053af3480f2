/*
 * Implements EventCallbacks as an Android Service in which each callback runs a fixed chain of
 * helper methods with constant arguments. handleInput builds tables and then a formatter from a
 * string it derives in place. resetState runs the exception probe and then the formatter, and
 * handleAction prepares an editor and configures widgets. The helpers create views, formatters and
 * collections with the service as Context and keep none of them. The class holds no fields, so its
 * callbacks share no state and need no particular call order.
 */
package com.meldedor.videocall.diagnostics2.events.dispatch.handlers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class EventHandlerService extends Service implements EventCallbacks {
	@Override
	public void handleInput(boolean flush, boolean strict, boolean add, int ms, double offset, String appKey, long userId, boolean enableDebug, long recordTime) {
		// Runs before the string is derived, so the tables are always built before the formatter.
		initTables(5434, 1904L, 9687L, 2993, 2087, 1747);
		String encoded = "UjmO";
		char[] chars = new char[encoded.length()];
		// Maps the literal one character at a time. Codes from 33 to 127 go through
		// ImageCaptureHelper.sumModulo, get 94 added when that result is negative, and are then
		// raised by 33. Any other character is copied unchanged, so the result has the literal's
		// length, four characters here.
		for (int i=0; i<encoded.length(); i++){
			int code = encoded.charAt(i);
			if((code>=33)&&(code<=127)){
				int shifted=ImageCaptureHelper.sumModulo(code,-33,-2,94);
				if(shifted<0){shifted+=94;}
				code=shifted+33;
			}
			chars[i]=(char)code;
		}
		String decoded = new String(chars);
		// Receives the derived string as its last argument; the returned formatter is discarded.
		createFormatter(3.197921516465385D, 0.47438866f, 3795L, decoded);
	}
	
	@Override
	public void resetState() {
		// The exception probe runs first, so any RuntimeException it raises stops the method
		// before the formatter is created.
		probeException(MediaHelper.decodeText("YhKXt\\w"), 6980L, MediaHelper.decodeText("VLFRjp"), 6357L, 5.90353F);
		createFormatter(7.750104478988906D, -2.7037327f, 7749L, MediaHelper.decodeText("YW[TZkaug"));
	}
	
	@Override
	public void handleAction(double speed, double bitrate, int ms, String prop) {
		// Both string arguments come from MediaHelper.decodeText; the editor is prepared before
		// the widgets are configured.
		prepareEditor(0.51923597F, 4166, 4214L, 0.5803092331093372D, 789L, MediaHelper.decodeText("[PH|zdZ"), MediaHelper.decodeText("YPeaDyLl"), 6L, 3.6716976317913645D);
		configureWidgets(0.869686429136526D, 384, -6.313116f, 1616, -0.8322364207428774D, 1075L, 526);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service; it can only be started.
		return null;
	}
	/**
	 * Builds an EditText wrapper and a DecimalFormat on each call, then runs a loop of 94 passes
	 * whose body is empty.
	 */
	public void prepareEditor(float speed, int ms, long offset, double bitrate, long recordTime, String prop, String encoding, long exportDuration, double maxFileSize) {
		EditTextWrapper editTextWrapper = new EditTextWrapper(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		int bitrate2 = 94;
		for (int i=0; i<bitrate2; i++){
		}
	}
	/**
	 * Returns a fresh, empty Properties object on each call, so no entries carry over between
	 * calls.
	 */
	public Properties loadDefaults(boolean strict, int ms, boolean add, boolean enableDebug) {
		JarException jarException = new JarException();
		DecimalFormat decimalFormat1 = new DecimalFormat();
		Properties properties1 = new Properties();
		return properties1;
	}
	/**
	 * Builds a relative layout wrapper, a Manifest, a JarException, a default SimpleDateFormat and
	 * a ListView, and keeps none of them.
	 */
	public void configureWidgets(double speed, int ms, float offset, int time, double bitrate, long recordTime, int inputChannels) {
		RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
		Manifest manifest = new Manifest();
		JarException jarException = new JarException();
		SimpleDateFormat sdf2 = new SimpleDateFormat();
		ListView mListView = new ListView(this);
	}
	public EventHandlerService() {
	}
	public void attachLayout(String key, float speed) {
		Manifest manifest = new Manifest();
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
	}
	/**
	 * Creates a check box wrapper and a Hashtable, writes one debug log line whose tag and message
	 * come from MediaHelper.decodeText, and returns a new SimpleDateFormat built with the default
	 * pattern.
	 */
	public SimpleDateFormat createFormatter(double speed, float offset, long exportDuration, String prop) {
		CheckBoxWrapper iBtnFresh = new CheckBoxWrapper(this);
		Hashtable<String, ArrayList<String>> hashtable1 = new Hashtable<String, ArrayList<String>>();
		Log.d(MediaHelper.decodeText("nD{"), MediaHelper.decodeText("gskjJ"));
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		return simpleDateFormat;
	}
	/**
	 * Builds eight TableLayout instances and an empty map with this service as Context; none of
	 * them outlive the call.
	 */
	public void initTables(int ms, long offset, long exportDuration, int maxFrames, int maxShots, int maxThumbnailFrames) {
		TableLayout tableLayout1 = new TableLayout(this);
		TableLayout tableLayout2 = new TableLayout(this);
		TableLayout tableLayout3 = new TableLayout(this);
		TableLayout tableLayout4 = new TableLayout(this);
		TableLayout tableLayout5 = new TableLayout(this);
		TableLayout tableLayout6 = new TableLayout(this);
		TableLayout bg = new TableLayout(this);
		TableLayout tableLayout7 = new TableLayout(this);
		HashMap<String, Object> hashMap = new HashMap<>();
	}
	/**
	 * Builds six frame layout wrappers and runs the exception probe. It then writes one of three
	 * debug lines, chosen by comparing the clock with a reading taken just before.
	 */
	public Properties loadSettings(float speed, boolean flush, double bitrate, boolean enableDebug) {
		Date date = new Date();
		FrameLayoutWrapper fl2 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper fl4 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper fl5 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper fl6 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper fl8 = new FrameLayoutWrapper(this);
		FrameLayoutWrapper fl9 = new FrameLayoutWrapper(this);
		probeException(MediaHelper.decodeText("WPIdrEmu"), 517L, MediaHelper.decodeText("E\\wQOmcuh"), 6402L, 1.1992357F);
		long startTime = System.currentTimeMillis();
		// Taken only if the wall clock moves backwards between the two reads. Reads within the
		// same millisecond take the equal branch, and any later read falls through to the else
		// branch.
		if (System.currentTimeMillis()<startTime) {
			Log.d(MediaHelper.decodeText("RGz"), MediaHelper.decodeText("VaQSy"));
		}else if (System.currentTimeMillis()==startTime) {
			Log.d(MediaHelper.decodeText("fi"), MediaHelper.decodeText("oxell\\SSc"));
		}else {
			Log.d(MediaHelper.decodeText("tHnz{"), MediaHelper.decodeText("QVMxyXLwGKIl|WK"));
		}
		// Returns a new, empty Properties object on each call.
		Properties properties = new Properties();
		return properties;
	}
	/**
	 * Derives a ten-character string with the same per-character mapping as handleInput and passes
	 * it to a new Exception. Any exception raised along the way is rethrown wrapped in a
	 * RuntimeException, so callers see only unchecked failures.
	 */
	private void probeException(String key, long offset, String encoding, long exportDuration, float speed) {
		try {
			String encoded = "GPzuUV[tFy";
			char[] chars = new char[encoded.length()];
			for (int i=0; i<encoded.length(); i++){
				int code = encoded.charAt(i);
				if((code>=33)&&(code<=127)){
					int shifted=ImageCaptureHelper.sumModulo(code,-33,-2,94);
					if(shifted<0){shifted+=94;}
					code=shifted+33;
				}
				chars[i]=(char)code;
			}
			String decoded = new String(chars);
			new Exception(decoded);
		} catch (Exception e) {throw new RuntimeException(e);}
	}
	public void storeRecord(String key, boolean enc, String encoding, String algorithm) {
	}
	/**
	 * Creates a button, a DecimalFormat and a StackView with this service as Context, and keeps
	 * none of them.
	 */
	public void buildStackWidget(boolean strict, int ms, int ms1, String queue, String prop, double offset, long c, double s, String filepath) {
		Button aboutButton = new Button(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		StackView mWidgetsStack = new StackView(this);
	}
	public void reserveSlot(boolean flush, double offset, int ms, int time, String appKey, int i1, long requestTime) {
	}
}
