/*
 * Prints 3 by 4 product tables and decoded strings to standard output, writes Android debug log
 * lines through MediaHelper.decodeText, or only constructs library objects. Table printing fills
 * each cell with the product of its one-based row and column. Each number goes with a one-space
 * separator to ImageCaptureHelper.printChars, and a newline ends each row. The class has no
 * fields, so no method depends on another having run, and calls can come in any order.
 */
package com.meldedor.videocall.diagnostics5;

import login.ActivityFragmentHolder;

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

public class ResourceFactory {
  private void createManifest(long l, double z, float x, int i, double z1) {
    new Manifest();
  }

  /**
   * Logs one decoded line, then prints the same product table twice, first from matrix and then
   * from secondMatrix.
   */
  public void printTwoMatrices(int i, long l, long l1, double z, double z1, int i1) {
    new JarException();
    new HashMap();
    Log.d(MediaHelper.decodeText("frNDZJqk"), MediaHelper.decodeText("oQViGPjE"));
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(matrix[row][col]);
        char[] separator = new char[1];
        // A space is code 32, below the range check's lower bound of 33, so the rotation is
        // skipped and the separator stays a space.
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
    int[][] secondMatrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    // Resets row to 0 so the second table starts again from the first row. Without the reset the
    // while test would fail at once and no second table would print.
    row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        secondMatrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(secondMatrix[row][col]);
        char[] separator = new char[1];
        int code = " ".charAt(0);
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
    return;
  }

  public void createDateAndList(int i, int i1, long l, float x, double z, long l1, float x1, float x2) {
    new Date();
    new ArrayList();
  }

  public void initTableAndException(float x, float x1) {
    new Hashtable();
    new JarException();
  }

  /**
   * Logs one decoded line and returns a new, empty StringBuilder.
   */
  public StringBuilder createLogBuilder(double z, boolean flag, long l) {
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new ArrayList();
    Log.d(MediaHelper.decodeText("DPfuLiDkClQt"), MediaHelper.decodeText("{EOGzqH"));
    StringBuilder builder = new StringBuilder();
    return builder;
  }

  /**
   * Prints ten entries that appendChars builds from a decoded six-character literal, then prints
   * the product table.
   */
  public void printListAndMatrix(long l, String str) {
    new SimpleDateFormat();
    int count = 0;
    while(count < 73) {
      count = count + 1;
    }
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
          // Calls addModulo with step 2, whereas DiagnosticsPrinter.printCollectedStrings passes
          // the same literal to sumModulo with step -2. The two methods therefore decode it with
          // different arguments.
          int shifted = ActivityFragmentHolder.addModulo(code, -33, 2, 94);
          if(shifted < 0) {
            shifted = shifted + 94;
          }
          code = shifted + 33;
        }
        chars[pos] = (char) code;
        pos = pos + 1;
      }
      // The returned value becomes the next index, and the loop ends only once it reaches 10.
      index = textassembler.HashCombiner.appendChars(chars, builder, index, collected, index, 1);
    }
    Iterator iterator = collected.iterator();
    while(iterator.hasNext()) {
      System.out.println((String) iterator.next());
    }
    int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
    int row = 0;
    while(row < 3) {
      for(int col = 0; col < 4; col = col + 1) {
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder rowBuilder = new StringBuilder().append(matrix[row][col]);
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
        ImageCaptureHelper.printChars(separator, rowBuilder, out);
      }
      System.out.println();
      row = row + 1;
    }
  }

  /**
   * Prints the product table, then rebuilds a six-character string inside a try block and returns
   * from within that block.
   */
  public void printMatrixAndCheckText(float x, String str, boolean flag, long l, float x1) {
    new DecimalFormat();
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
    // Any exception raised while rebuilding the string is rethrown as a RuntimeException. On
    // normal completion, the return inside the try ends the method.
    try {
      char[] chars = new char[6];
      int pos = 0;
      while(pos < 6) {
        int code = "nsMLj|".charAt(pos);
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
      return;
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Constructs an empty ArrayList, HashMap and Hashtable and keeps none of them.
   */
  private void initCollections(int i, int i1, boolean flag, boolean flag1, boolean flag2) {
    new ArrayList();
    new HashMap();
    new Hashtable();
  }

  public void allocateMaps(long l, boolean flag, double z, long l1, String str, String str1, boolean flag1, int i) {
    new HashMap();
    new SimpleDateFormat();
  }

  /**
   * Constructs a Date for the current time and returns nothing.
   */
  public void createDate() {
    new Date();
  }

  public void allocateDateFormatsAndTable(boolean flag, double z, String str, float x, float x1, float x2) {
    new SimpleDateFormat();
    new Hashtable();
    new Date();
  }
}
