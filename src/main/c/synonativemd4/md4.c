/*
 * MD4 message digest (RFC 1320) for com.zalvono.sylibx.algorithm.md4.NativeMD4.
 * The digest state lives in a Java byte[] that initMD4 returns; each call copies it in and out.
 */
#include <stdint.h>
#include <string.h>

#include "../jni_state.h"

typedef struct {
  uint32_t state[4];
  uint64_t count; /* bytes processed */
  unsigned char buffer[64];
} md4_ctx;

#define F(x, y, z) (((x) & (y)) | (~(x) & (z)))
#define G(x, y, z) (((x) & (y)) | ((x) & (z)) | ((y) & (z)))
#define H(x, y, z) ((x) ^ (y) ^ (z))
#define ROTL(x, n) (((x) << (n)) | ((x) >> (32 - (n))))
#define R1(a, b, c, d, k, s) a = ROTL(a + F(b, c, d) + x[k], s)
#define R2(a, b, c, d, k, s) a = ROTL(a + G(b, c, d) + x[k] + 0x5a827999u, s)
#define R3(a, b, c, d, k, s) a = ROTL(a + H(b, c, d) + x[k] + 0x6ed9eba1u, s)

static void md4_init(md4_ctx *ctx) {
  ctx->state[0] = 0x67452301u;
  ctx->state[1] = 0xefcdab89u;
  ctx->state[2] = 0x98badcfeu;
  ctx->state[3] = 0x10325476u;
  ctx->count = 0;
  memset(ctx->buffer, 0, sizeof(ctx->buffer));
}

static void md4_block(uint32_t state[4], const unsigned char *p) {
  uint32_t x[16], a = state[0], b = state[1], c = state[2], d = state[3];
  for (int i = 0; i < 16; i++) {
    x[i] = (uint32_t)p[4 * i] | ((uint32_t)p[4 * i + 1] << 8) |
           ((uint32_t)p[4 * i + 2] << 16) | ((uint32_t)p[4 * i + 3] << 24);
  }
  for (int i = 0; i < 16; i += 4) {
    R1(a, b, c, d, i, 3);
    R1(d, a, b, c, i + 1, 7);
    R1(c, d, a, b, i + 2, 11);
    R1(b, c, d, a, i + 3, 19);
  }
  for (int i = 0; i < 4; i++) {
    R2(a, b, c, d, i, 3);
    R2(d, a, b, c, i + 4, 5);
    R2(c, d, a, b, i + 8, 9);
    R2(b, c, d, a, i + 12, 13);
  }
  static const int order[4] = {0, 2, 1, 3};
  for (int j = 0; j < 4; j++) {
    int i = order[j];
    R3(a, b, c, d, i, 3);
    R3(d, a, b, c, i + 8, 9);
    R3(c, d, a, b, i + 4, 11);
    R3(b, c, d, a, i + 12, 15);
  }
  state[0] += a;
  state[1] += b;
  state[2] += c;
  state[3] += d;
}

static void md4_update(md4_ctx *ctx, const unsigned char *in, size_t len) {
  size_t used = (size_t)(ctx->count & 63);
  ctx->count += len;
  if (used) {
    size_t take = 64 - used;
    if (take > len) take = len;
    memcpy(ctx->buffer + used, in, take);
    in += take;
    len -= take;
    if (used + take < 64) return;
    md4_block(ctx->state, ctx->buffer);
  }
  for (; len >= 64; in += 64, len -= 64) md4_block(ctx->state, in);
  memcpy(ctx->buffer, in, len);
}

static void md4_feed(void *ctx, const unsigned char *in, size_t len) {
  md4_update(ctx, in, len);
}

static void md4_final(md4_ctx *ctx, unsigned char out[16]) {
  unsigned char pad[72] = {0x80};
  uint64_t bits = ctx->count << 3;
  size_t used = (size_t)(ctx->count & 63);
  size_t padLen = (used < 56 ? 56 : 120) - used;
  unsigned char len[8];
  for (int i = 0; i < 8; i++) len[i] = (unsigned char)(bits >> (8 * i));
  md4_update(ctx, pad, padLen);
  md4_update(ctx, len, 8);
  for (int i = 0; i < 4; i++) {
    for (int j = 0; j < 4; j++) out[4 * i + j] = (unsigned char)(ctx->state[i] >> (8 * j));
  }
}

JNIEXPORT jbyteArray JNICALL
Java_com_zalvono_sylibx_algorithm_md4_NativeMD4_initMD4(JNIEnv *env, jobject thiz) {
  md4_ctx ctx;
  md4_init(&ctx);
  return state_new(env, &ctx, sizeof(ctx));
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_md4_NativeMD4_updateMD4(
    JNIEnv *env, jobject thiz, jbyteArray jctx, jbyteArray input, jint size) {
  md4_ctx ctx;
  state_update(env, jctx, &ctx, sizeof(ctx), input, size, md4_feed);
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_md4_NativeMD4_resetMD4(
    JNIEnv *env, jobject thiz, jbyteArray jctx) {
  md4_ctx ctx;
  md4_init(&ctx);
  state_store(env, jctx, &ctx, sizeof(ctx));
}

JNIEXPORT void JNICALL Java_com_zalvono_sylibx_algorithm_md4_NativeMD4_doFinalMD4(
    JNIEnv *env, jobject thiz, jbyteArray jctx, jbyteArray digest) {
  md4_ctx ctx;
  unsigned char out[16];
  state_load(env, jctx, &ctx, sizeof(ctx));
  if ((*env)->ExceptionCheck(env)) return;
  md4_final(&ctx, out);
  (*env)->SetByteArrayRegion(env, digest, 0, 16, (const jbyte *)out);
}
