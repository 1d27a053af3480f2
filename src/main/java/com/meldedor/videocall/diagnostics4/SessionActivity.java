/*
 * An Activity whose lifecycle, menu, voice-interaction and session-state callbacks mostly log a
 * tag and message produced by MediaHelper.decodeText, then run a few private helpers with fixed
 * arguments before handing off to the superclass. The helpers create short-lived widgets and
 * wrapper objects bound to this activity, print running sums or odd values to standard output, and
 * rebuild short strings by shifting each printable ASCII character of a literal through CharMath
 * or LoopSupport. The class keeps no fields, so the callbacks share no state. onCreate calls its
 * super method first, and the other Activity overrides call theirs last.
 */
package com.meldedor.videocall.diagnostics4;

import logger.HashCombiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.util.HashMap;

import app.crypto.MediaHelper;

import login.ActivityFragmentHolder;
import unnamed.CharMath;

import unnamed.LoopSupport;

@SuppressWarnings("unused")
public class SessionActivity extends Activity implements SessionStateListener {

	/**
	 * Creates a radio button, an edit text and a progress bar wrapper plus a map, all local, then
	 * builds a two-character string from a literal. Anything thrown while building it is rethrown
	 * as a RuntimeException, so a caller stops before its remaining steps, including its super
	 * call.
	 */
	private void setupWrappers(double value1, double value2, String text, boolean flag, float scale1, float scale2,
			int count) {
		RadioButtonWrapper btnMediaOn = new RadioButtonWrapper(this);
		HashMap<String, Boolean> discussionMessageRead = new HashMap<String, Boolean>();
		EditTextWrapper edtFilterName = new EditTextWrapper(this);
		ProgressBarWrapper pbarSearchMessageList = new ProgressBarWrapper(this);
		try
		{
			// shift each printable ASCII character within the 33..126 range
			char[] cs = new char[2];
			for (int i = 0; i < 2; i++) {
				int charAt = "vx".charAt(i);
				// Only codes 33 to 127 pass through wrapOffset; any other character, such as a
				// space, is copied into cs unchanged.
				if (charAt <= 127 && charAt >= 33) {
					int shifted = CharMath.wrapOffset(charAt, -33, 2, 94);
					// A negative result is lifted by 94, the count of printable codes 33..126, so
					// that adding 33 back wraps it to the top of the printable range instead of
					// below 33.
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				cs[i] = (char) charAt;
			}
			new Exception(new String(cs));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}


	/**
	 * Creates a SeekBar bound to this activity and writes one debug log entry. A failure inside
	 * the try surfaces as a RuntimeException before that log line runs.
	 */
	private void logSeekState(int count, boolean flag, float scale, boolean flag1, boolean flag2, boolean flag3) {
		android.widget.SeekBar seeker = new android.widget.SeekBar(this);
		try
		{
			new Exception(MediaHelper.decodeText("cQPnIdqTtMQR"));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		Log.d(MediaHelper.decodeText("ncdyqctpvWIuuL"), MediaHelper.decodeText("ctreWaIrg"));
	}


	private void prepareTimeViews(boolean flag, double value, long time, float scale, long time1, float scale1,
			int count) {
		java.util.Date min = new java.util.Date();
		java.util.Date max = new java.util.Date();
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
		android.widget.StackView stack = new android.widget.StackView(this);
		for (int i = 0; i < 0x5d; i++) {
		}
	}


	/**
	 * Builds a GridView and a default-pattern SimpleDateFormat, logs under a tag that
	 * HashCombiner.combine joins from two literals around a decoded string, and returns a new
	 * plain Object.
	 */
	private Object createPlaceholder(long time, int count, String text) {
		android.widget.GridView view = new android.widget.GridView(this);
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
		Log.d(HashCombiner.combine("|n", MediaHelper.decodeText("YR{zEHxpjr"), "JN"),
				MediaHelper.decodeText("dokfpL\\{pe"));
		return new Object();
	}

	/**
	 * Runs printOddSums, initStackView and logSeekState in that order, each with fixed arguments.
	 */
	@Override
	public void onSessionState(boolean flag, float scale, long time, boolean flag1, String text, boolean flag2,
			boolean flag3, double value) {
		printOddSums(6213, 9364);
		initStackView();
		logSeekState(2730, true, 3.074524f, true, false, true);
	}


	@Override
	public void closeContextMenu() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("enqugEqpvgzvOgpw"));
		// Both helpers run before super.closeContextMenu, so a RuntimeException from either stops
		// the menu from being closed.
		initStackView();
		setupWrappers(-0.22127008819470717, -2.434639388049574, MediaHelper.decodeText("uSJ[vkd"), true, 4.1528597f,
				4.752582f, 3299);
		super.closeContextMenu();
	}

	/**
	 * Picks one of three log lines by comparing a fresh clock reading with max, read just before.
	 * They are equal when both reads fall in the same millisecond and greater once a millisecond
	 * has passed. The reading is less only if the system clock was set back between the reads.
	 */
	public void logTimeCheck(double value, long time) {
		java.util.ArrayList<Object> context = new java.util.ArrayList<Object>();
		long max = System.currentTimeMillis();
		if (System.currentTimeMillis() < max) {
			Log.d(MediaHelper.decodeText("JIcQFGfI"), MediaHelper.decodeText("xmm"));
		} else if (System.currentTimeMillis() == max) {
			Log.d(MediaHelper.decodeText("xdocdfSvhhhdjS"), MediaHelper.decodeText("X{LTVLVJ"));
		} else {
			Log.d(MediaHelper.decodeText("VnggMyRgYFUi"), MediaHelper.decodeText("mpTpVPnDKtsiJ"));
		}
		int n = 10;
		java.util.Stack<String> s = new java.util.Stack<String>();
		StringBuilder builder;
		char[] cs;
		// The update expression runs after each pass of the body, so cs and builder are assigned
		// before pushAndAdvance receives them. i advances by whatever that helper returns, so the
		// ten-pass bound depends on it.
		for (int i = 0; i < n; i = ActivityFragmentHolder.pushAndAdvance(cs, builder, i, s, i, 1)) {
			builder = new StringBuilder();
			// shift each printable ASCII character within the 33..126 range
			cs = new char[6];
			for (int k = 0; k < 6; k++) {
				int charAt = "Uvtkpi".charAt(k);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				cs[k] = (char) charAt;
			}
		}
		// Popping prints the stack's entries in reverse push order, the last pushed first.
		while (!s.isEmpty())
			System.out.println(s.pop());
	}


	public void printOddSums(int count, int count1) {
		int n = 10;
		int sum = 0;
		// Adds the odd values 1, 3, 5, 7 and 9 and prints each running total, giving 1, 4, 9, 16
		// and 25.
		for (int i = 1; i <= n; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		try
		{
			new Exception(MediaHelper.decodeText("TyrFUIVOFiTZ"));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		Log.d(MediaHelper.decodeText("XapNyZonjHY"), MediaHelper.decodeText("xqNz"));
		int da = 10;
		java.util.HashMap<Integer, String> map = new java.util.HashMap<Integer, String>();
		StringBuilder builder;
		char[] cs;
		// As in logTimeCheck, the update runs after the body, so charsAppendInt sees this pass's
		// cs and builder before putAndAdvance stores into map and returns the next i.
		for (int i = 0; i < da; i = LoopSupport.putAndAdvance(i, map, ActivityFragmentHolder.charsAppendInt(cs, builder, i), i, 1)) {
			builder = new StringBuilder();
			// shift each printable ASCII character within the 33..126 range
			cs = new char[3];
			for (int k = 0; k < 3; k++) {
				int charAt = "Mg{".charAt(k);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				cs[k] = (char) charAt;
			}
		}
		// Entries print in the map's iteration order, which HashMap does not tie to insertion
		// order.
		java.util.Iterator<java.util.Map.Entry<Integer, String>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			java.util.Map.Entry<Integer, String> entry = it.next();
			System.out.println(entry);
		}
	}


	@Override
	public void onCreate(Bundle bundle) {
		// The framework requires super.onCreate before the activity does its own setup.
		super.onCreate(bundle);
		// shift each printable ASCII character within the 33..126 range
		char[] cs = new char[4];
		for (int i = 0; i < 4; i++) {
			int charAt = "QyNc".charAt(i);
			if (charAt <= 127 && charAt >= 33) {
				int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				charAt = shifted + 33;
			}
			cs[i] = (char) charAt;
		}
		// setupWrappers runs before setContentView, so its widgets do not depend on the inflated
		// layout. The four-character string comes from the shift loop above.
		setupWrappers(-0.6168089269313405, 0.4774611674392636, new String(cs), false, 4.141427f,
				0.0f, 1000);
		// initStackView and printOddSums run after R.layout.nbu is inflated as the content view.
		setContentView(R.layout.nbu);
		initStackView();
		printOddSums(5185, 9414);
	}

	public void logEvent(float scale, String text, boolean flag, long time, int count, boolean flag1, double value,
			String text1) {
		Log.d(MediaHelper.decodeText("fiIzfxLceGHcgX"), MediaHelper.decodeText("jTzrYx|u"));
		for (int i = 0; i < 0x21; i++) {
		}

	}

	@Override
	public void onDestroy() {
		// The setupWrappers text is joined by HashCombiner.combine from two literals around a
		// decoded string. Both helpers run before super.onDestroy, while the activity has not yet
		// finished tearing down.
		setupWrappers(-0.8590639066676544, -4.380302699416411,
				HashCombiner.combine("qpFguvtq{", MediaHelper.decodeText("Luecvist2cCevkxkv{"), "uHe\\sIUQj"), true,
				-0.97505254f, 0.5997323f, 6049);
		this.createPlaceholder(4796L, 3276, MediaHelper.decodeText("JaklFUERW"));
		super.onDestroy();
	}


	@Override
	public void onDetachedFromWindow() {
		// logSeekState runs first. Then a six-character string from the shift loop is handed to
		// createPlaceholder before the superclass is told the window detached.
		this.logSeekState(7346, false, 1.6819313f, false, true, true);
		// shift each printable ASCII character within the 33..126 range
		char[] cs = new char[6];
		for (int i = 0; i < 6; i++) {
			int charAt = "EcUwLz".charAt(i);
			if (charAt <= 127 && charAt >= 33) {
				int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				charAt = shifted + 33;
			}
			cs[i] = (char) charAt;
		}
		this.createPlaceholder(5735L, 1800, new String(cs));
		super.onDetachedFromWindow();
	}


	@Override
	public void onLocalVoiceInteractionStarted() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpNqecnXqkegKpvgtcevkqpUvctvgf"));
		// Logs the event, then runs logSeekState and logTimeCheck before the superclass handler.
		this.logSeekState(2345, true, -0.71617395f, true, true, true);
		this.logTimeCheck(0.09881535947281417, 2216L);
		super.onLocalVoiceInteractionStarted();
	}


	@Override
	public void onLocalVoiceInteractionStopped() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpNqecnXqkegKpvgtcevkqpUvqrrgf"));
		// printOddValues runs between the log line and the superclass handler.
		this.printOddValues(6984L, 7692, 2.2789266f, 8.734824f);
		super.onLocalVoiceInteractionStopped();
	}


