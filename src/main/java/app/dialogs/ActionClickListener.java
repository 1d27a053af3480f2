package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.dialog6.MessageDialog;
import app.moments.ListMomentResponse;
import app.upload.ViewStyles;
import app.video.VideoPreviewLauncher;
import com.meldedor.videocall.R;

/**
 * Click handler shared by two call sites: action 0 dismisses the dialog and shows a message,
 * any other action hands a bundle with the video path to {@link VideoPreviewLauncher}.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The meaning of these fields depends on action. For 0, owner is the Dialog, argument a
     * Context and target a moment item. Otherwise argument is the video path, target a ViewGroup,
     * and owner is not read.
     */
    public final Object owner;
    public final Object argument;
    public final Object target;

    public ActionClickListener(Object owner, int action, Object argument, Object target) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object argument = this.argument;

        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) this.owner;
                Context context = (Context) argument;
                ListMomentResponse.Item moment = (ListMomentResponse.Item) target;
                // The dialog is dismissed before the message dialog opens; the moment and dialog
                // are handed to MomentConfirmAction.
                dialog.dismiss();
                int activeColor = ViewStyles.INSTANCE.getColor(R.color.ae0);
                MessageDialog.showMessage(context, ViewStyles.INSTANCE.getString3(R.string.ozc), null, new MomentConfirmAction(moment, dialog), activeColor, null, null, 992);
                return;
            }
            default: {
                String videoPath = (String) argument;
                ViewGroup container = (ViewGroup) target;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", videoPath);
                intent.putExtras(bundle);
                // The launcher gets its context from the container view and the bundle holding
                // videoPath.
                VideoPreviewLauncher.start(container.getContext(), bundle);
                return;
            }
        }
    }
}
