package effects;

import handlers.BaseHandler;

import texture.TextureSource;

import java.util.HashMap;

/**
 * Makeup/filter effect of a beauty style, loaded from a bundle. While deferred (not yet loaded by
 * the effect kit) parameter updates are kept in deferredParams; afterwards they go to the handler
 * when this effect's handle is the active one.
 */
public final class EffectParams {
    public final TextureSource texture;
    public double filterIntensity;
    public double makeupIntensity;
    public boolean useMachineLevel;
    public boolean deferred = true;
    public final HashMap<String, Object> deferredParams = new HashMap<>();
    /** Handle the effect kit gives the loaded effect; 0 until then. */
    public int handle;

    private static final BaseHandler HANDLER = new BaseHandler();

    public EffectParams(TextureSource texture) {
        this.texture = texture;
    }

    public BaseHandler getHandler() {
        return HANDLER;
    }

    public void setFilterIntensity(double value) {
        this.filterIntensity = value;
    }

    public void setMakeupIntensity(double value) {
        this.makeupIntensity = value;
    }
}
