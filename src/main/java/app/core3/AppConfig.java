/*
 * Reads app settings from remote configuration. Most of them are read once, when the class is
 * first loaded. Each static field calls MediaHelper.getConfig with an encoded section and name,
 * then reads one key with a fallback default, so later config changes never reach these final
 * fields. The three methods instead query ConfigManager on every call, and first check that
 * ConfigManager.instance is set. The static block makes no such check.
 */
package app.core3;

import app.crypto.MediaHelper;
import app.util.AppUtils;

import com.meldedor.lib.cloudconfig.core.ConfigManager;

public final class AppConfig {
   /**
    * This initializer runs before the static block below, because static field initializers and
    * static blocks execute in source order.
    */
   public static final String serverUrl = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpapko"))
         .getString(MediaHelper.decodeText("okuuaxkfgqavkr"), MediaHelper.decodeText(""));
   public static final boolean featureEnabledA;
   public static final boolean featureEnabledB;
   public static final boolean entryEnabled;
   public static final int retryCount;
   public static final int intervalMs;
   public static final boolean featureEnabledC;
   public static final boolean featureEnabledD;
   public static final boolean featureEnabledE;
   public static final boolean featureEnabledF;

   static {
      // These two flags are fixed at true and read no config at all.
      featureEnabledA = true;
      featureEnabledB = true;
      entryEnabled = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaouiatgyctf")).getBoolean(MediaHelper.decodeText("ouiatgyctfagpcdng"), false);
      // Falls back to 10 when the key is absent.
      retryCount = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("ugevkqpawugtakphq")).getInt(MediaHelper.decodeText("cxcvctatcvg"), 10);
      MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpankxg")).getInt(MediaHelper.decodeText("nkxgavcumangxgn"), 3);
      // The stored number is multiplied by 1000, so the default of 60 becomes 60000.
      intervalMs = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpankxg")).getInt(MediaHelper.decodeText("nkxgavcumavkog"), 60) * 1000;
      featureEnabledC = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpapko")).getBoolean(MediaHelper.decodeText("htggaecnnaujcfqyaqrgp"), false);
      featureEnabledD = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("mggracnkxg")).getBoolean(MediaHelper.decodeText("kuaujqyapqvkh{"), false);
      // Unlike the other boolean flags, this one defaults to true when the key is missing.
      featureEnabledE = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaecnnajcpiwr")).getBoolean(MediaHelper.decodeText("u{uvgoaecnnajcpiwr"), true);
      featureEnabledF = MediaHelper.getConfig(MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaxkraectf")).getBoolean(MediaHelper.decodeText("mg{axkracwvqauetqnn"), false);
   }

   public static boolean isEnabled() {
      String section = MediaHelper.decodeText("dcug");
      String name = MediaHelper.decodeText("hwpatgejctigavwtpvcdng");
      // Guards on ConfigManager.instance before any lookup, with a message asking for the init
      // method to be called first.
      AppUtils.requireNotNull(ConfigManager.instance, "please call init method first");
      return ConfigManager.getConfig(section, name).getBoolean(MediaHelper.decodeText("cwvqaujqyagpcdng"), true);
   }

   public static int getMaxVideoHeight() {
      String section = MediaHelper.decodeText("dcug");
      String name = MediaHelper.decodeText("tgeqtfkpiaxkfgqatcvg");
      AppUtils.requireNotNull(ConfigManager.instance, "please call init method first");
      // Falls back to 720. The width method below uses the same config name and falls back to 480.
      return ConfigManager.getConfig(section, name).getInt(MediaHelper.decodeText("tgeqtfkpiaxkfgqajgkijv"), 720);
   }

   public static int getMaxVideoWidth() {
      String section = MediaHelper.decodeText("dcug");
      String name = MediaHelper.decodeText("tgeqtfkpiaxkfgqatcvg");
      AppUtils.requireNotNull(ConfigManager.instance, "please call init method first");
      return ConfigManager.getConfig(section, name).getInt(MediaHelper.decodeText("tgeqtfkpiaxkfgqaykfvj"), 480);
   }
}
