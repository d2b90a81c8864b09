package unnamed;

/**
 * Receives the result of a push registration or deregistration request.
 */
public interface PushResultReceiver {
    public void onSppResponse(PushCallback callback);
}
