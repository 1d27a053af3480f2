package main.ui.pages.basic.screens.input;

import android.view.View;
import android.widget.EditText;

import app.ui.base.BaseActivity;

/** A plain text input screen; its clear click (app.ui10.ClickHandler kind 4) empties the input field. */
public class InputActivity extends BaseActivity {

    /** The screen's views: the one input field. */
    public static final class Binding {
        public final EditText inputField;

        public Binding(EditText inputField) {
            this.inputField = inputField;
        }
    }

    private Binding binding;

    @Override
    public View createRootView() {
        binding = new Binding(new EditText(this));
        return binding.inputField;
    }

    public Binding getBinding() {
        return binding;
    }
}
