/*
 * Lists the kinds of billing operation. Each carries a lowercase text tag that getTag returns
 * unchanged.
 */
package app.billing;

public enum BillingOp {
   QUERY("query"),
   PURCHASE("purchase"),
   CONNECTION("connection"),
   CONSUME("consume"),
   ACKNOWLEDGE("acknowledge"),
   HISTORY("history"),
   SYNC("sync"),
   SDK_CB("sdk_cb");

   private String tag;

   BillingOp(String tag) {
      this.tag = tag;
   }

   public final String getTag() {
      return this.tag;
   }
}
