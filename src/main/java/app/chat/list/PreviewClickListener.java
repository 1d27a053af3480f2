/*
 * Opens MediaPreviewActivity for the adapter's content when a preview image is tapped. Every item
 * in the adapter is turned into PreviewMediaData, and the tapped position is read from the frame
 * layout's tag. A click event with the uid and the tapped media type is reported first. The image
 * is disabled and then re-enabled 600 ms later by a PreviewClickReenabler.
 */
package app.chat.list;

import app.chat.MessageHelper;
import app.ui.binding.IncludeFrameBinding;
import app.crypto.StringTable;
import app.chat.Diagnostics;
import app.analytics.EventReporter2;
import app.moment.preview.MediaPreviewActivity;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.lib_commons.model.ContentData;
import com.meldedor.videocall.lib_commons.model.PreviewMediaData;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {

    public final View view;

    public final ContentListAdapter adapter;

    public final IncludeFrameBinding binding;

    public PreviewClickListener(ImageView imageView, ContentListAdapter contentAdapter, IncludeFrameBinding includeFrameBinding) {
        this.view = imageView;
        this.adapter = contentAdapter;
        this.binding = includeFrameBinding;
    }

    @Override
    public final void onClick(View view) {
        // Blocks taps until PreviewClickReenabler runs at the end of this method.
        this.view.setClickable(false);
        String uid;
        String mediaType;
        ArrayList arrayList = new ArrayList();
        // The whole list is passed to the preview, not just the tapped item, so the preview opens
        // at intValue within it.
        for (ContentData contentData : this.adapter.items) {
            arrayList.add(contentData.toPreviewMediaData());
        }
        // The tag must hold an Integer, or the cast throws.
        int intValue = ((Integer) this.binding.frameLayout.getTag()).intValue();
        // The uid is taken from the first item for all previews; an empty adapter gives "".
        if (this.adapter.items.size() > 0) {
            uid = this.adapter.items.get(0).getUid();
        } else {
            uid = "";
        }
        // An index past the list gives an empty media type for the event. Example: with 3 items
        // and a tag of 5, mediaType is "".
        if (intValue < arrayList.size() && arrayList.size() > 0) {
            mediaType = ((PreviewMediaData) arrayList.get(intValue)).getMediaType();
        } else {
            mediaType = "";
        }
        EventReporter2 reporter = new EventReporter2(StringTable.MediaHelper.decodeText("wugtartqacndwoartgxkgy"));
        MessageHelper.putTwoEncodedPairs("vctigvawkf", reporter, uid, "cndwoav{rg", mediaType);
        EventReporter2.sendDefault(reporter, false, 3);
        MediaPreviewActivity.Companion.start(this.adapter.getContext(), intValue, arrayList, false, true, uid, this.adapter.getAllowSelection(), this.adapter.getShowHeader(), null);
        this.view.postDelayed(new PreviewClickReenabler(this.view), 600L);
    }
}
