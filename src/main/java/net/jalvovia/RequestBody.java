/*
 * Contract for request payloads: their length, their media type, and writing themselves into a
 * sink.
 */
package net.jalvovia;

import ub.h_2;

public abstract class RequestBody {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(h_2 bufferedSink);
}
