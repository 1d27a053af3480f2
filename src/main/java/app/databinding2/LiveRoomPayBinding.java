/*
 * Wraps the inflated root of the live room pay layout, looking up six views by id once in the
 * constructor and keeping them as final fields. status and data are plain public fields, not
 * setters, so callers assign them directly and nothing here reacts to a change. Every instance
 * comes from bind, either directly or through one of the inflate overloads.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import app.dialog5.LiveRoomPayFragment;
import app.liveui.session.RoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.fragment_live_room_pay, used by LiveRoomPayFragment and HeaderUpdater: the
 * views they read, found by id, and the two variables the fragment sets.
 */
public class LiveRoomPayBinding extends RootOnlyBinding {

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView fansClueButton;

    @NonNull
    public final TextView followButton;

    @NonNull
    public final TextView payButton;

    @Nullable
    public LiveRoomPayFragment status;

    @Nullable
    public RoomViewModel data;

    protected LiveRoomPayBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // findViewById returns null when an id is missing from the inflated layout, so the NonNull
        // marks hold only while the layout keeps all six ids.
        this.coverView = root.findViewById(R.id.coverView);
        this.titleView = root.findViewById(R.id.titleView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.fansClueButton = root.findViewById(R.id.fansClueButton);
        this.followButton = root.findViewById(R.id.followButton);
        this.payButton = root.findViewById(R.id.payButton);
    }

    @NonNull
    public static LiveRoomPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and that root is what bind needs. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_live_room_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomPayBinding bind(@NonNull View view) {
        return new LiveRoomPayBinding(view, null);
    }
}
