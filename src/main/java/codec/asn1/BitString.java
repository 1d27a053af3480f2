/*
 * DER BIT STRING node tagged BITSTRING; getValue returns the same array that is held both in bytes
 * and in the inherited value.
 */
package codec.asn1;

public final class BitString extends DerValue {
    public final byte[] bytes;

    public BitString(byte[] bytes) {
        super(DerTag.BITSTRING, bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] getValue() {
        return this.bytes;
    }
}
