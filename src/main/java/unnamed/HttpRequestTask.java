/*
 * Performs one HTTP request when run: opens an HttpURLConnection for the stored URL and method,
 * writes the body as UTF-8 when one is given, reads the whole response as text and passes status,
 * message, headers and body to the ResponseHandler; errors reach the same handler with NO_STATUS.
 * cancel() may come from another thread: it disconnects the connection and sets a flag that
 * performRequest checks before and after opening, after reading and in its error path, returning
 * without a response once the flag is set. The cancel message itself is sent by the first
 * isCancelled() call that sees the flag, usually the one inside cancel().
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class HttpRequestTask implements Runnable {
    protected static final int NO_STATUS = 0;
    private boolean callbackSent;
    private ResponseHandler callback = null;
    HttpURLConnection connection = null;
    private String url = null;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private volatile boolean finished;
    private String contentType;
    private String method;
    private String body;
    /**
     * Milliseconds for setConnectTimeout and setReadTimeout; left at 0, HttpURLConnection waits
     * without limit.
     */
    int connectTimeout;
    int readTimeout;


    public HttpRequestTask(String url, String body, String method, String contentType, ResponseHandler responseHandler) {
        this.callback = responseHandler;
        this.url = url;
        this.contentType = contentType;
        this.method = method;
        this.body = body;
    }


    @Override
    public void run() {
        try {
            performRequest();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set even when performRequest returns early, so isDone() turns true after every run and
        // no cancel message follows.
        finished = true;
    }

    private void performRequest() throws IOException {
        Logger.debug("make request");
        if (isCancelled()) {
            Logger.debug("request cancelled, returning, step 1");
            return;
        }
        connection = openConnection2(url, method);
        if (connection == null) {
            Logger.error("Error creating connection object, returning");
            callback.sendResponseMessage(NO_STATUS, "Error creating connection object", null, null);
            return;
        }
        if (isCancelled()) {
            Logger.debug("request cancelled, returning, step 2");
            return;
        }
        try {
            if (body != null) {
                Logger.debug("body : " + body + " URL : " + url);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");

                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                OutputStreamWriter wr = new OutputStreamWriter(outputStream, "UTF-8");
                wr.write(body);
                wr.flush();
                wr.close();
            }

            connection.connect();

            // getInputStream throws for a status of 400 or above, so such responses are reported
            // by the catch below with NO_STATUS. Every line gets a newline, so a non-empty body
            // ends with one.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                response.append(line + "\n");
            }
            bufferedReader.close();

            String responseBody = response.toString();
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            Map<String, List<String>> responseHeaders = connection.getHeaderFields();

            Logger.debug("Response Code:  " + responseCode + " status : "
                    + responseMessage + " URL : " + url + " Response Body : "
                    + responseBody);
            if (isCancelled()) {
                Logger.debug("request cancelled, returning, step 3");
                return;
            }
            callback.sendResponseMessage(responseCode, responseMessage, responseHeaders, responseBody);
        } catch (Exception e) {
            // cancel() disconnects the connection, which can make the read fail; this check keeps
            // that error from being reported as a failure.
            if (isCancelled()) {
                Logger.debug("request cancelled, returning, step 3");
                return;
            }
            Logger.error("Exception trying to make request : " +
                    e.getMessage());
            e.printStackTrace();
            callback.sendResponseMessage(NO_STATUS, e.toString(),
                    null, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }


    }


    protected boolean isCancelled() {
        boolean cancelled = this.cancelled.get();
        if (cancelled) {
            notifyCancelled();
        }
        return cancelled;
    }

    /**
     * Always returns true because the flag is set before isCancelled() reads it, and that call
     * sends the cancel message unless run has finished.
     */
    public boolean cancel() {
        if (connection != null) {
            connection.disconnect();
        }
        cancelled.set(true);
        return isCancelled();
    }

    private void notifyCancelled() {
        // callbackSent limits the cancel message to one send.
        if (!finished && cancelled.get() && !callbackSent) {
            callbackSent = true;
            this.callback.sendCancelMessage();
        }
    }

    /**
     * Opens an HttpURLConnection to the given URL and sets its request method and timeouts.
     *
     * @return the connection, or null if it could not be opened
     */
    public HttpURLConnection openConnection2(String url, String method) {
        // Null only if new URL or openConnection throws; a failure in a later setter still returns
        // the opened connection.
        HttpURLConnection con = null;

        try {
            URL url2 = new URL(url);
            con = (HttpURLConnection) url2.openConnection();
            con.setRequestMethod(method);
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
        } catch (Exception e) {
            Logger.error("connection i/o failed");
        }

        return con;
    }

    public boolean isDone() {
        return isCancelled() || finished;
    }


}
