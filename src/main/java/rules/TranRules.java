package rules;

import com.sfhw.yapsdk.yap.model.TranOption;

/** Which payment options a pay page may offer. */
public final class TranRules {

    private TranRules() {
    }

    /**
     * Whether the option [code] of [option] is supported for [tranType] (MelrivoPresenter). No rule
     * is given anywhere, so none is accepted.
     */
    public static boolean isSupported(String tranType, TranOption option, String code) {
        return false;
    }
}
