package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Performs HTTP GET/POST/DELETE requests on a background worker thread.
 */
public class HttpRequestManager {
    /**
     * Serves as both connect and read timeout; any setter value below 1000 falls back to this.
     */
    private static final int defaultTimeout = 10000; // connection, communications timeout
    private static final String methodGet = "GET";
    private static final String methodPost = "POST";
    private static final String methodDelete = "DELETE";

    /**
     * Every request is posted to this single thread.
     */
    private LooperThread workerThread;
    private Handler handler;
    private ExecutorService executor;
    private int connectTimeout = defaultTimeout;
    private int readTimeout = defaultTimeout;
    private int maxRetries = 3; // default number of retries
    private int requestTimeout = defaultTimeout;

    // Maps each context to the list of requests made for it. A WeakHashMap
    // is used to ensure that we don't prevent garbage
    // collection of a context, and this lets all requests
    // of a context be cancelled at once.
    private final Map<Context, List<RequestHandle>> pendingRequests;

    /**
     * Starts the worker thread before any request can be posted. The synchronized wrapper guards
     * single calls, and execute also locks the map for its get-then-put.
     */
    public HttpRequestManager() {
        workerThread = new LooperThread(this);
        workerThread.start();
        pendingRequests = Collections.synchronizedMap(new WeakHashMap<Context, List<RequestHandle>>());

    }

    /**
     * For example, 500 becomes 10000 and 1500 stays 1500. The read and connect timeouts always
     * receive the same value.
     */
    public void setTimeout(int value) {
        if (value < 1000)
            value = defaultTimeout;
        setReadTimeout(value);
        setConnectTimeout(value);
    }

    private void setConnectTimeout(int value) {
        connectTimeout = (value < 1000) ? defaultTimeout : value;
    }

    public void setReadTimeout(int value) {
        readTimeout = (value < 1000) ? defaultTimeout : value;
    }

    /**
     * Stored as given with no lower bound, unlike the timeouts.
     */
    public void setRetryPolicy(int retries, int retryTimeout) {
        maxRetries = retries;
        requestTimeout = retryTimeout;
    }

    /**
     * Cancels pending requests initiated for the specified context
     * @param context the Context specified when constructing the
     * original request
     * @param mayInterruptIfRunning not used
     */
    public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
        Logger.debug("Request to cancel requests for : " + context);
        if (context == null) {
            Logger.error("Passed null Context to cancelRequests");
            return;
        }
        // The entry is removed before cancelling, so requests executed for this context afterwards
        // go into a new list. This call does not cancel them. requestList is null when nothing was
        // recorded for the context.
        List<RequestHandle> requestList = pendingRequests.get(context);
        pendingRequests.remove(context);

        // On the main thread, cancelling is handed to a separate thread instead of running here;
        // on any other thread it runs at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Runnable exec = new CancelRequestsTask(this, requestList);
            new Thread(exec).start();
        }
        else {
            cancelRequestList(requestList);
        }
    }

    /**
     * Cancel requests in the list of handles.
     * @param requestList List of handles for requests
     */
    void cancelRequestList(List<RequestHandle> requestList) {
        // A null list means nothing was recorded, so the call does nothing.
        if (requestList != null) {
            for (RequestHandle requestHandle : requestList) {
                requestHandle.cancel();
            }
        }
    }

    /**
     * Executes a generic HttpRequest request.
     *
     * @param context the Context the request belongs to, or null
     * @param url     the URL to send the request to.
     * @param body   Body for POST methods or null
     * @param requestMethod  HTTP method to set
     * @param contentType the body's content type, or null
     * @param responseHandler the handler that passes the response to the
     * caller
     */

    public void execute(Context context, String url, String body, String requestMethod, String contentType,
                        ResponseHandler responseHandler) {
        // The request is queued before its handle is recorded, so it may already be running or
        // finished when it is added.
        HttpRequestTask request = new HttpRequestTask(url, body, requestMethod, contentType, responseHandler);
        request.connectTimeout = connectTimeout;
        request.readTimeout = readTimeout;
        workerThread.post(request);
        RequestHandle requestHandle = new RequestHandle(request);

        // With a null context the request is not recorded, and cancelRequests cannot reach it.
        if (context != null) {
            // Add request to request map
            List<RequestHandle> requestList;
            // Locking the map makes the lookup and the creation of a missing list one step, so two
            // threads using the same context share one list.
            synchronized(pendingRequests) {
                requestList = pendingRequests.get(context);
                // Create list if it doesn't exist yet
                if (requestList == null) {
                    requestList = Collections.synchronizedList(new LinkedList<RequestHandle>());
                    pendingRequests.put(context, requestList);
                }
            }
            requestList.add(requestHandle);

            // Clear out old requests to ensure that we don't accumulate tons of null requests over time
            synchronized (requestList) {
                Iterator<RequestHandle> iterator = requestList.iterator();
                // Each new request sweeps out handles whose clearIfDone() returns true, so finished
                // requests do not pile up in the list.
                while (iterator.hasNext()) {
                    if (iterator.next().clearIfDone()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void post(Context context, String url, String body, String contentType, ResponseHandler responseHandler)
    {
        execute(context, url, body, methodPost, contentType, responseHandler);
    }

    /**
     * object is ignored; the DELETE is sent with no body.
     */
    public void delete(Context context, String url, Object object, RequestParams requestParams, ResponseHandler responseHandler) {
        String fullUrl = getUrlWithQueryString(url, requestParams);
        execute(context, fullUrl, null, methodDelete, null, responseHandler);
    }

    public void get(Context context, String url, RequestParams requestParams, ResponseHandler responseHandler) {
        // Build list of URL parameters
        String newUrl = getUrlWithQueryString(url, requestParams);

        execute(context, newUrl, null, methodGet, null, responseHandler);
    }

    private String getUrlWithQueryString(String url, RequestParams params) {
        String newUrl = url;
        // A null url returns null even when params are given.
        if (url == null) {
            newUrl = null;
        }else {
            try {
                String dcd = URLDecoder.decode(url, "UTF-8");
                URL _url = new URL(dcd);
                URI uri = new URI(_url.getProtocol(), _url.getUserInfo(), _url.getHost(), _url.getPort(), _url.getPath(), _url.getQuery(), _url.getRef());
                newUrl = uri.toASCIIString();
            } catch (Exception e) {
                Logger.error("getUrlWithQueryString encoding URL", e);
            }

            // Uri.Builder encodes the keys and values, and the result is joined to the URL with
            // "?", or with "&" when the URL already has a query.
            if (params != null) {
                Uri.Builder builder = new Uri.Builder();
                for (String key : params.getKeys()) {
                    builder.appendQueryParameter(key, params.getValue(key));
                }
                String query = builder.build().getEncodedQuery();
                newUrl = newUrl + (newUrl.contains("?") ? "&" : "?") + query;
                Logger.debug("URL String with params : " + newUrl);
            }
        }
        return newUrl;
    }
}
