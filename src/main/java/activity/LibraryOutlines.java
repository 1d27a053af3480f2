package activity;

import ei.dv_2;

import jn.CallSessionGroup;
import jn.FollowAdapter;
import jn.LayoutBinding23;
import jn.LayoutBinding24;

/**
 * R8 outlines of library code (a layout's intrinsic measuring, a keyed read and a queue call under the
 * shrinker's renamed packages ei, hs, ig, jn, j4) that sat in CommonHelper. Their libraries are not in the
 * build and nothing in the app calls them; they stay here so CommonHelper builds without them.
 */
public final class LibraryOutlines {

    /**
     * The four measure methods differ only in Max/Min and Height/Width. Height variants pass h
     * first to j4.n.n and read getHeight; width variants pass h second and read getWidth.
     */
    public static int measureMaxHeight(CallSessionGroup group, ig.AudioFileProvider p, ig.BatchGetCommentResponse m, int h) {
        return group.measure_3p2s80s(new ig.LayoutBindingBase(p, p.getLayoutDirection()), new LayoutBinding23(m, LayoutBinding24.Max, FollowAdapter.Height), j4.n.n(h, 0, 13)).getHeight();
    }

    public static int measureMaxWidth(CallSessionGroup group, ig.AudioFileProvider p, ig.BatchGetCommentResponse m, int h) {
        return group.measure_3p2s80s(new ig.LayoutBindingBase(p, p.getLayoutDirection()), new LayoutBinding23(m, LayoutBinding24.Max, FollowAdapter.Width), j4.n.n(0, h, 7)).getWidth();
    }

    public static int measureMinHeight(CallSessionGroup group, ig.AudioFileProvider p, ig.BatchGetCommentResponse m, int h) {
        return group.measure_3p2s80s(new ig.LayoutBindingBase(p, p.getLayoutDirection()), new LayoutBinding23(m, LayoutBinding24.Min, FollowAdapter.Height), j4.n.n(h, 0, 13)).getHeight();
    }

    public static int measureMinWidth(CallSessionGroup group, ig.AudioFileProvider p, ig.BatchGetCommentResponse m, int h) {
        return group.measure_3p2s80s(new ig.LayoutBindingBase(p, p.getLayoutDirection()), new LayoutBinding23(m, LayoutBinding24.Min, FollowAdapter.Width), j4.n.n(0, h, 7)).getWidth();
    }

    public static int getIntExtra(int value, dv_2 source) {
        // The cast unboxes the returned Object. A non-Integer throws ClassCastException, and null
        // throws NullPointerException.
        return (Integer) source.al(dv_2.E, value);
    }

    public static void invokeWith(hs.z contextQueue, hs.aI d) {
        contextQueue.z(d, 1);
    }
}
