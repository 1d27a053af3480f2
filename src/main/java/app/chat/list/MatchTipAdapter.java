/*
 * Binds a selectable tip row. The text shows the item's display string and takes the checked state
 * as its selected state. The check icon is INVISIBLE rather than GONE when unchecked, so it keeps
 * its space and the row does not shift. Clicks on the text go to the adapter's child-click
 * handling.
 */
package app.chat.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.MeetMatchTipData;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class MatchTipAdapter extends BaseAdapter {
    public MatchTipAdapter(){
        super(R.layout.n_5, null);

    }

    @Override
    public void convert(ItemHolder baseViewHolder, Object o) {
        MeetMatchTipData item = (MeetMatchTipData) o;
        if(item!=null && baseViewHolder!=null){
            baseViewHolder.addOnClickListener(R.id.jbp);
            TextView textView = (TextView) baseViewHolder.getView(R.id.jbp);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.jbo);
            textView.setText(item.getDisplay());
            textView.setSelected(item.isCheck());
            imageView.setVisibility(item.isCheck()? View.VISIBLE:View.INVISIBLE);
        }
    }
}
