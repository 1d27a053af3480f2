/*
 * Checks how SubmitServiceRatingReq encodes through its Wire adapter: a full request decodes back
 * equal, all-default fields write no bytes, and numbers this build does not know are carried
 * through.
 */
package rating;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import okio.ByteString;
import org.junit.Test;

/** The rating request as it goes on the wire (proto3, Wire runtime). */
public class SubmitServiceRatingReqTest {

    @Test
    public void roundTripKeepsFieldsAndOmitsDefaults() throws Exception {
        SubmitServiceRatingReq req = new SubmitServiceRatingReq(42L, ServiceType.SERVICE_TYPE_PRIVATEROOM, 4.5, "good", "s-1", ByteString.EMPTY);
        byte[] bytes = SubmitServiceRatingReq.ADAPTER.encode(req);
        assertEquals(req, SubmitServiceRatingReq.ADAPTER.decode(bytes));
        assertEquals(bytes.length, SubmitServiceRatingReq.ADAPTER.encodedSize(req));

        SubmitServiceRatingReq empty = new SubmitServiceRatingReq(0L, ServiceType.SERVICE_TYPE_NONE, 0.0, "", "", ByteString.EMPTY);
        // Proto3 writes no field that holds its default (0, the zero enum, an empty string or
        // empty bytes), so this message encodes to zero bytes.
        assertEquals(0, SubmitServiceRatingReq.ADAPTER.encode(empty).length);
    }

    @Test
    public void unknownEnumNumberAndUnknownTagsSurviveReencoding() throws Exception {
        // tag 2 (service_type) = 7, a number this build does not know; tag 9 = varint 1
        byte[] bytes = {0x10, 0x07, 0x48, 0x01};
        SubmitServiceRatingReq decoded = SubmitServiceRatingReq.ADAPTER.decode(bytes);
        assertEquals(ServiceType.SERVICE_TYPE_NONE, decoded.getService_type());
        // Equal bytes show the unknown service_type number and tag 9 were both kept and written
        // back, even though service_type reads as the default.
        assertArrayEquals(bytes, SubmitServiceRatingReq.ADAPTER.encode(decoded));
        // redact returns a copy without the unknown fields.
        assertEquals(0, SubmitServiceRatingReq.ADAPTER.redact(decoded).unknownFields().size());
    }
}
