package callback

import app.dialogs.RecordDialogState
import app.ui.binding.ProgressBinding7
import com.meldedor.videocall.internal.widget.CustomCircleProgressBar
import com.netease.nimlib.sdk.media.record.AudioRecorder
import kotlin.jvm.internal.Ref

/**
 * The voice-record panel's hook on its CustomCircleProgressBar: when the ring is full, the bar finishes the
 * [recorder], moves [stateRef] to Play and switches [binding] from the progress views to the confirm views
 * (CustomCircleProgressBar.startAnimation).
 */
class MaxTimeHandler(
    val recorder: AudioRecorder,
    val stateRef: Ref.ObjectRef<RecordDialogState.Stage>,
    val binding: ProgressBinding7
) : CustomCircleProgressBar.MaxTimeListener
