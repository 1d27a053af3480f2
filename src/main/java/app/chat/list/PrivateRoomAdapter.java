/*
 * Binds one private room row. When the room has user info, it fills age, nickname, country image
 * and avatar, then sends an analytics event carrying the room's theme name and the user's uid
 * string. The title is set in every case. Each item is cast to PrivateRoomInfo.
 */
package app.chat.list;

import android.content.Context;
import android.widget.ImageView;

import app.analytics.EventReporter2;
import app.events.EventParams;
import app.crypto.StringTable;
import app.image.loader.ImageLoader;
import yJ.BaseAdapter;
import yJ.ItemHolder;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;
import com.meldedor.videocall.data.model.user.Country;
import com.meldedor.videocall.data.model.user.UserInfo;

// 私密聊天房间
public final class PrivateRoomAdapter extends BaseAdapter {
    public PrivateRoomAdapter() {
        super(R.layout.n36, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        String countryImage;
        PrivateRoomInfo privateRoomInfo = (PrivateRoomInfo) obj;
        UserInfo userInfo = privateRoomInfo.getUserInfo();
        // With no user info, only the title is set and no event is sent. The user fields of a
        // reused holder keep whatever an earlier bind put there.
        if (userInfo != null) {
            baseViewHolder.setText(R.id.khb, String.valueOf(userInfo.getAge()));
            baseViewHolder.setText(R.id.tvName, userInfo.getNickname());
            Context context = this.context;
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.jds);
            Country country = userInfo.getCountry();
            // A missing country passes a null image to the loader.
            if (country != null) {
                countryImage = country.getImage();
            } else {
                countryImage = null;
            }
            ImageLoader.loadWithListenerDefaults(context, imageView, countryImage, 0, null, null, null, 120);
            ImageLoader.loadWithPlaceholderDefaults(this.context, (ImageView) baseViewHolder.getView(R.id.ivAvatar), userInfo.getAvatar(), 0.0f, 0, 56);
            String eventValue = StringTable.decodeText("ujqy");
            // The theme name is taken only when a theme is in use. A missing theme or missing name
            // falls back to a decoded value.
            PrivateRoomThemeInfo useTheme = privateRoomInfo.getUseTheme();
            String rawThemeName = null;
            if (useTheme != null) {
                rawThemeName = useTheme.getThemeName();
            }
            String themeName = rawThemeName == null ? StringTable.decodeText("") : rawThemeName;
            String uid = userInfo.getUidString();
            EventReporter2 event = new EventReporter2(StringTable.decodeText("RtkxcvgTqqoankuv"));
            // Three encoded keys are each passed just before their value: the decoded constant,
            // the theme name and the uid.
            EventParams.addParams("gxgpvacevkqp", event, eventValue, "vci", themeName, "vctigvacpejqtawkf", uid);
            // Reporting happens on every bind, so scrolling a row back into view reports it again.
            EventReporter2.sendDefault(event, false, 3);
        }
        baseViewHolder.setText(R.id.kmx, privateRoomInfo.getTitle());
    }
}
