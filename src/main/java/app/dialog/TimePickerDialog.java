/*
 * Shows a bottom sheet with a date and time picker, set up from a Params object, and hands the
 * chosen time to a listener. The constructors fix Params, onCreate applies it to the layout's
 * views and the picker, and onStart expands the sheet. The picker's change callback keeps the
 * latest time in selectedMillisecond, which onClick passes to Params.listener only when the
 * confirm view is tapped.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;

import app.cipher.AESUtils;
import app.timepicker.DateTimePickerCompanion;

/**
 * 时间选择弹窗
 */

public final class TimePickerDialog extends BottomSheetDialog implements View.OnClickListener {
    public DateTimePicker         picker;
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Last value from the picker's change callback, in milliseconds. It is 0 until that callback
     * first fires, and onClick reads it.
     */
    public long                   selectedMillisecond;
    /**
     * Must not be null by the time onCreate runs, since onCreate reads its fields without a check.
     */
    public Params                 params;
    public TextView               titleView, messageView, confirmView;
    public LinearLayout           container;

    public interface Listener {
        void onSelected(long millisecond);
    }

    public TimePickerDialog(Context context) {
        super(context);
        if (params == null) params = new Params(context);
    }

    /**
     * The default Params built by the one-argument constructor is replaced here by the caller's
     * object.
     */
    public TimePickerDialog(Context context, Params params) {
        this(context);
        this.params = params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // BottomSheetDialog puts this layout inside its own sheet frame, which the
        // design_bottom_sheet lookup below depends on.
        setContentView(R.layout.dha);
        super.onCreate(savedInstanceState);
        // The sheet container (the dialog's own) is used right away.
        FrameLayout bottomSheet = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Made transparent so that the drawable set on container below is the only background that
        // shows.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        //获取视图
        titleView = findViewById(R.id.ivs);
        confirmView = findViewById(R.id.ivw);
        picker = findViewById(R.id.iv4);
        messageView = findViewById(R.id.kun);
        container = findViewById(R.id.joy);
        // Kept so that onStart can force the sheet to its expanded state.
        behavior = BottomSheetBehavior.from(bottomSheet);

        //开始赋值
        ViewGroup.MarginLayoutParams containerParams = new LinearLayout.LayoutParams(container.getLayoutParams());
        containerParams.setMargins(0, 0, 0, 0);
        container.setLayoutParams(containerParams);

        container.setBackgroundResource(R.drawable.em5);

        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(params.message)) {
            messageView.setText(params.message);
        }
        if (titleView != null) {
            titleView.setText(params.title);
        }
        if (confirmView != null) {
            confirmView.setText(params.confirmText);
        }

        // The year, month and day labels shown when showLabel is on come from the Params label
        // strings.
        picker.showLabel = true;
        picker.refreshViews();
        picker.yearLabel = params.yearText;
        picker.monthLabel = params.monthText;
        picker.dayLabel = params.dayText;
        picker.refreshViews();

        // With no display type given, {0, 1, 2} is used. It is stored back into params, so a later
        // onCreate with the same Params keeps it.
        if (params.displayType == null) {
            DateTimePickerCompanion companion = DateTimePicker.Companion;
            params.displayType = new int[]{0, 1, 2};
        }
        picker.setDisplayType(params.displayType);
        picker.setMinMillisecond(params.minMillis);
        picker.setMaxMillisecond(params.maxMillis);
        picker.setDefaultMillisecond(params.defaultMillis);
        picker.setTextSize(15);

        // 设置样式
        if (params.themeColor != 0) {
            picker.setThemeColor(params.themeColor);
            confirmView.setTextColor(params.themeColor);
        }

        // 设置监听
        titleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Each change in the picker overwrites selectedMillisecond, so a confirm tap sends the
        // last value the picker reported.
        picker.setOnDateTimeChangedListener(new DateTimePicker.OnDateTimeChangedListener() {
            @Override
            public final void onDateTimeChanged(long millisecond) {
                selectedMillisecond = millisecond;
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without this the sheet could open at its peek height rather than fully shown.
        if (behavior != null)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public final void onClick(View v) {
        // Any click closes the sheet. Only the confirm view (ivw) also calls the listener, so a
        // tap on the title view just dismisses.
        dismiss();
        int id = v.getId();
        if (id == R.id.ivw && params != null && params.listener != null) {
            params.listener.onSelected(selectedMillisecond);
        }
        dismiss();
    }

    /**
     * Settings for one dialog. title and confirmText come from string resources, and the three
     * labels come from AESUtils.decodeAESData.
     */
    public static final class Params {
        public final  Context  context;
        public final  String   title;
        public final  String   yearText;
        public final  String   monthText;
        public final  String   dayText;
        public        String   message;
        public        String   confirmText;
        public        long     minMillis;
        public        long     maxMillis;
        public        long     defaultMillis;
        public        int[]    displayType;
        public        int      themeColor;
        public        Listener listener;

        public Params(Context context) {
            this.context = context;
            title = context.getString(R.string.ouo);
            confirmText = context.getString(R.string.our);
            yearText = AESUtils.decodeAESData("");
            monthText = AESUtils.decodeAESData("");
            dayText = AESUtils.decodeAESData("");
        }
    }
}
