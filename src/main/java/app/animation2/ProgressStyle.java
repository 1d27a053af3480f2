/*
 * Two styles a progress indicator can take: linear or floating.
 */
package app.animation2;

public enum ProgressStyle {
    LINEAR,
    FLOATING;
}
