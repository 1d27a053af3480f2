/*
 * Prints small fixed diagnostic outputs to standard output and the Android debug log: a 3 by 4
 * product grid, running sums of odd numbers, entries pushed onto a stack or put into a map by
 * helper calls, and log lines chosen by comparing two clock readings. Text for logs and entries
 * comes from literal strings passed through MediaHelper.decodeText or through a per-character
 * shift loop. The class keeps no fields, so the methods can be called in any order and each builds
 * its own collections. Several methods only construct locals and return, and emptyStep returns at
 * once.
 */
package com.meldedor.videocall.diagnostics5;

import app.login.HelperFunctions;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class ArrayDumper {
  private void initFormatters(float scale, String label) {
    DecimalFormat numberPrinter = new DecimalFormat();
    Hashtable<String, String> recordCache = new Hashtable<String, String>();
    DecimalFormat precisionPrinter = new DecimalFormat();
  }

  /**
   * Writes a single debug log line whose tag and text both come from MediaHelper.decodeText; the
   * map, table and Manifest exist only for this call.
   */
  public void logManifestProbe() {
    HashMap<Boolean, Integer> recordMap = new HashMap<Boolean, Integer>();
    Hashtable<String, Double> errorCodes = new Hashtable<String, Double>();
    Manifest manifestMeta = new Manifest();
    Log.d(MediaHelper.decodeText("zStMx"), MediaHelper.decodeText("kUyUxnE"));
  }

  public void runStackDump(float scale, long startMillis, double ratio, long endMillis,
      boolean enabled) {
    List<Float> labelQueue = new ArrayList<Float>();
    Exception entryErr = new JarException();
    Exception summaryErr = new JarException();
    Exception dumpErr = new JarException();
    // Each System.currentTimeMillis call below is a fresh reading, so the branch depends on
    // whether the millisecond ticked since tFirst: an equal reading takes the middle branch, a
    // later one the last, and the first runs only if the clock went backwards.
    long tFirst = System.currentTimeMillis();
    if (System.currentTimeMillis() < tFirst) {
      Log.d(MediaHelper.decodeText("kXoYYGptLTU"), MediaHelper.decodeText("qZv|Wa{otomiuJ"));
    } else if (System.currentTimeMillis() == tFirst) {
      Log.d(MediaHelper.decodeText("ssNCmgWVF\\DD|v"), MediaHelper.decodeText("QQZi{zVZk"));
    } else {
      Log.d(MediaHelper.decodeText("JkqfnxPChJc"), MediaHelper.decodeText("ytaCvWIjFi"));
    }
    Log.d(MediaHelper.decodeText("wqGkz[drXQc[|z"), MediaHelper.decodeText("TTK{jycSu"));
    Stack<String> dumpStack = new Stack<String>();
    StringBuilder entryBuilder;
    char[] chars;
    // The update expression runs after each body pass, so pushAndAdvance always receives the
    // builder and the six characters just made; the loop stops once the index it returns reaches
    // 10.
    for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, entryBuilder, i, dumpStack, i, 1)) {
      entryBuilder = new StringBuilder();
      chars = new char[6];
      // Undo the character shift on printable ASCII
      for (int j = 0; j < 6; j++) {
        int ch = "Uvtkpi".charAt(j);
        // Only codes 33 to 127 go through the helper, and any other character is copied unchanged;
        // a negative helper result is raised by 94 once before 33 is added back.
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
    // Popping until empty prints whatever the helper pushed, last pushed first, and leaves the
    // stack empty.
    while (!dumpStack.isEmpty()) {
      String entry = dumpStack.pop();
      System.out.println(entry);
    }
  }

  public void dumpMatricesAndText(String label, double ratio, double factor,
      double weight, int count, long millis, double threshold, float scale,
      boolean enabled) {
    List<Boolean> unitList = new ArrayList<Boolean>();
    Date timestamp = new Date();
    List<Integer> catHolder = new ArrayList<Integer>();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // Each cell is the product of its one-based row and column, so row index 1, column index 2
        // holds 2 * 3 = 6 and the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        matrix[row][col] = ((row + 1) * (col + 1));
        PrintStream conOut = System.out;
        StringBuilder sbOut = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        for (int i = 0; i < 1; i++) {
          int ch = " ".charAt(i);
          // A space has code 32, below 33, so this branch is skipped and the separator stays a
          // single space.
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
      // Ends the printed row after its four cells.
      System.out.println();
    }
    // The same grid is filled again in a fresh array and printed, so the table appears twice in
    // the output.
    int[][] rateMatrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        rateMatrix[row][col] = ((row + 1) * (col + 1));
        PrintStream conOut = System.out;
        StringBuilder sbOut = new StringBuilder().append(rateMatrix[row][col]);
        char[] separator = new char[1];
        for (int i = 0; i < 1; i++) {
          int ch = " ".charAt(i);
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
    try {
      char[] chars = new char[15];
      // Undo the character shift on printable ASCII
      for (int i = 0; i < 15; i++) {
        int ch = "JlJCjdSoXNNYrYg".charAt(i);
        if (ch <= 127 && ch >= 33) {
          int shifted = HelperFunctions.shiftMod(ch, -33, 2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      String message = new String(chars);
      // The exception is constructed but not thrown, so the try finishes normally; the catch only
      // wraps a failure raised while building the message, such as one from shiftMod.
      new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void dumpMapEntries() {
    List<Float> labelList = new ArrayList<Float>();
    Manifest recentMeta = new Manifest();
    Manifest primaryMeta = new Manifest();
    HashMap<String, Integer> counterMap = new HashMap<String, Integer>();
    StringBuilder keyBuilder;
    char[] chars;
    // buildKey is evaluated first as an argument, after the body has filled chars, and its result
    // goes to putAndAdvance with counterMap; the index it returns drives the loop up to 10.
    for (int i = 0; i < 10; i = ImageCaptureHelper.putAndAdvance(i, counterMap, HelperFunctions.buildKey(chars, keyBuilder, i), i, 1)) {
      keyBuilder = new StringBuilder();
      chars = new char[3];
      // Undo the character shift on printable ASCII
      for (int j = 0; j < 3; j++) {
        int ch = "Mg{".charAt(j);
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
    // HashMap iteration order is unspecified, so entries may print in any order; each prints as
    // key=value through the entry's toString.
    Iterator entryIterator = counterMap.entrySet().iterator();
    while (entryIterator.hasNext()) {
      System.out.println(entryIterator.next());
    }
  }

  public void sumOddNumbers(float scale, long startMillis, int count, long endMillis,
      String label, String pattern, boolean enabled) {
    Exception aggregateErr = new JarException();
    int totals = 0;
    // The odd values 1, 3, 5, 7 and 9 are added in turn, printing the running totals 1, 4, 9, 16
    // and 25.
    for (int sumResult = 1; sumResult <= 10; sumResult++) {
      if (sumResult % 2 != 0) {
        totals += sumResult;
        System.out.println(totals);
      }
    }
    float stepValue = -0.09805584f;
    // emptyStep returns immediately, so this call adds nothing to the output.
    emptyStep(stepValue, true);
  }

  public void createDecimalProbe(long millis, String label, boolean enabled) {
    DecimalFormat precisionPrinter = new DecimalFormat();
  }

  public void noOpProbe(int count, float scaleX, boolean enabled, float scaleY,
      float weight, String label, boolean verbose, float factor, double ratio) {
    return;
  }

  public void createDateFormatHolder(long millis, boolean enabled) {
    SimpleDateFormat formatHolder = new SimpleDateFormat();
  }

  public Date makeDateStamp(float scale, double ratio, long millis) {
    // The loop body is empty; the returned Date holds the time at which it is created.
    for (int i = 0; i < 23; i++) {}
    return new Date();
  }

  public void emptyStep(float scale, boolean enabled) {
    return;
  }
}
