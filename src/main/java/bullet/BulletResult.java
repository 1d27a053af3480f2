package bullet;

import java.util.List;

import holders.ValueHolder;

/**
 * A batch of room bullets for the chat marquee (DispatchTask kind 18): the texts, their icons, and
 * the holder of the sending user's info, if any.
 */
public final class BulletResult {
    public List<String> bulletContents;
    public List<String> bulletIcons;
    public ValueHolder<?> userInfoHolder;
}
