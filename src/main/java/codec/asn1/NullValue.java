/*
 * DER NULL node with tag NILL and no content, so getValue returns null.
 */
package codec.asn1;

public final class NullValue extends DerValue {
    public NullValue() {
        super(DerTag.NILL, null);
    }
}
