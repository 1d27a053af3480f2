/*
 * Renders one recent-call message per row: the peer's name and avatar, a call-type label, a
 * direction icon, a colored time line and click listeners. convert looks the peer up by the
 * message's session id through the UI kit's user info provider and the cached user repository,
 * then picks the label and the time color from the attachment's class. handleDeletedUser is a
 * static check that shows a toast and returns true when the cached user for an id is marked
 * deleted.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meldedor.lib.images.GlideHelper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.account4.UserRepository;
import app.core3.CallType;
import app.call2.MessageHelper;
import androidx.activity.ComponentActivity;
import app.message2.CallAttachment;
import app.message2.CallEndMessage;
import app.message2.CallStatusMessage;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.crypto.StringTable;
import app.ui4.ToastUtil;
import app.upload.ViewStyles;

public final class SessionListAdapter extends BaseAdapter {
    public SessionListAdapter() {
        super(R.layout.n1z, null);
    }

    /**
     * Returns true only when a cached user exists and is deleted, after showing a long toast; an
     * id with no cached user counts as not deleted and shows nothing.
     */
    public final static boolean handleDeletedUser(SessionListAdapter sessionListAdapter, String str, Context context) {
        boolean z;
        UserProperties byUserUid = UserRepository.INSTANCE.getCachedUser(str);
        if (byUserUid == null || !byUserUid.isDeleted()) {
            z = false;
        } else {
            ToastUtil.showLongToast(context.getString(R.string.h0v));
            z = true;
        }
        return z;
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        IMMessage iMMessage = (IMMessage) obj;
        if (baseViewHolder != null && iMMessage != null) {
            // The provider can return null; that case shows the raw session id and the default
            // avatar below.
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(iMMessage.getSessionId());
            ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
            TextView nameView = (TextView) baseViewHolder.getView(R.id.tvName);
            TextView textView4 = (TextView) baseViewHolder.getView(R.id.kom);
            TextView timeView = (TextView) baseViewHolder.getView(R.id.knx);
            ImageView directionIcon = (ImageView) baseViewHolder.getView(R.id.jaw);
            Context context = avatarView.getContext();
            if (userInfo != null) {
                nameView.setText(userInfo.getName());
                UserProperties byUserUid = UserRepository.INSTANCE.getCachedUser(iMMessage.getSessionId());
                // Live users load their avatar through Glide with nln as placeholder; deleted
                // users get the fixed nlr image instead.
                if (byUserUid == null || !byUserUid.isDeleted()) {
                    ((RequestBuilder) GlideHelper.applyPlaceholder(Glide.with(this.context)
                            .load(userInfo.getAvatar()), R.mipmap.nln)).into(avatarView);
                } else {
                    avatarView.setImageResource(R.mipmap.nlr);
                }
            } else {
                nameView.setText(iMMessage.getSessionId().toString());
                avatarView.setImageResource(R.mipmap.nln);
            }
            CharSequence label = StringTable.decodeText("");
            // Both colors are set again on every bind, so a recycled row does not keep the time
            // color from a message it showed before.
            nameView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cz7));
            timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqx));
            // Only these three attachment types set the label. Any other type keeps the default
            // label, and the time view keeps the default color.
            if (iMMessage.getAttachment() instanceof CallEndMessage) {
                // A CallEndMessage uses the same label string, h3m, as a video call.
                label = ViewStyles.INSTANCE.getString3(R.string.h3m);
                timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqx));
            } else if (iMMessage.getAttachment() instanceof CallAttachment) {
                CallAttachment callAttachment = (CallAttachment) iMMessage.getAttachment();
                // A busy-reason call colors the time line cqp; any other reason uses cqx.
                if (callAttachment.isBusyReason()) {
                    timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqp));
                } else {
                    timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqx));
                }
                CallType callType = callAttachment.toCallExtraInfo().getCallType();
                // VIDEO maps to h3m and AUDIO to h3t; any other call type resets the label.
                switch (callType) {
                    case VIDEO:
                        label = ViewStyles.INSTANCE.getString3(R.string.h3m);
                        break;
                    case AUDIO:
                        label = ViewStyles.INSTANCE.getString3(R.string.h3t);
                        break;
                    default:
                        label = StringTable.decodeText("");
                        break;
                }
            } else if (iMMessage.getAttachment() instanceof CallStatusMessage) {
                CallStatusMessage callStatusMessage = (CallStatusMessage) iMMessage.getAttachment();
                label = ViewStyles.INSTANCE.getString3(R.string.hu4);
                // The label is hu4 either way; only the time color depends on whether a duration
                // is present, cqp with one and cqx without.
                if (callStatusMessage.hasDuration()) {
                    timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqp));
                } else {
                    timeView.setTextColor(ViewStyles.INSTANCE.getColor(R.color.cqx));
                }
            }
            CharSequence prefix = StringTable.decodeText("");
            // Incoming messages show nqq and outgoing ones nqz.
            if (MessageHelper.INSTANCE.isIncomingMessage(iMMessage)) {
                directionIcon.setImageResource(R.mipmap.nqq);
            } else {
                directionIcon.setImageResource(R.mipmap.nqz);
            }
            // The text is the prefix, then the label in square brackets, then the message time
            // formatted by TimeUtil with the decoded pattern.
            timeView.setText(prefix + "[" + label + "]"
                    + TimeUtil.getDateTimeString(iMMessage.getTime(), StringTable.decodeText("{{{{1OO1ff JJ<oo")));
            UserRepository.INSTANCE.getCachedUser(iMMessage.getSessionId());
            // Listeners are only set when the row's context is a ComponentActivity.
            // Otherwise no listener is set here, and a recycled view keeps any listener it already
            // had.
            if (context instanceof ComponentActivity) {
                // A new listener is made on each bind, holding this row's view, the adapter, the
                // message and the context; the call button's listener also gets userInfo, which
                // may be null.
                avatarView.setOnClickListener(new SessionAvatarClickListener(avatarView, this, iMMessage, context));
                nameView.setOnClickListener(new SessionNameClickListener(nameView, this, iMMessage, context));
                timeView.setOnClickListener(new SessionTimeClickListener(timeView, this, iMMessage, context));
                View view = baseViewHolder.getView(R.id.jjs);
                view.setOnClickListener(new VideoCallClickListener(view, this, iMMessage, context, userInfo));
            }
        }
    }
}
