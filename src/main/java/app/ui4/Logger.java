/*
 * Builds logging tags that begin with a three-character prefix produced by a character-shift loop,
 * and routes messages to AppLog at info, debug or error level. LogTag precomputes how many name
 * characters fit after the prefix and truncates longer names. The static tag field is one such
 * LogTag, and logThrowable uses it. Each method rebuilds the prefix on every call instead of
 * caching it.
 */
package app.ui4;

import activity.MiscUtils;
import unnamed.ImageCaptureHelper;

public final class Logger {
   /**
    * Created once in the static block from a five-character shifted string, and so truncated like
    * any LogTag.
    */
   public static final LogTag tag;

   static {
      char[] chars = new char[5];
      for (int index = 0; index < 5; index++) {
         int charAt = "Gttqt".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         chars[index] = (char) charAt;
      }
      tag = new LogTag(new String(chars));
   }

   /**
    * Logs at info level through AppLog.logInfo, with the tag formed from the prefix plus name. The
    * name is not truncated here.
    */
   public static void logWarning(String name, String message) {
      String debugTag = AppLog.debugTag;
      StringBuilder builder = new StringBuilder();
      char[] chars = new char[3];
      for (int index = 0; index < 3; index++) {
         int charAt = "WOa".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         chars[index] = (char) charAt;
      }
      AppLog.logInfo(builder.append(new String(chars)).append(name).toString(), message);
   }

   /**
    * The tag is the prefix plus "i", logged at debug level.
    */
   public static void logInfo(String message) {
      String debugTag = AppLog.debugTag;
      StringBuilder builder = new StringBuilder();
      char[] chars = new char[3];
      for (int index = 0; index < 3; index++) {
         int charAt = "WOa".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         chars[index] = (char) charAt;
      }
      AppLog.logDebug(builder.append(new String(chars)).append("i").toString(), message);
   }

   /**
    * Logs at error level with a tag of the prefix plus name. Unlike LogTag, this does not truncate
    * the name.
    */
   public static void logError(String name, String message) {
      String debugTag = AppLog.debugTag;
      StringBuilder builder = new StringBuilder();
      char[] chars = new char[3];
      for (int index = 0; index < 3; index++) {
         int charAt = "WOa".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         chars[index] = (char) charAt;
      }
      AppLog.logError(builder.append(new String(chars)).append(name).toString(), message);
   }

   /**
    * Only the localized message is logged, so the stack trace is not included. A null message is
    * passed through as it is.
    */
   public static void logThrowable(Throwable throwable) {
      String debugTag = AppLog.debugTag;
      AppLog.logError(Logger.tag.value, throwable.getLocalizedMessage());
   }

   public static final class TagLogger {
      /**
       * Logs at info level using the tag's already-truncated value.
       */
      public static void log(LogTag logTag, String message) {
         String debugTag = AppLog.debugTag;
         AppLog.logInfo(logTag.value, message);
      }
   }

   public static final class LogTag {
      /**
       * Number of name characters allowed after the prefix: with a three-character prefix, 23 - 3
       * = 20.
       */
      public static final int maxLength;
      public final String value;

      static {
         char[] chars = new char[3];
         for (int index = 0; index < 3; index++) {
            int charAt = "WOa".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
               int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
         }
         // Tags are limited to 23 characters including the prefix.
         maxLength = 23 - new String(chars).length();
      }

      /**
       * Truncates name to maxLength characters. A 25-character name with a limit of 20 has an
       * overflow of 5 and keeps its first 20 characters, while a 12-character name is kept whole.
       * A null name throws NullPointerException from length().
       */
      public LogTag(String name) {
         int length = name.length();
         int limit = LogTag.maxLength;
         int overflow = length - limit;
         StringBuilder builder = new StringBuilder();
         char[] chars = new char[3];
         for (int index = 0; index < 3; index++) {
            int charAt = "WOa".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
               int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
         }
         // The prefix characters are appended before the name, so every value starts with them.
         MiscUtils.appendChars(chars, builder);
         this.value = builder.append(overflow > 0 ? name.substring(0, limit) : name).toString();
      }

      @Override
      public final String toString() {
         return this.value;
      }
   }
}
