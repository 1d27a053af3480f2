/*
 * Shows a row of tabs, each an icon above a label, and tracks which one is selected. The tabs list
 * supplies a drawable id and a string id for each position, and selectedIndex gives full opacity
 * to one tab and dims the rest. Clicks are wired once per binding to TabClickListener, which
 * updates selectedIndex, reports tabData's entry at that index through onTabSelected and redraws.
 * tabLabels holds three preset icon and label pairs keyed 0 to 2.
 */
package app.adapter2;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding2.TextViewBinding;
import app.live.model.GameRoomConfig;
import app.live.model.SmallWindowConfig;
import app.live.room3.ResultHandler;
import app.ui.base.BindingAdapter;
import app.ui4.ResourceUtilsKt;
import kotlin.Pair;
import kotlin.Unit;

import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TabAdapter extends BindingAdapter {
    public final kotlin.jvm.functions.Function1<GameRoomConfig, Unit> onTabSelected;
    /**
     * Each pair is a drawable resource id followed by a string resource id; the list starts empty
     * here, and its size is the item count.
     */
    public final ArrayList<Pair<Integer, Integer>> tabs;
    public final HashMap<Integer, Pair<Integer, Integer>> tabLabels;
    /**
     * Position of the highlighted tab; it starts at 0 and is written by TabClickListener.
     */
    public int selectedIndex;
    /**
     * Source of the config passed to onTabSelected; when it is null, getItem gives null.
     */
    public SmallWindowConfig tabData;

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int position) {
        TextViewBinding binding = (TextViewBinding) holder.getBinding();
        if (binding != null) {
            Integer pos = Integer.valueOf(position);
            TextView view = binding.textView;
            // The tag carries the position, so the shared click listener can tell which tab was
            // tapped.
            view.setTag(pos);
            if (this.selectedIndex == position) {
                view.setAlpha(1.0f);
            } else {
                view.setAlpha(0.4f);
            }
            ArrayList<Pair<Integer, Integer>> list = this.tabs;
            view.setText(ResourceUtilsKt.getString2(((Number) list.get(position).getSecond()).intValue()));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    ResourceUtilsKt.getDrawable(((Number) list.get(position).getFirst()).intValue()),
                    null, null);
        }
    }

    @Override
    public final void onBindingCreated(ViewDataBinding binding) {
        TextViewBinding binding2 = (TextViewBinding) binding;
        if (binding2 != null) {
            TextView view = binding2.textView;
            view.setOnClickListener(new TabClickListener(view, binding2, this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n9r;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    public final GameRoomConfig getItem(int position) {
        // Returns null when there is no config or no list; an index past the end of the list
        // throws from List.get.
        SmallWindowConfig config = this.tabData;
        if (config != null) {
            List<GameRoomConfig> list = config.getList();
            if (list != null) {
                return (GameRoomConfig) list.get(position);
            }
            return null;
        }
        return null;
    }

    public TabAdapter(Context context, ResultHandler onTabSelected) {
        super(context);
        this.onTabSelected = onTabSelected;
        this.tabs = new ArrayList();
        this.selectedIndex = 0;
        HashMap hashMap = new HashMap();
        hashMap.put(0, new Pair(Integer.valueOf(R.mipmap.o51), Integer.valueOf(R.string.q16)));
        hashMap.put(1, new Pair(Integer.valueOf(R.mipmap.o54), Integer.valueOf(R.string.q10)));
        hashMap.put(2, new Pair(Integer.valueOf(R.mipmap.o55), Integer.valueOf(R.string.hnh)));
        this.tabLabels = hashMap;
    }
}
