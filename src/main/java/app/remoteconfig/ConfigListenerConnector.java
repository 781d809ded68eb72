/*
 * Continuation that turns two earlier tasks, one for an installation auth token and one for an
 * installation ID, into a task holding an HttpURLConnection prepared by the client. It yields a
 * task built from a FirebaseRemoteConfigClientException instead when either input task's p() check
 * is false or opening the connection throws IOException.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import ca.h_2;
import j7.y_2;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ConfigListenerConnector implements j7.Continuation {
    public final com.google.firebase.remoteconfig.internal.d_2 client;
    public final j7.Task installationIdTask;
    public final j7.Task authTokenTask;

    /**
     * The argument order puts the auth token task before the installation ID task, which differs
     * from the field declaration order.
     */
    public ConfigListenerConnector(com.google.firebase.remoteconfig.internal.d_2 client, j7.Task authTokenTask, j7.Task installationIdTask) {
        this.client = client;
        this.authTokenTask = authTokenTask;
        this.installationIdTask = installationIdTask;
    }

    @Override // j7.Continuation
    public final Object then(j7.Task task) {
        y_2 result;
        com.google.firebase.remoteconfig.internal.d_2 client = this.client;
        // Throws NullPointerException at once when no client was supplied, before either task is
        // examined.
        client.getClass();
        j7.Task authTokenTask = this.authTokenTask;
        // The auth token task is checked first, so when both tasks fail only the auth token error
        // is reported.
        if (!authTokenTask.p()) {
            result = j7.Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", authTokenTask.l()));
        } else {
            j7.Task installationIdTask = this.installationIdTask;
            if (!installationIdTask.p()) {
                result = j7.Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.l()));
            } else {
                HttpURLConnection httpURLConnection;
                try {
                    httpURLConnection = (HttpURLConnection) client.c().openConnection();
                    String token = ((h_2) authTokenTask.m()).a();
                    client.j(httpURLConnection, (String) installationIdTask.m(), token);
                } catch (IOException e) {
                    return j7.Tasks.d(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
                result = j7.Tasks.e(httpURLConnection);
            }
        }
        return result;
    }
}
