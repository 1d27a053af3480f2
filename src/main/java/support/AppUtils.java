package support;

/**
 * The pay SDK's cached screen size (app/dialog8/BaseDialog measures it once and sizes its dialogs
 * with it); 0 until measured.
 */
public final class AppUtils {
    public static int screenWidth;
    public static int screenHeight;

    private AppUtils() {}
}
