/*
 * Wraps an input stream and adds every byte read through it to a MetricSink's level, reporting the
 * total when the stream is first closed. The sink's enabled flag acts as a once-only latch, so
 * repeated close calls report only the first time.
 */
package counting;

import java.io.IOException;
import java.io.InputStream;

import app.metrics.MetricSink;

public final class CountingInputStream extends InputStream {
    public final InputStream source;
    public final MetricSink counter;


    @Override
    public void close() throws IOException {
        // The source is closed before reporting. If its close throws, nothing is reported and the
        // latch stays open.
        source.close();
        if(!counter.enabled){
            counter.enabled =  true;
            counter.report(counter.level);
        }

    }

    @Override
    public int read(byte[] buffer) throws IOException {

        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read() throws IOException {
        int result = this.source.read();
        if(result>=0){
            counter.level = counter.level +1;
        }

        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int result = source.read(buffer,offset,length);
        // A result of 0, or -1 at end of stream, leaves the count alone.
        if(result>0){
            counter.level +=result;
        }
        return result;
    }

    public CountingInputStream(InputStream source, MetricSink counter){
        this.source = source;
        this.counter = counter;
    }

    @Override
    public int available() throws IOException {

        return source.available();
    }

    @Override
    public void mark(int readLimit) {
        source.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public void reset() throws IOException {
        source.reset();
    }

    @Override
    public long skip(long bytes) throws IOException {

        // Skipped bytes pass through without being counted.
        return source.skip(bytes);

    }
}
