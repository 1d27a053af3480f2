/*
 * Feeds a banner with ItemInfo entries using two row kinds: the item at real position 1 is shown
 * as an SVGA animation, and every other item as an image with an amount/priority text.
 * getItemViewType picks the kind, onCreateHolder inflates the matching holder, and onBindView
 * fills it. The SVGA branch parses a named asset with a parser obtained from svgaLoader, which was
 * built from the activity, and passes the result to SvgaLoadCallback.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageLoader;
import app.lang.UnsafeLazy;
import app.live.model.ItemInfo;
import logger.HashCombiner;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CharMath;

public final class MixedBannerAdapter extends BannerAdapter {
    /**
     * This is the same list object that is passed to the superclass.
     */
    public final List<ItemInfo> items;
    public final UnsafeLazy svgaLoader;

    public MixedBannerAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList data) {
        super(data);
        this.items = data;
        // The loader is the SVGA parser of the activity.
        UnsafeLazy svga = new UnsafeLazy<>(() -> new com.opensource.svgaplayer.z(activity));

        this.svgaLoader = svga;
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder it;
        // Type 0 inflates n6w into an ImageTextHolder; any other type inflates n1s into an
        // SvgaHolder.
        if (viewType == 0) {
            it = new ImageTextHolder(HashCombiner.inflate(parent, R.layout.n6w, parent, false));
        } else {
            it = new SvgaHolder(HashCombiner.inflate(parent, R.layout.n1s, parent, false));
        }
        return it;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        ItemInfo item = (ItemInfo) data;
        if (viewHolder instanceof ImageTextHolder) {
            ImageLoader loader = ImageLoader.INSTANCE;
            ImageTextHolder it = (ImageTextHolder) viewHolder;
            // A null item passes a null URL to the loader.
            ImageLoader.loadWithListenerDefaults(it.avatarView.getContext(), it.avatarView, item != null ? item.getContent() : null, 0, null, null, null, 120);
            StringBuilder bf = new StringBuilder();
            // StringBuilder appends a null Integer as the text null. So amount 3 and priority 5
            // give 3/5, while a null item gives null/null.
            bf.append(item != null ? Integer.valueOf(item.getAmount()) : null).append('/');
            bf.append(item != null ? Integer.valueOf(item.getPriority()) : null);
            it.infoView.setText(bf.toString());
        } else if (viewHolder instanceof SvgaHolder) {
            // This getValue call is the only place the shown code reads the loader.
            com.opensource.svgaplayer.z playSvga = (com.opensource.svgaplayer.z) this.svgaLoader.getValue();
            String key = "uxic1rwujatqqoacpejqtavcum0uxic";
            // Shift each printable character within the 33..126 range to decode the name.
            char[] chars = new char[31];
            // The loop covers exactly the 31 characters of the key and fills the array one to one.
            // Characters outside 33..127 are copied unchanged.
            for (int index = 0; index < 31; index++) {
                int charAt = key.charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharMath.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String assetName = new String(chars);
            SVGAImageView imageView = ((SvgaHolder) viewHolder).svgaView;
            // Parsing completes through SvgaLoadCallback, which draws the result into this
            // holder's SVGA view.
            com.opensource.svgaplayer.z.i(playSvga, assetName, new SvgaLoadCallback(viewHolder, imageView));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int realPosition = getRealPosition(position);
        // Only real position 1 maps to type 1. For example, data indices 0, 1 and 2 give types 0,
        // 1 and 0, after getRealPosition maps the banner position to a data index.
        return realPosition != 0 ? realPosition != 1 ? 0 : 1 : 0;
    }

    /**
     * Looks up the avatar image and the info text once, when the holder is created.
     */
    public final class ImageTextHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final TextView infoView;

        public ImageTextHolder(View view) {
            super(view);
            this.avatarView = (ImageView) view.findViewById(R.id.d6w);
            this.infoView = (TextView) view.findViewById(R.id.d6x);
        }
    }

    public final class SvgaHolder extends RecyclerView.ViewHolder {
        public final SVGAImageView svgaView;

        public SvgaHolder(View view) {
            super(view);
            this.svgaView = (SVGAImageView) view.findViewById(R.id.kcg);
        }
    }
}
