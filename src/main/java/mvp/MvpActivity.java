package mvp;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the pay pages that are driven by a presenter (BasePayActivity). */
public abstract class MvpActivity extends AppCompatActivity {
}
