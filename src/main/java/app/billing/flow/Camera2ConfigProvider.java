/*
 * Builds the default camera option set for one use-case kind. getConfig fills a mutable option map
 * with an empty session setup, capture defaults whose integer comes from capabilityid, the
 * matching unpacker objects, a resolution cap for previews only, and the display's current
 * rotation, then returns a snapshot of it. The window manager obtained at construction is read on
 * every call, so size and rotation reflect the display at call time.
 */
package app.billing.flow;

import android.content.Context;
import android.graphics.Point;
import android.util.ArrayMap;
import android.util.Size;
import android.view.WindowManager;

import cameraconfig.CaptureSettings;
import cameraconfig.ConfigFactory;
import cameraconfig.ImageOutputOptions;
import cameraconfig.MutableOptions;
import cameraconfig.MutableTagMap;
import cameraconfig.OptionSet;
import cameraconfig.OptionsSnapshot;
import cameraconfig.SessionSettings;
import cameraconfig.TagMap;
import cameraconfig.UseCaseOptions;

import java.util.ArrayList;
import java.util.HashSet;

public final class Camera2ConfigProvider implements ConfigFactory {
    /**
     * Compared by pixel area, not side by side: 1920 × 1080 = 2,073,600 pixels.
     */
    public static final Size MAX_PREVIEW_SIZE = new Size(1920,1080);
    public final WindowManager windowManager;


    public Camera2ConfigProvider(Context context) {
        // Looked up by the service name "window"; getConfig reads the default display through it
        // on every call.
        this.windowManager=(WindowManager) context.getSystemService("window");
    }

    @Override
    public OptionSet getConfig(ConfigFactory.UseCaseKind captureType) {
        MutableOptions options = MutableOptions.create();

        // Copies whatever tags a newly created MutableTagMap holds into the ArrayMap behind the
        // capture settings' TagMap; the same copy is repeated below for the capture defaults.
        TagMap sessionTags = MutableTagMap.create();
        ArrayMap sessionTagValues = new ArrayMap<>();
        for (String key : sessionTags.keys()) {
            sessionTagValues.put(key, sessionTags.get(key));
        }
        // Session defaults hold only empty lists, and their inner capture settings use the integer
        // 1 and false whatever the use-case kind.
        SessionSettings sessionSettings = new SessionSettings(
                new ArrayList<>(new HashSet<>()),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new CaptureSettings(
                        new ArrayList<>(new HashSet<>()),
                        OptionsSnapshot.from(MutableOptions.create()),
                        1,
                        new ArrayList<>(),
                        false,
                        new TagMap(sessionTagValues)));
        options.insert(UseCaseOptions.SESSION_DEFAULTS, sessionSettings);
        options.insert(UseCaseOptions.SESSION_UNPACKER, SessionUnpacker.INSTANCE);

        TagMap captureTags = MutableTagMap.create();
        ArrayMap captureTagValues = new ArrayMap<>();
        for (String key : captureTags.keys()) {
            captureTagValues.put(key, captureTags.get(key));
        }
        options.insert(UseCaseOptions.CAPTURE_DEFAULTS, new CaptureSettings(
                new ArrayList<>(new HashSet<>()),
                OptionsSnapshot.from(MutableOptions.create()),
                capabilityid(captureType),
                new ArrayList<>(),
                false,
                new TagMap(captureTagValues)));
        options.insert(UseCaseOptions.CAPTURE_UNPACKER, configtype(captureType));

        if (captureType == ConfigFactory.UseCaseKind.PREVIEW) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // Swaps sides so the width is the longer one, so a 1080 × 2400 portrait display
            // becomes 2400 × 1080. Its area of 2,592,000 exceeds the cap, so 1920 × 1080 is
            // stored, while a 1280 × 720 display (921,600) keeps its own size.
            Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
            // Cap the preview resolution at MAX_PREVIEW_SIZE
            options.insert(ImageOutputOptions.MAX_RESOLUTION,
                    size.getWidth() * size.getHeight() > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()
                            ? MAX_PREVIEW_SIZE : size);
        }
        // Rotation is added for every kind, not only for preview.
        options.insert(ImageOutputOptions.TARGET_ROTATION, windowManager.getDefaultDisplay().getRotation());
        return OptionsSnapshot.from(options);
    }


    /**
     * IMAGE_CAPTURE gets ImageCaptureUnpacker.INSTANCE; every other kind gets
     * CaptureUnpacker.INSTANCE.
     */
    private Object configtype(ConfigFactory.UseCaseKind capturetype){
        if (capturetype== ConfigFactory.UseCaseKind.IMAGE_CAPTURE){
            return ImageCaptureUnpacker.INSTANCE;
        }else{
            return CaptureUnpacker.INSTANCE;
        }
    }
    /**
     * Returns 2 for IMAGE_CAPTURE, 1 for PREVIEW, IMAGE_ANALYSIS and VIDEO_CAPTURE, and -1 for any
     * other kind.
     */
    private int capabilityid(ConfigFactory.UseCaseKind capturetype){
        switch (capturetype){
            case IMAGE_CAPTURE:
                return 2;
            case PREVIEW:
            case IMAGE_ANALYSIS:
            case VIDEO_CAPTURE:
                return 1;
            default:
                return -1;
        }
    }

}
