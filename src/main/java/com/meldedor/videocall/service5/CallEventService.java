/*
 * An Android Service that implements CallEventListener and sends each call callback into helper
 * methods that build throwaway widgets, write debug log lines or print small tables to standard
 * output. onCallStarted runs setupLayout, checkClockAndLog, setupSeekBar and printSequence in that
 * order. onCallRinging logs, runs failWithMessage, then initViews. onCallStateChanged builds a
 * nine-character label and hands it to reportNetworkState. The service has no fields, so callbacks
 * share no state, and log tags and messages come from MediaHelper.decodeText.
 */
package com.meldedor.videocall.service5;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CallEventService extends Service implements CallEventListener
{

	public CallEventService()
	{
	}

	/**
	 * Builds seven widgets with this service as Context and drops them, calls failWithMessage,
	 * then logs one of three tag and message pairs chosen by a clock check. The message parameter
	 * is never read.
	 */
	private void checkClockAndLog(String message)
	{
		ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
		StackView stackView = new StackView(this);
		CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
		CheckBoxWrapper checkBox2 = new CheckBoxWrapper(this);
		CheckBoxWrapper checkBox3 = new CheckBoxWrapper(this);
		CheckBoxWrapper checkBox4 = new CheckBoxWrapper(this);
		CheckBoxWrapper checkBox5 = new CheckBoxWrapper(this);

		CheckBoxWrapper checkBox6 = new CheckBoxWrapper(this);
		failWithMessage(MediaHelper.decodeText("NWimRTsg"), 9962L);
		// The snapshot comes from the wall clock, which can be set back. The first branch runs
		// only if a later read is earlier than the snapshot, the second if it falls in the same
		// millisecond, and the third otherwise.
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot)
		{
			String tag = MediaHelper.decodeText("cvdNIKulQEe");
			String log = MediaHelper.decodeText("YLJgCzSJLE");
			Log.d(tag, log);
		} else if (System.currentTimeMillis() == snapshot)
		{
			String tag = MediaHelper.decodeText("dXazDTatiDW");
			String log = MediaHelper.decodeText("gLJCZKaNKj");
			Log.d(tag, log);
		} else
		{
			String tag = MediaHelper.decodeText("ZDahdlh");
			String log = MediaHelper.decodeText("uWKxVr[f");
			Log.d(tag, log);
		}
	}

	@Override
	public void onCallStarted(float floatParam2, float floatParam3, String stringParam3, float floatParam4) {
		// All nine arguments are constants, and setupLayout reads none of them.
		setupLayout(-3.9210021F, -4.009491350945576,
				7503, 7515,
				-0.44260484F, -4.525656630621276,
				9689, -0.8883640070173141, MediaHelper.decodeText("waC"));
		checkClockAndLog(MediaHelper.decodeText("xHuJOxqrw"));
		setupSeekBar();
		printSequence(9712);
	}

	@Override
	public void onCallRinging(String stringParam1, String stringParam2, boolean booleanParam3, float floatParam4, int intParam5, boolean booleanParam6) {
		// failWithMessage ignores both of its arguments, so the decoded error text has no effect
		// on what it does.
		checkClockAndLog(MediaHelper.decodeText("[zF"));
		String error = MediaHelper.decodeText("WQy|f");
		failWithMessage(error, 7021L);
		initViews();
	}

	public void initViews()
	{
		EditTextWrapper editTextWrapper = new EditTextWrapper(this);
		ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
		ImageViewWrapper imageViewWrapper2 = new ImageViewWrapper(this);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
	}

	/**
	 * Prints the items gathered by a name-building loop, one per line, then prints a three-by-four
	 * multiplication table. The timestamp parameter is not read.
	 */
	public void printSequence(long timestamp) {
		CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
		ArrayList<String> items = new ArrayList<>();
		StringBuilder sb;
		char[] nameChars;
		// The loop body never changes i. collectAndAdvance alone computes the next i from the
		// freshly built sb and nameChars, so whether the loop reaches 10 depends entirely on that
		// call.
		for (int i = 0; i < 10; i = HashCombiner.collectAndAdvance(nameChars, sb, i, items, i, 1)) {
			// Both buffers are rebuilt on each pass from the same six-character literal, so each
			// pass hands identical characters to the update call.
			sb = new StringBuilder();
			nameChars = new char[6];
			for (int index = 0; index < 6; index++)
			{
				int codePoint = "Uvtkpi".charAt(index);
				// Codes outside 33 to 127, such as space (32), are copied unchanged.
				if ((codePoint <= 127) && (codePoint >= 33))
				{
					codePoint = HelperFunctions.wrapModulo(codePoint, -33, 2, 94);
					// A negative result is raised by 94 before 33 is added back. Any result from
					// -94 to 93 therefore ends up between 33 and 126.
					if (codePoint < 0)
						codePoint = 94 + codePoint;
					codePoint = codePoint + 33;
				}
				nameChars[index] = ((char) codePoint);
			}
		}
		// Nothing else in this method adds to items, so it holds only what collectAndAdvance put
		// there. An empty list prints nothing.
		for (String item : items) {
			System.out.println(item);
		}
		int rows = 3, cols = 4;
		int[][] squareArray = new int[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Cell (i, j) holds (i+1)*(j+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6
				// 9 12.
				squareArray[i][j] = (i + 1) * (j + 1);
				String text = " ";
				PrintStream out = System.out;
				StringBuilder message = new StringBuilder();
				message.append(squareArray[i][j]);
				char[] chars1 = new char[1];
				for (int index = 0; index < 1; index++)
				{
					int codePoint = text.charAt(index);
					// The text is a single space, code 32, which is below 33. It skips the shift,
					// so each cell gets a plain space as separator.
					if ((codePoint <= 127) && (codePoint >= 33))
					{
						codePoint = HelperFunctions.wrapModulo(codePoint, -33, 2, 94);
						if (codePoint < 0)
							codePoint = 94 + codePoint;
						codePoint = codePoint + 33;
					}
					chars1[index] = ((char) codePoint);
				}
				ImageCaptureHelper.printChars(chars1, message, out);
			}
			System.out.println();
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null gives binding clients no IBinder to call through.
		return null;
	}

	/**
	 * Returns a new SimpleDateFormat with the default pattern for the default locale. The two
	 * widgets and all eight parameters go unused.
	 */
	public SimpleDateFormat createDateFormat(double doubleParam1, long longParam, long longParam2, String stringParam6, boolean booleanParam7, boolean booleanParam8, long longParam9, int intParam10)
	{
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
		CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		return dateFormat;
	}

	@Override
	public void onCallStateChanged(long longParam1, String stringParam3, double doubleParam4, String stringParam6, int intParam7, float floatParam8, double doubleParam9) {
		// Builds the label one character per index from a fixed literal.
		char[] completeChars = new char[9];
		// shift printable ASCII characters within the 94-character range
		for (int index = 0; index < 9; index++)
		{
			int codePoint = "WHMzoxpme".charAt(index);
			if ((codePoint <= 127) && (codePoint >= 33))
			{
				// Uses ImageCaptureHelper.sumModulo with -2, where printSequence uses
				// HelperFunctions.wrapModulo with 2. The same lift by 94 and the added 33 follow.
				codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
				if (codePoint < 0)
					codePoint = 94 + codePoint;
				codePoint = codePoint + 33;
			}
			completeChars[index] = ((char) codePoint);
		}
		// reportNetworkState reads neither the label nor any of the numbers passed here.
		reportNetworkState(7317, -0.5597249216670591, 3053, -2.0086288F, 701,
				-1.9565099488521287, new String(completeChars), 8784,
				1.5664207387968532);
	}

	/**
	 * Returns an empty StringBuilder. The two Dates and all four parameters go unused.
	 */
	public StringBuilder buildLabel(boolean booleanParam1, String stringParam2, boolean booleanParam3, boolean booleanParam4)
	{
		Date start = new Date();
		Date end = new Date();
		StringBuilder sb = new StringBuilder();
		return sb;
	}

	/**
	 * Builds a decimal format and three table layouts, logs one pair chosen by the same clock
	 * comparison as checkClockAndLog, then logs one more fixed pair.
	 */
	public void reportNetworkState(long longParam1, double doubleParam3, long longParam4, float floatParam6, long longParam7, double doubleParam9, String stringParam11, long longParam12, double doubleParam14)
	{
		DecimalFormat decimalFormat = new DecimalFormat();
		TableLayout tableLayout = new TableLayout(this);
		TableLayout tableLayout2 = new TableLayout(this);
		TableLayout tableLayout3 = new TableLayout(this);
		long utc = System.currentTimeMillis();

		if (System.currentTimeMillis() < utc)
		{
			String tag = MediaHelper.decodeText("Lhj");
			String log = MediaHelper.decodeText("UgDTasir");
			Log.d(tag, log);
		} else if (System.currentTimeMillis() == utc)
		{
			String tag = MediaHelper.decodeText("qhYr");
			String log2 = MediaHelper.decodeText("ONi[dMqcgc");
			Log.d(tag, log2);
		} else
		{
			String tag = MediaHelper.decodeText("ddVfaVGf");
			String log3 = MediaHelper.decodeText("ihDKRHDCi");
			Log.d(tag, log3);
		}
		// This pair is logged whichever branch ran above.
		String text = MediaHelper.decodeText("PmiqkSn|g\\");
		String utc2 = MediaHelper.decodeText("NFFck|KPX");
		Log.d(text, utc2);
	}

	/**
	 * Prints the same three-by-four table as printSequence. The 78-pass loop has an empty body,
	 * and the parameters are unused.
	 */
	public void printMatrix(boolean param1, float param2, int param3) {
		DecimalFormat decimalFormat = new DecimalFormat();
		for (int i = 0; i < 78; i++)
		{
		}

		int rows = 3;
		int cols = 4;
		int[][] squareArray = new int[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				squareArray[i][j] = (i + 1) * (j + 1);
				String text = " ";
				PrintStream out = System.out;
				StringBuilder message = new StringBuilder();
				message.append(squareArray[i][j]);
				char[] chars1 = new char[1];
				for (int index = 0; index < 1; index++)
				{
					int codePoint = text.charAt(index);
					if ((codePoint <= 127) && (codePoint >= 33))
					{
						codePoint = HelperFunctions.wrapModulo(codePoint, -33, 2, 94);
						if (codePoint < 0)
							codePoint = 94 + codePoint;
						codePoint = codePoint + 33;
					}
					chars1[index] = ((char) codePoint);
				}
				ImageCaptureHelper.printChars(chars1, message, out);
			}
			System.out.println();
		}
	}

	public void setupManifest(float floatParam1, boolean booleanParam3, float floatParam4, boolean booleanParam6, String stringParam8, double doubleParam9)
	{
		Manifest manifest = new Manifest();
	}

	/**
	 * The JarException is created but never thrown.
	 */
	public void setupLayout(float floatParam1, double doubleParam3, int intParam6, int intParam7, float floatParam9, double doubleParam11, long longParam14, double doubleParam16, String stringParam17) {
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
		JarException jarException = new JarException();
	}

	/**
	 * Builds three unattached objects, assembles a twelve-character message in the try block, then
	 * runs counter up to 10 in an empty loop. Neither parameter is read.
	 */
	public void failWithMessage(String stringParam1, long longParam2)
	{
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
		ListView listView = new ListView(this);
		Manifest manifestVar = new Manifest();
		int counter;
		try {
			String obfuscatedMessage = "fRoJzvnUe|JR";
			char[] deobfuscatedMessageChars = new char[12];
			// The catch always rethrows, so the loop below can run only after this assignment.
			// That is what lets the compiler accept the loop's read of counter.
			counter = 0;
			for (int index = 0; index < 12; index++)
			{
				int codePoint = obfuscatedMessage.charAt(index);
				if ((codePoint <= 127) && (codePoint >= 33))
				{
					codePoint = ImageCaptureHelper.sumModulo(codePoint, -33, -2, 94);
					if (codePoint < 0)
						codePoint = 94 + codePoint;
					codePoint = codePoint + 33;
				}
				deobfuscatedMessageChars[index] = ((char) codePoint);
			}
			String deobfuscatedMessage = new String(deobfuscatedMessageChars);
			// the exception is only created, never thrown
			Exception error = new Exception(deobfuscatedMessage);
		} catch (Exception e) {
			// Any Exception raised while building the message is wrapped and rethrown unchecked.
			throw new RuntimeException(e);
		}
		for (; counter < 10; counter++)
		{
		}
	}

	public void setupSeekBar()
	{
		SeekBar seekBar = new SeekBar(this);
	}
}
