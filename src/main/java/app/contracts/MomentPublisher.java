package app.contracts;

import androidx.fragment.app.a1;

import app.moment.MomentScene;

import bhC.bH_2;

import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent;

import java.util.List;

public interface MomentPublisher {
   /**
    * showRecords and source are passed through. The callback receives a Boolean and a list of
    * PublishMomentRecordContent.
    */
   void showPublishDialog(a1 activity, MomentScene scene, String source, boolean showRecords, bH_2<? super Boolean, ? super List<PublishMomentRecordContent>, bgm.bH_2> callback);

   void showPublishResult(a1 activity, PublishMomentRecordContent content, String source);
}
