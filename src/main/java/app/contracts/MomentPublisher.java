/*
 * Contract for showing a moment-publishing dialog in an activity for a given scene and source,
 * with an option to show records. It reports a Boolean and a list of records through the callback,
 * and it can also show a publish result.
 */
package app.contracts;

import androidx.fragment.app.FragmentActivity;

import app.moment.MomentScene;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;

import java.util.List;

public interface MomentPublisher {
   void showPublishDialog(FragmentActivity activity, MomentScene scene, String source, boolean showRecords, Function2<? super Boolean, ? super List<PublishMomentRecordContent>, kotlin.Unit> callback);

   void showPublishResult(FragmentActivity activity, PublishMomentRecordContent content, String source);
}
