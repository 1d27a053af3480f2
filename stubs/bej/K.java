// Stand-in for VAP's ScaleType under the short name its callers use.
package bej;

public enum K {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
