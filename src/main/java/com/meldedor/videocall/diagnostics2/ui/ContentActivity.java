/*
 * Android activity whose lifecycle and window callbacks run fixed sequences of helper calls with
 * constant arguments. In every override except onCreate, the helpers run before the superclass
 * method. The helpers create views and collections on this activity's context, print
 * multiplication grids and running odd sums to standard output, print strings gathered through
 * stacks and a list, and write debug logs whose tag and text come from MediaHelper.decodeText. The
 * class has no fields, so every helper works only on its own locals and the order of calls inside
 * a callback decides only the order of the output. onCreate differs in that super.onCreate runs
 * first, and the layout is set after createButtons but before the remaining helpers.
 */
package com.meldedor.videocall.diagnostics2.ui;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import logger.HashCombiner;

public class ContentActivity extends Activity {

	/**
	 * Runs four helpers and only then calls the superclass, so their log and console output comes
	 * before the framework's own handling of the postponed transition.
	 */
	@Override
	public void startPostponedEnterTransition() {
		
		createButtons(-0.28514045f, MediaHelper.decodeText("mnYZay"), -0.44337703205843126, MediaHelper.decodeText("FsF|rKFEC"), false, 2066);
		
		printMatrixAndSums(-1.1621549f);	
		
		buildObject(MediaHelper.decodeText("OUo"), MediaHelper.decodeText("XReN"),
				3.6343122f, 4863, 4760, 2682, -3.3127079301793287,
				MediaHelper.decodeText("Uy"), false);
		
		logClockState(5928, 58, MediaHelper.decodeText("TEs\\"), MediaHelper.decodeText("ixs"), false,
									MediaHelper.decodeText("LVEhKpqem"), 1.1509911727032607, 2.4055238f);
		
		super.startPostponedEnterTransition();
	}
	
	/**
	 * Creates a progress bar wrapper and nine list views on this context, then reads the clock
	 * twice and writes one of three decoded debug messages depending on how the second reading
	 * compares with the first.
	 */
	public void logClockState(int day, long time, String week, String month, boolean isLunar,
			String minute, double second, float year) {
		@SuppressWarnings("unused")
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
		
		@SuppressWarnings("unused")
		ListView lv1 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv2 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv3 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv4 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv5 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv6 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv7 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv8 = new ListView(this);
		@SuppressWarnings("unused")
		ListView lv9 = new ListView(this);
		
		// Both readings come from back-to-back calls, so equal readings such as 1000 and 1000 mean
		// the calls fell in the same millisecond, and a later reading such as 1001 takes the else
		// branch.
		long lastBackPress = System.currentTimeMillis();
		
		// currentTimeMillis follows wall-clock time, so this branch is reached only if the system
		// clock is set back between the two reads.
		if (System.currentTimeMillis() < lastBackPress) {
			Log.d(MediaHelper.decodeText("yfmahE"), MediaHelper.decodeText("PKihYURIveDHxJK"));
		} else if (System.currentTimeMillis() == lastBackPress) {
		 	Log.d(MediaHelper.decodeText("lQfWfR"), MediaHelper.decodeText("LZaZpvv[zDjjdG"));
		} else {
			Log.d(MediaHelper.decodeText("UnfczrR"), MediaHelper.decodeText("Cp\\hOwTz"));
		}
	}

	/**
	 * Performs the same three-way clock comparison as logClockState and then calls logClockState,
	 * so one call writes two debug log entries.
	 */
	public void logTimeAndListView(float degrees) {
		@SuppressWarnings("unused")
		ArrayList<Object> o1 = new ArrayList<Object>();
		@SuppressWarnings("unused")
		ListView lv1 = new ListView(this);
		
		long lastBackPress = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastBackPress) {
			Log.d(MediaHelper.decodeText("FPGvCXaS[DsIchs"), MediaHelper.decodeText("JIdhxJdt|nEXg[d"));
		} else if (System.currentTimeMillis() == lastBackPress) {
		 	Log.d(MediaHelper.decodeText("wGj"), MediaHelper.decodeText("wdZToHF"));
		} else {
			Log.d(MediaHelper.decodeText("oaC"), MediaHelper.decodeText("zlNVNqyCCWXWaDS"));
		}
		
