// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Told on the main thread how an enqueued Executor ended: an answer (any status) or a failure to
// reach the server.
package com.fendabex.drariria.util.nrest;

public interface Callback<T> {
    void onResponse(Executor<T> call, Response<T> response);

    void onFailure(Executor<T> call, Throwable t);
}
