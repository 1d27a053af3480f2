/*
 * Prints small numeric tables and sums to standard output and writes Android debug log entries
 * whose tag and message come from MediaHelper.decodeText. printMatrixAndLog, logStatus and
 * logTimed share one routine: they pick a log entry by comparing a start time with fresh clock
 * reads, then print a 3 by 4 table of products. Character shifting through
 * HelperFunctions.shiftCode or ImageCaptureHelper.rotateCode builds separators and prompt text.
 * The methods keep no fields, so they can be called in any order.
 */
package com.meldedor.videocall.diagnostics2;

import app.util.Logger;
import app.login.HelperFunctions;

import activity.StringHelper;

import android.util.Log;

import java.io.PrintStream;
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

public class DiagnosticPrinter {
   /**
    * The label argument plays no part in the output, which is fixed: one log entry, twelve table
    * cells in three rows, then a closing log entry.
    */
   private void printMatrixAndLog(int label) {
      new HashMap();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      long start = System.currentTimeMillis();
      // Each clock read comes after start was taken. The first branch is reached only if the wall
      // clock moved backwards, the second if the read falls in the same millisecond, and otherwise
      // the third.
      if (System.currentTimeMillis() < start) {
         Log.d(MediaHelper.decodeText("IeLexeh"), MediaHelper.decodeText("uneKYPM"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(MediaHelper.decodeText("WeP"), MediaHelper.decodeText("gvKxoHXRLZUZTX"));
      } else {
         Log.d(MediaHelper.decodeText("vdzwQVFaYQTfGE"), MediaHelper.decodeText("[OaXqaGZK"));
      }

      // Cell [i][j] holds (i+1)*(j+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
      int[][] matrix = new int[3][4];

      for(int i = 0; i < 3; ++i) {
         for(int j = 0; j < 4; ++j) {
            matrix[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[i][j]);
            // shift the separator if it is a printable ASCII character
            char[] chars = new char[1];
            int code = " ".charAt(0);
            // A space is code 32, just below the range of 33 to 127, so this branch is skipped and
            // the separator stays a plain space.
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
               if (shifted < 0) {
                  // Adds one 94-wide cycle back when the shifted offset is negative, so that code
                  // stays within the printable range 33 to 126.
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[0] = (char) code;
            ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         // Ends the row after all four cells of it have been written.
         System.out.println();
      }

      Log.d(MediaHelper.decodeText("j[h\\sChOfcJhx"), MediaHelper.decodeText("xyVZwKfYuXwGoVR"));
   }

   /**
    * Builds a four-character prompt by rotating each printable character, then hands it with fixed
    * numbers to placeholderCall, whose body is empty. The hint, delayMs and showAfterMs arguments
    * are not read.
    */
   public void printTextAt(String hint, long delayMs, float showAfterMs) {
      new Manifest();
      new HashMap();
      new Manifest();
      new Date();
      // shift printable ASCII characters back into the prompt text
      char[] chars = new char[4];
      for (int i = 0; i < 4; i++) {
         int code = "CJEw".charAt(i);
         if (code <= 127 && code >= 33) {
            // Each printable code is shifted by -2 within the 94-character cycle that starts at
            // 33. Codes outside 33 to 127 are copied as they are.
            int shifted = ImageCaptureHelper.rotateCode(code, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            code = shifted + 33;
         }
         chars[i] = (char) code;
      }

      this.placeholderCall(4831, -1.1687973F, false, 5057, -5.3784246F, 7389L, new String(chars));
   }

   /**
    * Writes one fixed log entry whatever count and nominalLimit are.
    */
   public void logCountOnly(int count, double nominalLimit) {
      new ArrayList();
      Log.d(MediaHelper.decodeText("jRyGYWl"), MediaHelper.decodeText("UCZdDUZ[LQJQU"));
   }

   /**
    * Does the same as printMatrixAndLog, except that it writes no closing log entry after the
    * table.
    */
   public void logStatus() {
      long threshold = System.currentTimeMillis();
      if (System.currentTimeMillis() < threshold) {
         Log.d(MediaHelper.decodeText("vZcJjOhUop{u"), MediaHelper.decodeText("sVI"));
      } else if (System.currentTimeMillis() == threshold) {
         Log.d(MediaHelper.decodeText("ycLylYetwxvSex"), MediaHelper.decodeText("detit|LTaxHW"));
      } else {
         Log.d(MediaHelper.decodeText("OTyraokUOVrUSo"), MediaHelper.decodeText("pPzIQf"));
      }

      int[][] matrix = new int[3][4];

      for(int i = 0; i < 3; ++i) {
         for(int j = 0; j < 4; ++j) {
            matrix[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[i][j]);
            char[] chars = new char[1];
            int code = " ".charAt(0);
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[0] = (char) code;
            ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

   }

   public void logFlagged(float temp, boolean dryRun, String name, boolean showTimestamp, long startTime) {
      new SimpleDateFormat();
      new DecimalFormat();
      new Hashtable();
   }

   /**
    * Unlike the other timed methods, start here is whatever StringHelper.logTimestamp returns, so
    * which log branch runs depends on that value and not only on clock drift.
    */
   public void logTimed(String warning, int threshold, float maxError) {
      new Hashtable();
      new Date();
      new ArrayList();
      long start = StringHelper.logTimestamp("RLkDJa\\WOMMcyhp", MediaHelper.decodeText("uSQXZLaszfat"));
      if (System.currentTimeMillis() < start) {
         Log.d(MediaHelper.decodeText("LVixtOHk\\Tcy"), MediaHelper.decodeText("\\f"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(MediaHelper.decodeText("qfzDxPIdL"), MediaHelper.decodeText("nIoTafafmajp"));
      } else {
         Log.d(MediaHelper.decodeText("OrFHpxvos"), MediaHelper.decodeText("Pt"));
      }

      int[][] matrix = new int[3][4];

      for(int i = 0; i < 3; ++i) {
         for(int j = 0; j < 4; ++j) {
            matrix[i][j] = (i + 1) * (j + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[i][j]);
            char[] chars = new char[1];
            int code = " ".charAt(0);
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[0] = (char) code;
            ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

   }

   /**
    * Runs the prompt-building loop and prints the collected items, then calls itself with depth
    * reduced by one. A depth of n ≥ 0 gives n+1 calls in all, and a negative depth gives one.
    */
   public void printListAndRecurse(int depth, float dt) {
      new Date();
      new Date();
      new JarException();
      ArrayList items = new ArrayList();
      int counter = 0;
      StringBuilder builder;
      char[] chars;

      // The loop step is whatever Logger.HashCombiner.appendAndAdd returns, with the current
      // chars, builder, index and list as arguments. That value alone decides how many of the ten
      // slots are visited.
      for (int i = 0; i < 10; i = Logger.HashCombiner.appendAndAdd(chars, builder, i, items, i, 1)) {
         builder = new StringBuilder();
         chars = new char[6];
         // shift printable ASCII characters back into the entry text
         for (int j = 0; j < 6; j++) {
            int code = "Uvtkpi".charAt(j);
            if (code <= 127 && code >= 33) {
               int shifted = ImageCaptureHelper.rotateCode(code, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[j] = (char) code;
         }
      }

      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         // Each element is cast to String, so anything else in the list would throw
         // ClassCastException.
         System.out.println((String)iterator.next());
      }

      for (; counter < 72; counter++) {
      }

      if (depth > 0) {
         this.printListAndRecurse(depth - 1, -4.0597224F);
      }
   }

   public void logSum() {
      long threshold = System.currentTimeMillis();
      if (System.currentTimeMillis() < threshold) {
         Log.d(MediaHelper.decodeText("Jk"), MediaHelper.decodeText("LtU|T[anU[SD"));
      } else if (System.currentTimeMillis() == threshold) {
         Log.d(MediaHelper.decodeText("EmaKxWT"), MediaHelper.decodeText("UHltdFy"));
      } else {
         Log.d(MediaHelper.decodeText("ulPfufuGoqwULGj"), MediaHelper.decodeText("RarOoKV"));
      }

      int total = 0;

      // Only odd i are added, and the running total is printed after each: 1, 4, 9, 16, 25.
      for(int i = 1; i <= 10; ++i) {
         if (i % 2 != 0) {
            total += i;
            System.out.println(total);
         }
      }

   }

   /**
    * Its body is empty, so callers such as printTextAt get no effect from it.
    */
   public void placeholderCall(int value, float threshold, boolean flag, int iterations, float downtime, long seed, String prompt) {
   }

   public void noOpCall() {
   }

   public void noOpCall2(long tick, double magnitude, long size, float epsilon, String tag, double flame, int precision) {
   }
}
