/*
 * Base listener whose report and reset methods all have empty bodies, so each call does nothing
 * unless a subclass overrides it.
 */
package app.billing;

import java.util.ArrayList;

public class BillingListener {
   public String name;

   public void reportError(String source, String message, boolean flag) {
   }

   public void reportEvent(BillingOp op, String message, boolean flag) {
   }

   public void reportList(String source, ArrayList list, boolean flag) {
   }

   public void reportStatus(BillingOp op, int code, boolean flag) {
   }

   public void reset() {
   }
}
