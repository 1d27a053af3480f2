/*
 * Binds rows of nearby users. Every bind first sends an analytics event carrying the user's uid.
 * It then fills the avatar, online-status icon and distance, plus a greet button whose image
 * follows the greeting state. The name is cut to 10 characters plus a suffix when longer, and the
 * age is appended when positive or when gender is known.
 */
package app.chat.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.analytics.EventReporter2;
import app.upload.ViewStyles;
import call.ui.UserCardBinder;
import unnamed.ImageCaptureHelper;
import app.crypto.StringTable;

public final class NearbyUserAdapter extends BaseAdapter {
    public NearbyUserAdapter() {
        super(R.layout.n_7, null);
    }

    @Override
    public void convert(ItemHolder item, Object o) {
        UserInfo userInfo = (UserInfo) o;
        if (userInfo != null && item != null) {

            // Because this runs inside convert, the event is sent each time a row is bound,
            // including rebinds while scrolling.
            EventReporter2 e2 = new EventReporter2(StringTable.decodeText("pgctd{akvgoaujqy"));

            e2.putParam(StringTable.decodeText("vctigvawkf"),userInfo.getUid());

            EventReporter2.sendDefault(e2, false, 3);

            ImageView ivAvatar = (ImageView) item.getView(R.id.ivAvatar);
            ImageView ivStatus = (ImageView) item.getView(R.id.jgi);
            TextView tvName = (TextView) item.getView(R.id.tvName);
            TextView tvDistance = (TextView) item.getView(R.id.kp4);
            ImageView ivSayHello = (ImageView) item.getView(R.id.jf1);

            if (ivAvatar != null) {
                UserCardBinder.INSTANCE.bindAvatar(ivAvatar, userInfo);
            }
            ivStatus.setImageResource(ViewStyles.INSTANCE.getStatusIconRes(userInfo.getUserOnlineStatus()));
            tvDistance.setText(userInfo.getDistance());

            // A hasGreeted of 0 or 2 selects nqe; null or any other value selects nya, e.g. 1
            // gives nya and 2 gives nqe.
            Integer hasGreeted = userInfo.getHasGreeted();
            if(hasGreeted==null || hasGreeted!=0){
                hasGreeted = userInfo.getHasGreeted();
                if(hasGreeted==null||hasGreeted!=2){
                    ivSayHello.setImageResource(R.mipmap.nya);
                } else{
                    ivSayHello.setImageResource(R.mipmap.nqe);
                }
            }else {
                ivSayHello.setImageResource(R.mipmap.nqe);
            }
            // Taps on the greet button are routed to the adapter's child-click listener.
            item.addOnClickListener(R.id.jf1);

            String name = userInfo.getDisplayName();
            // The length check of 0 is implied by the one of 10; a 10-character name stays whole,
            // while an 11-character name becomes its first 10 characters plus a three-character
            // suffix.
            if(name.length()>0 && name.length()>10){

                    String prefix = name.substring(0, 10);
                    char[] chars = new char[3];
                    // Characters from 33 to 127 are shifted within a 94-wide window by offsetMod,
                    // wrapping negatives by 94; others are kept.
                    for (int index = 0; index < 3; index++) {
                        int c = "000".charAt(index);
                        if (c <= 127 && c >= 33) {
                            int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[index] = (char) c;
                    }
                    name = prefix.concat(new String(chars));

            }
            // A male user with age 0 still gets ",0" appended, since a known gender alone is
            // enough.
            if (userInfo.getAge() > 0 || userInfo.isMale() || userInfo.isFemale()) {
                name =  name + "," + userInfo.getAge();
            }
            tvName.setText(name);

        }
    }
}
