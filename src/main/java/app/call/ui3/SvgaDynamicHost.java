package app.call.ui3;

import com.opensource.svgaplayer.SVGADynamicEntity;

/**
 * What SvgaCallback draws a loaded animation with: the dynamic entity holding the images for the
 * animation's named slots, as it is built with.
 */
public final class SvgaDynamicHost {
    public final SVGADynamicEntity dynamicEntity;

    public SvgaDynamicHost(SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }
}
