/*
 * Android Service that refuses binding and offers public methods that each run a self-contained
 * routine. These routines build local views, collections or formatters, write debug log lines from
 * strings returned by MediaHelper.decode, print running totals, or rebuild short strings from
 * literals by shifting character codes. The class has no fields, and no method reads its
 * parameters, so no state carries between calls and they can run in any order.
 */
package com.meldedor.videocall.service4;

import login.ActivityFragmentHolder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CallService extends Service implements VideoCallMarker {

   /**
    * Android instantiates services through this public no-argument constructor.
    */
   public CallService() {
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null refuses binding, so clients can only start this service, not bind to it.
      return null;
   }

   /**
    * Adds the odd numbers from 1 to 9 and prints each running total: 1, 4, 9, 16, 25. The
    * parameters are not read.
    */
   private void printOddSums(boolean enabled, long time, double width, double height, float scaleX, float scaleY) {
      int sum = 0;
      int i = 1;
      while (i <= 10) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
         i++;
      }
   }

   /**
    * Creates three views and a wrapper on this service's context without attaching them anywhere,
    * logs one decoded tag and message, then prints the same odd-number totals as printOddSums.
    */
   public void runSetup(int value) {
      ListView list = new ListView(this);
      StackView stack = new StackView(this);
      ScrollView scroll = new ScrollView(this);
      RelativeLayoutWrapper RelativeLayoutWrapper = new RelativeLayoutWrapper(this);

      Log.d(MediaHelper.decode("xSh"), MediaHelper.decode("TwvI"));
      int sum = 0;
      int i = 1;
      while (i <= 10) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
         i++;
      }
   }

   /**
    * startTime is read before the two later clock reads. Because currentTimeMillis is wall-clock
    * time and can move backwards, any of the three branches can run; the equality branch runs when
    * less than a millisecond has passed.
    */
   public void logClockState(int value, float ratio, long time) {
      Manifest MediaBrowserCompat = new Manifest();
      CheckBoxWrapper CheckBoxWrapper = new CheckBoxWrapper(this);

      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         Log.d(MediaHelper.decode("cuOsg"), MediaHelper.decode("xRLiRKgxtEmH"));
      } else if (System.currentTimeMillis() == startTime) {
         Log.d(MediaHelper.decode("EEamRpajsj"), MediaHelper.decode("mX"));
      } else {
         Log.d(MediaHelper.decode("OxXd"), MediaHelper.decode("j\\Hpg"));
      }
   }

   /**
    * Rebuilds a five-character string from a literal, then fills a HashMap through helper calls
    * and prints every entry, with entry order set by HashMap, which is unspecified.
    */
   public void dumpMapEntries(double x, long start, long end, double y, float scale) {
      TableLayout table = new TableLayout(this);
      ListView list = new ListView(this);

      ArrayList codes = new ArrayList();
      ArrayList items = new ArrayList();
      ArrayList numbers = new ArrayList();

      try {
        char[] chars = new char[5];
        for (int index = 0; index < 5; ++index) {
          int code = "IkjDf".charAt(index);
          // shift printable ASCII characters within the 33..126 range
          if (code <= 127 && code >= 33) {
            // Codes outside 33..127 are copied unchanged. Inside that range, the helper's result
            // gets 94 added once if it is negative, and then 33 is added back.
            int shifted = ImageCaptureHelper.sumModuloWithBounds(code, -33, -2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            code = shifted + 33;
          }
          chars[index] = (char) code;
        }
        String text = new String(chars);
        // The Exception is only constructed, never thrown, so the catch runs only if building the
        // string fails; that failure is rethrown wrapped in a RuntimeException.
        Exception ex = new Exception(text);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      HashMap values = new HashMap();
      int i = 0;
      while (i < 10) {
        StringBuilder builder = new StringBuilder();
        char[] chars = new char[3];
        for (int index = 0; index < 3; ++index) {
          int code = "Mg{".charAt(index);
          // shift printable ASCII characters within the 33..126 range
          if (code <= 127 && code >= 33) {
            int shifted = ImageCaptureHelper.sumModuloWithBounds(code, -33, -2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            code = shifted + 33;
          }
          chars[index] = (char) code;
        }
        // putAndAdvance's return value becomes the new counter, so the loop stops only when that
        // value reaches 10 or more, not after a fixed ten passes.
        i = ImageCaptureHelper.putAndAdvance(i, values, ActivityFragmentHolder.charsAppendInt(chars, builder, i), i, 1);
      }
      Iterator iterator = values.entrySet().iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         System.out.println(entry);
      }
   }

   /**
    * Logs one decoded pair and, whatever the arguments, returns a new non-null, zero-length
    * string.
    */
   public String buildMessage(String text, String extra, double value, long time) {
      Log.d(MediaHelper.decode("foSkYaCaMgnamGo"), MediaHelper.decode("KoqNQoru|dM"));
      return new String();
   }

   /**
    * Creates a SimpleDateFormat with the default pattern and locale, then rebuilds a
    * nine-character string using the same shift loop and wraps it in an Exception that is not
    * thrown.
    */
   public void startFormatter() {
      SimpleDateFormat fmt = new SimpleDateFormat();
      try{
      char[] chars = new char[9];
      for (int index = 0; index < 9; ++index) {
        int code = "lE[uaYnYC".charAt(index);
        // shift printable ASCII characters within the 33..126 range
        if (code <= 127 && code >= 33) {
          int shifted = ImageCaptureHelper.sumModuloWithBounds(code, -33, -2, 94);
          if (shifted < 0) {
            shifted += 94;
          }
          code = shifted + 33;
        }
        chars[index] = (char) code;
      }
      String text = new String(chars);
      Exception ex = new Exception(text);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Every object here is a local, so nothing outlives the call.
    */
   public void initViews(boolean visible, long time, boolean enabled, boolean checked, long duration, float alpha) {
      SeekBar seek = new SeekBar(this);
      HashMap layouts = new HashMap();
      HashMap props = new HashMap();
      HashMap tags = new HashMap();
      HashMap tabs = new HashMap();
      HashMap ids = new HashMap();
      ArrayList resources = new ArrayList();
   }

   public void logEvent(String x, String message, boolean flag, boolean verbose, int level) {
      // The tag comes from text.TextUtil.concat applied to two literals with a decoded string
      // between them; the message is decoded separately.
      Log.d(text.TextUtil.concat("tZ", MediaHelper.decode("JRiGXVMqzIl|"), "Ds"), MediaHelper.decode("GxYyv"));
   }

   /**
    * After logging once, this method fills a Stack through pushAndStep and then pops it until it
    * is empty. Stack pops last-in-first-out, so items print in reverse push order.
    */
   public void drainStack(double x, boolean flag, double y, long time, float width, float height) {
      CheckBoxWrapper cb = new CheckBoxWrapper(this);

      Log.d(MediaHelper.decode("OLytrR"), MediaHelper.decode("yaWGVJ"));
      Stack numbers = new Stack();
      int i = 0;
      while (i < 10) {
         StringBuilder builder = new StringBuilder();
         char[] chars = new char[6];
         for (int index = 0; index < 6; ++index) {
          int code = "Uvtkpi".charAt(index);
          // shift printable ASCII characters within the 33..126 range
          if (code <= 127 && code >= 33) {
            int shifted = ImageCaptureHelper.sumModuloWithBounds(code, -33, -2, 94);
            if (shifted < 0) {
              shifted += 94;
            }
            code = shifted + 33;
          }
          chars[index] = (char) code;
        }
        // The counter becomes pushAndStep's return value, so the loop's length depends on that
        // helper.
        i = ActivityFragmentHolder.pushAndStep(chars, builder, i, numbers, i, 1);
      }
      while (!numbers.isEmpty()) {
         System.out.println(numbers.pop());
      }
   }

   public void loopIdle(boolean flag, int count, double value, int limit) {
      ArrayList lines = new ArrayList();
      SimpleDateFormat fmt = new SimpleDateFormat();
      ScrollView scroll = new ScrollView(this);

      // k only counts from 0 to 95; the locals created above are dropped on return.
      int k = 0;
      while (k < 95) {
         k++;
      }
   }

   public void sumUntilLimit(int count, double ratio) {
      Manifest sp = new Manifest();
      ProgressBarWrapper ProgressBarWrapper = new ProgressBarWrapper(this);

      try{
      // The decoded message only builds an Exception, so this catch sees only failures from
      // decode.
      Exception exn = new Exception(MediaHelper.decode("IpzDWe"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
      try {
         Exception exo = new Exception(MediaHelper.decode("peXCpZqPH"));
         int total = 0;
         // The total runs 1, 3, 6; the break fires at i = 3, the first time the total reaches 5 or
         // more, so 6 is printed.
         for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
               break;
            }
         }
System.out.println(total);
      } catch (Exception e) {
                    throw new RuntimeException(e);
                  }
   }
}
