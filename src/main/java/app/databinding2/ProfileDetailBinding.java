/*
 * Concrete detail-screen binding that maps eleven view slots, attaches four includes and binds two
 * variables: author (id 4) and data (id 32). executeBindings pushes each changed variable into
 * every include. It also observes the media LiveData held by the data and writes that media's text
 * into the subtitle. Bits 1, 2, 4, 8 and 16 come from onFieldChange for stats, header, info, media
 * and list. Bit 32 is author, 64 is data and 128 is a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.crypto.MediaHelper;
import app.data.PostData;
import app.media.MediaInfo;
import app.model.AuthorInfo;

import com.meldedor.videocall.R;

public final class ProfileDetailBinding extends BaseDetailBinding {
    /**
     * Eleven slots, 0 to 10; this count must match the one passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sBindingHelper = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr0 = new String[4];
        strArr0[0] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa363;564854");
        strArr0[1] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa;372:5264");
        strArr0[2] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa:33698;25");
        strArr0[3] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdakpvtqa5737466:2");
        // Slots 2 to 5 are the includes. By the constructor's casts they are list, header, info
        // and stats, in that order.
        sBindingHelper.setIncludes(0, strArr0, new int[]{2, 3, 4, 5}, new int[]{R.layout.m69, R.layout.m6c, R.layout.m6b, R.layout.m6_});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are the divider, a label text, the RecyclerView, the content LinearLayout
        // and the name text. Slot 1, the subtitle, is not in this id map.
        sViewsWithIds.put(R.id.j4a, 6);
        sViewsWithIds.put(R.id.j4k, 7);
        sViewsWithIds.put(R.id.j4j, 8);
        sViewsWithIds.put(R.id.j4d, 9);
        sViewsWithIds.put(R.id.j47, 10);
    }

    public ProfileDetailBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, sBindingHelper, sViewsWithIds));
    }

    private ProfileDetailBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // checks the view type; the view itself is not kept
        super(bindingComponent, view, (DetailHeaderBinding) mapBindings[3], (LinearLayout) mapBindings[9], (TextView) mapBindings[10], (TextView) mapBindings[1], (DetailInfoBinding) mapBindings[4], (View) mapBindings[6], (RecyclerView) mapBindings[8], (DetailStatsBinding) mapBindings[5], (DetailListBinding) mapBindings[2]);
        TextView labelView = (TextView) mapBindings[7];
        // Every bit is set until invalidateAll below narrows the flags to 128.
        this.mDirtyFlags = -1;
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        // The subtitle receives text in executeBindings; its mapping tag is cleared here, in the
        // same way as the root's.
        this.subtitleView.setTag(null);
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        if (this.statsBinding != null) {
            setContainedBinding(this.statsBinding);
        }
        ((ConstraintLayout) view).setTag(null);
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthorInfo authorInfo = this.author;
        PostData postData = this.data;
        // 160 is 128|32, so the author is pushed only after setAuthor or a full invalidation.
        long j = 160 & dirtyFlags;
        // 200 is 128|64|8, so the media text is recomputed after setData, after a media change or
        // after a full invalidation.
        long j2 = 200 & dirtyFlags;
        String str = null;
        if (j2 != 0) {
            MediaInfo mediaInfo = postData != null ? postData.media : null;
            // Moves the observer for local field 3 onto the current media object, or drops it when
            // the media is null. A later media change then arrives as onFieldChange(3) and raises
            // bit 8. LiveData is observed only after setLifecycleOwner has been called.
            updateLiveDataRegistration(3, mediaInfo);
            // If the data or its media is null, str stays null and the subtitle is given null
            // text.
            if (mediaInfo != null) {
                str = mediaInfo.getText();
            }
        }
        if (j != 0) {
            this.headerBinding.setAuthor(authorInfo);
            this.infoBinding.setAuthor(authorInfo);
            this.statsBinding.setAuthor(authorInfo);
            this.listBinding.setAuthor(authorInfo);
        }
        // 192 is 128|64. For example, a media change alone leaves the flags at 8: 8&200 is
        // nonzero, so the subtitle refreshes, but 8&192 and 8&160 are 0, so no include receives
        // the variables again.
        if ((192 & dirtyFlags) != 0) {
            this.headerBinding.setData(postData);
            this.infoBinding.setData(postData);
            this.statsBinding.setData(postData);
            this.listBinding.setData(postData);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // The includes run their bindings after their variables are set, so this pass shows the
        // new author and data.
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.statsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.infoBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.statsBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 128 alone is enough, because every mask in executeBindings contains 128.
            this.mDirtyFlags = 128;
        }
        this.listBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is cast to the stats include, 1 to the header, 2 to info, 3 to the media
                // and 4 to the list. Only bit 8, from the media, is tested by a mask in
                // executeBindings; bits 1, 2, 4 and 16 only keep hasPendingBindings true.
                DetailStatsBinding detailStatsBinding = (DetailStatsBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                DetailHeaderBinding detailHeaderBinding = (DetailHeaderBinding) object;
                return onChangeHeader(fieldId);
            case 2:
                DetailInfoBinding detailInfoBinding = (DetailInfoBinding) object;
                return onChangeInfo(fieldId);
            case 3:
                MediaInfo mediaInfo = (MediaInfo) object;
                return onChangeMedia(fieldId);
            case 4:
                DetailListBinding detailListBinding = (DetailListBinding) object;
                return onChangeList(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMedia(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(PostData data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Property id 32 is the same id that setVariable maps to data.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setAuthor(AuthorInfo author) {
        this.author = author;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Property id 4 is the same id that setVariable maps to author.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 maps to author and id 32 to data; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setAuthor((AuthorInfo) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setData((PostData) variable);
        }
        return true;
    }
}
