/*
 * Android Service that reacts to the callbacks of MediaEventListener and CallStateListener by
 * running a fixed sequence of helper calls with literal arguments. The helpers build views,
 * formatters and collections with the service as Context and keep none of them. Output goes to
 * System.out, to a PrintStream handed to ImageCaptureHelper.printWithSuffix, and to Log.d, with
 * tags and messages from MediaHelper.decodeText or from a character-shifting loop repeated inline.
 * Some helpers chain: checkClockDrift ends in notifyReady, which ends in initViews, and
 * renderOverlay ends in printOddSums. The class has no fields, so calls share no state and may
 * arrive in any order.
 */
package com.meldedor.videocall.call.ui.overlay;

import app.crypto.MediaHelper;
import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Manifest;

import unnamed.ImageCaptureHelper;

/**
 * Implements both listener interfaces, so one instance receives every callback that either of them
 * declares.
 */
class CallService extends Service implements MediaEventListener, CallStateListener {

  /**
   * Runs pauseBriefly, then checkClockDrift, which also reaches initViews through notifyReady, and
   * finally printMatrices, which prints two 3 by 4 grids.
   */
  @Override
  public void adjustVolume(float volume) {
    pauseBriefly(false, 1.7942518818587936, 1.6640198F, -0.25926244F);
    checkClockDrift();
    printMatrices(5636);
  }
  
  @Override
  public void onConnectionUpdated(String text, long value, float factor) {
    pauseBriefly(true, 0.37633625822175976, -1.6008818F, -0.40069348F);
    // prepareLayouts only constructs a ListView, a Manifest and two wrapper views, so this call
    // adds no output of its own.
    prepareLayouts(-4.673295589952267, MediaHelper.decodeText("Ot["), 1287, 1.0138210693933254, -7.8018513F, -5.387369288655525, true, false, 2523);
    buildLabel(3356, -0.39925137652988374, true, -0.80555433F, MediaHelper.decodeText("uQjgQ"), 2533, 3.567237668762364, 1.895615678139376, -6.782424034471906);
  }
  
