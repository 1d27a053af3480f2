/*
 * DER SEQUENCE node whose children are held in elements; the inherited value is null, so children
 * must be read from elements.
 */
package codec.asn1;

import java.util.ArrayList;
import java.util.List;

public final class SequenceValue extends DerValue {
    public final List<DerValue> elements;

    public SequenceValue(ArrayList<DerValue> list) {
        super(DerTag.SEQUENCE, null);
        this.elements = list;
    }
}
