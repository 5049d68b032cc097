/*
 * Runs one connector through its lifecycle (init, start with a change callback, stats query,
 * version, stop, free) and checks that starting again after freeing throws.
 */
package zendetia;

import static org.junit.Assert.*;
import org.junit.Test;

public class ZendetiaTest {
  @Test public void jobs() throws Exception {
    StringBuilder changes = new StringBuilder();
    Zendetia.initProxyConnector(7, "wifi");
    Zendetia.proxyConnectorStart("s", "k", (code, details) -> changes.append(code + details));
    // The expected text repeats the client id 7 and network "wifi" given at init.
    assertEquals("client=7 net=wifi challenge=2", Zendetia.proxyConnectorQueryStats(new byte[2]));
    assertEquals(1, Zendetia.proxyConnectorVersion());
    Zendetia.proxyConnectorStop();
    // Each callback appends its code followed by its details, so this is every reported change
    // joined in call order.
    assertEquals("1s0stopped", changes.toString());
    Zendetia.freeProxyConnector();
    assertThrows(Exception.class, () -> Zendetia.proxyConnectorStart("s", "k", null));
  }
}
