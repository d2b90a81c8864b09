package unnamed;

/**
 * The listener a request may carry (RequestBuilder.setListener, AlertParams.getTimeInfo).
 */
public interface RequestListener
{
}
