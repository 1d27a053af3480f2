/*
 * Logs debug entries picked by comparing two wall-clock reads, builds short texts by shifting
 * character codes one at a time, and returns new Thread, formatter or placeholder objects.
 * buildDateFormat runs runClockCheck before it builds its own text. dumpStack gathers its entries
 * on a stack and then prints them newest first. The class has no fields, so no state carries from
 * one call to the next.
 */
package com.meldedor.videocall.diagnostics2;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class ClockChecker {
   /**
    * Reads the wall clock twice and writes one of three tagged debug entries, depending on how the
    * second read compares with the first. It then returns a new Thread that has not been started.
    */
   private Thread checkClockDrift(double thresholdSeconds, boolean logResult, boolean verbose, double controlMultiplier, double cooldownDays, long sinceDays, double targetIndex, int windowSize, int offset) {
      long start = System.currentTimeMillis();
      // System.currentTimeMillis follows the wall clock, so the second read is smaller only if the
      // system time is set back between the two reads. The reads are equal when both fall in the
      // same millisecond, and the else branch covers time moving forward.
      if (System.currentTimeMillis() < start) {
         Log.d(MediaHelper.decodeText("EzhPaL["), MediaHelper.decodeText("tqm"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(MediaHelper.decodeText("JD\\JZwni{sOGdd"), MediaHelper.decodeText("cqpJ|QXwy"));
      } else {
         Log.d(MediaHelper.decodeText("lwkH{|GYdFEJf"), MediaHelper.decodeText("SklS{EMvrL"));
      }

      return new Thread();
   }

   /**
    * Writes one fixed debug entry whose tag and text both come from MediaHelper.decodeText.
    */
   public void logClockEvent(String message, String hashInput, boolean encrypt, float count, boolean verbose, long index) {
      Log.d(MediaHelper.decodeText("YaLaOWeCjJYukeN"), MediaHelper.decodeText("S{{HII"));
   }

   public void prepareManifest(String data) {
      new Manifest();
      new Hashtable();
   }

   public Object createPlaceholder(int length, long sinceMillis, float scale, float maxWindow, boolean verbose, boolean broadcast, String flags, boolean enqueue, int signSize) {
      new Hashtable();
      new Hashtable();
      new ArrayList();
      return new Object();
   }

   public SimpleDateFormat buildDateFormat(long minRecipients, String shortAddress) {
      // The clock check runs before the text is built, so its two debug entries are written before
      // anything else this method does.
      this.runClockCheck(2.2021418F, true, -0.277371F, -0.7981383014246893D, 6344L);
      int i;

      // Anything thrown while the text is built is rethrown wrapped in a RuntimeException, so
      // callers never have to declare a checked exception.
      try {
         // shift printable ASCII characters back into the message text
         char[] chars = new char[13];
         i = 0;
         for (int j = 0; j < 13; j++) {
            int code = "tk[\\H\\VWCYpsi".charAt(j);
            // Only codes from 33 to 127 pass through rotateCode. Any other character, such as a
            // space (code 32), is copied unchanged.
            if (code <= 127 && code >= 33) {
               int shifted = ImageCaptureHelper.rotateCode(code, -33, -2, 94);
               // A negative offset from rotateCode is raised by 94 once before the base of 33 is
               // added back. For example, an offset of -2 becomes 92 and then code 125.
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[j] = (char) code;
         }
         String message = new String(chars);
         new Exception(message);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      for (; i < 45; i++) {
      }

      return new SimpleDateFormat();
   }

   /**
    * Creates an Exception around decoded text without throwing it, wraps any failure from the
    * decoding in a RuntimeException, and then writes one debug entry.
    */
   public void logDecimal(float windowSize, long shortAddress, String meta) {
      new DecimalFormat();

      try {
         new Exception(MediaHelper.decodeText("HHhkTVXNsUCH"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Log.d(MediaHelper.decodeText("Pjq\\pyp"), MediaHelper.decodeText("qtI"));
   }

   public void initTables(long sinceDays, double minHoursToCheck, boolean verbose, String data, double initialFilter, long sessionOffset, double maxWindow, String message, boolean enableFilter) {
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Date();
      new ArrayList();
   }

   /**
    * Uses the same three-way wall-clock comparison as checkClockDrift, then writes one more entry
    * whichever branch ran.
    */
   public void runClockCheck(float windowSize, boolean includeNames, float minRecipients, double selectionStrength, long sinceMillis) {
      new HashMap();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new SimpleDateFormat();
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(MediaHelper.decodeText("Nvf{VYjquDWH"), MediaHelper.decodeText("[\\g"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(MediaHelper.decodeText("KjrqD{HLWYQ"), MediaHelper.decodeText("efIpWVOWtPZ"));
      } else {
         Log.d(MediaHelper.decodeText("gvULtm"), MediaHelper.decodeText("Yp\\gNaSELtl"));
      }

      // This entry sits after the branch, so each call that completes writes two debug entries in
      // all.
      Log.d(MediaHelper.decodeText("qDeiNuDt[CM"), MediaHelper.decodeText("\\xofwLGavSkrs"));
   }

   /**
    * Builds a six-character entry by shifting codes, lets HelperFunctions.appendAndPush advance
    * the loop counter, then prints whatever the stack holds.
    */
   public void dumpStack(boolean removeProcessed, float calculationThreshold, float hoursToKeep) {
      new JarException();
      new Hashtable();
      Stack stack = new Stack();
      StringBuilder builder;
      char[] chars;

      // The update expression runs after each body, so appendAndPush sees the builder and char
      // array filled in that same pass. The loop ends once the index it returns reaches 10.
      for (int i = 0; i < 10; i = HelperFunctions.appendAndPush(chars, builder, i, stack, i, 1)) {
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

      // Popping reverses push order, so entries print newest first. Each element is cast to
      // String, so a non-String element would throw ClassCastException.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   /**
    * Shifts seven characters the same way as the other methods, wraps the result in an Exception
    * and returns. A failure on the way is rethrown as a RuntimeException.
    */
   public void checkSequence(int entriesToKeep, float stepSize, long sinceDays, int sigSize, boolean entryCalculation, double ratio) {
      new Manifest();
      new ArrayList();
      new Manifest();

      try {
         // shift printable ASCII characters back into the message text
         char[] chars = new char[7];
         for (int i = 0; i < 7; i++) {
            int code = "FakoxpP".charAt(i);
            if (code <= 127 && code >= 33) {
               int shifted = ImageCaptureHelper.rotateCode(code, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[i] = (char) code;
         }
         String message = new String(chars);
         new Exception(message);
         return;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void logPair(String message, boolean flag, boolean verbose) {
      new HashMap();
   }
}
