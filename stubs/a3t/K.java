// Stand-in for PictureSelector v2's camera ClickListener under the short name its callers use.
package a3t;

public interface K {
    void onClick();
}
