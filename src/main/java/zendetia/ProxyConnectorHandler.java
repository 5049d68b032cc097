/*
 * Callback that receives proxy status changes as a numeric code plus detail text.
 */
package zendetia;

public interface ProxyConnectorHandler {
  void proxyStatusChange(long statusCode, String details);
}
