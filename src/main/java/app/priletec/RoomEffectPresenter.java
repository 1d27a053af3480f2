/*
 * Plays an animation in the room's AnimEffectView that pairs the room anchor with a second user's
 * avatar and nickname. That second user comes from an activity-scoped AnchorInfoViewModel.
 * bindView plays the effect once, a main-thread EventBus command of type 8205 replays it, and
 * onRoomInfoChanged refreshes the view model from PK data before playing it. bindView sets both
 * fields, so it must run before the other methods.
 */
package app.priletec;

import activity.StringHelper;
import app.browse.AnchorInfoViewModel;
import app.debug.LogHelper;
import app.live3.CommandMessage;
import app.log.Untracked;
import app.ui4.AppLog;
import app.ui4.DensityUtil;
import live.room.base.BaseRoomController;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.live.data.RoomAnchorInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class RoomEffectPresenter extends BaseRoomController {

    public AnchorInfoViewModel viewModel;
    public AnimEffectView effectView;

    public RoomEffectPresenter(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override
    public void bindView(View view) {
        // The view model is scoped to the activity, so this presenter shares one instance with
        // other users of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(AnchorInfoViewModel.class);

        effectView = (AnimEffectView) view.findViewById(R.id.jyq);
        effectView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        showEffect(viewModel.getNickname(),viewModel.getAvatarUrl());
    }

    @Override
    public void onDetach() {
    }

    @org.greenrobot.eventbus.Subscribe(threadMode= ThreadMode.MAIN)
    public void onPKRoomEvent(CommandMessage commandMessage) {
        // Only this command type replays the effect; all other commands are ignored.
        if(commandMessage.type == 8205){
            AppLog.info(StringHelper.decode("TqqoRMUvctvEqpvtqnngt"),StringHelper.decode("GXGPVaRMaOCVEJaUWEEGUUaCICKP"));
            showEffect(viewModel.getNickname(),viewModel.getAvatarUrl());
        }
    }

    @Override
    public void onRoomInfoChanged(LiveRoomInfo liveRoomInfo) {
        // Runs only for PK rooms when isCurrentRoom is false. A non-null PK nickname or avatar is
        // copied into the view model so later 8205 replays use it, while a null keeps the previous
        // value.
        if(!isCurrentRoom() && liveRoomInfo.isPkLive()){
            if(liveRoomInfo.getPkAnchorNickname() != null){
                viewModel.nickname.setValue(liveRoomInfo.getPkAnchorNickname());
            }
            if(liveRoomInfo.getPkAnchorAvatarUrl() != null){
                viewModel.avatarUrl.setValue(liveRoomInfo.getPkAnchorAvatarUrl());
            }
            showEffect(liveRoomInfo.getPkAnchorNickname(),liveRoomInfo.getPkAnchorAvatarUrl());
        }
    }

    /**
     * Plays the effect with the room anchor's avatar and nickname and the given ones;
     * does nothing when the nickname is blank.
     */
    public void showEffect(String nickname,String avatarUrl){
        LogHelper.logConcat("rnc{UvctvCpko vctigvCpejqtPcog?", new StringBuilder(), nickname, StringHelper.decode("TqqoRMUvctvEqpvtqnngt"));
        // A null or blank nickname stops here, after logging, so no effect plays; a nickname of
        // three spaces is one example.
        if(nickname == null || kotlin.text.StringsKt.isBlank(nickname)) return;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // Converts 11 dp to pixels for the current display density.
        textPaint.setTextSize(DensityUtil.dpToPx(getContext(),11.0F));
        // A missing room params or anchor info gives a null avatar and nickname, which are later
        // replaced by a fixed decoded value.
        RoomAnchorInfo anchorInfo = getRoomParams() != null ? getRoomParams().getAnchorInfo() : null;
        String anchorAvatarUrl = anchorInfo != null ? anchorInfo.getAvatarUrl() : null;
        String anchorNickname = anchorInfo != null ? anchorInfo.getNickname() : null;
        // The playback key is the hash code of the decoded asset name, and the same name supplies
        // the key prefix. The four items fill the slots with the room anchor's avatar and name
        // first and the passed ones second.
        effectView.startPlayback(1,String.valueOf(StringHelper.decode("uxic1cpkoarmatqqoauvctv0uxic").hashCode()), AnimEffectView.KeyPrefixer.withPrefix(StringHelper.decode("uxic1cpkoarmatqqoauvctv0uxic")),true,
                new AnimEffectView.Keyed[]{
                new AnimEffectView.UrlItem(StringHelper.decode("vqwzkcpi3"),anchorAvatarUrl == null ? StringHelper.decode("") : anchorAvatarUrl, 0, true),
                new AnimEffectView.TextItem(StringHelper.decode("vgzv3"),anchorNickname == null ? StringHelper.decode("") : anchorNickname, textPaint, Layout.Alignment.ALIGN_CENTER),
                new AnimEffectView.UrlItem(StringHelper.decode("vqwzkcpi4"),avatarUrl == null ? StringHelper.decode("") : avatarUrl,0,true),
                new AnimEffectView.TextItem(StringHelper.decode("vgzv4"),nickname,textPaint,Layout.Alignment.ALIGN_CENTER)});
    }
}
