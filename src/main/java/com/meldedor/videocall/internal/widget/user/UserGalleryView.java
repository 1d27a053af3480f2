/*
 * Inflates a gallery section holding a title, two labels and two UserGalleryRow lists, and fetches
 * each child view by id. The constructor styles the title, either with a single colour or with a
 * horizontal gradient painted across the title's measured text. bindGallery is a static helper
 * that fills one label-and-row pair and makes the pair visible only when there is data.
 */
package com.meldedor.videocall.internal.widget.user;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;

import java.util.List;

/**
 * Gallery section with a title and two horizontal scrollable rows,
 * each with its own label.
 */
public final class UserGalleryView extends ConstraintLayoutWrapper {
    public final TextView titleView;
    public final TextView subtitleView;
    public final UserGalleryRow firstGalleryRow;
    public final TextView footerView;
    public final UserGalleryRow secondGalleryRow;

    public UserGalleryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.nlh, this);
        this.titleView = (TextView) findViewById(R.id.keh);
        this.subtitleView = (TextView) findViewById(R.id.khu);
        this.firstGalleryRow = (UserGalleryRow) findViewById(R.id.k1a);
        this.footerView = (TextView) findViewById(R.id.klo);
        this.secondGalleryRow = (UserGalleryRow) findViewById(R.id.k1j);

        int[] codes = {5, 6, 18, 22, 15, 28, 32, 33, 35};
        boolean matched = false;
        int i = 0;
        while (true) {
            if (i >= 9) {
                break;
            } else if (19 == codes[i]) {
                matched = true;
                break;
            } else {
                i++;
            }
        }
        TextView textView = this.titleView;
        if (matched) {
            textView.setTextColor(getContext().getColor(R.color.cz7));
        } else {
            // The gradient runs from x = 0 to the pixel width of the title text as it reads at
            // construction time, with the two colours at the start and end and CLAMP past the end.
            // If the text later gets longer, its tail takes the end colour.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textView.getPaint().measureText(textView.getText().toString()), 0.0f, new int[]{getContext().getColor(R.color.cie), getContext().getColor(R.color.cp_)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        }
    }

    /**
     * The label and row share one visibility rule: both are VISIBLE (0) for a non-empty list and
     * GONE (8) for an empty one, so an empty section takes no space.
     */
    public static void bindGallery(TextView textView, UserGalleryRow userGalleryRow, List list) {
        boolean hasItems = false;
        textView.setVisibility(!list.isEmpty() ? 0 : 8);
        if (!list.isEmpty()) {
            hasItems = true;
        }
        userGalleryRow.setVisibility(hasItems ? 0 : 8);
        // The list is submitted even when empty, so items left from an earlier bind are cleared
        // instead of staying in the hidden row.
        userGalleryRow.setData(list);
    }
}
