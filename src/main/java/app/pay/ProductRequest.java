package app.pay;

public final class ProductRequest {
    public final app.pay.PayInfo params;
    public int payMethod;
    
    public ProductRequest(app.pay.PayInfo params, int payMethod) {
        super();
        this.params = params;
        this.payMethod = payMethod;
    }

    // Bit 0 of defaultsMask replaces params with an empty PayInfo, bit 1 replaces payMethod with 0.
    public ProductRequest(app.pay.PayInfo params, int payMethod, int defaultsMask) {
        // Mask 3 sets both bits. params becomes a PayInfo built with mask 15, with all four fields
        // empty, and payMethod becomes 0.
        this((defaultsMask & 1) != 0 ? new app.pay.PayInfo(null, null, null, 15) : params,
                (defaultsMask & 2) != 0 ? 0 : payMethod);
    }
}
