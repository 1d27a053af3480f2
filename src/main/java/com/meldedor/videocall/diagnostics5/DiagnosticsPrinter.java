/*
 * Prints small numeric patterns to standard output and writes Android debug log lines whose tag
 * and message text come from MediaHelper.decodeText. The output blocks that recur are running sums
 * of odd numbers from 1 to 10 and a 3 by 4 table in which each cell is the product of its
 * one-based row and column, with each cell handed to ImageCaptureHelper.printChars along with a
 * one-character separator. Clock branches compare System.currentTimeMillis against an earlier
 * reading or a threshold and log one of three messages. logWithTimestamp and logTimeAndMatrix go
 * through the private logTimeComparison, and printOddSumAndMatrix ends by calling
 * createJarExceptions. The class holds no fields, so its methods share no state and need no call
 * order.
 */
package com.meldedor.videocall.diagnostics5;

import login.ActivityFragmentHolder;

import activity.StringHelper;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsPrinter {
  /**
   * Builds its string argument with HashCombiner.joinTag from a literal, a decoded string and
   * another literal, then passes it with fixed numbers to logTimeComparison.
   */
  public void logWithTimestamp(float x, int y, int z, boolean flag) {
    new SimpleDateFormat();
    new ArrayList();
    new Manifest();
    new ArrayList();
    logTimeComparison(textassembler.HashCombiner.joinTag("VuCeE[ho", MediaHelper.decodeText("mlwqMM|KWzZZU"), "KKtaLeyGKg"), 941, 2.734177F, -0.7744116257343485);
  }

  public void createJarExceptions(boolean flag, double z, float x, String str, boolean flag1, double z1, float x1, boolean flag2, double value) {
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
  }

  /**
   * Takes one clock reading and then reads the clock again for each comparison, so each test sees
   * a fresh value. A reading below the first takes the first branch, one in the same millisecond
   * takes the second, and any later one takes the third. Each branch writes one Log.d line.
   */
  private void logTimeComparison(String str, int i, float x, double z) {
    new JarException();
    new Date();
    new DecimalFormat();
    new ArrayList();
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      Log.d(MediaHelper.decodeText("I[uFWCeFCvVaj"), MediaHelper.decodeText("OWqGgsrhTDqoGE"));
    }
    else {
      if(System.currentTimeMillis() == start) {
        Log.d(MediaHelper.decodeText("eQmTYjtzjcJv"), MediaHelper.decodeText("djfiNjERvhM{"));
      }
      else {
        Log.d(MediaHelper.decodeText("UoGWqU"), MediaHelper.decodeText("[PKEwv"));
      }
    }
  }

  /**
   * Prints the running odd sums, logs one line, prints the product table and returns a new Thread
   * that has not been started.
   */
  private Thread printTriangleMatrixAndThread(boolean flag, String str, double z, boolean flag1, float x, String str1) {
    int sum = 0;
    int n = 1;
    while(n <= 10) {
      // Only odd n are added, so the printed running totals are 1, 4, 9, 16 and 25.
      if(n % 2 != 0) {
        sum = sum + n;
        System.out.println(sum);
      }
      ++n;
    }
    Log.d(MediaHelper.decodeText("\\u"), MediaHelper.decodeText("NZ"));
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        // Each cell is (row + 1) * (col + 1). For example, row 2, column 3 holds 3 * 4 = 12, the
        // largest value in the table.
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        // A space is code 32, one below the lower bound of the range check, so the rotation is
        // skipped and the separator stays a plain space.
        int code = " ".charAt(0);
        // rotate printable ASCII characters within a 94-character range
        if(code <= 127 && code >= 33) {
          int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        separator[0] = (char) code;
        ImageCaptureHelper.printChars(separator, builder, out);
      }
      // Ends the table row after its four cells.
      System.out.println();
      row = row + 1;
    }
    Thread thread = new Thread();
    return thread;
  }

  /**
   * Prints the product table, then logs one of three messages depending on whether the current
   * time is before, equal to or after a threshold.
   */
  public void printMatrixAndCompareTime(float x, long l, boolean flag) {
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new ArrayList();
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        int code = " ".charAt(0);
        // rotate printable ASCII characters within a 94-character range
        if(code <= 127 && code >= 33) {
          int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        separator[0] = (char) code;
        ImageCaptureHelper.printChars(separator, builder, out);
      }
      System.out.println();
      row = row + 1;
    }
    // The threshold comes from StringHelper.logTimestamp. The clock is read separately for each
    // comparison below, so the second reading may differ from the first.
    long threshold = StringHelper.logTimestamp("sjq", MediaHelper.decodeText("jpEwjnTn"));
    if(System.currentTimeMillis() < threshold) {
      Log.d(MediaHelper.decodeText("towDhwwtzhl"), MediaHelper.decodeText("H"));
    }
    else {
      if(System.currentTimeMillis() == threshold) {
        Log.d(MediaHelper.decodeText("hdSEw"), MediaHelper.decodeText("caEOODUNdD{SDRQ"));
      }
      else {
        Log.d(MediaHelper.decodeText("c\\XJzh"), MediaHelper.decodeText("cRTYyRt"));
      }
    }
  }

  /**
   * Prints the odd running sums and the product table, then rebuilds a ten-character string from a
   * literal and passes it with fixed values to createJarExceptions.
   */
  public void printOddSumAndMatrix(int i, int i1, int i2, double z, boolean flag, boolean flag1, int i3, double z1, float x) {
    new ArrayList();
    new SimpleDateFormat();
    new SimpleDateFormat();
    int sum = 0;
    for(int n = 1; n <= 10; n = n + 1) {
      if(n % 2 != 0) {
        sum = sum + n;
        System.out.println(sum);
      }
    }
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        int pos = 0;
        // Runs exactly once because the separator array holds one character, and processes index 0
        // of the space literal as in the other tables.
        while(pos < 1) {
          int code = " ".charAt(pos);
          // rotate printable ASCII characters within a 94-character range
          if(code <= 127 && code >= 33) {
            int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
            if(shifted < 0) {
              shifted = shifted + 94;
            }
            code = shifted + 33;
          }
          separator[pos] = (char) code;
          pos = pos + 1;
        }
        ImageCaptureHelper.printChars(separator, builder, out);
      }
      System.out.println();
      row = row + 1;
    }
    // Each of the ten literal characters with a code from 33 to 127 is shifted through
    // ActivityFragmentHolder.addModulo over a 94-wide range. If the result is negative, 94 is
    // added back before the offset 33 is restored. Characters outside that range are copied
    // unchanged.
    char[] chars = new char[10];
    int index = 0;
    while(index < 10) {
      int code = "\\SkLOcY\\Ot".charAt(index);
      if(code <= 127 && code >= 33) {
        int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
        if(shifted < 0) {
          shifted = shifted + 94;
        }
        code = shifted + 33;
      }
      chars[index] = (char) code;
      index = index + 1;
    }
    this.createJarExceptions(false, 0.7022554764335276, -1.3386174F, new String(chars), false, 0.27928120018332137, 7.6071053F, false, 6.431992354817988);
  }

  /**
   * Logs one line and builds ten entries into a list by repeatedly decoding a six-character
   * literal and passing it to HashCombiner.appendChars. It then prints each collected entry on its
   * own line.
   */
  public void printCollectedStrings(boolean flag, float x) {
    new Manifest();
    new Date();
    new JarException();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    Log.d(MediaHelper.decodeText("{saj"), MediaHelper.decodeText("So\\VfuV"));
    ArrayList collected = new ArrayList();
    int index = 0;
    while(index < 10) {
      StringBuilder builder = new StringBuilder();
      char[] chars = new char[6];
      int pos = 0;
      while(pos < 6) {
        int code = "Uvtkpi".charAt(pos);
        // rotate printable ASCII characters within a 94-character range
        if(code <= 127 && code >= 33) {
          // Uses ImageCaptureHelper.sumModulo with a step of -2, whereas the other decoding loops
          // call ActivityFragmentHolder.addModulo with 2.
          int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        chars[pos] = (char) code;
        pos = pos + 1;
      }
      // appendChars receives the current index twice, and its return value becomes the next index.
      // The loop ends only when that value reaches 10, so termination depends on appendChars
      // advancing it.
      index = textassembler.HashCombiner.appendChars(chars, builder, index, collected, index, 1);
    }
    Iterator iterator = collected.iterator();
    while(iterator.hasNext()) {
      // Each entry is cast to String, so any other type placed in the list by appendChars would
      // raise ClassCastException here.
      System.out.println((String) iterator.next());
    }
    return;
  }

  /**
   * Rebuilds a twelve-character string inside a try block and prints the product table. It then
   * prints a running total that stops at the first value reaching 5.
   */
  public void printBoundedSum(float x, int i, long l, String str, String str1, float x1, float x2, int i1, boolean flag) {
    new Date();
    new HashMap();
    new Date();
    int sum;
    // sum is assigned inside the try. The compiler treats it as definitely assigned afterwards
    // because the catch always throws, which lets the later loop read it.
    try {
      char[] chars = new char[12];
      sum = 0;
      int pos = 0;
      while(pos < 12) {
        int code = "yjrqvqjqxiCv".charAt(pos);
        // rotate printable ASCII characters within a 94-character range
        if(code <= 127 && code >= 33) {
          int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        chars[pos] = (char) code;
        pos = pos + 1;
      }
      String text = new String(chars);
      new Exception(text);
    }
    catch(Exception e) {
      // Rethrows any exception from the block as an unchecked RuntimeException, so the method
      // needs no throws clause.
      throw new RuntimeException(e);
    }
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        int pos = 0;
        while(pos < 1) {
          int code = " ".charAt(pos);
          if(code <= 127 && code >= 33) {
            int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
            if(shifted < 0) {
              shifted = shifted + 94;
            }
            code = shifted + 33;
          }
          separator[pos] = (char) code;
          pos = pos + 1;
        }
        ImageCaptureHelper.printChars(separator, builder, out);
      }
      System.out.println();
      row = row + 1;
    }
    int n = 1;
    // Adds 1, 2 and 3 in turn. The total reaches 6 at n = 3, which is at least 5, so the loop
    // breaks and 6 is printed.
    while(n <= 10) {
      sum = sum + n;
      if(sum >= 5) {
        break;
      }
      n = n + 1;
    }
    System.out.println(sum);
  }

  /**
   * Prints the running odd sums 1, 4, 9, 16 and 25.
   */
  public void printOddSum(String str, float x, String str1, float x1, float x2, String str2, int i) {
    new HashMap();
    int sum = 0;
    int n = 1;
    while(n <= 10) {
      if(n % 2 != 0) {
        sum = sum + n;
        System.out.println(sum);
      }
      ++n;
    }
  }

  /**
   * Writes a single Log.d line with a decoded tag and message.
   */
  public void logDebugMessage(boolean flag, long l, boolean flag1, boolean flag2, String str, int i, int i1) {
    new HashMap();
    new ArrayList();
    Log.d(MediaHelper.decodeText("iq|[WXsQVEujE\\T"), MediaHelper.decodeText("FyUjSTDJW"));
  }

  /**
   * Runs logTimeComparison once and prints the product table. It then repeats the same three-way
   * clock comparison inline with different decoded messages.
   */
  public void logTimeAndMatrix(int i, String str, boolean flag, String str1, String str2, boolean flag1, float x, String str3, float x1) {
    new Date();
    new HashMap();
    new Hashtable();
    this.logTimeComparison(MediaHelper.decodeText("OqRWX"), 7883, 0.0F, -2.819941036849462);
    try {
      new Exception(MediaHelper.decodeText("[|CfrhMCzfSQ"));
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        int code = " ".charAt(0);
        // rotate printable ASCII characters within a 94-character range
        if(code <= 127 && code >= 33) {
          int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        separator[0] = (char) code;
        ImageCaptureHelper.printChars(separator, builder, out);
      }
      System.out.println();
      row = row + 1;
    }
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      Log.d(MediaHelper.decodeText("lPcaxs"), MediaHelper.decodeText("yT"));
    }
    else {
      if(System.currentTimeMillis() == start) {
        Log.d(MediaHelper.decodeText("\\Gi"), MediaHelper.decodeText("NlnrN{slV"));
      }
      else {
        Log.d(MediaHelper.decodeText("GnTsxzoEsHs|"), MediaHelper.decodeText("mmuu"));
      }
    }
  }
}
