package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.item_position_in_route_in_google_maps (entry 38 of the lib_earn mapper), its only user: the root only.
 */
public final class ItemPositionInRouteInGoogleMapsBinding extends RootOnlyBinding {

    public ItemPositionInRouteInGoogleMapsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
