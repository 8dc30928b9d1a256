/*
 * Shared by the JNI libraries under src/main/c: a native state kept in a Java byte[] that is
 * copied in before and out after each call.
 */
#ifndef JNI_STATE_H
#define JNI_STATE_H

#include <jni.h>
#include <stddef.h>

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

typedef void (*state_feed)(void *state, const unsigned char *data, size_t len);

/*
 * Feeds the first size bytes of input to the state held in jstate through feed. Throws
 * ArrayIndexOutOfBoundsException when size does not fit in input.
 */
static inline void state_update(JNIEnv *env, jbyteArray jstate, void *state, jsize stateSize,
                                jbyteArray input, jint size, state_feed feed) {
  if (size < 0 || size > (*env)->GetArrayLength(env, input)) {
    jclass ex = (*env)->FindClass(env, "java/lang/ArrayIndexOutOfBoundsException");
    if (ex != NULL) (*env)->ThrowNew(env, ex, "size exceeds input");
    return;
  }
  state_load(env, jstate, state, stateSize);
  if ((*env)->ExceptionCheck(env)) return;
  unsigned char *data = (*env)->GetPrimitiveArrayCritical(env, input, NULL);
  if (data == NULL) return;
  feed(state, data, (size_t)size);
  (*env)->ReleasePrimitiveArrayCritical(env, input, data, JNI_ABORT);
  state_store(env, jstate, state, stateSize);
}

#endif
