// Stand-in for PictureSelector v2's preview screen: pages through the media with a ViewPager.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;

public class PicturePreviewActivity extends Activity {
    public static int eK;

    /** The pages. */
    public PictureSimpleFragmentAdapter cP;
    /** The pager. */
    public ViewPager cu;
    /** Set once every media item has been loaded. */
    public boolean a8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cP = new PictureSimpleFragmentAdapter();
        cu = new ViewPager(this);
        cu.setAdapter(cP);
        setContentView(cu);
    }

    /** Shows the pages after the media list changed. */
    public void fx() {
        if (cP != null) {
            cP.notifyDataSetChanged();
        }
    }
}
