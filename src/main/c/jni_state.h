/*
 * Shared by the JNI libraries under src/main/c: a native state kept in a Java byte[] that is
 * copied in before and out after each call, and the check on an input's declared size.
 */
#ifndef JNI_STATE_H
#define JNI_STATE_H

#include <jni.h>

static inline void state_load(JNIEnv *env, jbyteArray jstate, void *state, jsize size) {
  (*env)->GetByteArrayRegion(env, jstate, 0, size, (jbyte *)state);
}

static inline void state_store(JNIEnv *env, jbyteArray jstate, const void *state, jsize size) {
  (*env)->SetByteArrayRegion(env, jstate, 0, size, (const jbyte *)state);
}

static inline jbyteArray state_new(JNIEnv *env, const void *state, jsize size) {
  jbyteArray jstate = (*env)->NewByteArray(env, size);
  if (jstate != NULL) state_store(env, jstate, state, size);
  return jstate;
}

/* Throws ArrayIndexOutOfBoundsException and returns 0 when size does not fit in input. */
static inline int input_size_ok(JNIEnv *env, jbyteArray input, jint size) {
  if (size >= 0 && size <= (*env)->GetArrayLength(env, input)) return 1;
  jclass ex = (*env)->FindClass(env, "java/lang/ArrayIndexOutOfBoundsException");
  if (ex != NULL) (*env)->ThrowNew(env, ex, "size exceeds input");
  return 0;
}

#endif
