// Stand-in for SVGAPlayer's SVGADrawable under the short name its callers use.
package a6S;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class z extends SVGADrawable {
    public z(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }

    public z(SVGAVideoEntity videoItem) {
        super(videoItem);
    }
}
