// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// One request of the SDK's REST client: an OkHttp request and the type its JSON answer is read
// into (Void: no body is read). execute() sends it and waits for the answer.
package com.fendabex.drariria.util.nrest;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class Executor<T> {
    private static final Gson GSON = new Gson();

    private final OkHttpClient client;
    private final Request request;
    private final Type bodyType;

    public Executor(OkHttpClient client, Request request, Type bodyType) {
        this.client = client;
        this.request = request;
        this.bodyType = bodyType;
    }

    public Request request() {
        return request;
    }

    public Response<T> execute() throws IOException {
        try (okhttp3.Response answer = client.newCall(request).execute()) {
            String text = answer.body() == null ? "" : answer.body().string();
            if (!answer.isSuccessful()) {
                return new Response<>(answer.code(), null, text);
            }
            T body = bodyType == Void.class || text.isEmpty() ? null : GSON.fromJson(text, bodyType);
            return new Response<>(answer.code(), body, null);
        }
    }
}
