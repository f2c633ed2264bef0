// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The answer to an Executor's request: its HTTP status, the body read (a 2xx answer) or the error
// body's text (any other).
package com.fendabex.drariria.util.nrest;

public final class Response<T> {
    private final int code;
    private final T body;
    private final String errorBody;

    Response(int code, T body, String errorBody) {
        this.code = code;
        this.body = body;
        this.errorBody = errorBody;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public String errorBody() {
        return errorBody;
    }
}
