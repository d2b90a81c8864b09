/*
 * Base class for request callbacks. HttpRequestTask calls sendResponseMessage or
 * sendCancelMessage, which wrap the outcome in an android.os.Message and hand it straight to
 * handleMessage on the calling thread; no Handler or queue is involved. handleMessage unpacks the
 * payload by message type and calls onSuccess or onFailure2, which subclasses implement, or the
 * private cancel and progress logging. Retry messages go to onRetry2.
 */
package unnamed;

import android.os.Message;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class ResponseHandler {
    /**
     * START and FINISH have no case in handleMessage and are ignored; within this class only
     * SUCCESS, FAILURE and CANCEL messages are created.
     */
    protected static final int MSG_SUCCESS = 0;
    protected static final int MSG_FAILURE = 1;
    protected static final int MSG_START = 2;
    protected static final int MSG_FINISH = 3;
    protected static final int MSG_PROGRESS = 4;
    protected static final int MSG_RETRY = 5;
    protected static final int MSG_CANCEL = 6;

    public void onStart() {
    }

    public void onFinish2() {
    }

    public void onRetry2(Integer retryNumber) {
        Logger.debug(String.format("Request retry no. %d", retryNumber));
    }

    public void sendResponseMessage(int statusCode, String responseMessage, Map<String, List<String>> responseHeaders, String responseBody) {
        Message msg = new Message();

        // Status 0 or 300 and above counts as failure, so 200 or 204 succeed while 302, 404 and
        // NO_STATUS go to onFailure2.
        if (statusCode >= 300 || statusCode == HttpRequestTask.NO_STATUS) {
            Logger.debug("Sending failure message. Failure : " + responseMessage);
            msg.what = MSG_FAILURE;
            // responseMessage travels inside an IOException at index 3, which onFailure2 receives
            // as its error.
            msg.obj = new Object[]{statusCode, responseHeaders, responseBody,
                    new IOException(responseMessage)};
        } else {
            Logger.debug("Sending success message");
            msg.what = MSG_SUCCESS;
            // handleMessage reads only the first three entries of this array.
            msg.obj = new Object[]{statusCode, responseHeaders,
                    responseBody, responseMessage};
        }

        handleMessage(msg);
        // The handlers' finish hook (their onStart logs "onFinish()") runs after every response.
        onStart();
    }

    public void sendCancelMessage() {
        Message msg = new Message();
        msg.what = MSG_CANCEL;
        handleMessage(msg);
    }

    protected void handleMessage(Message msg) {
        Object[] response;
        // Exceptions thrown by subclass callbacks, or by a payload of the wrong types, are logged
        // here instead of propagating; otherwise one thrown from onSuccess would land in
        // HttpRequestTask's catch and trigger a second, failure callback.
        try {
            switch (msg.what) {
                case MSG_SUCCESS:
                    response = (Object[]) msg.obj;
                    // A missing or short payload is reported as a failure with NO_STATUS and null
                    // arguments.
                    if (response != null && response.length >= 3) {
                        Logger.debug("SUCCESS MESSAGE, got enough params, calling back onSuccess");
                        onSuccess((Integer) response[0], (Map<String, List<String>>) response[1], (String) response[2]);
                    } else {
                        Logger.error("SUCCESS_MESSAGE didn't get enough params");
                        onFailure2(HttpRequestTask.NO_STATUS, null, null, null);
                    }
                    break;
                case MSG_FAILURE:
                    response = (Object[]) msg.obj;
                    if (response != null && response.length >= 4) {
                        Logger.debug("FAILURE MESSAGE, got enough params, calling back onFailure");
                        onFailure2((Integer) response[0], (Map<String, List<String>>) response[1], (String) response[2], (Throwable) response[3]);
                    } else {
                        Logger.error("FAILURE_MESSAGE didn't got enough params");
                        onFailure2(HttpRequestTask.NO_STATUS, null, null, null);
                    }
                    break;
                case MSG_PROGRESS:
                    response = (Object[]) msg.obj;
                    if (response != null && response.length >= 2) {
                        try {
                            // Both entries must be Long; anything else throws and is logged by the
                            // inner catch.
                            Long value1 = (Long) response[0];
                            Long value2 = (Long) response[1];
                            logProgress(value1, value2);
                        } catch (Throwable t) {
                            Logger.error("custom onProgress contains an error", t);
                        }
                    } else {
                        Logger.error("PROGRESS_MESSAGE didn't got enough params");
                    }
                    break;
                case MSG_CANCEL:
                    onCancelled();
                    break;
                case MSG_RETRY:
                    response = (Object[]) msg.obj;
                    // Exactly one entry, the retry number as an Integer, is accepted.
                    if (response != null && response.length == 1) {
                        onRetry2((Integer) response[0]);
                    } else {
                        Logger.error("RETRY_MESSAGE didn't get enough params");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error("Exception trying to handle message : " +
                    e.getMessage());
            e.printStackTrace();
        }
    }

    public abstract void onFailure2(int statusCode, Map<String, List<String>> responseheaders, String responseBody, Throwable error);


    public abstract void onSuccess(int statusCode, Map<String, List<String>> responseHeaders, String responseBody);


    private void onCancelled() {
        Logger.debug("Request got cancelled");
    }

    private void logProgress(Long value1, Long value2) {
        // Example: 50 of 200 logs 25%; a total of 0 or less logs -1 as the percentage.
        Logger.verbose(String.format("Progress %d from %d (%2.0f%%)", value1, value2, (value2 > 0) ? (value1 * 1.0 / value2 * 100.0) : -1));
    }

}
