/*
 * Gathers static helpers that build strings, log messages and fill EventReporter2 parameters,
 * several of them passing keys through MediaHelper.decodeText first. As a task listener it handles
 * a push-token result: a failed task or a null or empty token overwrites PushManager.token and
 * logs an error, otherwise the token goes to PushManager.uploadToken. As a message filter it
 * leaves the ignore decision to j_2.c.
 */
package app.chat;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.notification.PushManager;
import app.ui4.AppLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.netease.nimlib.log.c.b.a;
import com.netease.nimlib.push.packet.c.d;
import com.netease.nimlib.push.packet.c.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MessageHelper implements OnCompleteListener, IMMessageFilter {
  /**
   * Adds d.a(packet) to the list, then returns the unrelated int sum, which wraps on overflow; for
   * example 3 and 4 give 7.
   */
  public static int addPacketSum(f packet, List list, int first, int second) {
    list.add(d.a(packet));
    return first + second;
  }

  public static String concatWithLong(String prefix, long value) {
    return new StringBuilder(prefix).append(value).toString();
  }

  public static StringBuilder joinThree(String first, String second, String third) {
    return new StringBuilder(first).append(second).append(third);
  }

  /**
   * The logged text is prefix followed by error's toString, or "null" when error is null, passed
   * to a.d with tag first.
   */
  public static void logThrowable(String prefix, Throwable error, String tag) {
    a.d(tag, new StringBuilder(prefix).append(error).toString());
  }

  /**
   * Mutates the caller's builder, so the logged text also includes anything it already held before
   * the decoded key and number.
   */
  public static void appendIntAndLog(String key, StringBuilder builder, int value,
      String tag) {
    builder.append(MediaHelper.decodeText(key));
    builder.append(value);
    AppLog.logDebug(tag, builder.toString());
  }

  public static void putThreeEncodedPairs(String key1, EventReporter2 reporter,
      String value1, String key2, String value2, String key3, String value3) {
    reporter.putParam(MediaHelper.decodeText(key1), value1);
    reporter.putParam(MediaHelper.decodeText(key2), value2);
    reporter.putParam(MediaHelper.decodeText(key3), value3);
  }

  public static StringBuilder concat2(String first, String second) {
    return new StringBuilder().append(first).append(second);
  }

  /**
   * Capacity only presizes the buffer; the result grows past it as needed, and a negative capacity
   * throws NegativeArraySizeException.
   */
  public static StringBuilder concat4WithCapacity(int capacity, String first,String second, String third, String fourth) {
    return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
  }

  /**
   * Closes one entry and starts the next: builder "a=", value 5 and rest "b=" add "a=5" to the
   * list and return a new builder holding "b=".
   */
  public static StringBuilder appendLongAndSplit(StringBuilder builder, long value,
      ArrayList list, String rest) {
    builder.append(value);
    list.add(builder.toString());
    return new StringBuilder(rest);
  }

  /**
   * Searches query for the builder's whole content after appending, including earlier text; an
   * empty builder with "ab" and "c" in "xabc" gives 1, and no match gives -1.
   */
  public static int queryConcatenated(StringBuilder builder, String first, String second, String query) {
    builder.append(first);
    builder.append(second);
    return query.indexOf(builder.toString());
  }

  public static void putTwoEncodedPairs(String key1, EventReporter2 reporter,
      String value1, String key2, String value2) {
    reporter.putParam(MediaHelper.decodeText(key1), value1);
    reporter.putParam(MediaHelper.decodeText(key2), value2);
  }

  public static boolean equalsCharArray(char[] chars, String s) {
    return s.equals(new String(chars));
  }

  public static void appendBooleanAndKey(StringBuilder builder, boolean flag,
      String key) {
    builder.append(flag);
    builder.append(MediaHelper.decodeText(key));
  }

  /**
   * A throwable without a message appends the text "null".
   */
  public static void logErrorWithMessage(String key, StringBuilder builder,
      Throwable error, String tag) {
    builder.append(MediaHelper.decodeText(key));
    builder.append(error.getMessage());
    AppLog.logError(tag, builder.toString());
  }

  /**
   * Unlike appendLongAndSplit the builder keeps its content, so later calls extend the same text.
   */
  public static void appendLongToList(StringBuilder builder, long value,
      ArrayList list) {
    builder.append(value);
    list.add(builder.toString());
  }

  /**
   * Here the decoded key is the parameter value and name is its key; sending goes through
   * reporter2, which may be a different reporter.
   */
  public static void putAndSetFlag(String key, EventReporter2 reporter,
      String name, EventReporter2 reporter2, boolean flag, int mode) {
    reporter.putParam(name, MediaHelper.decodeText(key));
    EventReporter2.sendDefault(reporter2, flag, mode);
  }

  public static String putAndDecode(int value, HashMap map, String key,
      String encoded) {
    map.put(key, value);
    return MediaHelper.decodeText(encoded);
  }

  @Override
  public void onComplete(Task task) {
    if (!task.isSuccessful()) {
      String debugTag = AppLog.debugTag;
      String prefix = MediaHelper.decodeText("fs/heo/HEOJgnrgt");
      AppLog.logError(prefix, MediaHelper.decodeText("Hgvejkpi HEO tgikuvtcvkqp vqmgp hckngf.") + task.getException());
      PushManager.token = MediaHelper.decodeText("");
      return;
    }
    String result = (String) task.getResult();
    boolean isEmpty = result != null && result.length() != 0 ? false : true;
    if (isEmpty) {
      PushManager.token = MediaHelper.decodeText("");
      String debugTag = AppLog.debugTag;
      String prefix = MediaHelper.decodeText("fs/heo/HEOJgnrgt");
      AppLog.logError(prefix, MediaHelper.decodeText("kpuvcpeg kf vqmgp gorv{"));
    } else {
      PushManager.uploadToken(result);
    }
  }

  /**
   * Any non-null argument throws ClassCastException; null returns normally.
   */
  public static void throwIfNotNull(Object o) { if (o != null) throw new ClassCastException(); }

  public static int computeScaledOffset(int a, int b, int c, int d) {
    return (a * b + c) * d;
  }

  public static char charAtOffset(int a, int b, int c, CharSequence source) { return source.charAt(a + b + c); }

  /**
   * Division truncates toward zero: 7, 3, 4, 1 give 21/4 + 1 = 6; a c of 0 throws
   * ArithmeticException.
   */
  public static int computeIndex(int a, int b, int c, int d) { return (a * b) / c + d; }

  @Override
  public boolean shouldIgnore(IMMessage message) { return j_2.c(message); }
}
