/*
 * A playback screen that answers Android lifecycle callbacks and the PlaybackListener callbacks by
 * calling a shared set of helper methods. These helpers build widgets with this activity as their
 * context, write debug log lines whose tag and message come from MediaHelper.decodeText, and print
 * small number tables to standard output. onCreate is the only place a layout is installed: it
 * sets R.layout.nbw, then runs initContentViews and initLists. No fields are declared, so no state
 * carries from one callback to the next; each helper works only on its own locals.
 */
package com.meldedor.videocall.ui2;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class PlaybackActivity extends Activity implements PlaybackListener
{

	/**
	 * Builds one timestamp through createTimestamp, then calls updateState; none of the five
	 * callback arguments is passed on.
	 */
	@Override
	public void onPlaybackStarted(boolean booleanParamPlaybackStarted1, int intParam2, String stringParam3, double doubleParam4, int intParamPlaybackStarted5) {
		Date date = createTimestamp(0.7907558864277512);
		updateState(0.7525180401245931);
	}

	@Override
	public void onScaleChanged(float floatParamScaleChanged1, float floatParamScaleChanged2) {
		updateState(2.8077189626448753);
		initLists();
		// Builds a four-character string from the literal. Characters from 33 to 127 become
		// offsets from 33 and pass through ImageCaptureHelper.sumModulo with modulus 94. A
		// negative result is moved back into range by adding 94, and 33 is added back. Any other
		// character is copied unchanged.
		char[] buff = new char[4];
		for (int i = 0; i < 4; i++) {
			int codePoint = "cCKQ".charAt(i);
			if ((codePoint <= 127) && (codePoint >= 33)) {
				codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
				if (codePoint < 0)
					codePoint = 94 + codePoint;
				codePoint = codePoint + 33;
			}
			buff[i] = (char) codePoint;
		}
		// The string built above is the last argument, after the numeric and boolean arguments.
		setupProgressControls(9791, 5045, 6091, -6.6444187F, -1.849644880288336, false, true, new String(buff));
		printMatrixAndDate();
	}

	@Override
	public void closeContextMenu() {
		// The same encoded tag literal appears again in onDestroy and onDetachedFromWindow, so
		// these three callbacks log under one tag.
		String tag = MediaHelper.decodeText("Jcsc{n2cCevkxkv{");
		String message = MediaHelper.decodeText("enqugEqpvgzvOgpw");
		Log.d(tag, message);
		logStatus(3.641762354129663, true, 3923L);
		setupProgressControls(3035L, 1818, 7340L, -5.160774F, 0.08002520221215814, false, false, MediaHelper.decodeText("r[iyWO["));
		// The platform implementation runs only after this class has logged and set up its
		// progress controls.
		super.closeContextMenu();
	}

	/**
	 * Creates a grid, a button and a list view for this activity, writes one debug line, and calls
	 * logEvent. It then logs one of three messages depending on how the clock moved.
	 */
	public void initContentViews(float floatParam3, double doubleParam4, boolean booleanParam6) {
		GridView gridView = new GridView(this);
		Button button = new Button(this);
		ListView listView = new ListView(this);
		String tag = MediaHelper.decodeText("EHPVrnQEcMz|cf");
		String message = MediaHelper.decodeText("cCeFVIdMnC[D");
		Log.d(tag, message);
		logEvent(1657L, true);
		long mNowMillis = System.currentTimeMillis();

		// This branch runs only if the clock reads earlier than the value captured just above,
		// meaning the system time was set back between the two reads. Equality means both reads
		// fell in the same millisecond; otherwise time moved forward.
		if (System.currentTimeMillis() < mNowMillis) {
			String timeTag = MediaHelper.decodeText("WK");
			String timeMessage = MediaHelper.decodeText("SrDG");
			Log.d(timeTag, timeMessage);
		} else if (System.currentTimeMillis() == mNowMillis) {
			String timeTag = MediaHelper.decodeText("xIPTE");
			String timeMessage = MediaHelper.decodeText("sTWswWloQP");
			Log.d(timeTag, timeMessage);
		} else {
			String timeTag = MediaHelper.decodeText("DeZaQN|HxV");
			String timeMessage = MediaHelper.decodeText("M[|XqtepnVYdN\\x");
			Log.d(timeTag, timeMessage);
		}
	}

	@Override
	public void onCallQualityChanged(boolean booleanParamCallQualityChanged1, int intParam2, String stringParam3, float floatParam4) {
		initDefaults(1440);
		updateState(-4.42166341506601);
		Date date = createTimestamp(-0.41126287269710293);
	}

	/**
	 * Creates an empty Manifest, a ScrollView bound to this activity and an empty list.
	 */
	public void initLists() {
		Manifest manifest = new Manifest();
		ScrollView scrollView = new ScrollView(this);
		ArrayList<String> list = new ArrayList<>();
	}

	/**
	 * Creates a CheckBoxWrapper, an empty Hashtable and a SeekBar; the double argument does not
	 * change what is built.
	 */
	public void updateState(double floatParam1) {
		CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
		Hashtable<String, String> map = new Hashtable<>();
		SeekBar seekBar = new SeekBar(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before any other activity setup, and it must come before
		// setContentView below.
		super.onCreate(savedInstanceState);
		logEvent(3648L, true);
		char[] buff = new char[9];
		for (int i = 0; i < 9; i++) {
			int codePoint = "RuJnnVcrw".charAt(i);
			if ((codePoint <= 127) && (codePoint >= 33)) {
				codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
				if (codePoint < 0)
					codePoint = 94 + codePoint;
				codePoint = codePoint + 33;
			}
			buff[i] = (char) codePoint;
		}
		setupProgressControls(5558L, 3218, 7866L, -0.7565414F, -1.5950768480323188, true, true, new String(buff));
		setContentView(R.layout.nbw);
		// Runs after setContentView, so the layout is already attached when these helpers build
		// their widgets.
		initContentViews(1.7005811F, 0.0, false);
		initLists();
	}

	@Override
	public void onDestroy() {
		String tag = MediaHelper.decodeText("Jcsc{n2cCevkxkv{");
		String message = MediaHelper.decodeText("qpFguvtq{");
		Log.d(tag, message);
		updateState(6.599447803390573);
		logStatus(8.42195423109176, false, 3410L);
		printOddSums(5284, 3658, 9777);
		setupProgressControls(3126L, 7636, 493L, 0.62950647F, -0.4805351774245553, false, true, MediaHelper.decodeText("Wk"));
		// The superclass teardown runs last, after logging, updateState, logStatus, printOddSums
		// and setupProgressControls.
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow() {
		String tag = MediaHelper.decodeText("Jcsc{n2cCevkxkv{");
		String message = MediaHelper.decodeText("qpFgvcejgfHtqoYkpfqy");
		Log.d(tag, message);
		initContentViews(3.4342227F, 1.4426309151348033, true);
		logEvent(2792L, true);
		initLists();
		printOddSums(4677, 8677, 7613);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete() {
		logStatus(2.592595990804086, true, 5330L);
		initLists();
		// Decodes a ten-character literal with the same shift-and-wrap steps used in
		// onScaleChanged, then hands the result to setupImageView.
		char[] buff = new char[10];
		for (int i = 0; i < 10; i++) {
			int codePoint = "UPMKPxzuUv".charAt(i);
			if ((codePoint <= 127) && (codePoint >= 33)) {
				codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
				if (codePoint < 0)
					codePoint = 94 + codePoint;
				codePoint = codePoint + 33;
			}
			buff[i] = (char) codePoint;
		}
		setupImageView(6164L, 1127L, false, 4945L, true, new String(buff), 1536L);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		printMatrixAndDate();
		initDefaults(162);
		// Same character transform, here over a nine-character literal.
		char[] buff = new char[9];
		for (int i = 0; i < 9; i++) {
			int codePoint = "fcet|ZMYC".charAt(i);
			if ((codePoint <= 127) && (codePoint >= 33)) {
				codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
				if (codePoint < 0)
					codePoint = 94 + codePoint;
				codePoint = codePoint + 33;
			}
			buff[i] = (char) codePoint;
		}
		setupImageView(3871L, 7681L, false, 721L, false, new String(buff), 6725L);
		logEvent(8147L, true);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onUserInteraction() {
		updateState(-4.775854369045172);
		super.onUserInteraction();
	}

	/**
	 * Creates a SeekBar and a ProgressBarWrapper bound to this activity; the eight arguments do
	 * not change what is built.
	 */
	public void setupProgressControls(long longParamSetupProgressControls1, int intParamSetupProgressControls2, long longParamSetupProgressControls3, float floatParamSetupProgressControls4, double doubleParamSetupProgressControls5, boolean booleanParamSetupProgressControls7, boolean booleanParamSetupProgressControls8, String stringParamSetupProgressControls9) {
		SeekBar seekBar = new SeekBar(this);
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
	}

	@Override
	public void postponeEnterTransition() {
		initContentViews(-0.4418623F, 1.5725396582026452, false);
		super.postponeEnterTransition();
	}

	/**
	 * Prints a 3-by-4 product table to standard output, one row per line, and logs one debug line.
	 * It returns a new Date made after the printing, separate from the eight Dates created at the
	 * start.
	 */
	public Date printMatrixAndDate() {
		Date date0 = new Date();
		Date date1 = new Date();
		Date date2 = new Date();
		Date date3 = new Date();
		Date date4 = new Date();
		Date date5 = new Date();
		Date date6 = new Date();
		Date date7 = new Date();
		Manifest manifest = new Manifest();
		int rows = 3, cols = 4;
		int[][] squareArray = new int[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Each cell holds the product of its one-based row and column numbers; for
				// example, row index 2 and column index 3 give 3 * 4 = 12.
				squareArray[i][j] = (i + 1) * (j + 1);
				String text = " ";
				PrintStream out = System.out;
				StringBuilder message = new StringBuilder();
				message.append(squareArray[i][j]);
				char[] chars1 = new char[1];
				// The separator is a space, code 32. That is below 33, so the range check skips
				// the transform and the space is passed through unchanged.
				int codePoint0 = text.charAt(0);
				if ((codePoint0 <= 127) && (codePoint0 >= 33)) {
					codePoint0 = HelperFunctions.wrapModulo(codePoint0, -33, 2, 94);
					if (codePoint0 < 0)
						codePoint0 = 94 + codePoint0;
					codePoint0 = codePoint0 + 33;
				}
				chars1[0] = (char) codePoint0;
				// ImageCaptureHelper.printChars receives the cell text and the separator together
				// with System.out.
				ImageCaptureHelper.printChars(chars1, message, out);
			}
			// Ends the current row once its four cells are printed.
			System.out.println();
		}
		String tag = MediaHelper.decodeText("zqzNp");
		String logMessage = MediaHelper.decodeText("ippYDpO");
		Log.d(tag, logMessage);
		return new Date();
	}

	@Override
	public void showLockTaskEscapeMessage() {
		logEvent(7460L, true);
		initDefaults(4836);
		printOddSums(4220, 2750, 3685);
		initContentViews(3.1284878F, 0.6489650018927984, true);
		super.showLockTaskEscapeMessage();
	}

	/**
	 * Writes one fixed debug line. Neither argument affects the output.
	 */
	public void logEvent(long longParamLogEvent, boolean booleanParamLogEvent) {
		String tag = MediaHelper.decodeText("upz\\");
		String message = MediaHelper.decodeText("|zJaoHG");
		Log.d(tag, message);
	}

	public void initDefaults(int intParamInitDefaults) {
		Manifest manifest = new Manifest();
		Date date = new Date();
	}

	/**
	 * Creates a StackView and a JarException without throwing it, then returns the current time.
	 */
	public Date createTimestamp(double floatParam) {
		StackView stackView = new StackView(this);
		JarException jarException = new JarException();
		return new Date();
	}

	/**
	 * Creates three layout views bound to this activity and writes one fixed debug line; the
	 * arguments do not change the output.
	 */
	public void logStatus(double doubleParam, boolean booleanParam, long longParam) {
		StackView stackView = new StackView(this);
		FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
		TableLayout tableLayout = new TableLayout(this);
		String tag = MediaHelper.decodeText("nlvMSlyJeaue");
		String message = MediaHelper.decodeText("ie||khLXJ");
		Log.d(tag, message);
	}

	/**
	 * Adds the odd numbers from 1 to 9 and prints the running total after each one, giving 1, 4,
	 * 9, 16 and 25. The three int arguments do not change the output.
	 */
	public void printOddSums(int intParamPrintOddSums1, int intParamPrintOddSums2, int intParamPrintOddSums3) {
		ScrollView scrollView = new ScrollView(this);
		Manifest manifest = new Manifest();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	/**
	 * Creates one ImageViewWrapper bound to this activity; the seven arguments do not change what
	 * is built.
	 */
	public void setupImageView(long longParam1, long longParam2, boolean booleanParam3, long longParam4, boolean booleanParam5, String stringParam6, long longParam7) {
		ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
	}
}
