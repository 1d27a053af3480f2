/*
 * A Service with no fields and no binding support. Its public methods each run a self-contained
 * routine: building views and collections with the service as context, printing odd-number running
 * sums, and printing a 3 by 4 product grid. Others log one of three message pairs after comparing
 * clock readings, or rebuild words through a character shift and a stack. runDiagnostics is the
 * only member that calls another, printOddNumberSums, so it prints that method's output before its
 * own.
 */
package com.meldedor.videocall.internal.media.background.idle;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

import strings.StringCodec;
import unnamed.ImageCaptureHelper;

class IdleService extends Service {

	/**
	 * The log tag is joined by HashCombiner.combine from three parts, the middle one decoded
	 * first. The parameters are never read, and the method ends by counting step from 0 to 51 in
	 * an empty loop.
	 */
	public void logMessage(String text, int count, String tag) {
		int step, steps;
		// Only constructs the Exception, so the catch wraps an exception in a RuntimeException
		// only when StringCodec.decode throws.
		try { new Exception(StringCodec.decode("KJkO")); } catch (Exception e) {  throw new RuntimeException(e); }
		Log.d(HashCombiner.combine("vX|ZJL", StringCodec.decode("dx"), "JxUh"), StringCodec.decode("EGqWeUHJ|\\"));
		for (step = 0, steps = 51; step < steps; step++) {}
	}

	/**
	 * Prints the odd-number running sums 1, 4, 9, 16 and 25, counts to 61 in an empty loop, then
	 * prints stack words. The scale parameter is not read.
	 */
	public void printOddNumberSums(double scale) {
		int sum = 0;
		new ScrollView(this);
		new CheckBoxWrapper(this);
		for (int i = 1; i <= 10; i++) {
        if (i % 2 != 0) {
            sum = sum + i;
            System.out.println(sum);
        }
    }
		int step, steps;
		for (step = 0, steps = 61; step < steps; step++) {}
		// Each pass rebuilds a six-character word, which pushAndAdvance pushes before returning
		// the next index. The words later print in reverse push order because the stack pops
		// last-in first.
		Stack<String> stack = new Stack<String>();
		StringBuilder sb;
		char[] result;
		// the helper receives each decoded word and returns the next index
    for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(result, sb, i, stack, i, 1)) {
        sb = new StringBuilder();
        result = new char[6];
        for (int n = 0; n < 6; n++) {
            int c = "Uvtkpi".charAt(n);
            if (c <= 127 && c >= 33) {
                // Codes from 33 to 127 are shifted with base 33 and modulus 94, and adding 94
                // wraps a negative result back into range.
                int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            result[n] = (char) c;
        }
    }
    while (!stack.isEmpty()) {
        System.out.println(stack.pop());
    }
	}

	public void noopUpdate(int count, float alpha, String label, String tag, boolean enabled, float scale, double ratio) {
	}

	public void createStackView(int width, int height, long delay, boolean animate, int columns, int rows, long timeout, String label, int index) {
		new StackView(this);
		new Hashtable<String, String>();
	}

	/**
	 * Logs one of three decoded pairs by comparing clock readings, counts to 56, then prints a 3
	 * by 4 grid with println ending each row. Each cell is (i+1)*(j+1), so i=1 and j=2 gives 6.
	 */
	public void printTimedGrid(double ratio, long offset) {
		new HashMap<String, String>();
		long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) {Log.d(StringCodec.decode("QOGPU{{oqgde"),StringCodec.decode("JyMfCVDCv{"));} else if (System.currentTimeMillis() == start) {Log.d(StringCodec.decode("RpaIQJvF"),StringCodec.decode("nZxHJglUcyP{Pm"));} else {Log.d(StringCodec.decode("Q[jSHEhsccFV"),StringCodec.decode("cPUXepMTLc"));}
		int step, steps;
		for (step = 0, steps = 56; step < steps; step++) {}
		int myArray[][]= new int[3][4];
		for (int i=0;i<3;i++){
			for(int j=0;j<4;j++) {
				myArray[i][j]=(i+1)*(j+1);
				PrintStream out = System.out;
				StringBuilder sb = new StringBuilder().append(myArray[i][j]);
				char[] separator = new char[1];
				// The separator starts as a space, code 32. That is below 33, so the shift branch
				// is skipped and the separator stays a space.
				int c = " ".charAt(0);
				if (c <= 127 && c >= 33) {
					int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				separator[0] = (char) c;
				// Hands the cell's builder, the separator and System.out to printChars, which
				// writes the cell's output.
				ImageCaptureHelper.printChars(separator, sb, out);
			}
			System.out.println();

		}
	}

