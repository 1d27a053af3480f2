/*
 * Maps buffer formats to getType codes; YUV's 0 is declared last, so ordinal and code differ.
 */
package app.selmevan;

public enum FormatType {
  FU_FORMAT_NV21_BUFFER(2),
  FU_FORMAT_RGBA_BUFFER(4),
  FU_FORMAT_I420_BUFFER(13),
  FU_FORMAT_YUV_BUFFER(0);

  private final int type;

  private FormatType(int type) {
    this.type = type;
  }

  public final int getType() {
    return this.type;
  }
}
