/*
 * Coroutine body that copies chosen slices of a byte array into a ParcelFileDescriptor and then
 * closes it. create makes a fresh instance holding the same set, array and descriptor but bound to
 * the given completion. invoke builds that instance and runs invokeSuspend straight away, and
 * invokeSuspend never suspends.
 */
package app.io;

import app.util.AppUtils;

import android.os.ParcelFileDescriptor;

import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamWriter extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Set<int[]> ranges;
	public final byte[] data;
	public final ParcelFileDescriptor output;

	public StreamWriter(Set<int[]> set, byte[] data, ParcelFileDescriptor parcelFileDescriptor, Continuation<? super StreamWriter> continuation) {
		super(2, (Continuation) continuation);
		this.ranges = set;
		this.data = data;
		this.output = parcelFileDescriptor;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new StreamWriter(ranges, data, output, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((StreamWriter) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwOnFailure(result);
		Set<int[]> set = this.ranges;
		byte[] data = this.data;
		// AutoCloseOutputStream closes the descriptor along with the stream, so the descriptor is
		// released whether the writes succeed or throw.
		try (OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(this.output)) {
			// each range is [start, end) within data
			for (int[] array : set) {
				// Length is end minus start, so the range {4, 10} writes the 6 bytes at offsets 4
				// to 9; ranges are written in the set's iteration order.
				output.write(data, array[0], array[1] - array[0]);
			}
		} catch (Exception e) {
			// Write errors are only printed, so the coroutine still completes normally with Unit.
			e.printStackTrace();
		}

		return Unit.INSTANCE;
	}
}
