/*
 * Keeps two lists of level configurations, parsed from JSON in the preference store, and looks up
 * a level's icon URL or drawable in one of them. loadLevels runs once from the static initializer:
 * it fills levels and defaultLevels, then launches a LevelIconLoader on the IO dispatcher. Each
 * lookup scans the chosen list for the first entry whose level matches. A boolean argument, or the
 * choice of method, picks which list is searched, and loadLevelIcon passes the resulting URL to
 * the image loader.
 */
package app.ui4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.loader.ImageLoader;
import app.prefs.JsonUtils;
import app.telemetry3.PrefsStore;
import com.meldedor.videocall.lib_commons.model.LevelConfig;
import com.tencent.mmkv.MMKV;
import java.util.Iterator;
import java.util.List;
import unnamed.ImageCaptureHelper;

public final class LevelIcons {

   /**
    * loadLevels replaces this list as a whole, and the lookups here only iterate it and never
    * change it.
    */
   public static List<LevelConfig> levels;
   /**
    * Both fields start as the same EmptyList.INSTANCE list, so lookups never see null before
    * loadLevels assigns them.
    */
   public static List<LevelConfig> defaultLevels = LevelIcons.levels = kotlin.collections.EmptyList.INSTANCE;

   static {
      // The field initializer above runs before this block, so loadLevels overwrites the empty
      // lists rather than being overwritten by them.
      loadLevels();
   }

   /**
    * Returns the icon URL of the first defaultLevels entry whose level equals level. When nothing
    * matches or the URL is null, it returns an empty string. For example, with entries for levels
    * 1 and 3, asking for 2 walks both entries, finds no match and returns an empty string.
    */
   public static String getDefaultIconUrl(int level) {
      Iterator iterator = ((Iterable) defaultLevels).iterator();
      String url;
      Object found;
      while (true) {
         // url is reset on every pass, so it is null when the loop exits, whether by a match or by
         // running out of entries.
         url = null;
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
         if (((LevelConfig) found).getLevel() == level) {
            break;
         }
      }

      LevelConfig config = (LevelConfig) found;
      if (config != null) {
         url = config.getIconUrl();
      }

      if (url == null) {
         url = new String(new char[0]);
      }

      return url;
   }

   /**
    * Loads two lists from PrefsStore under decoded keys. Missing, empty or unparsable JSON falls
    * back to EmptyList.INSTANCE instead of throwing.
    */
   public static void loadLevels() {
      MMKV mmkv = PrefsStore.store;
      // Shift each printable ASCII character within the 94-character range to decode the key.
      char[] keyChars = new char[17];
      for (int index = 0; index < 17; index++) {
         int charAt = "cpejqtangxgnankuv".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         keyChars[index] = (char) charAt;
      }
      String json = PrefsStore.getString(new String(keyChars));
      List list;
      try {
         list = json != null && json.length() != 0 ? JsonUtils.fromJsonList(LevelConfig.class, json) : kotlin.collections.EmptyList.INSTANCE;
      } catch (Exception e) {
         list = kotlin.collections.EmptyList.INSTANCE;
      }
      // The field is assigned only after parsing ends, so readers see either the old list or the
      // complete new one.
      levels = list;

      MMKV mmkv1 = PrefsStore.store;
      // The second key is built with the same per-character shift as the first, from a
      // 15-character source.
      char[] keyChars1 = new char[15];
      for (int index = 0; index < 15; index++) {
         int charAt = "wugtangxgnankuv".charAt(index);
         if (charAt <= 127 && charAt >= 33) {
            int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            charAt = shifted + 33;
         }
         keyChars1[index] = (char) charAt;
      }
      String json1 = PrefsStore.getString(new String(keyChars1));
      List list1;
      try {
         list1 = json1 == null || json1.length() == 0 ? kotlin.collections.EmptyList.INSTANCE : JsonUtils.fromJsonList(LevelConfig.class, json1);
      } catch (Exception e) {
         list1 = kotlin.collections.EmptyList.INSTANCE;
      }
      defaultLevels = list1;
      // The job starts only after both lists are assigned, and it runs on a background IO thread;
      // this method returns without waiting for it.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LevelIconLoader(null));
   }

   /**
    * Uses the same search and empty-string fallback as getDefaultIconUrl, but over levels.
    */
   public static String getIconUrl(int level) {
      Iterator iterator = ((Iterable) levels).iterator();
      String url;
      Object found;
      while (true) {
         url = null;
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
         if (((LevelConfig) found).getLevel() == level) {
            break;
         }
      }

      LevelConfig config = (LevelConfig) found;
      if (config != null) {
         url = config.getIconUrl();
      }

      if (url == null) {
         url = new String(new char[0]);
      }

      return url;
   }

   /**
    * Searches levels when fromLevels is true and defaultLevels otherwise. Returns null when no
    * entry matches or the matching entry has no drawable.
    */
   public static Drawable getIconDrawable(int level, boolean fromLevels) {
      Drawable drawable = null;
      if (fromLevels) {
         Iterator iterator = ((Iterable) levels).iterator();
         Object found;
         while (true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
            if (((LevelConfig) found).getLevel() == level) {
               break;
            }
         }

         LevelConfig config = (LevelConfig) found;
         if (config != null) {
            drawable = config.getIconRes();
         }
         return drawable;
      }

      Iterator iterator = ((Iterable) defaultLevels).iterator();
      Object found;
      while (true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
         if (((LevelConfig) found).getLevel() == level) {
            break;
         }
      }

      LevelConfig config = (LevelConfig) found;
      if (config != null) {
         drawable = config.getIconRes();
      }
      return drawable;
   }

   /**
    * Does nothing for a null view. A level with no match still calls the loader, passing an empty
    * URL.
    */
   public static void loadLevelIcon(int level, ImageView view, boolean fromLevels) {
      if (view != null) {
         String tag = ImageLoader.tag;
         ImageLoader.loadWithListenerDefaults(view.getContext(), view, fromLevels ? getIconUrl(level) : getDefaultIconUrl(level), 0, null, null, null, 120);
      }
   }
}
