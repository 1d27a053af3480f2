/*
 * Handles a tap on a music row whose position is stored as the tag of the binding's container. In
 * selection mode the tap toggles the song's temporary selection, refreshes that row and reports
 * the new count of selected songs through the adapter's action callback. Otherwise it sends an
 * analytics event with the play state, current index, tag and status code, then makes the tapped
 * song current. In both cases the row ignores taps for 600 ms.
 */
package app.adapter2;

import android.view.View;
import android.widget.LinearLayout;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.databinding2.EmptyStateBinding2;

import activity.CommonHelper;

import com.meldedor.videocall.lib_commons.model.MusicInfo;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ImageCaptureHelper;

public final class MusicItemClickListener implements View.OnClickListener {
    public final View view;
    public final EmptyStateBinding2 binding;
    public final MusicListAdapter adapter;

    public MusicItemClickListener(LinearLayout view, EmptyStateBinding2 binding, MusicListAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View ignored) {
        View row = view;
        row.setClickable(false);
        // The container's tag must hold the row's Integer position; a missing tag fails on
        // unboxing.
        int position = ((Integer) binding.container.getTag()).intValue();
        MusicListAdapter listAdapter = adapter;
        // A stale position past the end of the list skips all work, but the row is still
        // re-enabled below.
        if (listAdapter.songs.size() > position) {
            ArrayList<MusicInfo> songs = listAdapter.songs;
            MusicInfo song = songs.get(position);
            if (listAdapter.selectionMode) {
                song.setTempSelect(!song.getTempSelect());
                listAdapter.notifyItemChanged(position);
                // The whole list is rescanned, so the count covers every selected song and not
                // only this toggle; selecting a third song reports 3.
                ArrayList<MusicInfo> selected = new ArrayList<>();
                Iterator<MusicInfo> iterator = songs.iterator();
                while (iterator.hasNext()) {
                    MusicInfo next = iterator.next();
                    if (next.getTempSelect()) {
                        selected.add(next);
                    }
                }
                listAdapter.getOnAction().invoke(3, null, Integer.valueOf(selected.size()));
            } else {
                // Decodes the event value for the current playing state.
                String value;
                // Both branches decode with the same helper call and wrap, and differ only in the
                // encoded text; characters outside 33..127 pass through unchanged.
                if (listAdapter.playing) {
                    char[] chars = new char[11];
                    for (int k = 0; k < 11; k++) {
                        int ch = "enkemarcwug".charAt(k);
                        if (ch <= 127 && ch >= 33) {
                            int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            ch = shifted + 33;
                        }
                        chars[k] = (char) ch;
                    }
                    value = new String(chars);
                } else {
                    char[] chars = new char[10];
                    for (int k = 0; k < 10; k++) {
                        int ch = "enkemarnc{".charAt(k);
                        if (ch <= 127 && ch >= 33) {
                            int shifted = ImageCaptureHelper.shift(ch, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            ch = shifted + 33;
                        }
                        chars[k] = (char) ch;
                    }
                    value = new String(chars);
                }
                String indexText = String.valueOf(listAdapter.currentIndex);
                String tag = listAdapter.getTAG();
                String ownerCode = listAdapter.statusCode();
                // The event name and the parameter keys are encoded strings passed to the reporter
                // helpers.
                EventReporter2 event = new EventReporter2(MediaHelper.decode("rnc{avqqn"));
                CommonHelper.putFourParams("gxgpvacevkqp", event, value, "tqqoav{rg", indexText, "tqng", tag,
                        "qpaoke", ownerCode);
                EventReporter2.sendDefault(event, false, 3);
                // The song becomes current only after the event is sent, so the event records the
                // index from before this tap.
                listAdapter.setCurrentSong(song, false);
            }
        }
        row.postDelayed(new MusicClickReenableRunnable(row), 600L);
    }
}
