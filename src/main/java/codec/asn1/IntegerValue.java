/*
 * DER INTEGER node that keeps its content bytes unparsed; getValue returns that same array.
 */
package codec.asn1;

public final class IntegerValue extends DerValue {
    public final byte[] bytes;

    public IntegerValue(byte[] bytes) {
        super(DerTag.INTEGER, bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] getValue() {
        return this.bytes;
    }
}
