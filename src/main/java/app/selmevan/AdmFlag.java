/*
 * Pairs each flag with the integer code getType returns: 0, 1, 4 and 8, which differ from the
 * ordinals.
 */
package app.selmevan;

public enum AdmFlag {
  FU_ADM_FLAG_COMMON_TEXTURE(0),
  FU_ADM_FLAG_EXTERNAL_OES_TEXTURE(1),
  FU_ADM_FLAG_NV21_TEXTURE(4),
  FU_ADM_FLAG_I420_TEXTURE(8);

  private final int type;

  private AdmFlag(int type) {
    this.type = type;
  }

  public final int getType() {
    return this.type;
  }
}