  @Override
  public void showStatus() {
    pauseBriefly(true, -3.305106735147575, -7.392701F, 4.488967F);
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[10];
    for (int index = 0; index < 10; index++) {
      int ch = "Gyhy{S|vgg".charAt(index);
      // Only codes 33 through 127 inclusive go through shiftInRange; any other character, such as
      // a space, is copied unchanged.
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        // A negative helper result is raised by one span of 94 before the base of 33 is added
        // back.
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    // The decoded string is passed as text; renderOverlay builds a StackView and then prints the
    // odd-number running sums.
    renderOverlay(1768, 8173, new String(chars), 0.059942447657793774, 0.0F, 3870, 2885, 4.853356305473234, 8843);
  }
  
  @Override
  public void onStreamOpened(String text1, String text2, boolean flag, double amount1, double amount2, float factor) {
    // dumpMapEntries fills a map over ten rounds and prints each entry, so this callback writes to
    // standard output before any logging.
    dumpMapEntries(false, false, 6337, 8429);
    checkClockDrift();
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[7];
    for (int index = 0; index < 7; index++) {
      int ch = "fPogkKZ".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    renderOverlay(4069, 2518, new String(chars), 1.4504296617590564, 0.0F, 5439, 6501, -1.2593428966498539, 8125);
    printMatrices(4148);
  }
  
  @Override
  public void onFrameReceived(long value, float factor1, float factor2, String text) {
    dumpMapEntries(true, false, 8863, 9758);
    pauseBriefly(false, -1.4301441523628269, 2.0557961F, -6.0776978F);
  }
  
  @Override
  public void onBitrateChanged(boolean flag1, int count1, boolean flag2, int count2, float factor) {
    notifyReady(5.64279892647991, false, 1.9480963F, 0.824315506167704);
    dumpMapEntries(false, false, 6944, 9092);
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[7];
    for (int index = 0; index < 7; index++) {
      int ch = "zkXTDOe".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    // showPreview builds a ListView, a DecimalFormat and nine buttons, then writes one debug log
    // line.
    showPreview(1552, false, new String(chars), 3.1054747F);
  }
  
  @Override
  public void onMuteToggled(boolean flag1, boolean flag2) {
    // Same call as the one in onBitrateChanged, but here the text comes from
    // MediaHelper.decodeText instead of the inline loop.
    showPreview(8240, true, MediaHelper.decodeText("Md[{mfo"), 3.3571243F);
    pauseBriefly(true, 0.8421245006358657, -7.273695F, -0.26635623F);
    renderOverlay(8683, 6841, MediaHelper.decodeText("YVXlrG"), -3.961953636928827, 0.0F, 6552, 2451, 3.4403006306107873, 1555);
  }
  
  @Override
  public void onCameraSwitched(int count1, int count2) {
    checkClockDrift();
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[2];
    for (int index = 0; index < 2; index++) {
      int ch = "Ic".charAt(index);
      if (ch <= 127 && ch >= 33) {
        // This loop uses HelperFunctions.wrapOffset with a third argument of 2, where the other
        // callbacks call ImageCaptureHelper.shiftInRange with -2.
        int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    buildLabel(3649, 0.0, true, -4.548937F, new String(chars), 5775, -1.3988397628701095, 5.652417907481582, 0.7260260754681024);
  }
  
  @Override
  public void onAudioLevelChanged(float factor1, int count1, boolean flag, double amount1, int count2, float factor2, String text, double amount2) {
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[10];
    for (int index = 0; index < 10; index++) {
      int ch = "MOqZJyfsqJ".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    showPreview(4146, true, new String(chars), -3.2939548F);
  }
  
  /**
   * Calls only the Service constructor; with no fields there is nothing else to set up.
   */
  public CallService() {
    super();
  }
  
  /**
   * Prints two identical 3 by 4 multiplication grids to standard output, one row per line; the
   * value argument does not change what is printed.
   */
  public void printMatrices(long value) {
    GridView gridView = new GridView(this);
    HashMap<Object, Object> hashMap1 = new HashMap<Object, Object>();
    HashMap<Object, Object> hashMap2 = new HashMap<Object, Object>();
    try {
      // Shift each printable ASCII character within the 33..126 range
      char[] chars = new char[7];
      for (int index = 0; index < 7; index++) {
        int ch = "ZJhXcDx".charAt(index);
        if (ch <= 127 && ch >= 33) {
          int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
          if (shifted < 0)
            shifted += 94;
          ch = shifted + 33;
        }
        chars[index] = (char) ch;
      }
      String message = new String(chars);
      Exception exception = new Exception(message);
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    } 
    // Each cell holds (row + 1) * (col + 1), so row 2, column 3 holds 3 * 4 = 12 and the first
    // printed row reads 1 2 3 4.
    int[][] firstGrid = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        firstGrid[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(firstGrid[row][col]);
        // Shift each printable ASCII character within the 33..126 range
        char[] chars = new char[1];
        for (int index = 0; index < 1; index++) {
          // A space has code 32, below the 33 bound, so it skips the shift and is handed to
          // printWithSuffix unchanged along with the cell value.
          int ch = " ".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
            if (shifted < 0)
              shifted += 94;
            ch = shifted + 33;
          }
          chars[index] = (char) ch;
        }
        ImageCaptureHelper.printWithSuffix(chars, builder, out);
      } 
      // Ends the current grid row after its four cells.
      System.out.println();
    } 
    // Filled by the same formula as firstGrid, so the second block of output repeats the first.
    int[][] secondGrid = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        secondGrid[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder().append(secondGrid[row][col]);
        // Shift each printable ASCII character within the 33..126 range
        char[] chars = new char[1];
        for (int index = 0; index < 1; index++) {
          int ch = " ".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
            if (shifted < 0)
              shifted += 94;
            ch = shifted + 33;
          }
          chars[index] = (char) ch;
        }
        ImageCaptureHelper.printWithSuffix(chars, builder, out);
      } 
      System.out.println();
    } 
  }
  
  @Override
  public void onResolutionChanged(double amount, float factor, int count) {
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[5];
    for (int index = 0; index < 5; index++) {
      // The decoded text goes to printOddSums, whose output does not depend on it; checkClockDrift
      // and dumpMapEntries then follow in that order.
      int ch = "ne[Vc".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    printOddSums(false, true, new String(chars), 8138, 1017, -7.5447583F, -0.662894F, -4.309332F, 3552);
    checkClockDrift();
    dumpMapEntries(true, true, 239, 8792);
  }
  
  /**
   * Builds a StackView with this service as context, then prints the odd-number running sums
   * through printOddSums.
   */
  public void renderOverlay(int count1, int count2, String text, double amount1, float factor, long value1, long value2, double amount2, int count3) {
    StackView stackView = new StackView(this);
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[5];
    for (int index = 0; index < 5; index++) {
      int ch = "T[Q{e".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    printOddSums(false, true, new String(chars), 7761, 2795, 5.3792624F, -2.0720127F, -3.5039701F, 6682);
  }
  
  @Override
  public void onCallEnded(boolean flag, String text1, long value, double amount, String text2, String text3, float factor) {
    printOddSums(false, true, MediaHelper.decodeText("iKxqPqFQhO"), 5867, 5139, 4.2867904F, 0.18159008F, -6.269269F, 987);
    initViews(-0.5738373089584898, -1.0715929F, MediaHelper.decodeText("phYORJd"), 4.4000044F, 2.348091726170556, false, -0.4678289935364981, 155);
    checkClockDrift();
    prepareLayouts(0.31123974877539473, MediaHelper.decodeText("vmhxxdOWP"), 9090, 4.0734804783830505, -6.9460673F, 0.9702599225286461, false, false, 8460);
  }
  
  /**
   * Constructs a ListView, a java.util.jar.Manifest and two wrapper views, none of which is kept
   * after the method returns.
   */
  public void prepareLayouts(double amount1, String text, long value1, double amount2, float factor, double amount3, boolean flag1, boolean flag2, long value2) {
    ListView listView = new ListView(this);
    Manifest manifest = new Manifest();
    TextViewWrapper textViewWrapper = new TextViewWrapper(this);
    CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
  }
  
  /**
   * Always returns a new empty string; the TableLayout and SimpleDateFormat created first have no
   * effect on the result.
   */
  public String buildLabel(int count, double amount1, boolean flag, float factor, String text, long value, double amount2, double amount3, double amount4) {
    TableLayout tableLayout = new TableLayout(this);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    return new String();
  }
  
  /**
   * Creates a ListView, a DecimalFormat and nine buttons, then writes one debug line whose tag and
   * message come from MediaHelper.decodeText.
   */
  public void showPreview(int count, boolean flag, String text, float factor) {
    ListView listView = new ListView(this);
    DecimalFormat decimalFormat = new DecimalFormat();
    Button button1 = new Button(this);
    Button button2 = new Button(this);
    Button button3 = new Button(this);
    Button button4 = new Button(this);
    Button button5 = new Button(this);
    Button button6 = new Button(this);
    Button button7 = new Button(this);
    Button button8 = new Button(this);
    Button button9 = new Button(this);
    Log.d(MediaHelper.decodeText("nueK\\O"), MediaHelper.decodeText("fLnyIXwoP"));
  }
  
  /**
   * Adds the odd numbers from 1 to 10 and prints the running total after each one, so every call
   * prints 1, 4, 9, 16 and 25 on five lines.
   */
  public void printOddSums(boolean flag1, boolean flag2, String text, long value, int count1, float factor1, float factor2, float factor3, int count2) {
    Button button = new Button(this);
    int sum = 0;
    for (int number = 1; number <= 10; number++) {
      if (number % 2 != 0) {
        sum += number;
        System.out.println(sum);
      }
    } 
  }
  
  /**
   * Writes one debug line with tag and message from MediaHelper.decodeText.
   */
  public void pauseBriefly(boolean flag, double amount, float factor1, float factor2) {
    for (int i = 0; i < 76; i++);
    Log.d(MediaHelper.decodeText("ZCqYy\\"), MediaHelper.decodeText("eSoPaUvRXhavSLn"));
  }
  
  @Override
  public void onPeerJoined(int count1, int count2, boolean flag1, long value1, String text, long value2, boolean flag2, boolean flag3) {
    initViews(0.8107329328485559, 6.492144F, MediaHelper.decodeText("CVPsm[NTF"), 5.400616F, 0.24443678732210994, true, -1.4116946944983577, 279);
    printOddSums(true, true, MediaHelper.decodeText("NE"), 8053, 9399, -6.307334F, -0.5879332F, 1.1108696F, 8800);
  }
  
  @Override
  public void onSessionUpdated(boolean flag1, long value, int count, String text, boolean flag2) {
    initViews(-1.9727082964070832, -8.639753F, MediaHelper.decodeText("nj"), 0.124418795F, -2.4113547795449586, false, 3.680554959668033, 6812);
    buildLabel(7902, -8.887890909322751, true, -2.8547492F, MediaHelper.decodeText("eRtXag["), 6910, -3.714908642875341, -0.2650606144349261, 6.40958187079171);
    pauseBriefly(false, 4.843498626695919, 0.03745973F, -3.2459779F);
  }
  
  /**
   * Builds a two-character string with the wrapOffset loop and passes it to initViews, whose log
   * output does not use it.
   */
  public void notifyReady(double amount1, boolean flag, float factor, double amount2) {
    // Shift each printable ASCII character within the 33..126 range
    char[] chars = new char[2];
    for (int index = 0; index < 2; index++) {
      int ch = "wx".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = HelperFunctions.wrapOffset(ch, -33, 2, 94);
        if (shifted < 0)
          shifted += 94;
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    initViews(0.6935167831702211, -8.858037F, new String(chars), 7.46518F, -1.578053977960363, false, 4.449532064900063, 7683);
  }
  
  /**
   * Creates a ListView, two FrameLayoutWrapper views, a GridView and a CheckBoxWrapper with this
   * service as context, then writes one debug line.
   */
  public void initViews(double amount1, float factor1, String text, float factor2, double amount2, boolean flag, double amount3, int count) {
    ListView listView = new ListView(this);
    FrameLayoutWrapper frameLayoutWrapper1 = new FrameLayoutWrapper(this);
    FrameLayoutWrapper frameLayoutWrapper2 = new FrameLayoutWrapper(this);
    GridView gridView = new GridView(this);
    CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
    Log.d(MediaHelper.decodeText("mWoiQNZwKLetQUh"), MediaHelper.decodeText("XK"));
  }
  
  @Override
  public void onRecordingChanged(String text, long value, boolean flag1, float factor, boolean flag2, boolean flag3) {
    showPreview(8252, true, MediaHelper.decodeText("RfkacyvOhY"), -1.7068095F);
    notifyReady(-4.151798513243768, true, 0.86682755F, -3.9665866797551597);
    dumpMapEntries(false, false, 2505, 3480);
    printOddSums(false, true, MediaHelper.decodeText("ieTiksF"), 2986, 4281, 3.4824314F, 0.84679276F, 5.1470594F, 4753);
  }
  
  /**
   * Fills a HashMap over rounds that start at 0 and stop once round reaches 10, then prints each
   * entry on its own line.
   */
  public void dumpMapEntries(boolean flag1, boolean flag2, long value, int count) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    Date date = new Date();
    try {
      // Shift each printable ASCII character within the 33..126 range
      char[] chars = new char[10];
      for (int index = 0; index < 10; index++) {
        int ch = "LHKVPuZFQr".charAt(index);
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
          if (shifted < 0)
            shifted += 94;
          ch = shifted + 33;
        }
        chars[index] = (char) ch;
      }
      String message = new String(chars);
      Exception exception = new Exception(message);
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    } 
    HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
    // The header has no update, so round moves toward the limit only through the value
    // putAndAdvance returns.
    for (int round = 0; round < 10; ) {
      StringBuilder builder = new StringBuilder();
      // Shift each printable ASCII character within the 33..126 range
      char[] chars = new char[3];
      for (int index = 0; index < 3; index++) {
        int ch = "Mg{".charAt(index);
        if (ch <= 127 && ch >= 33) {
          int shifted = ImageCaptureHelper.shiftInRange(ch, -33, -2, 94);
          if (shifted < 0)
            shifted += 94;
          ch = shifted + 33;
        }
        chars[index] = (char) ch;
      }
      // The key comes from HelperFunctions.buildKey over the decoded characters, a fresh builder
      // and the current round; round is also passed as the value and 1 as the step.
      round = ImageCaptureHelper.putAndAdvance(round, hashMap, HelperFunctions.buildKey(chars, builder, round), round, 1);
    }
    // HashMap iteration follows hash buckets rather than insertion order, so entries may print in
    // a different order from the one they were added in.
    Iterator<Map.Entry<Object, Object>> iterator = hashMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Object, Object> entry = iterator.next();
      System.out.println(entry);
    } 
  }
  
  /**
   * Reads the clock once, then compares later reads against that start time and logs one of three
   * tag and message pairs before calling notifyReady.
   */
  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // True only if the system clock was set back between the two reads.
    if (System.currentTimeMillis() < startTime) {
      Log.d(MediaHelper.decodeText("tJeozM"), MediaHelper.decodeText("eiU"));
    } else if (System.currentTimeMillis() == startTime) {
      Log.d(MediaHelper.decodeText("UeNtwop"), MediaHelper.decodeText("mKMNHaxN{"));
    } else {
      Log.d(MediaHelper.decodeText("OuWUyPejwfuI\\"), MediaHelper.decodeText("C|PL"));
    } 
    // Runs on every branch, so each call also reaches initViews and its log line.
    notifyReady(3.1522343101332084, true, -0.8347925F, 3.006628152303037);
  }
  
  @Override
  public void onStatsUpdated(long value1, long value2, long value3, int count1, double amount, int count2, long value4, float factor) {
    pauseBriefly(false, 4.574288825675249, 7.1719723F, -0.61277926F);
  }
  
  @Override
  public void onRetryRequested(int count) {
    initViews(-0.642042828887919, -0.11832583F, MediaHelper.decodeText("fgmUntU"), -0.9846922F, -1.9151634939863147, true, 3.674321154299342, 191);
    checkClockDrift();
    buildLabel(659, -2.815318369099873, true, 0.612427F, MediaHelper.decodeText("XlSDRKnoT"), 3975, 0.0, 1.899680031939195, 1.504368403657034);
  }
  
  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind to this service; it can only be started.
    return null;
  }
}
