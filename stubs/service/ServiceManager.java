// Stand-in for the background service of the Drariria mediation SDK (com.fendabex.drariria, not
// served): not the real SDK. Sends again what could not be sent: "requestVideoReward" posts the
// client-side reward once more, up to three tries a few seconds apart, on a worker thread.
package service;

import android.content.Context;
import android.os.Bundle;

import com.fendabex.drariria.core.network.NetworkClient;
import com.fendabex.drariria.util.nrest.Response;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private static final int TRIES = 3;
    private static final long DELAY_SECONDS = 5;

    private ScheduledExecutorService worker;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context) {
        if (worker == null) {
            worker = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "drariria-service");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public synchronized void send(String action, Bundle bundle) {
        if (worker == null || !"requestVideoReward".equals(action)) {
            Logger2.warn("service: not sent " + action);
            return;
        }
        schedule(bundle, 1);
    }

    private void schedule(final Bundle bundle, final int attempt) {
        worker.schedule(() -> {
            try {
                Response<Void> response = NetworkClient.getService().postRequestReward(bundle.getString("unitId"), bundle.getString("network"),
                        bundle.getString("instanceName"), bundle.getString("videoToken"), bundle.getString("draririaTraceId")).execute();
                if (response.isSuccessful() || response.code() < 500) {
                    return;
                }
            } catch (Exception e) {
                Logger2.warn("service: requestVideoReward failed: " + e);
            }
            if (attempt < TRIES) {
                schedule(bundle, attempt + 1);
            }
        }, DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
