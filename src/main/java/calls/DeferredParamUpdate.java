package calls;

import effects.EffectParams;

import handlers.BaseHandler;
import handlers.HandlerEntry;

/**
 * A parameter update an effect keeps in its deferredParams while the effect kit has not loaded it
 * yet (FaceStyles puts "machine_level" there); running it posts the value to the effect's handler.
 */
public final class DeferredParamUpdate implements Runnable {
    public final EffectParams effect;
    public final String key;
    public final Object value;

    public DeferredParamUpdate(EffectParams effect, String key, Object value) {
        this.effect = effect;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        BaseHandler handler = effect.getHandler();
        handler.post(1, new HandlerEntry(handler, key, value));
    }
}
