/*
 * Request body that either carries a j_2 value directly or forwards to another RequestBody,
 * depending on which constructor ran; contentLength and writeTo switch on kind.
 */
package net.jalvovia;

import ub.h_2;
import ub.j_2;

public final class WrappedBody extends RequestBody {

    // 0: content is a byte string, 1: content is another request body
    public final int kind;
    /**
     * Its type is fixed by the constructor that set kind, and each method casts it to match.
     */
    public final Object content;
    public final MediaType mediaType;

    public WrappedBody(RequestBody requestBody, MediaType mediaType) {
        this.kind = 1;
        this.content = requestBody;
        this.mediaType = mediaType;
    }

    @Override // net.jalvovia.RequestBody
    public final long contentLength() {
        int i = this.kind;
        Object obj = this.content;
        // Any kind other than 0 is treated as a wrapped RequestBody.
        switch (i) {
            case 0:
                return ((j_2) obj).b();
            default:
                return ((RequestBody) obj).contentLength();
        }
    }

    @Override // net.jalvovia.RequestBody
    public final MediaType contentType() {
        // The wrapper's own media type is returned even when it wraps another body, whose
        // contentType is never consulted.
        return this.mediaType;
    }

    @Override // net.jalvovia.RequestBody
    public final void writeTo(h_2 bufferedSink) {
        int i = this.kind;
        Object obj = this.content;
        switch (i) {
            case 0:
                bufferedSink.L((j_2) obj);
                return;
            default:
                ((RequestBody) obj).writeTo(bufferedSink);
                return;
        }
    }

    public WrappedBody(MediaType mediaType, j_2 byteString) {
        this.kind = 0;
        this.content = byteString;
        this.mediaType = mediaType;
    }
}
