/*
 * Marker interface for the IPU screen; the presenter casts it to IpuActivity.
 */
package app.ipu2;

public interface IpuView {
}