	@Override
	public void onPause() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpRcwug"));
		// Four helpers run in a fixed order before super.onPause. If setupWrappers throws, the
		// pause never reaches the superclass.
		this.prepareTimeViews(true, -1.245516570518237, 5601L, -1.6549683f, 7884L, -0.1787954f, 7646);
		initStackView();
		logTimeCheck(-2.792969691466081, 3483L);
		setupWrappers(0.162488682712832, 0.8283456974763976, MediaHelper.decodeText("XHeZV"), true, 2.6711404f,
				0.7271953f, 4504);
		super.onPause();
	}


	@Override
	public void onPostResume() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpRquvTguwog"));
		// A single logSeekState call precedes the superclass handler.
		this.logSeekState(998, false, 0.97504526f, false, false, false);
		super.onPostResume();
	}


	public void printOddValues(long time, int count, float scale, float scale1) {
		// Creates an image and a text wrapper. The loop then prints the odd entries of {1, 2, 3,
		// 4, 5}, that is 1, 3 and 5, one per line.
		ImageViewWrapper image = new ImageViewWrapper(this);
		TextViewWrapper txtDate = new TextViewWrapper(this);
		int[] d = { 1, 2, 3, 4, 5 };
		// The bound 5 matches the length of d. A longer array would need this bound changed to
		// reach its extra entries.
		for (int i = 0; i < 5; i++) {
			if (d[i] % 2 != 0) {
				System.out.println(d[i]);
			}
		}
	}


	@Override
	public void onRestart() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpTguvctv"));
		// Logs, then runs logSeekState, initStackView, prepareTimeViews and createPlaceholder in
		// that order before super.onRestart.
		this.logSeekState(6222, true, 0.07959044f, false, true, false);
		initStackView();
		this.prepareTimeViews(false, -5.270667435897254, 9805L, 4.724171f, 2317L, 0.93971837f, 2549);
		this.createPlaceholder(8135L, 6958, MediaHelper.decodeText("jiqf"));
		super.onRestart();
	}


	@Override
	public void onUserInteraction() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpWugtKpvgtcevkqp"));
		// Passes decoded tags to processTag, then runs createPlaceholder and printOddSums, all
		// before the superclass handler.
		processTag(MediaHelper.decodeText("[{aLfGrXg"));
		this.createPlaceholder(4397L, 3256, MediaHelper.decodeText("VRvI"));
		this.printOddSums(2514, 6217);
		super.onUserInteraction();
	}


	@Override
	public void onUserLeaveHint() {
		Log.d(MediaHelper.decodeText("Luecvist2cCevkxkv{"), MediaHelper.decodeText("qpWugtNgcxgJkpv"));
		// Runs printOddSums, createPlaceholder, setupWrappers and processTag in sequence.
		// super.onUserLeaveHint is the final step.
		this.printOddSums(6493, 5612);
		this.createPlaceholder(1135L, 7194, MediaHelper.decodeText("YDmX[YvKg"));
		this.setupWrappers(-0.025877542281244836, 1.7019122046644957, MediaHelper.decodeText("v|ExnhPRr"), false,
				-5.618884f, 0.58645964f, 5888);
		processTag(MediaHelper.decodeText("\\JT"));
		super.onUserLeaveHint();
	}


	@Override
	public void startLockTask() {
		// logTimeCheck and initStackView run first. The six-character string from the shift loop
		// then goes to setupWrappers before lock-task mode is requested from the superclass.
		logTimeCheck(5.144720867139615, 1L);
		initStackView();
		// shift each printable ASCII character within the 33..126 range
		char[] cs = new char[6];
		for (int i = 0; i < 6; i++) {
			int charAt = "SDHMKw".charAt(i);
			if (charAt <= 127 && charAt >= 33) {
				int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				charAt = shifted + 33;
			}
			cs[i] = (char) charAt;
		}
		setupWrappers(0.6957353756087303, -0.09750173857323907, new String(cs), true, -4.6460342f,
				2.6552558f, 6504);
		super.startLockTask();
	}


	@Override
	public void startPostponedEnterTransition() {
		// Only logTimeCheck runs before the postponed transition is started.
		logTimeCheck(1.8081550823187258, 1724L);
		super.startPostponedEnterTransition();
	}


	@Override
	public void stopLocalVoiceInteraction() {
		// Runs createPlaceholder, initStackView, processTag and logTimeCheck before asking the
		// superclass to stop voice interaction.
		this.createPlaceholder(9455L, 4141, MediaHelper.decodeText("daIcCTCm"));
		initStackView();
		processTag(MediaHelper.decodeText("eWjGMD"));
		logTimeCheck(2.6268917803545166, 895L);
		super.stopLocalVoiceInteraction();
	}


	public void handleEvent(String text, int count, String text1, long time, int count1, float scale) {
	}


	/**
	 * Creates a String map and a StackView bound to this activity, then builds an eleven-character
	 * string with the same shift as the other helpers. A failure inside the try is rethrown as a
	 * RuntimeException, which stops any callback that calls this helper before its super call.
	 */
	public void initStackView() {
		java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
		android.widget.StackView stack = new android.widget.StackView(this);
		try
		{
			// shift each printable ASCII character within the 33..126 range
			char[] cs = new char[11];
			for (int i = 0; i < 11; i++) {
				int charAt = "yDnp[NUGZjS".charAt(i);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = LoopSupport.offsetChar(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				cs[i] = (char) charAt;
			}
			new Exception(new String(cs));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void processTag(String text) {

	}
}
