// Stand-in for the NetEase IM UI kit: a grid of emoji with a delete key, reporting picks to a listener.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmoticonPickerView extends LinearLayout {
    /** The key reported for the delete button. */
    public static final String DELETE_KEY = "/DEL";

    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE18", "\uD83D\uDE22",
            "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F",
            "\u2764\uFE0F", "\uD83C\uDF89", "\uD83C\uDF39", "\uD83D\uDD25", "\uD83D\uDCAF", "\uD83D\uDE0F", DELETE_KEY};

    private IEmoticonSelectedListener listener;
    private GridView grid;

    public EmoticonPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Fills the panel on first use and sends later picks to the listener. */
    public void show(IEmoticonSelectedListener selectedListener) {
        this.listener = selectedListener;
        if (grid != null) {
            return;
        }
        // Unlike the kit's picker, which also has sticker tabs, this stub only lists a fixed set
        // of Unicode emoji with a delete key, so onStickerSelected is never called.
        grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new EmojiAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onEmojiSelected(EMOJI[position]);
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private final class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return EMOJI.length;
        }

        @Override
        public Object getItem(int position) {
            return EMOJI[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            String key = EMOJI[position];
            cell.setText(DELETE_KEY.equals(key) ? "\u232B" : key);
            return cell;
        }
    }
}