		logClockState(4360, 6792, MediaHelper.decodeText("IgO"), MediaHelper.decodeText("iwXIaJE"),
				false, MediaHelper.decodeText("Wd[nJr"), 4.648282173542084, -3.6739442f);
	}

	/**
	 * Creates a progress bar wrapper and a button on this activity's context and writes one fixed
	 * debug log entry.
	 */
	public void showProgressLog(boolean subtractImagePrefix, double degrees, float speed, String keepBitsOfIndex, String keepBitsOfIndex1, float region,
			double imageDuration, String mediaPrefix) {
		@SuppressWarnings("unused")
		ProgressBarWrapper pbw = new ProgressBarWrapper(this);
	
		@SuppressWarnings("unused")
		Button evt = new Button(this);
		
		Log.d(MediaHelper.decodeText("dzH\\aTC"), MediaHelper.decodeText("KkfDKU{tjgz"));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires an activity's onCreate to call through to super and throws if it does
		// not, so this call stays first.
		super.onCreate(savedInstanceState);
		
		createButtons(1.4918096f, MediaHelper.decodeText("XrIXMvHu"), 2.9646726961933894, MediaHelper.decodeText("lcP"), true, 6209);
		
		// createButtons above runs before the layout exists, which works because it only builds
		// buttons that are never attached to the view tree.
		setContentView(R.layout.nbv);
	
		printGrid(MediaHelper.decodeText("Jt"), false, 3.6063955f, MediaHelper.decodeText("vejEoSCl"), 1.2838783f, 2349, false, -4.952620180709879, 6780);
		
		setupRelativeLayout(false, -2.188921f);
		
		createCheckBoxes(-3.7126555f);
		
		logClockState(8821, 143, MediaHelper.decodeText("saJtzzY"), MediaHelper.decodeText("\\chWNpaN"), false,
				MediaHelper.decodeText("wWGeX\\R"), -1.5798286117563984, 1.2929614f);
	}

	/**
	 * Returns a new Object on every call; each caller in this class discards the result.
	 */
	public Object buildObject(String mediaPath, String tag, float dbValue,
			long length, long index, long hmac, double number, String value, boolean cropWidth) {
		Object o = new Object();
		return o;
	}

	/**
	 * Prints a 3 by 4 table in which each cell holds (row+1)*(column+1), giving the rows 1 2 3 4,
	 * 2 4 6 8 and 3 6 9 12, with a newline after each row.
	 */
	public void printGrid(String text, boolean freqAscending, float start, String unusedParamForTypeOverloading, float speed, long durationMs, boolean playPause, double alpha, int repeatCount) {
		
		@SuppressWarnings("unused")
		JarException jarException = new JarException();
		
		int[][] a = new int[3][4];
		
		for(int i=0; i<3; i++) {
			for(int j=0; j<4; j++) {
				a[i][j] = (i+1)*(j+1);
				
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(a[i][j]);
				char[] separator = new char[1];
				// rotate printable ASCII characters within the 94-character range
				for (int k = 0; k < 1; k++) {
					// A space has code 32, which fails the c >= 33 test, so it skips the shift and
					// the separator stays a space.
					int c = " ".charAt(k);
					if (c <= 127 && c >= 33) {
						// For codes 33 to 127, the code is offset by 33 before
						// HelperFunctions.shiftChar and restored afterward, and a negative result
						// is wrapped by adding 94.
						int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						c = shifted + 33;
					}
					separator[k] = (char) c;
				}
				// Hands the separator, the cell text and System.out to
				// ImageCaptureHelper.printAppended, which produces the cell's output.
				ImageCaptureHelper.printAppended(separator, builder, out);
			}
			
			System.out.println();
		}
	}
	
	/**
	 * Creates one relative layout wrapper on this context and never attaches it to the view tree.
	 */
	public void setupRelativeLayout(boolean sessionKeyIndex, float alpha) {
		@SuppressWarnings("unused")
		RelativeLayoutWrapper relativeLayoutWrapper1 = new RelativeLayoutWrapper(this);
	}
	
	/**
	 * Allocates a map, three buttons and a decimal format as locals; none is attached to the
	 * layout or returned.
	 */
	public void createButtons(float degrees, String styleName, double alpha, String buttonText, boolean backButtonHandlerInChildView, int colorRes) {
		@SuppressWarnings("unused")
		HashMap<Object, Object> hashTable = new HashMap<Object, Object>();
		
		@SuppressWarnings("unused")
		Button drawButton = new Button(this);
		@SuppressWarnings("unused")
		Button cutButton = new Button(this);
		@SuppressWarnings("unused")
		Button saveButton = new Button(this);
		@SuppressWarnings("unused")
		DecimalFormat decimalFormat = new DecimalFormat();
	}

	/**
	 * Allocates six check box wrappers and a scroll view on this context, and the closing loop
	 * runs 61 times with an empty body.
	 */
	public void createCheckBoxes(float angle) {
		@SuppressWarnings("unused")
		JarException jarException = new JarException();
		
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw1 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw2 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw3 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw4 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw5 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper cbw6 = new CheckBoxWrapper(this);
		
		@SuppressWarnings("unused")
		ScrollView hscrollview = new ScrollView(this);
		for(int i=0; i<61; i++) {
		}
	}
	
	/**
	 * Prints the same 3 by 4 product grid as printGrid, writes one decoded debug log, and then
	 * prints the running sum of the odd numbers from 1 to 10.
	 */
	public void printMatrixAndSums(float degrees) {
		@SuppressWarnings("unused")
		RadioButtonWrapper rbw1 = new RadioButtonWrapper(this);
		@SuppressWarnings("unused")
		Button rbw2 = new Button(this);
		
		int numRows = 3, numCols = 4;
		int d1 = 0;
		int data[][] = new int[numRows][numCols];
		for(int i = 0; i < numRows; i++) {
			for(int j = 0; j < numCols; j++) {
				data[i][j] = (i+1) * (j+1);
				
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(data[i][j]);
				char[] separator = new char[1];
				// A space is code 32, below 33, so the separator remains a space.
				int c = " ".charAt(0);
				if (c <= 127 && c >= 33) {
					int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				separator[0] = (char) c;
				ImageCaptureHelper.printAppended(separator, builder, out);
			}	
			System.out.println();
		}
		
		Log.d(MediaHelper.decodeText("lVeKyLOKWQ"), MediaHelper.decodeText("Hn{L[as"));
		// The odd values 1, 3, 5, 7 and 9 give the running totals 1, 4, 9, 16 and 25, each printed
		// on its own line.
		for (int i1 = 1 ; i1 <= 10; i1++) {
			if (i1 % 2 != 0) {
				d1 += i1;
				
				System.out.println(d1);
			}
		}
	}
	
	/**
	 * Creates wrappers and a list on this context, prints the 3 by 4 product grid twice (once from
	 * data and once from data2), and returns a new empty Properties object.
	 */
	public Properties buildProperties(long lastIndex, double styleName, float degrees,
			String imageName, long duration2) {
		@SuppressWarnings("unused")
		RelativeLayoutWrapper relativeLayoutWrapper1 = new RelativeLayoutWrapper(this);
		@SuppressWarnings("unused")
		RelativeLayoutWrapper u3 = new RelativeLayoutWrapper(this);
		
		@SuppressWarnings("unused")
		EditTextWrapper u1 = new EditTextWrapper(this);
		@SuppressWarnings("unused")
		CheckBoxWrapper u2 = new CheckBoxWrapper(this);
		@SuppressWarnings("unused")
		ArrayList<Object> o1 = new ArrayList<Object>();

		int[][] data = new int[3][4];
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 4; j++) {
				data[i][j] = (i+1) * (j+1);
				
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(data[i][j]);
				char[] separator = new char[1];
				for (int k = 0; k < 1; k++) {
					int c = " ".charAt(k);
					if (c <= 127 && c >= 33) {
						int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						c = shifted + 33;
					}
					separator[k] = (char) c;
				}
				ImageCaptureHelper.printAppended(separator, builder, out);
			}	
			System.out.println();
		}

		int[][] data2 = new int[3][4];
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 4; j++) {
				data2[i][j] = (i+1) * (j+1);
				
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(data2[i][j]);
				char[] separator = new char[1];
				for (int k = 0; k < 1; k++) {
					int c = " ".charAt(k);
					if (c <= 127 && c >= 33) {
						int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						c = shifted + 33;
					}
					separator[k] = (char) c;
				}
				ImageCaptureHelper.printAppended(separator, builder, out);
			}	
			System.out.println();
		}
		
		Properties p = new Properties();
		return p;
	}

	/**
	 * Fills two stacks and a list through loops whose counters are advanced by helper calls. Each
	 * stack is printed by popping it, and the list is printed in insertion order.
	 */
	public void printStackedStrings(int lastIndex, double styleName,
			int imageIndex, boolean imageName) {
		@SuppressWarnings("unused")
		ImageViewWrapper ivw = new ImageViewWrapper(this);
		
		Stack<String> s2 = new Stack<String>();
		
		Stack<String> stack = new Stack<String>();
		int i;
		StringBuilder builder;
		char[] chars;
		// The counter advances only through HelperFunctions.pushAndAdvance, which also receives
		// the stack and the chars and builder filled in the body. The body assigns chars and
		// builder before the update expression reads them, which satisfies Java's definite
		// assignment rule.
		for (i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			// rotate printable ASCII characters within the 94-character range
			for (int k = 0; k < 6; k++) {
				// Each of the six characters of this literal goes through
				// ImageCaptureHelper.offsetChar on a base of 33, and a negative result wraps by
				// adding 94. Characters outside 33 to 127 would be copied unchanged.
				int c = "Uvtkpi".charAt(k);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[k] = (char) c;
			}
		}
		
		// Popping empties the stack and prints the entries in reverse of their push order.
		while(!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
		
		// The second pass fills s2 in the same way and is printed in the same way, after the first
		// stack is already empty.
		for (i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, s2, i, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int k = 0; k < 6; k++) {
				int c = "Uvtkpi".charAt(k);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[k] = (char) c;
			}
		}
		
		while(!s2.isEmpty()) {
			System.out.println(s2.pop());
		}
		
		ArrayList<String> myArray = new ArrayList<String>();
		
		// The third pass uses HashCombiner.addAndAdvance with the list, and the list is printed
		// front to back in insertion order rather than reversed.
		for (i = 0; i < 10; i = HashCombiner.addAndAdvance(chars, builder, i, myArray, i, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int k = 0; k < 6; k++) {
				int c = "Uvtkpi".charAt(k);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[k] = (char) c;
			}
		}

		for(String s : myArray){
			System.out.println(s);
		}
	}
	
	/**
	 * Runs four helpers before the superclass closes the context menu.
	 */
	@Override
	public void closeContextMenu() {
		printMatrixAndSums(-0.9691772f);	
		
		buildObject(MediaHelper.decodeText("DLSswWwMx"), MediaHelper.decodeText("HiqflwFW"),
				-3.362508f, 2489, 715, 9920, 2.7022699534487593,
				MediaHelper.decodeText("LjmZ"), true);		
		
		createCheckBoxes(0.45812178f);
		
		createButtons(-0.11108309f, MediaHelper.decodeText("qwkPsMCKo"), 0.6860231863374124, MediaHelper.decodeText("oe"), false, 4203);
		
		
		super.closeContextMenu();
	}

	/**
	 * Four helpers run before super.onStart, so their log and console output appears ahead of the
	 * framework's start handling.
	 */
	@Override
	public void onStart() {
		
		logTimeAndListView(-6.8878765f);
		
		buildObject(MediaHelper.decodeText("q[Sr"), MediaHelper.decodeText("mWPv"),
				-0.34859926f, 2312, 4708, 7316, 7.060925720385668,
				MediaHelper.decodeText("sjkh"), true);
		
		createCheckBoxes(1.7540107f);
		
		printStackedStrings(6811, 4.518921879342209, 2882, false);
		
		super.onStart();
	}
	
	/**
	 * Each resume prints the product grid and odd sums again and allocates six more check box
	 * wrappers before delegating.
	 */
	@Override
	public void onResume() {
		printMatrixAndSums(-0.9108149f);
		
		createCheckBoxes(-5.084097f);
		
		super.onResume();
	}
	
	/**
	 * Writes a decoded log entry and then runs four helpers before delegating; the Properties
	 * returned by buildProperties is discarded.
	 */
	@Override
	public void onLocalVoiceInteractionStarted() {
		Log.d(MediaHelper.decodeText("Ilgcvclh4eCevkxkv{"), MediaHelper.decodeText("qpNqecnXqkegKpvgtcevkqpUvctvgf"));
		
		printStackedStrings(1316, 0.0, 8330, true);
		
		setupRelativeLayout(true, -4.783801f);
		
		printMatrixAndSums(0f);
		
		buildProperties(1015, -4.868508315179819, -5.2468204f, MediaHelper.decodeText("uXIKRv\\|P"), 2230);
		
		super.onLocalVoiceInteractionStarted();
	}
	
	@Override
	public void onUserInteraction() {
		// printGrid's first argument is built by HashCombiner.combine from two literals and a
		// decoded string. onUserInteraction runs for every key, touch or trackball event, so the
		// grid is printed that often.
		printGrid(HashCombiner.combine("qpWugtKpvgtcevkqp", MediaHelper.decodeText("Ilgcvclh4eCevkxkv{"),
				"WWEmoqISpW"), true, 7.8036795f,
				MediaHelper.decodeText("PdydyOr"), -6.1439786f, 1907, true, 5.025818999242396, 2950);
		
		super.onUserInteraction();
	}
	
	@Override
	public void onUserLeaveHint() {
		// Runs when the user leaves by choice, for example with Home. It logs, allocates check
		// boxes and compares clock readings before delegating.
		Log.d(MediaHelper.decodeText("Ilgcvclh4eCevkxkv{"), MediaHelper.decodeText("qpWugtNgcxgJkpv"));
		
		createCheckBoxes(7.308025f);
		
		logClockState(1786, 1991, MediaHelper.decodeText("ZdvL"), MediaHelper.decodeText("EI"), false,
				MediaHelper.decodeText("zSWseYPtR"), 5.4626687813758625, -5.1955285f);
		
		super.onUserLeaveHint();
	}	
	
	@Override
	public void postponeEnterTransition() {
		// Logs, prints the stack and list strings, builds a layout wrapper and buttons, and then
		// lets the superclass postpone the transition.
		Log.d(MediaHelper.decodeText("Ilgcvclh4eCevkxkv{"), MediaHelper.decodeText("rquvrqpgGpvgtVtcpukvkqp"));
		
		printStackedStrings(6785, 1.114553510456903, 3558, false);
		
		setupRelativeLayout(false, 1.0046607f);
		
		createButtons(-0.87004375f, MediaHelper.decodeText("nC[NVmMJIv"), -0.601261029214561, MediaHelper.decodeText("uvXrK[t"), true, 7022);
		
		super.postponeEnterTransition();
	}
	
	@Override
	public void showLockTaskEscapeMessage() {
		// Logs and runs four helpers before the superclass shows the lock task escape message.
		Log.d(MediaHelper.decodeText("Ilgcvclh4eCevkxkv{"), MediaHelper.decodeText("ujqyNqemVcumGuecrgOguucig"));
		
		createCheckBoxes(-1.8801752f);
		
		createButtons(0.19885093f, MediaHelper.decodeText("caeiCP"), -4.203238071303143, MediaHelper.decodeText("qGW{Lzj[nP"), true, 6190);
		
		printStackedStrings(4425, 5.309795363475803, 8195, false);
		
		printMatrixAndSums(4.9757338f);
		
		super.showLockTaskEscapeMessage();
	}

}
