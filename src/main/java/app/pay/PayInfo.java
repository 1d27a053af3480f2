package app.pay;

public final class PayInfo {
    public java.lang.String name;
    public java.lang.String token;
    public java.lang.String channel;
    public java.lang.String ext;
    // The store SKU key reported with a coin-list cache fallback; no constructor sets it.
    public java.lang.String appleSkuKey;
    // The pay scene and source reported with the store's product query; no constructor sets them.
    public java.lang.String scene;
    public java.lang.String source;
    
    // Bits 0-2 of defaultsMask replace name, token and channel with empty text;
    // bit 3 sets ext to empty text, otherwise ext stays null.
    public PayInfo(java.lang.String name, java.lang.String token, java.lang.String channel, int defaultsMask) {
        super();
        // A clear bit keeps the argument as passed, null included. Mask 15 (1|2|4|8) makes all
        // four fields empty text.
        if ((defaultsMask & 1) != 0) {
            char[] chars = new char[0];
            name = new java.lang.String(chars);
        }
        if ((defaultsMask & 2) != 0) {
            char[] chars = new char[0];
            token = new java.lang.String(chars);
        }
        if ((defaultsMask & 4) != 0) {
            char[] chars = new char[0];
            channel = new java.lang.String(chars);
        }
        // ext has no constructor parameter, so only bit 3 decides whether it is empty text or
        // null.
        java.lang.String ext;
        if ((defaultsMask & 8) != 0) {
            char[] chars = new char[0];
            ext = new java.lang.String(chars);
        } else {
            ext = null;
        }
        this.name = name;
        this.token = token;
        this.channel = channel;
        this.ext = ext;
    }
}
