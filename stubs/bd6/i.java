// Stand-in for VAP's AnimConfig (the size and timing of an alpha video) under the short name its callers use.
package bd6;

public class i {
    public int width;
    public int height;
    public int fps;
    public int totalFrames;

    @Override
    public String toString() {
        return "AnimConfig(" + width + "x" + height + ", fps=" + fps + ", frames=" + totalFrames + ")";
    }
}
