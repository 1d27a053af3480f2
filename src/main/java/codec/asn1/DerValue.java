/*
 * Base DER node pairing a DerTag with its raw content bytes; value is null for NullValue and
 * SequenceValue.
 */
package codec.asn1;

public class DerValue {
    public final DerTag tag;
    public final byte[] value;

    public DerValue(DerTag tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public byte[] getValue() {
        return this.value;
    }
}
