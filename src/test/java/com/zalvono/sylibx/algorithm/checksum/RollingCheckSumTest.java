/*
 * Checks RollingCheckSum against a direct recomputation of its two 16-bit sums and against the
 * one-byte roll formula. It also checks that the checksum refuses use after doFinal until reset.
 * Results are compared as the 4-byte big-endian value that packs b in the high half and a in the
 * low half.
 */
package com.zalvono.sylibx.algorithm.checksum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.Random;
import org.junit.Test;

public class RollingCheckSumTest {
  private static final int OFFSET = 31;

  /** a = sum of (x + 31), b = sum of (n - i)(x + 31) over the window, both mod 2^16. */
  private static int[] definition(byte[] data, int from, int n) {
    int a = 0;
    int b = 0;
    for (int i = 0; i < n; i++) {
      // & 0xff turns the signed byte into 0..255, so a byte of -1 counts as 255 + 31 = 286.
      int x = (data[from + i] & 0xff) + OFFSET;
      a += x;
      b += (n - i) * x;
    }
    return new int[] {a & 0xffff, b & 0xffff};
  }

  private static byte[] checksum(int[] ab) {
    // With a = 0x1234 and b = 0xabcd the int is 0xabcd1234, which ByteBuffer writes big-endian as
    // ab cd 12 34.
    return ByteBuffer.allocate(4).putInt((ab[1] << 16) | ab[0]).array();
  }

  @Test
  public void matchesTheDefinitionAndRollsByOneByte() {
    // 2049 bytes give two overlapping windows of 2048 bytes: data[0..2047] and data[1..2048].
    byte[] data = new byte[2049];
    new Random(7).nextBytes(data);
    int n = data.length - 1;

    RollingCheckSum sum = new RollingCheckSum();
    sum.update(data, 0, n);
    int[] first = definition(data, 0, n);
    assertArrayEquals(checksum(first), sum.doFinal());

    // Drop data[0], take in data[n]: a' = a - out + in, b' = b - n * out + a'.
    int out = (data[0] & 0xff) + OFFSET;
    int in = (data[n] & 0xff) + OFFSET;
    int a = (first[0] - out + in) & 0xffff;
    // b drops the outgoing byte once for each of its n weights, then adds the new a, which gives
    // every byte still in the window one more weight and gives the incoming byte a weight of 1.
    int b = (first[1] - n * out + a) & 0xffff;
    sum.reset();
    sum.update(data, 1, n);
    assertArrayEquals(checksum(new int[] {a, b}), sum.doFinal());
    assertArrayEquals(checksum(definition(data, 1, n)), checksum(new int[] {a, b}));
  }

  @Test
  public void mustBeResetAfterDoFinal() {
    byte[] data = {(byte) 0xff, 0x00, 0x7f};
    RollingCheckSum sum = new RollingCheckSum();
    sum.update(data[0]);
    sum.doFinal();
    assertThrows(IllegalStateException.class, () -> sum.update(data));
    assertThrows(IllegalStateException.class, sum::doFinal);

    sum.reset();
    sum.update(data);
    assertArrayEquals(checksum(definition(data, 0, data.length)), sum.doFinal());
  }
}
