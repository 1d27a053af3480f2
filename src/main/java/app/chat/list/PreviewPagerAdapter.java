/*
 * Pages through a list of preview media with ViewPager2, building one PreviewFragment per item.
 * Each fragment's arguments carry the media item and the autoPlay flag. Page identity comes from
 * the hash of the media URL. getItemId and containsItem both use it, so saved fragments can be
 * matched to items after the list changes.
 */
package app.chat.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meldedor.videocall.lib_commons.model.PreviewMediaData;

import java.util.ArrayList;
import java.util.Iterator;

import app.avatar.PreviewFragment;
import app.crypto.StringTable;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<PreviewMediaData> items;
    public final boolean autoPlay;

    public PreviewPagerAdapter(FragmentActivity activity, ArrayList<PreviewMediaData> arrayList, boolean z) {
        super(activity);
        this.items = arrayList;
        this.autoPlay = z;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        PreviewMediaData previewMediaData = this.items.get(i);
        boolean z = this.autoPlay;
        PreviewFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTable.decodeText("mg{aeqpvgpvafcvc"), previewMediaData);
        bundle.putBoolean(StringTable.decodeText("mg{aujqyaqrgtcvkqp"), z);
        previewFragment.setArguments(bundle);
        return previewFragment;
    }

    @Override
    public final long getItemId(int i) {
        String mediaUrl = this.items.get(i).getMediaUrl();
        // A null URL maps to 0, so items without a URL share one ID, and so do items with equal
        // URLs.
        return mediaUrl != null ? mediaUrl.hashCode() : 0;
    }

    @Override
    public final boolean containsItem(long j) {
        Iterator<PreviewMediaData> it = this.items.iterator();
        while (true) {
            int i = 0;
            if (!it.hasNext()) {
                return false;
            }
            String mediaUrl = it.next().getMediaUrl();
            if (mediaUrl != null) {
                i = mediaUrl.hashCode();
            }
            // The int hash is widened to long before the comparison, so negative hashes still
            // match the IDs returned by getItemId.
            if (i == j) {
                return true;
            }
        }
    }
}
