/*
 * An Activity whose lifecycle overrides and call-event callbacks each run a fixed sequence of
 * helper methods with constant arguments. No callback reads its own parameters, and no helper
 * reads its parameters either. The helpers build widgets, collections and exceptions without
 * keeping them, print to System.out, or write Log.d entries whose tag and text come from
 * MediaHelper.decodeText or from character-shift loops. The class declares no fields, so calls
 * share no state and can run in any order. Most lifecycle overrides end by calling the matching
 * super method, which the platform requires.
 */
package com.meldedor.videocall.diagnostics;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.CharMath;

public class CallbackActivity extends Activity implements CallEventListener, EventSink, EventListener2 {
   /**
    * None of the seven parameters is read. The output comes only from the list filled inside the
    * loop and printed afterwards.
    */
   private void collectStrings(String first, String second, String third, float scale, long duration, boolean enabled, boolean visible) {
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      new RadioButtonWrapper(this);
      // Raw list. It is filled only through HashCombiner.advanceWithChars, and each element is
      // later cast to String, so anything else added here would throw ClassCastException when
      // printed.
      ArrayList list = new ArrayList<>();
      int counter = 0;
      StringBuilder builder;
      char[] chars;
      // The loop index is not simply incremented. Each pass sets it to the value returned by
      // advanceWithChars, which receives the fresh chars and builder, so how many passes run
      // depends on that return value staying below 10.
      for (int index = 0; index < 10; index = HashCombiner.advanceWithChars(chars, builder, index, list, index, 1)) {
         builder = new StringBuilder();
         chars = new char[6];
         for (int position = 0; position < 6; position++) {
            // Each character of the constant is remapped with the same steps used throughout the
            // class: keep its code if it is outside 33..127, otherwise shift it relative to 33 in
            // a 94-wide range.
            int code = "Uvtkpi".charAt(position);
            if (code <= 127 && code >= 33) {
               int shifted = CharMath.shiftMod(code, -33, -2, 94);
               // The helper's result may be negative, and adding 94 wraps it back into 0..93.
               // Adding 33 then moves it into the printable range 33..126.
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[position] = (char) code;
         }
      }
      // Prints each collected entry on its own line. An empty list prints nothing.
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         System.out.println((String) iterator.next());
      }
      // The loop body is empty, so counter only runs up to 48 and nothing is produced.
      for (; counter < 48; counter++) {}
   }

