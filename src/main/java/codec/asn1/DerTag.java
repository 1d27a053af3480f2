/*
 * ASN.1 universal tags used by the DER node classes; getTagByte gives the identifier byte, e.g.
 * INTEGER is 2 and SEQUENCE is 48, which is 0x30 with the constructed bit set.
 */
package codec.asn1;

public enum DerTag {
    SEQUENCE((byte) 48),
    INTEGER((byte) 2),
    NILL((byte) 5),
    OBJECT((byte) 6),
    BITSTRING((byte) 3),
    OCTETSTRING((byte) 4);

    private final byte tagByte;

    DerTag(byte tagByte) {
        this.tagByte = tagByte;
    }

    public final byte getTagByte() {
        return this.tagByte;
    }
}
