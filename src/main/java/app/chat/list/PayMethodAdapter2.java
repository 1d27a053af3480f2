/*
 * Lists payment methods as selectable rows and, for the selected method that requires an account,
 * shows an account input under it. onBindItem draws each row from methods and selectedPosition.
 * onBindingCreated wires each new row with three handlers: PayMethodClickListener2, which changes
 * selectedPosition and calls onSelected; an AccountTextWatcher, which formats the input and stores
 * it in the selected method's PresetAccountModel; and an InputBackspaceGuard. getSelectedType
 * gives callers the type of the chosen method.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import app.upload.ImageLoader;
import kotlin.Unit;
import app.math.ShiftMath;
import app.ui.base.BindingAdapter;
import app.ui.binding.SearchBarBinding;
import app.telemetry3.UiUtils;
import app.dialog.callback.ViewUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.PayMethod;
import com.meldedor.videocall.lib_commons.model.pay.PresetAccountModel;

import java.util.List;

import unnamed.CharMath;

// 支付方式
public final class PayMethodAdapter2 extends BindingAdapter {
    public final Context context;
    public final List<PayMethod> methods;
    /**
     * Index into methods of the chosen row. It starts at 0, so the first method is selected by
     * default. PayMethodClickListener2 writes it, and binding, the watcher and getSelectedType
     * read it.
     */
    public int selectedPosition;
    /**
     * Called with the clicked position after selectedPosition changes; nothing in this adapter
     * refreshes rows on selection.
     */
    public final Function1<Integer, Unit> onSelected;

    public PayMethodAdapter2(Context context2, List list, Function1<Integer, Unit> onPayMethodSelected) {
        super(context2);
        this.context = context2;
        this.methods = list;
        this.selectedPosition = 0;
        this.onSelected = onPayMethodSelected;
    }

    /**
     * When isDisplay is true, shows the tags layout and gives the icon a 10 dp top margin;
     * otherwise hides the layout and sets the margin to 0. The icon's params are cast to
     * ConstraintLayout.LayoutParams, so its parent must be a ConstraintLayout. When the icon has
     * no params at all, a NullPointerException is thrown with a message rebuilt from the encoded
     * literal.
     */
    public static void setAccountRowMargin(boolean isDisplay, SearchBarBinding searchBarBinding) {
        View view = searchBarBinding.clearIconView;
        LinearLayout linearLayout = searchBarBinding.tagsLayout;
        if (isDisplay) {
            ViewUtils.show(linearLayout);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.topMargin = (int) UiUtils.dpToPxFloat(10);
                view.setLayoutParams(params);
                return;
            }
            // 还原编码过的文本
            char[] chars = new char[99];
            // Characters from 33 to 127 go through CharMath.remainderOfSum, a negative result
            // gains 94, and 33 is added; all other characters are kept.
            for (int index = 0; index < 99; index++) {
                int c = "pwnn ecppqv dg ecuv vq pqp/pwnn v{rg cpftqkfz0eqpuvtckpvnc{qwv0ykfigv0EqpuvtckpvNc{qwv0Nc{qwvRctcou".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CharMath.remainderOfSum(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            throw new NullPointerException(new String(chars));
        }
        // The hide branch mirrors the show branch, so a row can be switched back and forth as it
        // is rebound.
        ViewUtils.hide(linearLayout);
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 != null) {
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) layoutParams2;
            params2.topMargin = 0;
            view.setLayoutParams(params2);
            return;
        }
        // 还原编码过的文本
        char[] chars2 = new char[99];
        for (int index = 0; index < 99; index++) {
            int c = "pwnn ecppqv dg ecuv vq pqp/pwnn v{rg cpftqkfz0eqpuvtckpvnc{qwv0ykfigv0EqpuvtckpvNc{qwv0Nc{qwvRctcou".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.remainderOfSum(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars2[index] = (char) c;
        }
        throw new NullPointerException(new String(chars2));
    }

    @Override
    public final int getItemCount() {
        return this.methods.size();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n_t;
    }

    @Override
    public final void onBindItem(BindingViewHolder bindingViewHolder, int i) {
        int hasAccount;
        // A row without a binding is skipped entirely.
        SearchBarBinding searchBarBinding = (SearchBarBinding) bindingViewHolder.getBinding();
        if (searchBarBinding != null) {
            PayMethod payMethod = this.methods.get(i);
            // The position is stored as the container's tag because PayMethodClickListener2 is
            // created once per view and must read the row's current position at click time.
            searchBarBinding.container.setTag(Integer.valueOf(i));
            String accountRow = payMethod.getName();
            searchBarBinding.hintView.setText(accountRow);
            Context context2 = this.context;
            ImageView imageView = searchBarBinding.clearIconView;
            String icon = payMethod.getIcon();
            ImageLoader.load(context2, imageView, icon, null, null, 24);
            int i3 = this.selectedPosition;
            ImageView imageView2 = searchBarBinding.searchIconView;
            // The selected row gets the o06 image and every other row gets o05.
            if (i == i3) {
                imageView2.setImageResource(R.mipmap.o06);
            } else {
                imageView2.setImageResource(R.mipmap.o05);
            }
            PresetAccountModel presetAccountModel = payMethod.getPresetAccountModel();
            // The input and tags are expanded only for the selected row whose preset account is
            // required; every other row falls through to the margin reset below.
            if (presetAccountModel != null && presetAccountModel.isRequired() && this.selectedPosition == i) {
                setAccountRowMargin(true, searchBarBinding);
                // A saved account is restored into the input; otherwise the field is set to the
                // rebuilt prefix. Either setText fires the AccountTextWatcher, which writes the
                // text back into the selected model.
                if (presetAccountModel.getAccount().length() > 0) {
                    hasAccount = 1;
                } else {
                    hasAccount = 0;
                }
                EditText editText = searchBarBinding.inputField;
                if (hasAccount != 0) {
                    editText.setText(presetAccountModel.getAccount());
                } else {
                    // 还原编码过的文本
                    char[] chars = new char[2];
                    for (int index = 0; index < 2; index++) {
                        int c = "25".charAt(index);
                        if (c <= 127 && c >= 33) {
                            // This rebuild uses ShiftMath.remainderOfSum with 2, not CharMath with
                            // -2 as in the other literals of this file.
                            int shifted = ShiftMath.remainderOfSum(c, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[index] = (char) c;
                    }
                    editText.setText(new String(chars));
                }
                editText.setSelection(editText.length());
                return;
            }
            // A recycled view may still carry the 10 dp margin of an earlier expanded row. A
            // positive top margin reveals this, and the row is collapsed. Params that are not
            // margin params count as 0 and are left alone.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if ((marginLayoutParams != null ? marginLayoutParams.topMargin : 0) > 0) {
                setAccountRowMargin(false, searchBarBinding);
            }
        }
    }

    @Override
    public final void onBindingCreated(ViewDataBinding viewDataBinding) {
        SearchBarBinding searchBarBinding = (SearchBarBinding) viewDataBinding;
        if (searchBarBinding != null) {
            ConstraintLayout constraintLayout = searchBarBinding.container;
            constraintLayout.setOnClickListener(new PayMethodClickListener2(constraintLayout, searchBarBinding, this));
            EditText editText = searchBarBinding.inputField;
            // A new input shorter than two characters gets the rebuilt prefix before the watcher
            // is attached, so this first setText reaches neither the watcher nor any model.
            if (editText.length() < 2) {
                // 还原编码过的文本
                char[] chars = new char[2];
                for (int index = 0; index < 2; index++) {
                    int c = "25".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = ShiftMath.remainderOfSum(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                editText.setText(new String(chars));
                editText.setSelection(editText.getText().length());
            }
            editText.addTextChangedListener(new AccountTextWatcher(searchBarBinding, this));
            // The key listener is attached after the watcher on the same field, so both act on
            // every created row.
            editText.setOnKeyListener(new InputBackspaceGuard(searchBarBinding));
        }
    }

    /**
     * Returns the type of the method at selectedPosition, or an empty string when there is no such
     * method or its type is null.
     */
    public final String getSelectedType() {
        List<PayMethod> list = this.methods;
        PayMethod payMethod = (PayMethod) ListUtils.getOrNull(this.selectedPosition, list);
        if (payMethod != null) {
            String type = payMethod.getType();
            if (type != null) {
                return type;
            }
        }
        // 还原编码过的文本
        char[] chars = new char[0];
        // The array and loop have length zero, so this fallback always yields an empty string.
        for (int index = 0; index < 0; index++) {
            int c = "".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.remainderOfSum(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return new String(chars);
    }
}
