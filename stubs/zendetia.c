/* Stand-in for libgojni's Go core: keeps state, reports status, opens no connection. */
#include <jni.h>
#include <stdio.h>
#define F(type, name, ...) \
  JNIEXPORT type JNICALL Java_zendetia_Zendetia_##name(JNIEnv *env, jclass c, ##__VA_ARGS__)

static char stats[300];
static jobject handler;

static void status(JNIEnv *env, jlong code, jstring details) {
  jclass c = (*env)->GetObjectClass(env, handler);
  (*env)->CallVoidMethod(env, handler,
      (*env)->GetMethodID(env, c, "proxyStatusChange", "(JLjava/lang/String;)V"), code, details);
}

F(void, _1init) {}

F(void, initProxyConnector, jlong clientVersion, jstring netInfo) {
  const char *s = (*env)->GetStringUTFChars(env, netInfo, NULL);
  snprintf(stats, sizeof stats, "client=%ld net=%s", clientVersion, s);
  (*env)->ReleaseStringUTFChars(env, netInfo, s);
}

F(void, proxyConnectorStart, jstring serverURL, jstring encryptionKey, jobject cb) {
  if (!*stats) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), "not initialised");
    return;
  }
  if (handler) (*env)->DeleteGlobalRef(env, handler);
  handler = (*env)->NewGlobalRef(env, cb);
  status(env, 1, serverURL);
}

F(void, proxyConnectorStop) {
  if (!handler) return;
  status(env, 0, (*env)->NewStringUTF(env, "stopped"));
  (*env)->DeleteGlobalRef(env, handler);
  handler = NULL;
}

F(jstring, proxyConnectorQueryStats, jbyteArray challenge) {
  char s[320];
  snprintf(s, sizeof s, "%s challenge=%d", stats, (*env)->GetArrayLength(env, challenge));
  return (*env)->NewStringUTF(env, s);
}

F(jlong, proxyConnectorVersion) { return 1; }

F(void, freeProxyConnector) { *stats = 0; }
