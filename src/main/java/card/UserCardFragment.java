package card;

import androidx.fragment.app.Fragment;

/** A user's card; peer is the uid of the user it shows, whom its call button (ClickHandler kind 12) calls. */
public class UserCardFragment extends Fragment {
    private String peer;

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }
}
