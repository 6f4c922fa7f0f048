package app.http;

/** Receives the outcome of a JsonPostTask on the main thread. */
public interface HttpCallback {
    /** The response body of a 200 answer, its lines joined without line breaks. */
    void onSuccess(String body);

    /** A non-200 answer (NetworkErrorException) or an I/O failure. */
    void onError(Exception e);
}
