/*
 * Callback that sends one analytics event tagged with the account on either outcome, and then
 * posts a bus event carrying the record id. The two paths differ only in the event name and the
 * bus code: 12290 for onError and 12291 for onResult.
 */
package app.chat8;

import app.analytics.EventReporter2;
import app.call.model.BusEvent;
import app.core2.Callback2;
import app.crypto.MediaHelper;
import app.log.Reporter;

public final class SessionEventReporter implements Callback2 {
   public final String account;
   public final String recordId;

   public SessionEventReporter(String account, String recordId) {
      this.account = account;
      this.recordId = recordId;
   }

   @Override
   public final void onError() {
      EventReporter2 event = new EventReporter2(MediaHelper.decodeText("kpdqzatgrqtvatgrqtvgf"));
      event.putParam(MediaHelper.decodeText("htqo"), this.account);
      EventReporter2.sendDefault(event, false, 3);
      Reporter reporter = Reporter.INSTANCE;
      // Code 12290 marks the error outcome for listeners.
      Reporter.logEvent(new BusEvent(12290, this.recordId));
   }

   @Override
   public final void onResult() {
      EventReporter2 event = new EventReporter2(MediaHelper.decodeText("kpdqzatgrqtvadnqemgf"));
      event.putParam(MediaHelper.decodeText("htqo"), this.account);
      EventReporter2.sendDefault(event, false, 3);
      Reporter reporter = Reporter.INSTANCE;
      // Code 12291 marks the result outcome.
      Reporter.logEvent(new BusEvent(12291, this.recordId));
   }
}
