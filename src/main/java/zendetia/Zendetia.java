/*
 * Exposes a native proxy connector as static methods; loading the class loads the native library,
 * and status changes reach the ProxyConnectorHandler given to proxyConnectorStart.
 */
package zendetia;

import go.Seq;

public abstract class Zendetia {
  static {
    Seq.touch(); // for loading the native library
    // _init is itself native, so it can only run after Seq.touch has loaded the library.
    _init();
  }

  private Zendetia() {} // uninstantiable

  // calling touch forces this class's static initializer to run
  public static void touch() {}

  private static native void _init();

  public static native void freeProxyConnector();

  public static native void initProxyConnector(long clientVersion, String netInfo);

  public static native String proxyConnectorQueryStats(byte[] challenge);

  public static native void proxyConnectorStart(String serverURL, String encryptionKey, ProxyConnectorHandler cb) throws Exception;

  public static native void proxyConnectorStop();

  public static native long proxyConnectorVersion();

  /**
   * Wraps a handler held on the Go side under refnum, forwarding proxyStatusChange natively.
   */
  private static final class proxyProxyConnectorHandler implements Seq.Proxy, ProxyConnectorHandler {
    private final int refnum;

    /**
     * Adds a Seq reference to this object each time its refnum is handed out.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyProxyConnectorHandler(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public native void proxyStatusChange(long statusCode, String details);
  }

}
