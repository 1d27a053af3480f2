/*
 * Wraps an output stream and adds every byte written to a MetricSink's level, reporting the total
 * on the first close, with the sink's enabled flag as the latch.
 */
package counting;

import java.io.IOException;
import java.io.OutputStream;

import app.metrics.MetricSink;

public final class CountingOutputStream extends OutputStream {
    public final OutputStream sink;
    public final MetricSink counter;

    @Override
    public void close() throws IOException {
        this.sink.close();
        MetricSink counter = this.counter;
        if (!counter.enabled) {
            counter.enabled = true;
            counter.report(counter.level);
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // The count grows only after the write returns, so a write that throws adds nothing.
        this.sink.write(bytes, offset, length);
        MetricSink sinkCounter = this.counter;
        sinkCounter.level += length;
    }

    @Override
    public void write(int b) throws IOException {
        this.sink.write(b);
        MetricSink sinkCounter = this.counter;
        ++sinkCounter.level;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        // Routes through the three-argument write, so whole-array writes are counted once.
        this.write(bytes, 0, bytes.length);
    }

    public CountingOutputStream(OutputStream sink, MetricSink counter) {
        this.sink = sink;
        this.counter = counter;
    }

    @Override
    public void flush() throws IOException {
        this.sink.flush();
    }
}
