/*
 * rsync-style weak (rolling) checksum for com.zalvono.sylibx.algorithm.checksum.RollingCheckSum,
 * the one that heads each block entry of a signature with magic 0x72730136. Over bytes
 * X1..Xn, with each term taken as Xi + 31 (Xi unsigned):
 *   s1 = sum of (Xi + 31), s2 = sum of (n - i + 1)(Xi + 31), both mod 2^16,
 *   checksum = s2 << 16 | s1, written as 4 bytes big-endian.
 * The state lives in a Java byte[] that nativeInit returns; each call copies it in and out.
 */
#include <stdint.h>

#include "../jni_state.h"

#define CHAR_OFFSET 31

typedef struct {
  uint32_t s1;
  uint32_t s2;
} rollsum_ctx;

static void rollsum_feed(void *state, const unsigned char *data, size_t len) {
  rollsum_ctx *ctx = state;
  for (size_t i = 0; i < len; i++) {
    ctx->s1 += data[i] + CHAR_OFFSET;
    ctx->s2 += ctx->s1;
  }
}

JNIEXPORT jbyteArray JNICALL
Java_com_zalvono_sylibx_algorithm_checksum_RollingCheckSum_nativeInit(JNIEnv *env, jobject thiz) {
  rollsum_ctx ctx = {0, 0};
  return state_new(env, &ctx, sizeof(ctx));
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_checksum_RollingCheckSum_nativeUpdate(
    JNIEnv *env, jobject thiz, jbyteArray jctx, jbyteArray input, jint size) {
  rollsum_ctx ctx;
  state_update(env, jctx, &ctx, sizeof(ctx), input, size, rollsum_feed);
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_checksum_RollingCheckSum_nativeReset(
    JNIEnv *env, jobject thiz, jbyteArray jctx) {
  rollsum_ctx ctx = {0, 0};
  state_store(env, jctx, &ctx, sizeof(ctx));
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_checksum_RollingCheckSum_nativeDoFinal(
    JNIEnv *env, jobject thiz, jbyteArray jctx, jbyteArray checksum) {
  rollsum_ctx ctx;
  state_load(env, jctx, &ctx, sizeof(ctx));
  if ((*env)->ExceptionCheck(env)) return;
  uint32_t sum = ((ctx.s2 & 0xffffu) << 16) | (ctx.s1 & 0xffffu);
  jbyte out[4] = {(jbyte)(sum >> 24), (jbyte)(sum >> 16), (jbyte)(sum >> 8), (jbyte)sum};
  (*env)->SetByteArrayRegion(env, checksum, 0, 4, out);
}
