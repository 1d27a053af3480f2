/*
 * Implements three callback interfaces as an Android Service in which each callback runs a fixed
 * sequence of local helpers with constant arguments. Several callbacks derive a short string from
 * a literal through a per-character shift using ImageCaptureHelper.sumModulo; others take their
 * strings from MediaHelper.decodeText. Both kinds are handed to helpers such as printOddSums,
 * logDateFormats and setupTextViews. The helpers create views, formatters and maps with the
 * service as Context, print small odd-number sequences to standard output and write debug log
 * lines. The class keeps no fields, so its callbacks share no state and may run in any order.
 */
package com.meldedor.videocall.hifcavful3d.OOGA.toTQkwmgK.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CallbackService extends Service implements ServiceCallbacks, ServiceMarker, LogCallbacks {

	@Override
	public void startSetup() {
		// Creates a button, then a buffer (which creates another button), then derives a string
		// for printOddSums, which prints 1, 4, 9, 16 and 25.
		setupButton(false, 2545L, 3740L);
		createBuffer(4.764631687223705D, 7302L, 4818L, false, true, 8939L, 629L, 1948);
		String encoded = "EOmV";
		char[] chars = new char[encoded.length()];
		// Codes from 33 to 127 go through ImageCaptureHelper.sumModulo, get 94 added when that
		// result is negative, and are then raised by 33. Other characters are copied as they are,
		// so the four-character literal yields four characters.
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
		printOddSums(8168, 6.101281250242677D, true, 0.5541508f, true, 4008, 5309L, decoded, 3477L);
	}

	@Override
	public void configureScreen(float ab, float size, boolean enableDebug, double ms2, float scaleRate, int maxRetries, int customThreshold) {
		// Creates and discards an Object before writing the screen setup log line.
		createObject(0.07861161f);
		logScreenSetup(2271, MediaHelper.decodeText("vMFcu"), 2387, MediaHelper.decodeText("hIJSj"), MediaHelper.decodeText("XlRtYzXhVw"), MediaHelper.decodeText("GKhUwn"), 0.7100339484362578D, 359L, 8766L);
	}

	@Override
	public void recordEntry(String cardId, int retries, float backoffFactor, long interval, double rate, double totalDuration, int a1, double size) {
		// Derived with the same per-character mapping; the seven-character literal yields a
		// seven-character string for setupTextViews.
		String encoded="TZuGQpG";
		char[] chars=new char[encoded.length()];
		for(int i=0;i<encoded.length();i++){
			int code=encoded.charAt(i);
			if((code>=33)&&(code<=127)){
				int shifted=ImageCaptureHelper.sumModulo(code,-33,-2,94);
				if(shifted<0){
					shifted+=94;
				}
				code=shifted+33;
			}
			chars[i]=(char)code;
		}
		String decoded=new String(chars);
		setupTextViews(decoded);
	}

	@Override
	public void refreshCounters(int ms, long fps, long future) {
		// Runs four helpers in a fixed order: the object factory, the odd-number printer (1, 3 and
		// 5), the date format block, and finally a button.
		createObject(-6.7844014f);
		logOddNumbers(4.134193852450217D, -3.6709116f, false);
		String encoded="dZiIJT|aQ";
		char[] chars=new char[encoded.length()];
		for(int i=0;i<encoded.length();i++){
			int code=encoded.charAt(i);
			if((code>=33)&&(code<=127)){
				int shifted=ImageCaptureHelper.sumModulo(code,-33,-2,94);
				if(shifted<0){
					shifted+=94;
				}
				code=shifted+33;
			}
			chars[i]=(char)code;
		}
		String decoded=new String(chars);
		// Receives the nine-character derived string as its fourth argument.
		logDateFormats(7322, -0.00443153203823532D, 3.5705323f, decoded, -2.6553996216454387D, false, -0.7789017f, 0.7622071222538424D);
		setupButton(false, 361L, 9574L);
	}

	@Override
	public void showStatusMessage(String pref, double temp, float scale2, boolean msgQueue, int delta, boolean cRunning) {
		// Creates a button before the derived string reaches printOddSums, whose own createBuffer
		// call creates one more button.
		setupButton(true, 5344L, 2392L);
		String encoded = "GqDvOVYkfF";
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
		printOddSums(8776, 0.8757658141665555D, true, -1.4338076f, false, 9218, 6615L, decoded, 2251L);
	}

	@Override
	public void updateMetrics(double newState, int offsetX, int offsetY, float ms, double size2, boolean isSuccess) {
		// Builds two text view wrappers, then runs reportError, which ends by building tables
		// unless its derivation step throws.
		setupTextViews(MediaHelper.decodeText("o{H"));
		reportError(MediaHelper.decodeText("ZN"), 6334L, -1.9510154912716449D, -0.44953782279766163D, 5167, 3315, -1.398485886190171D, 3.3517118f);
	}

	@Override
	public void notifyProgress(int ab, double percent, String cardId) {
		// Derives a three-character string and passes it as the fourth argument of logDateFormats.
		String encoded = "Wcr";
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
		logDateFormats(5419, -2.6980676148495064D, -0.2826879f, decoded, 1.8373719471390944D, false, 0.38361782f, 6.640978919992437D);
	}

	@Override
	public void applyPreferences(double a, long retry, boolean fDelay, String orientation, int threadCount, float tries, double a2, boolean mail) {
		// Prints 1, 3 and 5 between two debug lines, then creates and discards an Object.
		logOddNumbers(-2.9983707985443817D, -0.22524852f, true);
		createObject(2.2797656f);
	}

	@Override
	public void syncState(float backoffFactor, float temp, boolean isRunning, long window, String status) {
		// printOddSums runs first, so its printed sums appear before the date format block writes
		// its log line.
		printOddSums(4273, -2.2063532741266276D, false, 6.726898f, false, 847, 4176L, MediaHelper.decodeText("hISQ"), 9404L);
		logDateFormats(9406, 4.66542744230058D, 0.19852394f, MediaHelper.decodeText("ZQ"), 0.3770111788338144D, false, -3.060433f, -3.785197855378803D);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service; it can only be started.
		return null;
	}

	@Override
	public void scheduleRetry(long delay) {
		// Builds a ListView, a map and a TableLayout with this service as Context.
		buildTables(true, 4305L, 0.51790917f, 4374);
	}

	/**
	 * Creates a button, runs a 33-pass loop with an empty body, and returns a new, empty
	 * StringBuilder on each call.
	 */
	public StringBuilder createBuffer(double ab, long start, long end, boolean excludeLeadingZeros, boolean enableDebug, long retentionDays, long limit, int maxReports) {
		setupButton(false, 7801L, 7575L);
		for (int i=0; i<33; i++){
		}
		return new StringBuilder();
	}
	/**
	 * The derived twelve-character string goes into a new Exception. Any exception raised while
	 * deriving is rethrown as a RuntimeException, and that skips the buildTables call below.
	 */
	public void reportError(String cardId, long timestamp, double a2, double a4, int threshold, int interval, double b, float c) {
		try {
			String encoded = "yghHf|relXr|";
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
		
		buildTables(false, 3620L, -6.0091953F, 2937);
	}
	/**
	 * Creates a JarException and a Manifest, runs createBuffer, prints the running sums, and ends
	 * with logOddNumbers.
	 */
	public void printOddSums(int msDuration, double rate, boolean fDelay, float backoffFactor, boolean enableDebug, int thresholdPct, long id, String eventType, long executionTime) {
		JarException exc = new JarException();
		Manifest manifest = new Manifest();
		createBuffer(2.357727543712815D, 789L, 3426L, false, false, 2904L, 8491L, 3987);
		int sum = 0;
		// Adds only the odd values of i from 1 to 10 and prints the sum after each addition: 1,
		// then 1+3=4, then 9, 16 and finally 25.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		logOddNumbers(-0.9390190369320623D, -0.9042388f, false);
	}
	/**
	 * Builds a scroll view, a grid view, a relative layout wrapper and three linear layout
	 * wrappers, then writes one debug line.
	 */
	private void logScreenSetup(int timeout, String prop, int retries, String title, String message, String description, double threshold, long interval, long newState) {
		
		ScrollView scrollView = new ScrollView(this);
		GridView gridView = new GridView(this);
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearLayoutWrapper1 = new LinearLayoutWrapper(this);
		LinearLayoutWrapper linearLayoutWrapper2 = new LinearLayoutWrapper(this);
		Log.d(MediaHelper.decodeText("KyVINvcZWcqJpi"), MediaHelper.decodeText("Gri{KdGUqTm"));
	}
	/**
	 * Returns a new plain Object on each call, so no two results are the same instance.
	 */
	public Object createObject(float threshold) {
		return new Object();
	}
	/**
	 * Creates six SimpleDateFormat instances with the default pattern and an empty map, then
	 * writes one debug line.
	 */
	public void logDateFormats(int maxRetries, double ab, float size, String pref, double b, boolean excludeLeadingZeros, float scale2, double threshold) {
		SimpleDateFormat buildDateFormat = new SimpleDateFormat();
		SimpleDateFormat formatDateFormat = new SimpleDateFormat();
		SimpleDateFormat serviceDateFormat = new SimpleDateFormat();
		SimpleDateFormat dateFormatBuilder = new SimpleDateFormat();
		SimpleDateFormat rFormatDateFormat = new SimpleDateFormat();
		SimpleDateFormat stringFormatDateFormat = new SimpleDateFormat();
		Map<String, Object> streams = new HashMap<>();
		// Any exception raised while building the message is rethrown as a RuntimeException, and
		// that skips the log line below.
		try {
			new Exception(MediaHelper.decodeText("nOMhQ[G"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Log.d(MediaHelper.decodeText("hYY\\Zuq{EYhNmS"), MediaHelper.decodeText("EtZjVQ"));
	}
	/**
	 * Writes a debug line, prints the odd entries of {1, 2, 3, 4, 5} (1, 3 and 5) one per line,
	 * then writes a second debug line.
	 */
	public void logOddNumbers(double ab, float size, boolean enableDebug) {
		Log.d(MediaHelper.decodeText("Nqm|CPzoP"), MediaHelper.decodeText("tsUL"));
		int[] nums = {1, 2, 3, 4, 5};
		for (int num : nums) {
			if (num % 2 != 0) {
				System.out.println(num);
			}
		}
		Log.d(MediaHelper.decodeText("QVENZiLHsC"), MediaHelper.decodeText("yqlUz\\sJgyfH"));
	}
	public CallbackService() {
	}
	/**
	 * Creates one Button with this service as Context on each call.
	 */
	public void setupButton(boolean excludeLeadingZeros, long retentionDays, long cacheSize) {
		Button button = new Button(this);
	}
	/**
	 * Creates two TextView wrappers with this service as Context on each call.
	 */
	public void setupTextViews(String prop) {
		TextViewWrapper textViewWrapper = new TextViewWrapper(this);
		TextViewWrapper textViewWrapper1 = new TextViewWrapper(this);
	}
	/**
	 * Builds a ListView, an empty map and a TableLayout with this service as Context.
	 */
	public void buildTables(boolean enableDebug, long maxSize, float ms2, int a2) {
		ListView listView = new ListView(this);
		Map<String,Object> map = new HashMap<>();
		TableLayout tableView = new TableLayout(this);
	}
	/**
	 * Builds a formatter and an empty list, then derives an eleven-character string with the same
	 * mapping. Any failure during the derivation is rethrown as a RuntimeException.
	 */
	public void probeDecodedError(double ms2) {
		SimpleDateFormat sdf = new SimpleDateFormat();
		List<String> list = new ArrayList<>();
		try {
			String encoded = "IDjOXZnaLGO";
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
	
}
