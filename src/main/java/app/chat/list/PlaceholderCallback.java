/*
 * Playback callback for a card's like animation. When playback finishes it shows the like button
 * again with a fixed image and hides the card's animation view. Start, repeat and pause take no
 * action.
 */
package app.chat.list;

import android.view.View;

import com.meldedor.videocall.R;

import app.anim.PlaybackCallback;

public final class PlaceholderCallback implements PlaybackCallback {
    public final UserCardAdapter2.CardHolder $holder;

    public PlaceholderCallback(UserCardAdapter2.CardHolder cardHolder){

        this.$holder = cardHolder;
    }

    @Override
    public void onFinished() {
        $holder.getLikeButton().setVisibility(View.VISIBLE);
        $holder.getCardSvgaView().setVisibility(View.GONE);
        $holder.getLikeButton().setImageResource(R.mipmap.oj5);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPause() {

    }
}
