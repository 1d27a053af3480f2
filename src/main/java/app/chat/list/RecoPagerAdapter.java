/*
 * Pages video fragments over a list of entities and identifies each page by the hash of its video
 * URL, so ViewPager2 can match fragments to items. createFragment passes the entity and its
 * position to the fragment as arguments. containsItem scans the list for an entity whose id
 * matches.
 */
package app.chat.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.crypto.StringTable;
import app.livelist.RecoVideoFragment;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecoPagerAdapter extends FragmentStateAdapter {

    /**
     * Public and mutable; getItemCount, getItemId and createFragment all read it directly, so
     * replacing it changes every answer.
     */
    public ArrayList<RecoVideoEntity> entities;

    public RecoPagerAdapter(FragmentActivity activity, ArrayList<RecoVideoEntity> entities) {
        super(activity);
        this.entities = entities;
    }

    @Override
    public final boolean containsItem(long itemId) {
        Iterator<RecoVideoEntity> iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            String videoUrl = iterator.next().getVideoUrl();
            // items without a URL share the id 0, as in getItemId
            int hash = videoUrl != null ? videoUrl.hashCode() : 0;
            // hash is widened to long here just as getItemId casts it, so negative hashes match;
            // e.g. -7 gives -7L on both sides.
            if (hash == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int position) {
        int defaultPosition = RecoVideoFragment.DEFAULT_POSITION;
        RecoVideoEntity videoEntity = this.entities.get(position);
        RecoVideoFragment fragment = new RecoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTable.MediaHelper.decodeText("mg{afcvc"), videoEntity);
        bundle.putInt(StringTable.MediaHelper.decodeText("mg{arqukvkqp"), position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.entities.size();
    }

    @Override
    public final long getItemId(int position) {
        RecoVideoEntity it = this.entities.get(position);
        return it.getVideoUrl() != null ? (long)it.getVideoUrl().hashCode() : 0L;
    }
}
