/*
 * Prints the same 3 by 4 product grid as the other diagnostics classes, writes debug entries
 * chosen by comparing a reference time with the wall clock, and returns new formatter, Properties
 * and String objects. runGuardedCheck calls createFormat first, and createProperties calls
 * checkTimeOrder first, so those helpers' log entries come before anything else. printMatrices
 * prints the grid three times in a row. printList shifts entry text one character at a time,
 * collects it through HashCombiner.appendAndAdd, and prints it in insertion order.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import logger.HashCombiner;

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
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

public class MatrixPrinter {
   /**
    * Writes one debug entry whose tag is built by nested HashCombiner.combineStrings calls around
    * a decoded piece, then prints the product grid.
    */
   private void printHeaderMatrix(int headerRows, boolean withLabels, String referenceText, boolean includeDivider) {
      new ArrayList();
      new SimpleDateFormat();
      new Manifest();
      new JarException();
      Log.d(HashCombiner.combineStrings("fYkSD[[vMGeTF", HashCombiner.combineStrings("HiIdGZ", MediaHelper.decodeText("qYkuaFSmlKTx"), "ZoWSagujpD"), "rRtFSHeFJRkXXTY"), MediaHelper.decodeText("InVRnNXFfTjcG"));
      int[][] matrix = new int[3][4];

      for(int m = 0; m < 3; ++m) {
         for(int n = 0; n < 4; ++n) {
            // Cell (m, n) holds (m+1)*(n+1). The last cell, m=2 and n=3, is 12, and the first is
            // 1.
            matrix[m][n] = (m + 1) * (n + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[m][n]);
            // shift the separator if it is a printable ASCII character
            char[] chars = new char[1];
            // A space is code 32, below the 33 lower bound, so it skips shiftCode and is printed
            // as a plain space after each number.
            int code = " ".charAt(0);
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[0] = (char) code;
            unnamed.ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

   }

   /**
    * Reads the wall clock twice and writes one of three entries depending on how the reads
    * compare.
    */
   public void checkTimeOrder(double primaryOffset, double secondaryOffset, boolean useOffset, boolean requireValidation, double adjustedTimestamp, boolean endOfList, long minSession) {
      new Date();
      new Date();
      long start = System.currentTimeMillis();
      // The second read is smaller only when the system time moves back between the reads. Equal
      // reads share one millisecond.
      if (System.currentTimeMillis() < start) {
         Log.d(MediaHelper.decodeText("rdxI"), MediaHelper.decodeText("laE{UMyfvoMnh|"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(MediaHelper.decodeText("[ZskS"), MediaHelper.decodeText("oatK|"));
      } else {
         Log.d(MediaHelper.decodeText("Fp"), MediaHelper.decodeText("EJSV{IWsq[V"));
      }

   }

   /**
    * createFormat runs first and writes its entry. The Exception built after it is returned past,
    * not thrown, and any failure while decoding is rethrown as a RuntimeException.
    */
   public void runGuardedCheck(long availableMb, String csrTemplate, float estimatedMb, long requiredMb, boolean allowInternal, long skipDays, long endDay, boolean coverWeekdays, double downtimeHours) {
      new ArrayList();
      new ArrayList();
      new HashMap();
      this.createFormat(false, false, MediaHelper.decodeText("Lr"));

      try {
         new Exception(MediaHelper.decodeText("vXTysYRjsxnQ"));
         return;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void logDates(long startTime, double startValue, long endTime, double endValue, boolean enabled, int count) {
      new Date();
      new Date();
   }

   /**
    * The reference time comes from StringHelper.logTimestamp, so the branch taken depends on that
    * helper's return value. The returned SimpleDateFormat uses the default pattern and locale.
    */
   public SimpleDateFormat createFormat(boolean strict, boolean lenient, String groupProfile) {
      new DecimalFormat();
      long threshold = StringHelper.logTimestamp("jjq|pTcgi", MediaHelper.decodeText("TgrDuQ"));

      if (System.currentTimeMillis() < threshold) {
         Log.d(MediaHelper.decodeText("ut"), MediaHelper.decodeText("JV|"));
      } else if (System.currentTimeMillis() == threshold) {
         Log.d(MediaHelper.decodeText("tYzeWaZdslwou"), MediaHelper.decodeText("YGKMkKGRWtaLWoS"));
      } else {
         Log.d(MediaHelper.decodeText("EvvKSy[HLRhNQ"), MediaHelper.decodeText("T\\ntYFgT"));
      }

      for(int entry = 0; entry < 66; ++entry) {
      }

      return new SimpleDateFormat();
   }

   public void logCount(int entryCount) {
      new ArrayList();
      new Hashtable();
      new Date();
   }

   /**
    * Writes an entry through checkTimeOrder with fixed arguments, then returns a new, empty
    * Properties.
    */
   public Properties createProperties(double dayOfMonth, double expectedDay, long daysGap, double startDay, int minCount, String directory, float coverDays, double minSewaSpan, float minHoles) {
      this.checkTimeOrder(3.797504949846122D, 2.378421253185066D, false, true, -0.1296282930419349D, false, 6052L);
      return new Properties();
   }

   /**
    * Prints the product grid three times, each as three lines of four cells, and returns an empty
    * string.
    */
   public String printMatrices(long minDays, long graceMinutes, long minMelakas) {
      new JarException();
      int[][] matrixA = new int[3][4];

      for(int m = 0; m < 3; ++m) {
         for(int n = 0; n < 4; ++n) {
            matrixA[m][n] = (m + 1) * (n + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrixA[m][n]);
            // shift the separator if it is a printable ASCII character
            char[] chars = new char[1];
            // This loop runs once for the one-character separator. The space (32) falls outside
            // 33..127 and is copied as is.
            for (int k = 0; k < 1; k++) {
               int code = " ".charAt(k);
               if (code <= 127 && code >= 33) {
                  int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               chars[k] = (char) code;
            }
            unnamed.ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

      // matrixB repeats matrixA's fill and print, so the same three rows appear again.
      int[][] matrixB = new int[3][4];

      for(int m = 0; m < 3; ++m) {
         for(int n = 0; n < 4; ++n) {
            matrixB[m][n] = (m + 1) * (n + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrixB[m][n]);
            char[] chars = new char[1];
            for (int k = 0; k < 1; k++) {
               int code = " ".charAt(k);
               if (code <= 127 && code >= 33) {
                  int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               chars[k] = (char) code;
            }
            unnamed.ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

      // The third copy of the grid, printed the same way.
      int[][] matrixC = new int[3][4];

      for(int m = 0; m < 3; ++m) {
         for(int n = 0; n < 4; ++n) {
            matrixC[m][n] = (m + 1) * (n + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrixC[m][n]);
            char[] chars = new char[1];
            for (int k = 0; k < 1; k++) {
               int code = " ".charAt(k);
               if (code <= 127 && code >= 33) {
                  int shifted = HelperFunctions.shiftCode(code, -33, 2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               chars[k] = (char) code;
            }
            unnamed.ImageCaptureHelper.appendAndPrint(chars, builder, out);
         }

         System.out.println();
      }

      return new String();
   }

   public void sizeCheck(boolean withTimestamp, long expectedNotificationEpoch, int allArchive, long clashThreshold, long clashEntryId, float estimatedSize, float maxSize, long prevArchiving, double allowedClashDays) {
      new DecimalFormat();
      new JarException();
   }

   /**
    * Writes one debug entry, builds six-character entries by shifting codes, and prints whatever
    * HashCombiner.appendAndAdd put into the list.
    */
   public void printList(String userId, long finalGroupEpoch, float minIncrement, double maxIncrement) {
      new Hashtable();
      new DecimalFormat();
      Log.d(MediaHelper.decodeText("Vwj[gY{|HmxMvmi"), MediaHelper.decodeText("TtVVJpUQzDK"));
      ArrayList list = new ArrayList();
      StringBuilder builder;
      char[] chars;

      // The update sees this pass's builder and chars because it runs after the body. The loop
      // ends when the returned index reaches 10.
      for (int i = 0; i < 10; i = HashCombiner.appendAndAdd(chars, builder, i, list, i, 1)) {
         builder = new StringBuilder();
         chars = new char[6];
         // shift printable ASCII characters back into the entry text
         for (int j = 0; j < 6; j++) {
            int code = "Uvtkpi".charAt(j);
            if (code <= 127 && code >= 33) {
               int shifted = unnamed.ImageCaptureHelper.rotateCode(code, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[j] = (char) code;
         }
      }

      Iterator iterator = list.iterator();

      // Entries print in insertion order. Each is cast to String, so a non-String element would
      // throw ClassCastException.
      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Writes one fixed debug entry after creating a date formatter.
    */
   public void logLabel(double paidAmount, float minDue, boolean exactPdf, float maxAmount, String groupToken, boolean dryRun, String amount) {
      new SimpleDateFormat();
      Log.d(MediaHelper.decodeText("hSTUdRe{M\\{"), MediaHelper.decodeText("XQMsFEiLDqy"));
   }
}
