/*
 * Binds a list of CodePosition entries to icon-and-label rows and tracks one selected row.
 * onBindItem tags each row root with its position, highlights the row whose position equals
 * selected, and fills the icon and label from the entry. onBindingCreated attaches a
 * SelectableItemClickListener that reads that tag back, updates selected, invokes callback and
 * redraws the list.
 */
package app.menu;

import app.binding.IconTextItemBinding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model4.CodePosition;
import app.telemetry3.UiUtils;
import app.util.ClearTask;
import kotlin.Unit;

import app.ui.base.BindingAdapter;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.R;

import java.util.ArrayList;

import unnamed.ImageCaptureHelper;

public final class IconTextAdapter extends BindingAdapter{
    public final Context context;
    public final ArrayList<CodePosition> items;
    /**
     * Index of the highlighted row; SelectableItemClickListener changes it, and onBindItem
     * compares each bound position against it.
     */
    public int selected;
    public final Function2<CodePosition, Integer, Unit> callback;

    public IconTextAdapter(Context context, ArrayList arrayList, Function2<CodePosition, Integer, Unit> _this_) {
        super(context);
        this.context = context;
        this.items = arrayList;
        this.selected = ClearTask.retryCount;
        this.callback = _this_;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding holder) {
        IconTextItemBinding binding = (IconTextItemBinding) holder;

        if (binding != null) {
            LinearLayout linearLayout = binding.root;
            // One listener is attached per created binding; it learns the row's current position
            // from the root's tag instead of capturing it, so recycled rows stay correct.
            linearLayout.setOnClickListener(new SelectableItemClickListener(linearLayout, binding, this));
        }
    }

    /**
     * Any non-zero value is treated as a string resource id and read through the context; zero
     * takes the character-loop branch and never reaches getString.
     */
    public final String resolveLabel(int position) {
        if (position == 0) {
            char[] chars = new char[0];
            // Shift printable ASCII characters to decode the text
            for (int index = 0; index < 0; index++) {
                int ch = "".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }

                chars[index] = (char) ch;
            }
            return new String(chars);
        }
        return this.context.getString(position);
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int position) {
        IconTextItemBinding binding = (IconTextItemBinding) holder.getBinding();

        if (binding != null) {
            Integer positionRef = Integer.valueOf(position);
            LinearLayout linearLayout = binding.root;
            // SelectableItemClickListener reads this tag to learn which row was tapped, so it is
            // reset on every bind.
            linearLayout.setTag(positionRef);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // The root is assumed to sit directly in a RecyclerView. Only the first row gets a
            // start margin of UiUtils.dpScale(16); every other row gets 0, so a recycled row loses
            // any stale margin.
            layoutParams.setMarginStart(position == 0 ? (int) UiUtils.dpScale(16) : 0);
            linearLayout.setLayoutParams(layoutParams);

            CodePosition item = this.items.get(position);
            // Resource 0 clears the background, so only the selected row keeps the highlight; for
            // example, selected=2 highlights row 2 and clears rows 0 and 1.
            int drawableId = this.selected == position ? R.drawable.ekd : 0;
            ImageView imageView = binding.icon;
            imageView.setBackgroundResource(drawableId);

            // 使用不同的颜色（选中及否），供Text View 使用。
            int colorId = this.selected == position ? R.color.cvx : R.color.csq;
            int color = this.context.getColor(colorId);
            TextView textView = binding.label;
            textView.setTextColor(color);
            textView.setText(resolveLabel(item.position));

            imageView.setImageResource(item.code);
        }
    }

    @Override
    public final int getItemCount(){
        return this.items.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n8i;
    }
}
