/*
 * Interface a preview host implements to supply the pipeline with a resolution, a uri, width and
 * height, two bar objects, a context and a name.
 */
package app.preview;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.bC;

/**
 * 预览宿主契约：向管线提供分辨率、Uri、尺寸与 Context 等信息。
 */
public interface PreviewHost {

    /** 期望的分辨率。 */
    Resolution getResolution();

    Uri getUri();

    int getWidth();

    int getHeight();

    bC getTopBar();

    bC getBottomBar();

    /** 宿主 Context。 */
    Context getContext();

    String getName();
}
