/*
 * Checks NativeMD4 against the RFC 1320 test vectors, fed whole and in pieces that straddle its
 * 64-byte blocks. It also checks that a finished digest must be reset before reuse. Digests are
 * compared as lowercase hex.
 */
package com.zalvono.sylibx.algorithm.md4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class NativeMD4Test {
  // RFC 1320, appendix A.5.
  private static final String[][] RFC_1320_SUITE = {
    {"", "31d6cfe0d16ae931b73c59d7e0c089c0"},
    {"a", "bde52cb31de33e46245e05fbdbd6fb24"},
    {"abc", "a448017aaf21d8525fc10ae87aa6729d"},
    {"message digest", "d9130a8164549fe818874806e1c7014b"},
    {"abcdefghijklmnopqrstuvwxyz", "d79e1c308aa5bbcdeea8ed63df412da9"},
    {"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
        "043f8582f241db351ce627e153e7f0e4"},
    {"12345678901234567890123456789012345678901234567890123456789012345678901234567890",
        "e33b4ddc9c38f2199c3e7b164fcc0536"},
  };

  private static byte[] ascii(String s) {
    return s.getBytes(StandardCharsets.US_ASCII);
  }

  private static String hex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    // %02x keeps a leading zero and prints only the low eight bits of a negative byte, so each
    // byte gives exactly two characters.
    for (byte b : bytes) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  @Test
  public void digestsTheRfcSuiteWhole() {
    for (String[] vector : RFC_1320_SUITE) {
      NativeMD4 md4 = new NativeMD4();
      md4.update(ascii(vector[0]));
      assertEquals(vector[0], vector[1], hex(md4.digest()));
    }
  }

  @Test
  public void digestsInPiecesAcrossBlockBoundaries() {
    byte[] message = ascii(RFC_1320_SUITE[6][0]);
    NativeMD4 md4 = new NativeMD4();
    md4.update(message[0]);
    // The pieces are 1, 62, 2 and 15 bytes. The first 63 bytes stop one short of the 64-byte
    // block, the 2-byte piece crosses into the second block, and the last piece ends at byte 80.
    md4.update(message, 1, 62);
    md4.update(message, 63, 2);
    md4.update(message, 65, message.length - 65);
    assertEquals(RFC_1320_SUITE[6][1], hex(md4.digest()));
  }

  @Test
  public void mustBeResetAfterDigest() {
    NativeMD4 md4 = new NativeMD4();
    md4.update(ascii("message "));
    md4.digest();
    assertThrows(IllegalStateException.class, () -> md4.update(ascii("digest")));
    assertThrows(IllegalStateException.class, md4::digest);

    // After reset, the same object digests "abc" alone; if the earlier "message " carried over,
    // the vector would not match.
    md4.reset();
    md4.update(ascii("abc"));
    assertEquals(RFC_1320_SUITE[2][1], hex(md4.digest()));
  }
}
