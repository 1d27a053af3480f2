package app.moment2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.ObservableLiveData;

import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import result.Envelope;

/**
 * State of a moment's comment screen: the text being typed, the comment list, the comment picked
 * for a reply, and the results of posting (refreshPage) and deleting (replyPageIndex) a comment.
 */
public final class MomentCommentViewModel extends ViewModel {

    public final MutableLiveData<String> commentText = new MutableLiveData<>();
    public final ObservableLiveData<RefreshInfo<MomentComment>> commentsState = new ObservableLiveData<>(null);
    public final MutableLiveData<MomentComment> selectedComment = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> replyPageIndex = new MutableLiveData<>();
    /** The paging envelope of the last comment page loaded (MomentCommentLoads). */
    public Envelope pageEnvelope;

}
