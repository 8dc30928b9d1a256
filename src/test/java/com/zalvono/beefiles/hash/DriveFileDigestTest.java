/*
 * Tests DriveFileDigest, which reads a file or stream once and returns an MD4 hash of the whole
 * content plus a Base64 signature. The signature is a 12-byte header of three ints followed by 12
 * bytes per block. Expected values are rebuilt here with the same native MD4 and rolling-checksum
 * classes, so the tests pin down the layout and block boundaries rather than the algorithms. They
 * also cover progress reports, short stream reads, an empty file, a repeated digest call and
 * abort.
 */
package com.zalvono.beefiles.hash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Base64;
import com.zalvono.sylibx.algorithm.checksum.RollingCheckSum;
import com.zalvono.sylibx.algorithm.md4.NativeMD4;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(NativeAlgorithmsRunner.class)
@Config(application = Application.class)
public class DriveFileDigestTest {
  /**
   * The int that every signature header starts with.
   */
  private static final int MAGIC = 0x72730136;

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private File writeFile(int size) throws Exception {
    byte[] data = new byte[size];
    // Seeding Random with the size gives each file the same content on every run.
    new Random(size).nextBytes(data);
    File file = folder.newFile();
    Files.write(file.toPath(), data);
    return file;
  }

  private static String md4Hex(byte[] data) {
    NativeMD4 md4 = new NativeMD4();
    md4.update(data);
    StringBuilder sb = new StringBuilder();
    for (byte b : md4.digest()) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  /** The 12-byte entry a block gets: rolling checksum, then the first 8 bytes of its MD4. */
  private static byte[] entry(byte[] block) {
    RollingCheckSum sum = new RollingCheckSum();
    sum.update(block);
    NativeMD4 md4 = new NativeMD4();
    md4.update(block);
    // Twelve bytes hold the checksum only if doFinal returns 4 bytes; a longer one makes put throw
    // BufferOverflowException.
    return ByteBuffer.allocate(12).put(sum.doFinal()).put(md4.digest(), 0, 8).array();
  }

  @Test
  public void digestsAFileIntoSignatureAndHash() throws Exception {
    // Over 512 KB, so blocks are 512 bytes; the last block is short.
    int size = 512 * 1024 + 700;
    File file = writeFile(size);
    byte[] data = Files.readAllBytes(file.toPath());
    List<long[]> progress = new ArrayList<>();

    DriveFileDigest.Result result = new DriveFileDigest(file).digest((done, total) -> {
      progress.add(new long[] {done, total});
      return null;
    });

    assertNotNull(result);
    assertEquals(md4Hex(data), result.getHash());
    ByteBuffer signature = ByteBuffer.wrap(Base64.decode(result.getSignature(), Base64.DEFAULT));
    assertEquals(MAGIC, signature.getInt());
    assertEquals(512, signature.getInt());
    // The third header int equals the count of MD4 bytes kept in each entry.
    assertEquals(8, signature.getInt());
    // Rounds up: 524,288 + 700 bytes make 1025 full blocks and one of 188 bytes, so 1026 entries.
    int blocks = (size + 511) / 512;
    assertEquals(blocks * 12, signature.remaining());
    byte[] first = new byte[12];
    signature.get(first);
    assertArrayEquals(entry(Arrays.copyOfRange(data, 0, 512)), first);
    byte[] last = new byte[12];
    signature.position(signature.limit() - 12);
    signature.get(last);
    assertArrayEquals(entry(Arrays.copyOfRange(data, (blocks - 1) * 512, size)), last);

    // One report at 0 and one after each block, so 1027 reports, with the last at size.
    assertEquals(blocks + 1, progress.size());
    assertArrayEquals(new long[] {0, size}, progress.get(0));
    assertArrayEquals(new long[] {512, size}, progress.get(1));
    assertArrayEquals(new long[] {size, size}, progress.get(blocks));
  }

  @Test
  public void streamGivesTheSameResultAndDigestRunsOnce() throws Exception {
    File file = writeFile(3000);
    DriveFileDigest.Result fromFile = new DriveFileDigest(file).digest(null);

    DriveFileDigest digest =
        new DriveFileDigest(new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
    DriveFileDigest.Result fromStream = digest.digest(null);

    assertEquals(fromFile.getSignature(), fromStream.getSignature());
    assertEquals(fromFile.getHash(), fromStream.getHash());
    // A second digest on the same object returns null instead of reading again.
    assertNull(digest.digest(null));
  }

  @Test
  public void aStreamThatReadsShortGivesTheSameBlocks() throws Exception {
    File file = writeFile(3000);
    DriveFileDigest.Result fromFile = new DriveFileDigest(file).digest(null);

    // A stream may give fewer bytes than asked for, as a pipe or a network stream does.
    final boolean[] first = {true};
    ByteArrayInputStream shortFirst = new ByteArrayInputStream(Files.readAllBytes(file.toPath())) {
      @Override
      public synchronized int read(byte[] b, int off, int len) {
        // Only the first read is cut to 100 bytes. The digest must keep reading to fill each
        // block, or block boundaries would shift and the signature would differ.
        int asked = first[0] ? Math.min(len, 100) : len;
        first[0] = false;
        return super.read(b, off, asked);
      }
    };
    DriveFileDigest.Result fromStream = new DriveFileDigest(shortFirst).digest(null);

    assertEquals(fromFile.getSignature(), fromStream.getSignature());
    assertEquals(fromFile.getHash(), fromStream.getHash());
  }

  @Test
  public void emptyFileGivesHeaderOnly() throws Exception {
    DriveFileDigest.Result result = new DriveFileDigest(writeFile(0)).digest(null);

    ByteBuffer signature = ByteBuffer.wrap(Base64.decode(result.getSignature(), Base64.DEFAULT));
    // An empty file gets the smallest block size, 128, so the signature is the 12-byte header
    // alone.
    assertEquals(12, signature.remaining());
    assertEquals(MAGIC, signature.getInt());
    assertEquals(128, signature.getInt());
    assertEquals("31d6cfe0d16ae931b73c59d7e0c089c0", result.getHash());
  }

  @Test
  public void abortStopsTheDigest() throws Exception {
    File file = writeFile(4096);
    DriveFileDigest digest = new DriveFileDigest(file);
    List<Long> progress = new ArrayList<>();

    DriveFileDigest.Result result = digest.digest((done, total) -> {
      progress.add(done);
      // Aborting after the first block (4096 bytes use 128-byte blocks) leaves reports at 0 and
      // 128 only, and the result is null.
      if (done > 0) digest.abort();
      return null;
    });

    assertNull(result);
    assertEquals(Arrays.asList(0L, 128L), progress);
  }
}
