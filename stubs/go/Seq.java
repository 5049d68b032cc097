// Stand-in for gomobile's go.Seq: loads libgojni; no Go object reaches Java.
package go;

public class Seq {
  static { System.loadLibrary("gojni"); }

  public static void touch() {}

  public static void trackGoRef(int refnum, Object obj) {}

  public static void incGoRef(int refnum, Object obj) {}

  public interface Proxy {
    int incRefnum();
  }
}
