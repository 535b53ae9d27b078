/*
 * Wraps an HTTP entity so that every byte written while sending its body is counted. The running
 * total goes to a listener, and the wrapped entity still does the actual writing, into a
 * CountingOutputStream.
 */
package com.talnetra.fx.upload;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class ProgressOutHttpEntity extends HttpEntityWrapper {

    private final ProgressListener listener;

    public ProgressOutHttpEntity(final HttpEntity wrapped, final ProgressListener listener) {
        super(wrapped);
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // A stream that already counts is reused rather than wrapped again, so no byte is counted
        // twice.
        wrappedEntity.writeTo(out instanceof CountingOutputStream ? out : new CountingOutputStream(out,
                listener));
    }

    public static interface ProgressListener {
        /**
         * num is the cumulative byte count so far, not the size of the latest chunk.
         */
        void transferred(long num);
    }

    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        CountingOutputStream(final OutputStream out, final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * The listener is called after each write with the new total and must be non-null. For
         * example, writes of 4096 and then 1000 bytes report 4096, then 5096.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
}
