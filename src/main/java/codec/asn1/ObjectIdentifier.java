/*
 * DER OBJECT IDENTIFIER node that keeps its encoded content bytes undecoded; getValue returns that
 * same array.
 */
package codec.asn1;

public final class ObjectIdentifier extends DerValue {
    public final byte[] bytes;

    public ObjectIdentifier(byte[] bytes) {
        super(DerTag.OBJECT, bytes);
        this.bytes = bytes;
    }

    @Override
    public final byte[] getValue() {
        return this.bytes;
    }
}