   /**
    * Prints running sums of the odd numbers 1..10, then writes one debug log entry. The two maps
    * built first are discarded.
    */
   private void logOddSum(double factor, int width, int height, String label, float scale, float offset) {
      new Hashtable<>();
      new HashMap<>();
      int sum = 0;
      // Only odd numbers are added, and the sum is printed after each one: 1, 4, 9, 16, 25, so
      // five lines in total.
      for (int number = 1; number <= 10; number++) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }
      // The log call runs after the loop, so it follows all five printed sums.
      Log.d(MediaHelper.decodeText("lPyN"), MediaHelper.decodeText("zK"));
   }

   /**
    * Builds a 3 by 4 table and prints it row by row. The ListView and Manifest are created and not
    * kept, and every parameter is ignored.
    */
   private void printMatrix(float x, float y, boolean enabled, int width, boolean visible, int height, boolean flag, double factor, boolean checked) {
      new ListView(this);
      new Manifest();
      // The decoded text becomes the message of an Exception that is created and not thrown. The
      // catch only receives exceptions raised by the decoding steps themselves, and rethrows them
      // wrapped in a RuntimeException.
      try {
         char[] chars = new char[4];
         for (int position = 0; position < 4; position++) {
            int code = "nqrY".charAt(position);
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.offsetMod(code, -33, 2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            chars[position] = (char) code;
         }
         String message = new String(chars);
         new Exception(message);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
      // Array.newInstance with dimensions 3 and 4 gives the same int[3][4] array as a literal
      // allocation, and the cast recovers that type.
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
      for (int row = 0; row < 3; row++) {
         int next;
         for (int column = 0; column < 4; column = next) {
            int[] rowValues = matrix[row];
            next = column + 1;
            // The value is (row + 1) * (column + 1). Row 0 holds 1 2 3 4, row 1 holds 2 4 6 8, and
            // row 2 holds 3 6 9 12.
            rowValues[column] = (row + 1) * next;
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[row][column]);
            char[] separator = new char[1];
            for (int position = 0; position < 1; position++) {
               // A space has code 32, which fails the >= 33 check, so it is stored unchanged and
               // the separator is always a single space.
               int code = " ".charAt(position);
               if (code <= 127 && code >= 33) {
                  int shifted = HelperFunctions.offsetMod(code, -33, 2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  code = shifted + 33;
               }
               separator[position] = (char) code;
            }
            // Hands the separator, the builder holding the cell value and System.out to
            // CharMath.appendAndPrint, which writes the cell.
            CharMath.appendAndPrint(separator, builder, out);
         }
         // Ends the row after its four cells, so the output has exactly three lines.
         System.out.println();
      }
   }

   /**
    * Ignores sourceId. The other onMessage overload further down has a different parameter list
    * and a different helper.
    */
   @Override
   public void onMessage(String sourceId) {
      logDebug(2617, -4.571859687691697, 2.2701865290746404, 3318, false, MediaHelper.decodeText("IdnK"));
      createViews(-2.453962051504076, 6791L, -1.3870845F, true, MediaHelper.decodeText("U{CmQ"));
   }

   /**
    * The only work here is a call to emptyAction, which does nothing. The decodeText calls in its
    * arguments still run first.
    */
   @Override
   public void onCallEnded() {
      emptyAction(MediaHelper.decodeText("MzucDqJ"), -54L, 7176L, true, MediaHelper.decodeText("Ne\\T{|jw"), 9413L);
   }

   @Override
   public void onRangeChanged(float start, float end) {
      emptyAction(MediaHelper.decodeText("tX"), 9736L, 8033L, true, MediaHelper.decodeText("QvaMlVeKI"), 4044L);
      logFrame(7741, 0.29320467F, -2.000999F, 2325, 892L, 7273L, 7927L, MediaHelper.decodeText("hfK"), 3803);
      createException(false, true, true, 8390L, MediaHelper.decodeText("\\lvywoxu"));
      // Runs four helpers in this order. Because they share no state, reordering them changes only
      // the order of console and log output.
      collectStrings(MediaHelper.decodeText("uXOCrw"), MediaHelper.decodeText("UD||n"), MediaHelper.decodeText("Uwylrh{Q"), 4.709384F, 5658L, true, true);
   }

   @Override
   public void onCallStarted() {
      createException(false, true, true, 6533L, MediaHelper.decodeText("yhFug"));
      logOddSum(1.3990236381781338, 248, 5824, MediaHelper.decodeText("sZRygzk{"), 3.2080681F, -0.9872237F);
      compareTimeLogs(5818, 6477, 4987L, MediaHelper.decodeText("SWyUmc{Q"), MediaHelper.decodeText("[XmGd"));
      printMatrixThread(true, 0.41867708584603736, -1.8609250791190755, 5844L, 2361L, 1534, -91L, 9852L);
   }

   @Override
   public void onReset() {
      logOddSum(0.0, 8380, 1656, MediaHelper.decodeText("jzl"), 5.3008075F, 0.2815377F);
      logDebug(9005, 5.780611329441434, 0.7245043972950412, 2553, true, MediaHelper.decodeText("OZlQmJoK"));
      logFrame(8365, 1.566895F, 0.0F, 1656, 339L, 1115L, 7448L, MediaHelper.decodeText("o\\VQzcRW"), 4544);
      collectStrings(MediaHelper.decodeText("VR\\geh{Nmf"), MediaHelper.decodeText("Mgpi"), MediaHelper.decodeText("ou[UMu"), 1.4572953F, 9766L, true, true);
   }

   @Override
   public void onQualityChanged(double quality, int level, String label, int code) {
      createViews(3.546762280837262, 1786L, 2.929317F, true, MediaHelper.decodeText("UpI"));
      logDebug(4025, -0.28515441563830257, 0.0, 7923, true, MediaHelper.decodeText("YTRW"));
      collectStrings(MediaHelper.decodeText("qhhahEL"), MediaHelper.decodeText("XUk"), MediaHelper.decodeText("I\\apon"), 1.9864664F, 7437L, true, true);
      logFrame(1220, -0.6706856F, -3.1525455F, 9500, 4028L, 3583L, 3945L, MediaHelper.decodeText("msvtYYHn"), 5050);
   }

   @Override
   public void onRemoteStreamAdded(float volume, int streamId, long timestamp, float scale, String name, String type, String label) {
      logFrame(7250, 1.5733386F, -0.23399419F, 5434, 9312L, 1090L, 2170L, MediaHelper.decodeText("KzdhNCyU"), 9053);
      emptyAction(MediaHelper.decodeText("wCFMCrQ"), 2088L, 6720L, false, MediaHelper.decodeText("NCTaH"), 2240L);
   }

   public void onStop2() {
      emptyAction(MediaHelper.decodeText("yRtnqqCtV"), 5208L, 8225L, true, MediaHelper.decodeText("y{wSJUx"), 7601L);
   }

   @Override
   public void onConfigChanged(boolean enabled, String key, float scale, int width, boolean visible, int height, boolean checked, String value) {
      createViews(-1.373717372730635, 991L, 6.38105F, true, MediaHelper.decodeText("iSY{jEhKV"));
      emptyAction(MediaHelper.decodeText("NirRp\\"), 7633L, 5782L, false, MediaHelper.decodeText("MPYZLxcDc"), 1232L);
   }

   @Override
   public void onStateChanged(int state, boolean active) {
      compareTimeLogs(9833, 5155, 4052L, MediaHelper.decodeText("|ug|Del\\XR"), MediaHelper.decodeText("gJDExlEMc"));
      collectStrings(MediaHelper.decodeText("kkSy"), MediaHelper.decodeText("ZJ"), MediaHelper.decodeText("O\\Wqx"), 0.657177F, 6169L, false, false);
   }

   /**
    * Creates a FrameLayoutWrapper without keeping it and writes one fixed debug log entry. The
    * nine parameters are not used.
    */
   public void logFrame(int visible, float scale, float offset, int count, long start, long end, long duration, String label, int mode) {
      new FrameLayoutWrapper(this);
      Log.d(MediaHelper.decodeText("GyM"), MediaHelper.decodeText("Nzuxll|VC[j|"));
   }

   @Override
   public void onMuteToggled() {
      logOddSum(-0.6935442102848809, 2871, 4322, MediaHelper.decodeText("opvylsNrx"), 1.4984975F, -0.10153949F);
      createException(true, true, true, 297L, MediaHelper.decodeText("gdsxvaWJi{"));
      printMatrix(2.752741F, 0.54021066F, false, 3132, true, 7449, false, 4.324650831518247, true);
   }

   /**
    * Also not an override. It runs four helpers and ignores the result of none, since all four
    * return void.
    */
   public void onStartRequested() {
      logFrame(7034, -0.28759742F, 0.99323773F, 3356, 1258L, 5401L, 7759L, MediaHelper.decodeText("rPJ"), 8803);
      createButtons(5190, -4.005446700366059, 0.0, 8775, 5510L);
      emptyAction(MediaHelper.decodeText("{Qw{WX"), 6672L, 337L, false, MediaHelper.decodeText("IKF[ELa|Qx"), 2815L);
      createException(true, true, true, 4780L, MediaHelper.decodeText("ghlS|n"));
   }

   /**
    * Prints the table twice, once from printMatrix and once from printMatrixThread. It then
    * decodes a label for createViews before letting the platform close the menu through super.
    */
   @Override
   public void closeContextMenu() {
      printMatrix(2.9488559F, 2.3807735F, true, 4061, true, 2634, true, -3.350275239494268, false);
      printMatrixThread(false, -0.18036484803661712, -3.437793082446224, 4632L, 4783L, 5209, 3576L, 8846L);
      // The same remapping as elsewhere, applied to a 10-character constant. Characters inside
      // 33..127 are shifted and wrapped, and others are copied as they are.
      char[] label = new char[10];
      for (int position = 0; position < 10; position++) {
         int code = "cOrof\\JjTe".charAt(position);
         if (code <= 127 && code >= 33) {
            int shifted = CharMath.shiftMod(code, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            code = shifted + 33;
         }
         label[position] = (char) code;
      }
      createViews(3.730662135583505, 1849L, 0.0F, true, new String(label));
      super.closeContextMenu();
   }

   /**
    * Chooses one of three log messages by comparing a saved timestamp with later clock reads. The
    * widgets and all parameters are not used.
    */
   public void compareTimeLogs(int width, int height, long timestamp, String tag, String message) {
      new FrameLayoutWrapper(this);
      new StackView(this);
      long currentTimeMillis = System.currentTimeMillis();
      // Each branch test makes a new System.currentTimeMillis() call. The first branch runs only
      // if the clock has gone backwards since the saved read.
      if (System.currentTimeMillis() < currentTimeMillis) {
         Log.d(MediaHelper.decodeText("XigC[puSuoJyX|h"), MediaHelper.decodeText("gWcdXsHlwnKiT"));
      } else if (System.currentTimeMillis() == currentTimeMillis) {
         Log.d(MediaHelper.decodeText("[x[xhioaSo"), MediaHelper.decodeText("MdjtH[HGy"));
      } else {
         Log.d(MediaHelper.decodeText("dURExP"), MediaHelper.decodeText("{woiINEPdhp"));
      }
   }

   @Override
   public void onErrorCode(int code) {
      collectStrings(MediaHelper.decodeText("cVqv"), MediaHelper.decodeText("UKQm["), MediaHelper.decodeText("gdoQIHVNn"), -5.572736F, 4000L, false, false);
   }

   @Override
   public void onNetworkStatsUpdated(float bitrate, long bytes, double latency, double jitter, String label, double loss, boolean connected, float ratio) {
      printMatrix(0.0F, -3.6897252F, false, 9278, false, 3697, true, 1.9318091480530821, false);
      createButtons(8833, -1.5317378529456354, -4.360044683983158, 490, 385L);
      compareTimeLogs(9328, 4326, 5614L, MediaHelper.decodeText("WRtKfI{fae"), MediaHelper.decodeText("Yqi"));
   }

   /**
    * Creates a DecimalFormat, a Hashtable and a ListView and keeps none of them. The label and all
    * other arguments are ignored.
    */
   public void createViews(double factor, long timestamp, float scale, boolean enabled, String label) {
      new DecimalFormat();
      new Hashtable<>();
      new ListView(this);
   }

   @Override
   public void onUpdate(int code, float progress, boolean done, float scale, long start, long end, float ratio, String label) {
      printMatrixThread(false, 0.0, -3.491144567046976, 1292L, 8617L, 5025, 3683L, 6185L);
      logDebug(7825, -0.18676454971393008, -8.670915568653225, 6081, true, MediaHelper.decodeText("nusg"));
      createButtons(2098, 4.427641999319233, 0.0, 7103, 5524L);
      emptyAction(MediaHelper.decodeText("oZeJo"), 4446L, 2957L, false, MediaHelper.decodeText("Zt{"), 8961L);
   }

   @Override
   public void onTick(long timestamp) {
      createButtons(9200, -1.6419715818684752, -7.640357930430011, 8855, 6941L);
      logOddSum(1.911492161807469, 1979, 7917, MediaHelper.decodeText("MHWdn"), -0.26246953F, 8.581456F);
      printMatrix(-4.7483416F, -6.3441463F, true, 4850, true, 7889, false, -1.7516236383477974, false);
      logDebug(7090, 0.0, 0.5936434830496236, 755, false, MediaHelper.decodeText("UpIYpMQ"));
   }

   /**
    * Prints the same 3 by 4 table as printMatrix, but without the try block, and returns a new
    * Thread that is not started. Every caller in this class discards the returned Thread.
    */
   public Thread printMatrixThread(boolean formatted, double prefix, double label, long seed, long data, int base, long index, long key) {
      // joinStrings combines two literals with one decoded piece. The result goes to createViews,
      // which ignores it, although the decoding and joining still run.
      createViews(0.0, 263L, 0.92228043F, false, HashCombiner.joinStrings("[Hywau", MediaHelper.decodeText("rZE"), "SXHdVann"));
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
      for (int row = 0; row < 3; row++) {
         int next;
         for (int column = 0; column < 4; column = next) {
            int[] rowValues = matrix[row];
            next = column + 1;
            // Cell value is (row + 1) * (column + 1). The last cell, at row 2 and column 3, is 3 *
            // 4 = 12.
            rowValues[column] = (row + 1) * next;
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder().append(matrix[row][column]);
            char[] separator = new char[1];
            // Code 32 is outside 33..127, so the separator written between cells is a plain space.
            int code = " ".charAt(0);
            if (code <= 127 && code >= 33) {
               int shifted = HelperFunctions.offsetMod(code, -33, 2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               code = shifted + 33;
            }
            separator[0] = (char) code;
            CharMath.appendAndPrint(separator, builder, out);
         }
         System.out.println();
      }
      // Creating a Thread without start() runs nothing. A caller would need to start it, and a
      // Thread built with no Runnable does no work even then.
      return new Thread();
   }

   /**
    * Writes one debug entry with a fixed decoded tag and text. The message parameter is not what
    * gets logged.
    */
   public void logDebug(int code, double x, double y, int count, boolean enabled, String message) {
      Log.d(MediaHelper.decodeText("N{"), MediaHelper.decodeText("VoptnWhop"));
   }

   /**
    * Creates two Button objects with this activity as context. Neither is stored or added to a
    * layout, so nothing appears on screen.
    */
   public void createButtons(int width, double x, double y, int height, long id) {
      new Button(this);
      new Button(this);
   }

   @Override
   public void onStart() {
      printMatrix(4.9721003F, -4.4215097F, false, 2306, true, 1489, false, 1.6509264295788917, true);
      char[] chars = new char[5];
      for (int position = 0; position < 5; position++) {
         int code = "pNfqG".charAt(position);
         if (code <= 127 && code >= 33) {
            int shifted = CharMath.shiftMod(code, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            code = shifted + 33;
         }
         chars[position] = (char) code;
      }
      logDebug(9839, 3.221525275156528, -2.855957436172288, 7205, false, new String(chars));
      // It also overrides Activity.onStart, which must reach super.
      super.onStart();
   }

   @Override
   public void onResult(String result, boolean success) {
      createButtons(4977, -8.527229855533228, -1.8129536661480001, 6088, 6246L);
      printMatrix(-2.282034F, -7.824772F, true, 9602, true, 2357, false, 4.50906098141406, true);
   }

   @Override
   public void onProgress(float progress, int step, long elapsed) {
      compareTimeLogs(9559, 3860, 8538L, MediaHelper.decodeText("H{"), MediaHelper.decodeText("MQ|qdN"));
      createButtons(4292, 2.2582499072446254, 0.8258191256498865, -59, 293L);
      emptyAction(MediaHelper.decodeText("mg|Y"), 9979L, 586L, false, MediaHelper.decodeText("LU|"), 7771L);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // super.onCreate comes first, before any other work in this method.
      super.onCreate(savedInstanceState);
      logDebug(7945, -0.06417934374999223, 7.151826591968804, 9169, true, MediaHelper.decodeText("EeTHsQ"));
      createButtons(7582, -0.4477192135702851, 3.24503595869883, 7867, 979L);
      printMatrixThread(true, 5.700011642470695, -4.419049943977859, 9025L, 9618L, 3116, 983L, 776L);
      createException(true, false, false, 7997L, MediaHelper.decodeText("sGgI"));
      
      // Включаем макет
      setContentView(R.layout.nc6);
      
      // Runs after the layout is installed. It only prints to System.out and does not touch the
      // views of that layout.
      printMatrix(-0.14556682F, 0.9120412F, false, 8784, true, 1633, true, -2.1788032956357037, false);
   }

   @Override
   public void onDestroy() {
      // The joined string is only an argument to logDebug, which logs its own fixed text, not this
      // message.
      logDebug(2156, 6.476235893752355, -0.18958696878341197, 6390, true,
         HashCombiner.joinStrings("qpFguvtq{", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "FzaSmnlxs"));
      createException(false, false, false, 6264L, MediaHelper.decodeText("zzpeky"));
      super.onDestroy();
   }

   @Override
   public void onDetachedFromWindow() {
      createException(true, true, true, 4253L, HashCombiner.joinStrings("qpFgvcejgfHtqoYkpfqy", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "znFxWQF|{"));
      collectStrings(MediaHelper.decodeText("KX|PcweXE"), MediaHelper.decodeText("|X["), MediaHelper.decodeText("ChEEkOFkHC"), 3.100896F, 5274L, false, true);
      emptyAction(MediaHelper.decodeText("hht"), 3071L, 196L, false, MediaHelper.decodeText("[yp"), 883L);
      super.onDetachedFromWindow();
   }

   @Override
   public void onEnterAnimationComplete() {
      // This log uses a fixed tag that differs from the one logDebug uses. It is written before
      // the other helpers run and before super.
      Log.d(MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), MediaHelper.decodeText("qpGpvgtCpkocvkqpEqorngvg"));
      createButtons(4392, 6.8696726399472645, -1.2648058901730401, 9520, 4818L);
      createViews(-0.4452449344465057, 4582L, -5.0356126F, false, MediaHelper.decodeText("eorn[pyxtt"));
      emptyAction(MediaHelper.decodeText("rCEoxpuUZ"), 7313L, 7914L, true, MediaHelper.decodeText("KNyXwNvOgZ"), 8196L);
      compareTimeLogs(8352, 5736, 3672L, MediaHelper.decodeText("qi"), MediaHelper.decodeText("is"));
      super.onEnterAnimationComplete();
   }

   @Override
   public void onLocalVoiceInteractionStopped() {
      logOddSum(7.672093435745188, 4800, 1538, MediaHelper.decodeText("FaSnNINTok"), 0.4774375F, 0.0F);
      printMatrix(-1.6628442F, 8.148587F, false, 1696, false, 2588, false, -0.9428904644337905, false);
      collectStrings(MediaHelper.decodeText("|ea{WgWnyu"), MediaHelper.decodeText("r{ewrkm"), MediaHelper.decodeText("PHsD"), -1.6689398F, 645L, true, true);
      super.onLocalVoiceInteractionStopped();
   }

   @Override
   public void onPause() {
      // The log entry and helpers all run before super.onPause(), so their output comes before the
      // platform's pause handling.
      Log.d(MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), MediaHelper.decodeText("qpRcwug"));
      createButtons(1781, -7.589422908016167, 3.7994118668379624, 1269, 2987L);
      emptyAction(MediaHelper.decodeText("LanknDv"), 9613L, 5270L, true, MediaHelper.decodeText("WFRrHd"), 2560L);
      logFrame(7311, 0.5034975F, -1.9234282F, 5026, 591L, 4519L, 3431L, MediaHelper.decodeText("zTnvQQ{m"), 612);
      super.onPause();
   }

   @Override
   public void onPostResume() {
      // The joined string is passed to createException, which never reads its message parameter.
      createException(false, true, false, -71L, HashCombiner.joinStrings("qpRquvTguwog", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "wc"));
      logOddSum(-0.4581899153476189, 5459, 3525, MediaHelper.decodeText("iIRS{yS"), 1.8492275F, 0.0F);
      logDebug(7753, 1.2965204679058635, -2.0976638803148586, 9828, false, MediaHelper.decodeText("qSq"));
      super.onPostResume();
   }

   @Override
   public void onRestart() {
      createViews(5.860895779958003, 9804L, 1.5549378F, true, HashCombiner.joinStrings("qpTguvctv", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "zkE[HzU"));
      super.onRestart();
   }

   @Override
   public void onResume() {
      Log.d(MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), MediaHelper.decodeText("qpTguwog"));
      printMatrixThread(true, 5.685537438166151, 5.979154681861546, 632L, 2014L, 3616, 594L, 5450L);
      createException(true, true, false, 1034L, MediaHelper.decodeText("cwQfDzm"));
      emptyAction(MediaHelper.decodeText("IkDQZcq"), 3083L, 1191L, true, MediaHelper.decodeText("tZQOcFK"), 5528L);
      logOddSum(7.350610226602872, 3468, 4361, MediaHelper.decodeText("JRgSyxsT["), -2.473896F, 0.21222615F);
      super.onResume();
   }

   @Override
   public void onStop() {
      // Builds a 4-character label with the shift-and-wrap steps, then passes it to logOddSum,
      // which ignores it.
      char[] chars = new char[4];
      for (int position = 0; position < 4; position++) {
         int code = "TGrr".charAt(position);
         if (code <= 127 && code >= 33) {
            int shifted = CharMath.shiftMod(code, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            code = shifted + 33;
         }
         chars[position] = (char) code;
      }
      logOddSum(-1.1380299018529647, 5167, 306, new String(chars), -5.012068F, 6.8070827F);
      // super.onStop() runs last, after the sums have been printed.
      super.onStop();
   }

   /**
    * The joined and decoded strings are evaluated for every user interaction, even though
    * collectStrings and emptyAction ignore them.
    */
   @Override
   public void onUserInteraction() {
      collectStrings(HashCombiner.joinStrings("qpWugtKpvgtcevkqp", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "ETvgZpG"), MediaHelper.decodeText("fClm"), MediaHelper.decodeText("NqLu[s"), 1.9209447F, 284L, false, false);
      emptyAction(MediaHelper.decodeText("nSlLfJs"), 8293L, 3437L, true, MediaHelper.decodeText("LQ"), 7546L);
      super.onUserInteraction();
   }

   @Override
   public void onUserLeaveHint() {
      collectStrings(HashCombiner.joinStrings("qpWugtNgcxgJkpv", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "nnNMnalWCg"), MediaHelper.decodeText("lyZC"), MediaHelper.decodeText("HTfU"), -7.829729F, 5434L, false, true);
      logOddSum(1.755735088295728, 8162, 2633, MediaHelper.decodeText("FjasT"), 0.42630315F, -1.7926624F);
      super.onUserLeaveHint();
   }

   @Override
   public void postponeEnterTransition() {
      createViews(2.5821526825767895, 2470L, 3.217206F, false, MediaHelper.decodeText("LRj"));
      logOddSum(-1.629353976708416, 5690, 8142, MediaHelper.decodeText("lpSxLig[h"), -0.23685515F, -1.6790626F);
      emptyAction(MediaHelper.decodeText("|FTGy\\prUM"), 7662L, 1449L, true, MediaHelper.decodeText("CiHDt"), 6057L);
      super.postponeEnterTransition();
   }

   /**
    * Runs four helpers and then super, which resumes the postponed transition.
    */
   @Override
   public void startPostponedEnterTransition() {
      createViews(0.0, 8724L, -6.3253403F, false, HashCombiner.joinStrings("uvctvRquvrqpgfGpvgtVtcpukvkqp", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "deHYaTryop"));
      createException(false, true, true, 5496L, MediaHelper.decodeText("YpcPKhD"));
      logFrame(4493, 1.4825783F, -5.4352283F, 5386, 1140L, 9252L, 7444L, MediaHelper.decodeText("ZpGaiE"), 6464);
      collectStrings(MediaHelper.decodeText("pG"), MediaHelper.decodeText("vYgspp"), MediaHelper.decodeText("Nuo["), 2.766869F, 1213L, false, false);
      super.startPostponedEnterTransition();
   }

   @Override
   public void stopLocalVoiceInteraction() {
      logOddSum(-5.653881158850316, 1794, 6544, HashCombiner.joinStrings("uvqrNqecnXqkegKpvgtcevkqp", MediaHelper.decodeText("Wssdvi{eku2cCevkxkv{"), "fLtd"), 0.5754656F, -1.7288158F);
      super.stopLocalVoiceInteraction();
   }

   @Override
   public void onParticipantJoined(String name, String id, double x, float scale, String label, boolean muted, String role, double y) {
      collectStrings(MediaHelper.decodeText("oKwTg"), MediaHelper.decodeText("ucRnzUgo"), MediaHelper.decodeText("Dj"), -5.283641F, 3540L, true, true);
      compareTimeLogs(788, 3247, 9712L, MediaHelper.decodeText("RC"), MediaHelper.decodeText("QhSxCCMO["));
      logDebug(6116, -6.302462434392069, -5.670383895834456, 826, false, MediaHelper.decodeText("oOGWJqTwrV"));
   }

   /**
    * Decodes a 7-character label the same way as onStop and hands it to createViews, which
    * discards it. The frame data is ignored.
    */
   @Override
   public void onVideoFrameReport(boolean keyFrame, float fps, long timestamp, int width, float scale, float ratio, double quality) {
      char[] chars = new char[7];
      for (int position = 0; position < 7; position++) {
         int code = "YRug\\[c".charAt(position);
         if (code <= 127 && code >= 33) {
            int shifted = CharMath.shiftMod(code, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            code = shifted + 33;
         }
         chars[position] = (char) code;
      }
      createViews(-2.560803612423917, 8037L, 3.3886788F, false, new String(chars));
   }

   @Override
   public void onDataReceived(double value, long timestamp, int size, long start, long end, long duration, String label, double ratio) {
      printMatrix(-1.4002476F, -0.5861264F, false, 2974, true, 5399, true, 5.260985486718372, false);
   }

   /**
    * Empty body. Any call only evaluates its arguments, and those calls into decodeText are the
    * only effects.
    */
   public void emptyAction(String title, long flagA, long flagB, boolean provisional, String labelIt, long tagItLong) {}

   @Override
   public void onMessage(String source, boolean active, float level, long timestamp, float ratio) {
      printMatrix(1.0311146F, -3.7743506F, true, 2533, false, 1657, false, 0.9549341703488669, false);
   }

   /**
    * Creates a JarException and then runs an empty loop 84 times. Nothing is thrown, returned or
    * logged, and every parameter is ignored.
    */
   public void createException(boolean first, boolean second, boolean third, long delay, String message) {
      new JarException();
      for (int index = 0; index < 84; index++) {}
   }
}
