/*
 * Holds one HTTP response in final fields set once by the constructor: request, protocol, status,
 * handshake, headers, body, the linked network, cache and prior responses, timestamps and
 * exchange. Closing it delegates to the body.
 */
package net.jalvovia;

import c7.b_2;
import java.io.Closeable;
import lb.e_2;

public final class Response implements Closeable {
    public final b_2 request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final e_2 exchange;

    /**
     * Arguments map by position: the three Response parameters become networkResponse,
     * cacheResponse and priorResponse, and j10 and j11 become the sent and received times in
     * milliseconds.
     */
    public Response(b_2 request, Protocol protocol, String str, int i, Handshake handshake, Headers headers, ResponseBody body, Response response, Response response2, Response response3, long j10, long j11, e_2 exchange) {
        this.request = request;
        this.protocol = protocol;
        this.message = str;
        this.code = i;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = response;
        this.cacheResponse = response2;
        this.priorResponse = response3;
        this.sentRequestAtMillis = j10;
        this.receivedResponseAtMillis = j11;
        this.exchange = exchange;
    }

    /**
     * getClass makes a null response fail with NullPointerException before the header lookup; a
     * missing header yields null.
     */
    public static String header(Response response, String str) {
        response.getClass();
        String value = response.headers.get(str);
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ResponseBody responseBody = this.body;
        if (responseBody != null) {
            responseBody.close();
            return;
        }
        throw new IllegalStateException("response is not eligible for a body and must not be closed".toString());
    }

    @Override
    public final String toString() {
        // The url shown is the request's c field cast to HttpUrl; headers and body are left out.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HttpUrl) this.request.c) + '}';
    }
}