	/**
	 * Prints the same 3 by 4 product grid as printTimedGrid. Before that it builds a
	 * DecimalFormat, two wrappers and a Manifest and logs by clock comparison, without the empty
	 * counting loop.
	 */
	public void printGrid(double scale, boolean visible, int count, double ratio, long delay, String label, double weight) {
		new DecimalFormat();
		new LinearLayoutWrapper(this);
		new ImageViewWrapper(this);
		new Manifest();
		long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) {Log.d(StringCodec.decode("lzNomyJtHSOO"),StringCodec.decode("XrfYtFcEHO"));} else if (System.currentTimeMillis() == start) {Log.d(StringCodec.decode("CsuRFk[ghHgP"),StringCodec.decode("LUiCEgMhCIfcFHo"));} else {Log.d(StringCodec.decode("PhItPk|sYHPOR"),StringCodec.decode("qVZxQmcY"));}
		int myArray[][]= new int[3][4];
		for (int i=0;i<3;i++){
			for(int j=0;j<4;j++) {
				myArray[i][j]=(i+1)*(j+1);
				PrintStream out = System.out;
				StringBuilder sb = new StringBuilder().append(myArray[i][j]);
				char[] separator = new char[1];
				int c = " ".charAt(0);
				if (c <= 127 && c >= 33) {
					int shifted = HelperFunctions.wrapModulo(c, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				separator[0] = (char) c;
				ImageCaptureHelper.printChars(separator, sb, out);
			}
			System.out.println();

		}
	}

	/**
	 * Builds two layout wrappers and a DecimalFormat, constructs an Exception that is never
	 * thrown, then logs whichever decoded pair the clock comparison selects.
	 */
	public void logTimeComparison(boolean enabled, long begin, String label, boolean visible, boolean checked, boolean focused, long end, String tag, int count) {
		new LinearLayoutWrapper(this);
		new RelativeLayoutWrapper(this);
		new DecimalFormat();
		try { new Exception(StringCodec.decode("qclwat")); } catch (Exception e) {  throw new RuntimeException(e); }
		long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) {Log.d(StringCodec.decode("\\zeiFK"),StringCodec.decode("PcTFary[WTdTnqv"));} else if (System.currentTimeMillis() == start) {Log.d(StringCodec.decode("WghSsk"),StringCodec.decode("{n"));} else {Log.d(StringCodec.decode("{q[wl"),StringCodec.decode("HUkW"));}
	}

	/**
	 * Builds two wrappers, then logs a decoded message under a tag that HashCombiner.combine joins
	 * from three parts.
	 */
	public void logLayoutEvent(float alpha, long delay) {
		new TextViewWrapper(this);
		new RelativeLayoutWrapper(this);
		Log.d(HashCombiner.combine("yae", StringCodec.decode("Vq"), "zojjVUr"), StringCodec.decode("rUFKqvuXswQM"));
	}

	/**
	 * The level parameter is not read. The odd sums therefore print twice: first inside
	 * printOddNumberSums, then again here after the log line, because sum restarts at 0 in each
	 * method.
	 */
	public void runDiagnostics(int level) {
		int sum = 0;
		new Date();
		new Date();
		new RadioButtonWrapper(this);
		printOddNumberSums(-0.659290483119261);
		try { new Exception(StringCodec.decode("LK")); } catch (Exception e) {  throw new RuntimeException(e); }
		Log.d(StringCodec.decode("ionDfsrYOhzR|"),StringCodec.decode("Sr[{tXKJG|"));
		 for (int i = 1; i <= 10; i++) {
        if (i % 2 != 0) {
            sum = sum + i;
            System.out.println(sum);
        }
    }
				}

	/**
	 * Builds a Date and a SimpleDateFormat with the defaults. None of the eight parameters is
	 * read.
	 */
	public void initDateFormat(String pattern, double offset, long time, String zone, int style, boolean lenient, long since, String locale) {
		new Date();
		new SimpleDateFormat();
	}

	/**
	 * Builds two wrappers, counts to 61, then logs by comparing two clock readings against start.
	 */
	public void logClockCheck(int count, String label, double ratio, boolean enabled) {
		new FrameLayoutWrapper(this);
		new ImageViewWrapper(this);
		int step, steps;
		for (step = 0, steps = 61; step < steps; step++) {}
		long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) {Log.d(StringCodec.decode("Kpat\\jMKS"),StringCodec.decode("La|FkW"));} else if (System.currentTimeMillis() == start) {Log.d(StringCodec.decode("ocjCRjS"),StringCodec.decode("rgaWca{o|"));} else {Log.d(StringCodec.decode("Z\\VaTzvj"),StringCodec.decode("US\\JrT["));}
	}

	public IdleService() {}

	/**
	 * A null IBinder means this service cannot be bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
