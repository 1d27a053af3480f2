/*
 * Diagnostic probes that write debug log lines, print a 3 by 4 product grid to standard output,
 * and build short messages by shifting the printable characters of literal strings. logProbeStart
 * logs under a tag built by HashCombiner.combine and then runs printProductTable, and
 * runHashMapProbe hands a shifted two-character label to newPlaceholder. Several methods pick a
 * log line by comparing successive clock readings. The message-building methods construct an
 * Exception without throwing it and wrap only failures from the build in RuntimeException. Values
 * returned are freshly made empty objects or a new Object.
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
import java.util.List;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import textassembler.HashCombiner;

import unnamed.ImageCaptureHelper;

public class TimingProbe {
  private void checkClockOrder() {
    // Every currentTimeMillis call below takes a new reading: equal readings choose the middle log
    // line, a later reading the last, and the first only if the clock moved backwards.
    long tFirst = System.currentTimeMillis();
    if (System.currentTimeMillis() < tFirst) {
      Log.d(MediaHelper.decodeText("dchpZfRarnOyTLs"), MediaHelper.decodeText("RWf{tMyjyWWcIw"));
    } else if (System.currentTimeMillis() == tFirst) {
      Log.d(MediaHelper.decodeText("K\\"), MediaHelper.decodeText("tJcPVrqK|U\\KJ"));
    } else {
      Log.d(MediaHelper.decodeText("rWueHio"), MediaHelper.decodeText("HlmfrKVLuR"));
    }
    try {
      char[] chars = new char[8];
      // Undo the character shift on printable ASCII
      for (int i = 0; i < 8; i++) {
        int ch = "OO|oMZEM".charAt(i);
        // Codes 33 to 127 go through wrapShift and other characters are copied; a negative result
        // has 94 added once before 33 is restored.
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      String message = new String(chars);
      // Created but not thrown; the catch below only turns an exception from the loop above into a
      // RuntimeException.
      new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private void createFormatHolders(int count, float scale,
      double ratio, long millis) {
    Exception lastErr = new JarException();
    DecimalFormat numberFormat = new DecimalFormat();
  }

  private void runHashMapProbe(boolean enabled, boolean verbose,
      double ratio, float scale) {
    HashMap<Double, Integer> valueMap = new HashMap<Double, Integer>();
    char[] chars = new char[2];
    // Undo the character shift on printable ASCII
    for (int i = 0; i < 2; i++) {
      int ch = "Pf".charAt(i);
      if (ch <= 127 && ch >= 33) {
        // shiftMod is called here with a step of 2, where wrapShift elsewhere gets -2; characters
        // outside 33 to 127 are copied as they are.
        int shifted = HelperFunctions.shiftMod(ch, -33, 2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        ch = shifted + 33;
      }
      chars[i] = (char) ch;
    }
    // The Object that newPlaceholder returns is not kept; the call runs that method's empty loop
    // and returns.
    newPlaceholder(0.0, 2218, new String(chars), 6851, 6178, 1771);
    for (int i = 0; i < 14; i++) {}
  }

  private void logProbeStart(boolean enabled, String label, boolean verbose,
      long startMillis, long endMillis) {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    DecimalFormat numberFmt = new DecimalFormat();
    // The tag is whatever HashCombiner.combine makes from the three strings, one of which is
    // decoded first.
    String tag = HashCombiner.combine("MxpnydIL", MediaHelper.decodeText("L{sYgeL"), "rNNPUCv\\xhnOIT");
    Log.d(tag, MediaHelper.decodeText("Tjp"));
    // Ends by printing the product grid, after printProductTable writes its own clock-dependent
    // log line.
    printProductTable(MediaHelper.decodeText("|kg"), 9060L);
  }

  public void printProductTable(String label, long millis) {
    HashMap<String, Double> scoreMap = new HashMap<String, Double>();
    long tFirst = System.currentTimeMillis();
    // As in checkClockOrder, each comparison reads the clock again, so the middle branch runs when
    // both readings fall in the same millisecond.
    if (System.currentTimeMillis() < tFirst) {
      Log.d(MediaHelper.decodeText("YCuUaxl|haHK"), MediaHelper.decodeText("DR"));
    } else if (System.currentTimeMillis() == tFirst) {
      Log.d(MediaHelper.decodeText("VRh|mJgYx"), MediaHelper.decodeText("stOKsHZkw"));
    } else {
      Log.d(MediaHelper.decodeText("qcR"), MediaHelper.decodeText("GewhkvpW|Nv|qXf"));
    }
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // (row + 1) * (col + 1) yields values from 1 to 12; row index 1, column index 3 gives 2 *
        // 4 = 8.
        matrix[row][col] = ((row + 1) * (col + 1));
        PrintStream conOut = System.out;
        StringBuilder sbOut = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        // Here the separator is built without an inner loop; a space has code 32, below 33, so it
        // stays unchanged.
        int ch = " ".charAt(0);
        if (ch <= 127 && ch >= 33) {
          int shifted = HelperFunctions.shiftMod(ch, -33, 2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        separator[0] = (char) ch;
        ImageCaptureHelper.appendAndPrint(separator, sbOut, conOut);
      }
      // Ends each row of four cells.
      System.out.println();
    }
  }

  public void touchDateList(float scale, boolean enabled, long startMillis, String label,
      long endMillis, boolean verbose) {
    ArrayList<String> frequent = new ArrayList<String>();
    Date timestamp = new Date();
  }

  public void reportFormatFailure(String label, int count, String pattern, float scale,
      int offset, int size) {
    Date timestamp = new Date();
    SimpleDateFormat printerFmt = new SimpleDateFormat();
    SimpleDateFormat writerFmt = new SimpleDateFormat();
    SimpleDateFormat readerFmt = new SimpleDateFormat();
    SimpleDateFormat parserFmt = new SimpleDateFormat();
    SimpleDateFormat displayFmt = new SimpleDateFormat();
    SimpleDateFormat archiveFmt = new SimpleDateFormat();
    SimpleDateFormat inputFmt = new SimpleDateFormat();
    SimpleDateFormat outputFmt = new SimpleDateFormat();
    SimpleDateFormat logFmt = new SimpleDateFormat();
    // The Exception is built but not thrown, so control reaches the debug line below after the
    // try.
    try {
      new Exception(MediaHelper.decodeText("PzljugxgnCIJf"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    Log.d(MediaHelper.decodeText("HD"), MediaHelper.decodeText("FzwZCTSdC"));
  }

  public void printProductGrid(float scaleX, float scaleY, long millis, double ratio,
      boolean enabled) {
    HashMap<String, Integer> swapMap = new HashMap<String, Integer>();
    List<Double> scaleList = new ArrayList<Double>();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // Same grid as printProductTable but without its log line: the last row prints 3 6 9 12.
        matrix[row][col] = ((row + 1) * (col + 1));
        PrintStream conOut = System.out;
        StringBuilder sbOut = new StringBuilder().append(matrix[row][col]);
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
  }

  public Object newPlaceholder(double ratio, int width, String label, int height,
      int offset, int size) {
    Exception readerErr = new JarException();
    List<Float> readQueue = new ArrayList<Float>();
    // The loop runs 37 times with an empty body; each call returns a new Object.
    for (int i = 0; i < 37; i++) {}
    return new Object();
  }

  public String buildTimedString(int count, int offset, long millis,
      double ratio, boolean enabled, float scaleX, float scaleY, double factor) {
    Hashtable<Float, Integer> cache = new Hashtable<Float, Integer>();
    List<Boolean> indexList = new ArrayList<Boolean>();
    long tFirst = System.currentTimeMillis();
    if (System.currentTimeMillis() < tFirst) {
      Log.d(MediaHelper.decodeText("UGy"), MediaHelper.decodeText("nYIwn"));
    } else if (System.currentTimeMillis() == tFirst) {
      Log.d(MediaHelper.decodeText("cyMq"), MediaHelper.decodeText("ngIujkVkUhzgn"));
    } else {
      Log.d(MediaHelper.decodeText("|w\\{YaJmuSVWGq"), MediaHelper.decodeText("xSHxIcfUl"));
    }
    try {
      char[] chars = new char[9];
      // Undo the character shift on printable ASCII
      for (int i = 0; i < 9; i++) {
        int ch = "lriaYRDCw".charAt(i);
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      String message = new String(chars);
      // Not thrown, so the method goes on to return; only a failure from the decoding loop is
      // wrapped and rethrown.
      new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    // Returns a fresh empty string once the log line is written and the message is built.
    return new String();
  }

  public StringBuilder newBuilderProbe(int count, int offset, boolean enabled) {
    SimpleDateFormat displayFormat = new SimpleDateFormat();
    HashMap<String, Integer> errCodes = new HashMap<String, Integer>();
    DecimalFormat numberFormat = new DecimalFormat();
    Exception fallbackErr = new JarException();
    try {
      char[] chars = new char[12];
      // Undo the character shift on printable ASCII
      for (int i = 0; i < 12; i++) {
        int ch = "MFiDy{QDwRay".charAt(i);
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.wrapShift(ch, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      String message = new String(chars);
      // Again constructed without being thrown; the catch wraps only errors raised while the
      // twelve characters are shifted.
      new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    // Returns a new, empty StringBuilder whatever the arguments are.
    return new StringBuilder();
  }
}
