package config;

/**
 * Live room values taken from the user and anchor config responses (ConfigViewModel writes them
 * after each successful load, and sets configState to 0 when a load throws).
 */
public final class LiveSettings {
    /** How often, in seconds, the user level is refreshed. */
    public static volatile int userLevelEffectSecond;
    public static volatile int displayLevelThreshold;
    public static volatile int imPrice;
    public static volatile int chatLimit;
    /** 35 and 60 are the defaults ConfigViewModel falls back to when the response gives none. */
    public static volatile int giftBagStaySecond = 35;
    public static volatile int giftBagPaySecond = 60;
    public static volatile int configState;

    private LiveSettings() {}

    public static void setUserLevelEffectSecond(int value) {
        userLevelEffectSecond = value;
    }

    public static void setDisplayLevelThreshold(int value) {
        displayLevelThreshold = value;
    }

    public static void setImPrice(int value) {
        imPrice = value;
    }

    public static void setChatLimit(int value) {
        chatLimit = value;
    }

    public static void setGiftBagStaySecond(int value) {
        giftBagStaySecond = value;
    }

    public static void setGiftBagPaySecond(int value) {
        giftBagPaySecond = value;
    }

    public static void setConfigState(int value) {
        configState = value;
    }
}
