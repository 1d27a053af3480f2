/*
 * DER OCTET STRING node holding raw content bytes; getValue returns the same array that is held
 * both in bytes and in the inherited value.
 */
package codec.asn1;

public final class OctetString extends DerValue {
    public final byte[] bytes;

    public OctetString(byte[] bytes) {
        super(DerTag.OCTETSTRING, bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] getValue() {
        return this.bytes;
    }
}
