package com.meldedor.videocall.hifcavful3d.service2;

import app.login.HelperFunctions;

import activity.StringHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import logger.HashCombiner;

/**
 * Service that is also its own EventCallback; it can only be started, and its handleEvent reads
 * none of the arguments it is given.
 */
class EventService extends Service implements EventCallback {

	public String createEmptyText(int colorRes, String colorPrefix, int drawableRes) {
		return new String();
	}

	public void createListView(double degrees, String styleName, int spacing, long   timeout,
			int imageRes, String colorPrefix, String color1, String color2, float radius) {
		@SuppressWarnings("unused")
		ListView drawButton = new ListView(this);
	}
	
	public Object createToken(int i, float f1, int i2, boolean b1, int i3) {
		@SuppressWarnings("unused")
		Hashtable<Object, Object> hashTable = new Hashtable<Object, Object>();
		
		Object o1 =new Object();
		return o1;
	}

	public void logDeadlineComparison(float degrees, double styleName, long timeout, boolean value, long timeout2, double radius, int colorRes, double alpha) {
		@SuppressWarnings("unused")
		EditTextWrapper editTextWrapper = new EditTextWrapper(this);
		
		@SuppressWarnings("unused")
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
		
		// Unlike the sibling methods, the reference time comes from StringHelper.logTimestamp, so
		// the first branch runs whenever that value lies ahead of the current clock.
		long lastBackPress = StringHelper.logTimestamp("TUIFoJIKgfsIQ", MediaHelper.decodeText("Sry|GIIEH\\G"));
		
		if (System.currentTimeMillis() < lastBackPress) {
			Log.d(MediaHelper.decodeText("EhnUN"), MediaHelper.decodeText("xrwVVVt[L\\"));
		} else if (System.currentTimeMillis() == lastBackPress) {
		 	Log.d(MediaHelper.decodeText("{tPlGeUWNHp"), MediaHelper.decodeText("FvE\\MYdLV"));
		} else {
			Log.d(MediaHelper.decodeText("h|QPm[KJ"), MediaHelper.decodeText("dOlit"));
		}
	}

