package gift

import com.squareup.wire.ProtoAdapter

/**
 * Supplies an adapter for maps with string keys and string values.
 */
object StringMapAdapterFactory : () -> ProtoAdapter<Map<String, String>> {
  /**
   * Each invocation calls newMapAdapter again, so callers that want one shared adapter should keep
   * the returned value.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
