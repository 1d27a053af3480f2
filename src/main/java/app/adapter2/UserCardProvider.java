/*
 * Binds ranking entries into rows. The top three ranks get a medal image and a matching frame
 * drawable; other ranks show their number and no frame. Each row also loads the avatar, formats
 * the coin count, sets the nickname and the level icon. It then attaches a UserAvatarClickListener
 * that reports the user's uid through onUserClick.
 */
package app.adapter2;

import kotlin.jvm.functions.Function1;
import app.image.loader.ImageLoader;
import kotlin.Unit;
import app.live.model.RankItem;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.telemetry3.UiUtils;
import app.ui4.LevelIcons;

import android.content.Context;
import android.widget.ImageView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.LevelConfig;
import com.meldedor.videocall.lib_commons.model.UserProperties;

import java.util.List;

public final class UserCardProvider extends BaseAdapter {

    /**
     * Read on each avatar tap. When null, taps report no uid.
     */
    public Function1<? super String, Unit> onUserClick;

    public UserCardProvider() {
        super(R.layout.n_v, null);
    }

    @Override
    public final void convert(ItemHolder holder, Object data) {
        RankItem itemData = (RankItem) data;

        // Ranks up to 3 show the medal image and hide the rank text. Higher ranks show the text
        // and hide the medal.
        holder.setVisible(R.id.jh7, itemData.getRank() <= 3);
        holder.setVisible(R.id.krk, itemData.getRank() > 3);

        switch (itemData.getRank()) {
            case 1:
                holder.setImageResource(R.id.jh7, R.mipmap.o0i);
                holder.setImageResource(R.id.jcq, R.drawable.epe);
                break;
            case 2:
                holder.setImageResource(R.id.jh7, R.mipmap.o0r);
                holder.setImageResource(R.id.jcq, R.drawable.epn);
                break;
            case 3:
                holder.setImageResource(R.id.jh7, R.mipmap.o0s);
                holder.setImageResource(R.id.jcq, R.drawable.epo);
                break;
            // Setting the frame to 0 clears it, so a recycled row does not keep a top-three frame.
            default:
                holder.setText(R.id.krk, String.valueOf(itemData.getRank()));
                holder.setImageResource(R.id.jcq, 0);
                break;
        }

        ImageView imgAvatar = (ImageView) holder.getView(R.id.ivAvatar);
        ImageLoader loader = ImageLoader.INSTANCE;
        Context context = this.context;
        UserProperties info = itemData.getUserInfo();
        // A null user info passes a null URL to the loader.
        ImageLoader.loadWithPlaceholderDefaults(context, imgAvatar, info != null ? info.getAvatarUrl() : null, 0.0f, R.mipmap.nlp, 40);

        holder.setText(R.id.kje, UiUtils.formatCountKLarge(itemData.getDisplayCoins()));

        UserProperties info1 = itemData.getUserInfo();
        holder.setText(R.id.ki4, info1 != null ? info1.getNickName() : null);

        List<LevelConfig> levelConfigs = LevelIcons.levels;
        UserProperties info2 = itemData.getUserInfo();
        ImageView ivLevel = (ImageView) holder.getView(R.id.jfz);
        // A null user info falls back to level 0.
        LevelIcons.loadLevelIcon(info2 != null ? info2.getLevel() : 0, ivLevel, false);

        // A fresh listener is created on each bind and captures this row's item, so a recycled
        // avatar reports the user currently shown.
        imgAvatar.setOnClickListener(new UserAvatarClickListener(imgAvatar, this, itemData));
    }
}
