/*
 * Prints diagnostic output to standard output and the Android debug log: a stack filled through
 * HelperFunctions.pushAndAdvance and printed in pop order, a 3 by 4 product grid, and a debug line
 * chosen by comparing two clock readings. triggerStackDump is the public way into the private
 * stack dump, and runDumpCascade forwards fixed arguments to createFormatPair. No fields are kept,
 * so each call stands alone.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class LoggingHelper {
  private void dumpStackLoop(float scale) {
    for (int i = 0; i < 39; i++) {}
    Stack<String> printStack = new Stack<String>();
    StringBuilder entryBuilder;
    char[] chars;
    // The update step runs after the body, so pushAndAdvance receives the six characters and the
    // builder just built; the loop continues while the returned index is below 10.
    for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, entryBuilder, i, printStack, i, 1)) {
      entryBuilder = new StringBuilder();
      chars = new char[6];
      // Undo the character shift on printable ASCII
      for (int j = 0; j < 6; j++) {
        int ch = "Uvtkpi".charAt(j);
        // Codes outside 33 to 127 are kept as they are; a negative helper result is raised by 94
        // before 33 is added back.
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[j] = (char) ch;
      }
    }
    // Pops in last-in, first-out order, so entries print opposite to the order they were pushed.
    while (!printStack.isEmpty()) {
      String entry = printStack.pop();
      System.out.println(entry);
    }
  }

  public void createHashTables(long millis, String label, float scaleX,
      int count, float scaleY, int offset) {
    Hashtable<Integer, String> recentCache = new Hashtable<Integer, String>();
    HashMap<String, Float> historyCache = new HashMap<String, Float>();
  }

  public String createDateFormatLabel(float scaleX, String label, String pattern,
      String suffix, long millis, float scaleY) {
    SimpleDateFormat displayFormat = new SimpleDateFormat();
    SimpleDateFormat eventFormat = new SimpleDateFormat();
    // Returns a new empty string whatever the arguments are.
    return new String();
  }

  public void triggerStackDump(int count, float scale, int offset, long millis) {
    Manifest dumpMeta = new Manifest();
    float stepValue = -0.11731744f;
    // Passes a fixed float to dumpStackLoop, whose printed output does not depend on that value.
    dumpStackLoop(stepValue);
  }

  public void logClockTick(float x, float y, float z) {
    // Each comparison reads the clock again, so the middle branch runs when both readings fall in
    // the same millisecond and the first only if time went backwards.
    long tFirst = System.currentTimeMillis();
    if (System.currentTimeMillis() < tFirst) {
      Log.d(MediaHelper.decodeText("U|p|UFrGX"), MediaHelper.decodeText("XjztqUYVWJplJS"));
    } else if (System.currentTimeMillis() == tFirst) {
      Log.d(MediaHelper.decodeText("XOsManzaXqDE["), MediaHelper.decodeText("Vsv[ieTGhc"));
    } else {
      Log.d(MediaHelper.decodeText("dpeYrIZHDD[{n"), MediaHelper.decodeText("nYppzw"));
    }
  }

  public Properties newProperties() {
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // Cells hold (row + 1) * (col + 1); for example row index 2, column index 3 gives 3 * 4 =
        // 12.
        matrix[row][col] = ((row + 1) * (col + 1));
        PrintStream conOut = System.out;
        StringBuilder sbOut = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        for (int i = 0; i < 1; i++) {
          int ch = " ".charAt(i);
          // The space separator has code 32, which falls below 33, so it is not shifted.
          if (ch <= 127 && ch >= 33) {
            int shifted = HelperFunctions.shiftMod(ch, -33, 2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            ch = shifted + 33;
          }
          separator[i] = (char) ch;
        }
        ImageCaptureHelper.appendAndPrint(separator, sbOut, conOut);
      }
      System.out.println();
    }
    // Returns a new, empty Properties after the grid has been printed.
    return new Properties();
  }

  public void createFormatPair(String label, double ratio, boolean enabled,
      int count, String pattern, float scaleX, float scaleY, boolean verbose) {
    HashMap<Integer, Integer> valueMap = new HashMap<Integer, Integer>();
    Hashtable<String, Integer> offsetMap = new Hashtable<String, Integer>();
    SimpleDateFormat lexFmt = new SimpleDateFormat();
    SimpleDateFormat indexFmt = new SimpleDateFormat();
  }

  public void dumpStackAndTables(double ratio, long millis) {
    Hashtable<String, Float> metricMap = new Hashtable<String, Float>();
    Stack<String> workStack = new Stack<String>();
    StringBuilder entryBuilder;
    char[] chars;
    // Follows the same pattern as dumpStackLoop: six characters are built each pass, then
    // pushAndAdvance pushes onto workStack and advances the index toward 10.
    for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, entryBuilder, i, workStack, i, 1)) {
      entryBuilder = new StringBuilder();
      chars = new char[6];
      // Undo the character shift on printable ASCII
      for (int j = 0; j < 6; j++) {
        int ch = "Uvtkpi".charAt(j);
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[j] = (char) ch;
      }
    }
    while (!workStack.isEmpty()) {
      String entry = workStack.pop();
      System.out.println(entry);
    }
  }

  public void runDumpCascade(String label, boolean enabled, int count, double ratio,
      float scale, double factor, int offset, boolean verbose, int size) {
    DecimalFormat numberFormat = new DecimalFormat();
    for (int i = 0; i < 85; i++) {}
    // Calls createFormatPair with fixed values; that method only builds local maps and formats, so
    // nothing is printed or returned.
    createFormatPair(MediaHelper.decodeText("znMxayp{LX"), -0.7719939612153992, true, 3715, MediaHelper.decodeText("eUZC"), 0.24413091f, 5.080842f, true);
  }

  public void emptyLogStep(String label, boolean enabled, String pattern) {
    return;
  }

  public void createHashHolder(float scaleX, long startMillis, double ratio, float scaleY,
      long endMillis) {
    Hashtable<String, Integer> variantMap = new Hashtable<String, Integer>();
  }
}