	public void logTimeComparison(float time, boolean startTime, boolean endTime, int durationInMills, double i) {
		
		@SuppressWarnings("unused")
		DecimalFormat decimalFormat = new DecimalFormat();
		@SuppressWarnings("unused")
		ArrayList<Object> o1 = new ArrayList<Object>();
		
		// Taken just before the comparisons, so the less-than branch runs only if the wall clock
		// is set back between the two reads. Usually the equal branch (same millisecond) or the
		// last one runs.
		long lastBackPress = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < lastBackPress) {
			Log.d(MediaHelper.decodeText("UaNzytaXQePr"), MediaHelper.decodeText("ZUjfWdC"));
		} else if (System.currentTimeMillis() == lastBackPress) {
		 	Log.d(MediaHelper.decodeText("[SfWr"), MediaHelper.decodeText("JJoXRON[Fux"));
		} else {
			Log.d(MediaHelper.decodeText("VDlhERIrn"), MediaHelper.decodeText("cnizCvhYXF|QUk"));
		}
	}

	public void setupWrappers(double degrees, float speed, long  duration, long  duration2, double radius) {
		@SuppressWarnings("unused")
		RelativeLayoutWrapper relativeLayoutWrapper1 = new RelativeLayoutWrapper(this);
		@SuppressWarnings("unused")
		ArrayList<Object> o1 = new ArrayList<Object>();
	}

	public void setupLayout() {
		@SuppressWarnings("unused")
		Manifest manifest = new Manifest();
		@SuppressWarnings("unused")
		RelativeLayoutWrapper relativeLayoutWrapper1 = new RelativeLayoutWrapper(this);
		@SuppressWarnings("unused")
		RelativeLayoutWrapper relativeLayoutWrapper2 = new RelativeLayoutWrapper(this);
		@SuppressWarnings("unused")
		JarException jarException = new JarException();
		
		// Runs only after every object above has been constructed. logStartup does not read its
		// arguments.
		logStartup(4.6133265f, 1.6080505f, -6.348707144381761, true, 8727);
	}

	public void runStackDemo(int imageIndex, float speed, String imageName, long duration, String contextName, float radius) {
		
		@SuppressWarnings("unused")
		Date date = new Date();
		@SuppressWarnings("unused")
		Hashtable<Object, Object> hashTable = new Hashtable<Object, Object>();
		
		Log.d(MediaHelper.decodeText("WHHjXGMI"), MediaHelper.decodeText("eVSpKS"));
		
		// Strings are printed in reverse push order, because a Stack pops last-in first.
		Stack<String> stack = new Stack<String>();
		int i;
		StringBuilder builder;
		char[] chars;
		// i is never incremented in this method, so the loop ends only once pushAndAdvance returns
		// 10 or more. chars and builder are assigned in the body before this update reads them,
		// which is why they can be declared without initialisers.
		for (i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			// rotate printable ASCII characters within the 94-character range
			for (int k = 0; k < 6; k++) {
				int c = "Uvtkpi".charAt(k);
				// Only codes 33 to 127 are shifted. Anything outside that range, such as a space,
				// is copied through unchanged.
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.offsetChar(c, -33, -2, 94);
					// A negative result is wrapped by adding 94 once. After adding 33, any result
					// from -94 to 93 lands in 33 to 126.
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[k] = (char) c;
			}
		}
		
		while(!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
		
		// Running sum of the odd numbers 1 to 9, printed after each step: 1, 4, 9, 16, 25.
		int d1 = 0;
		for (int i1 = 1 ; i1 <= 10; i1++) {
			if (i1 % 2 != 0) {
				d1 += i1;
				
				System.out.println(d1);
			}
		}
		
		// Called last, after the stack is drained and the sums are printed.
		logDeadlineComparison(-0.3293652f, 0.08083695882042363, 6056, false, 2113, 1.6639359321691027, 2630, 5.104623075204756);
	}

	public void logStartup(float radius, float degrees, double durationInMills, boolean keepScreenOn, long i) {
	
		@SuppressWarnings("unused")
		HashMap<Object, Object> hashTable = new HashMap<Object, Object>();
		
		@SuppressWarnings("unused")
		Manifest m = new Manifest();
		
		@SuppressWarnings("unused")
		Manifest manifest = new Manifest();
		
		// The output of HashCombiner.combine serves as the log tag.
		Log.d(HashCombiner.combine("HWQgUjf\\hZ[p", MediaHelper.decodeText("zJOrdh|c"),
				"kuCODeS\\jI\\Zzu"), MediaHelper.decodeText("[SGViXV\\R"));
	}

	public void printMatrix(long seed) {
		@SuppressWarnings("unused")
		ScrollView hscrollview = new ScrollView(this);
		@SuppressWarnings("unused")
		Hashtable<Object, Object> hashTable1 = new Hashtable<Object, Object>();
		
		@SuppressWarnings("unused")
		HashMap<Object, Object> hashTable = new HashMap<Object, Object>();
		@SuppressWarnings("unused")
		Hashtable<Object, Object> hashTable2 = new Hashtable<Object, Object>();
		
		Exception e = null;
		// Any exception raised while building the message is rethrown unchecked, so printMatrix
		// declares no checked exceptions.
		try {
			char[] message = new char[11];
			// rotate printable ASCII characters within the 94-character range
			for (int k = 0; k < 11; k++) {
				int c = "INVvOEKPTNy".charAt(k);
				if (c <= 127 && c >= 33) {
					int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				message[k] = (char) c;
			}
			e = new Exception(new String(message));
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		
		int numRows = 3, numCols = 4;
		// Each cell is (row+1)*(col+1), so the rows print 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
		int data[][] = new int[numRows][numCols];
		for(int i = 0; i < numRows; i++) {
			for(int j = 0; j < numCols; j++) {
				data[i][j] = (i+1) * (j+1);
				
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(data[i][j]);
				char[] separator = new char[1];
				for (int k = 0; k < 1; k++) {
					// The separator is a space (code 32), below 33, so the shift is skipped and it
					// stays a space.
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
			
			// Ends each row after its four cells.
			System.out.println();
		}
	}
	
	public void printOddSums(int maxValue, double factor, long seed, String upperCaseTransformation) {
		@SuppressWarnings("unused")
		TableLayout tbl = new TableLayout(this);
		
		int d1 = 0;
		for (int i = 1 ; i <= 10; i++) {
			if (i % 2 != 0) {
				d1 += i;
				
				System.out.println(d1);
			}
		}
	}

	public EventService() {}

	@Override
	public void handleEvent(boolean subtractImagePrefix, float tinyStep,
			int maxStepIterations, int iterationResetInterval, long timeInMills,
			boolean keepBitCountOfNonSquareNumberCompensation, int sessionKeyIndex) {
		
		// The int literal widens to the long seed parameter, which printMatrix does not read.
		printMatrix(6450);
		
		logTimeComparison(-1.5489811f, false, true, 27, -1.998437791611401);
	
		// Order is the matrix first, then the clock comparison, then the stack demo, which itself
		// ends with logDeadlineComparison.
		runStackDemo(1364, -3.7791357f, MediaHelper.decodeText("daPsIQ"), 7619, MediaHelper.decodeText("hQSTyga\\S"), 3.8360333f);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null offers no binder, so this service can be started but hands bindService
		// callers no interface.
		return null;
	}
}
