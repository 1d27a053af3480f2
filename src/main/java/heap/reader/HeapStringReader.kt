/*
 * Holds two untyped slots, source and value, whose meaning depends on which constructor filled
 * them. Heap-dump readers treat value as a RawValue and resolve object ids through source as a
 * HeapGraph. The Callable constructor fills value from a background task and opens a latch kept in
 * source. The Glide encoder methods cast value to a ResourceEncoder and source to a BitmapPool.
 * Callers must only use methods that match how the instance was built, because each method casts
 * the slots and fails on a mismatch.
 */
package heap.reader

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.util.concurrent.Callable
import com.facebook.FacebookSdk
import app.dao.DeviceRoomInsertAdapter
import app.dao.DeviceRoomReplaceAdapter
import app.util.AppUtils
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import config.ConfigListener
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.EncodeStrategy as EncodeResult
import com.bumptech.glide.load.ResourceEncoder
import heap.model.HeapGraph
import heap.model.HeapIndex
import heap.model.HeapObject
import heap.model.HeapRecord
import heap.model.RawValue
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import kotlin.math.min
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool as ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.Resource as BitmapRef

class HeapStringReader : ResourceEncoder<Any> , ConfigListener {

    @JvmField
    var source : Any? = null
    @JvmField
    var value : Any? = null

    constructor(source: Any?, value: Any?) {
        this.source = source
        this.value = value
    }

    constructor(index : HeapIndex, value : RawValue ){
        this.source = index
        this.value = value
    }

    fun getBooleanValue () =  (value as? RawValue.BooleanValue)?. value

    fun getIntValue () = (value as? RawValue.IntValue)?.value

    /**
     * An id of 0 is treated as a null reference, so it yields null rather than 0.
     */
    fun getLong() = if (value is RawValue.LongValue && (value as RawValue.LongValue).value != 0L) (value as RawValue.LongValue).value else null

    fun findObject(): HeapObject? {
        // Casts source to HeapGraph, so this only works for instances built around a heap graph.
        return if (value is RawValue.LongValue && (value as RawValue.LongValue).value != 0L) (source as HeapGraph).findObjectById((value as RawValue.LongValue).value) else null
    }

    // Reads the java.lang.String instance this reference points to; null when it is not a string
    fun readStringValue(): String? {
        if (value is RawValue.LongValue && (value as RawValue.LongValue).value != 0L) {
            val stringRecord = (source as HeapGraph).findObjectByIdOrNull((value as RawValue.LongValue).value)
            if (stringRecord != null) {
                val stringInstance = stringRecord as? HeapObject.ClassInstance
                if (stringInstance != null && stringInstance.instanceClassName() == "java.lang.String") {
                    // The count field may be absent, and then count stays null and the whole
                    // backing array is used.
                    val countField = stringInstance.readField("java.lang.String", "count")
                    val count = countField?.value?.getIntValue()
                    // An empty string returns early without touching the backing value array.
                    if (count != null && count == 0) {
                        return ""
                    }
                    // Each non-null assertion throws if the value field, its reference or the
                    // referenced object is missing.
                    val backingValueRecord =
                        stringInstance.readField("java.lang.String", "value")!!.value!!.findObject()!!.readRecord()

                    if (backingValueRecord is HeapRecord.ValueKind.ArrayKind.Primitive.CharArray) {
                        val offsetField =
                            stringInstance.readField("java.lang.String", "offset")
                        val offset = offsetField?.value?.getIntValue()
                        // Offset and count trim the shared char array, and the end is clamped to
                        // the array size; with offset 2, count 3 and size 4, end is min(5, 4) = 4,
                        // so chars 2 and 3 are copied.
                        var chars = if (count != null && offset != null) {
                            val end = min(offset + count, backingValueRecord.array.size)
                            backingValueRecord.array.copyOfRange(offset, end)
                        } else {
                            backingValueRecord.array
                        }
                        return String(chars)
                    } else if (backingValueRecord is HeapRecord.ValueKind.ArrayKind.Primitive.ByteArray) {
                        // A byte-array backing is decoded as UTF-8, with no offset or count
                        // applied.
                        return String(backingValueRecord.array, Charset.forName("UTF-8"))
                    } else {
                        // Backing arrays of any other kind throw, and the message includes the
                        // field value and the instance id.
                        throw UnsupportedOperationException(
                            "'value' field " + stringInstance.readField("java.lang.String", "value")!!.value +
                                    " was expected to be either a char or byte array in string instance with id " +
                                    stringInstance.id
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * value stays null until the task finishes, so readers must await the latch in source before
     * reading it.
     */
    constructor(callback: Callable<*>){
        source = CountDownLatch(1)
        FacebookSdk.getExecutor().execute(FutureTask<Void?> {
            // The value is stored before the latch opens, so a reader that waited sees it.
            value = callback.call()
            (source as CountDownLatch).countDown()
            null
        })
    }

    constructor(insertAdapter : DeviceRoomInsertAdapter, replaceAdapter : DeviceRoomReplaceAdapter){
        source = insertAdapter
        value = replaceAdapter
    }

    constructor(num : Int){
        when(num){
            5 ->  {
                source = FloatArray(8)
                // Eight floats need 8 × 4 = 32 bytes. After put copies the zeroed array, the
                // buffer position is left at 8.
                value = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(source as FloatArray)
            }
            7 ->{
                // Number 7 pairs an empty list with a fresh LruArrayPool.
                source = ArrayList<Any>()
                value = ArrayPool()
            }
            else -> {
                // Any other number fills source from the "text" and "hint" items and starts value
                // as an empty list.
                source = AppUtils.listOfItems("text", "hint")
                value = ArrayList<Any>()
            }
        }
    }

    /**
     * Unwraps the BitmapDrawable's bitmap, rewraps it with source as the recycling pool, and hands
     * it to the encoder held in value.
     */
    override fun encode(obj : BitmapRef<Any>, file: File, options: EncodeOptions): Boolean {
        return (value as ResourceEncoder<Bitmap>).encode(
            BitmapResource(((obj as BitmapRef).get() as BitmapDrawable).bitmap, source as BitmapPool),
            file,
            options
        )
    }


    override fun getEncodeStrategy(options: EncodeOptions): EncodeResult {
        // The strategy comes from the same delegate encoder, so it matches what encode uses.
        return (value as ResourceEncoder<Any>).getEncodeStrategy(options)
    }
}
