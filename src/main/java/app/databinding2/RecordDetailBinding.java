/*
 * Concrete binding for the record detail layout that resolves six views by id into final fields.
 * Both inflate overloads end in bind, which builds the binding over an existing root. The
 * one-argument overload inflates with no parent and does not attach.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.fragment_record_detail, used by RecordDetailFragment: the views it reads,
 * found by id (the back button and the title it looks up by id itself).
 */
public class RecordDetailBinding extends RootOnlyBinding {

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvRecordType;

    @NonNull
    public final TextView tvIncomeTotal;

    @NonNull
    public final TextView tvTransferTotal;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view is looked up once at construction, so the fields keep pointing at the views of
     * this root.
     */
    protected RecordDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.tvStartDate = root.findViewById(R.id.tvStartDate);
        this.tvEndDate = root.findViewById(R.id.tvEndDate);
        this.tvRecordType = root.findViewById(R.id.tvRecordType);
        this.tvIncomeTotal = root.findViewById(R.id.tvIncomeTotal);
        this.tvTransferTotal = root.findViewById(R.id.tvTransferTotal);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params, then
        // adds the root itself when asked. Passing attachToParent as true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordDetailBinding bind(@NonNull View view) {
        // Passes no binding component, and each call returns a new binding.
        return new RecordDetailBinding(view, null);
    }
}
