/*
 * Request body backed by a slice of a byte array: contentLength reports the slice length, and
 * writeTo hands the offset, count and array to the sink's W.
 */
package net.jalvovia;

import ub.h_2;

public final class ByteArrayBody extends RequestBody {
    public final byte[] content;
    public final MediaType mediaType;
    public final int byteCount;
    public final int offset;

    /**
     * The constructor takes the count before the offset, while W receives the offset first.
     */
    public ByteArrayBody(MediaType mediaType, byte[] bArr, int i, int i10) {
        this.content = bArr;
        this.mediaType = mediaType;
        this.byteCount = i;
        this.offset = i10;
    }

    @Override // net.jalvovia.RequestBody
    public final long contentLength() {
        return this.byteCount;
    }

    @Override // net.jalvovia.RequestBody
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override // net.jalvovia.RequestBody
    public final void writeTo(h_2 bufferedSink) {
        bufferedSink.W(this.offset, this.byteCount, this.content);
    }
}
