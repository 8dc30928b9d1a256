/*
 * Checks BlockSizeHelper's tiers: each listed file size is the largest one that gets the given
 * block size, and one byte more gets four times as much, from 128 bytes up to 8 MB.
 */
package com.zalvono.beefiles.hash.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlockSizeHelperTest {
  private static final long KB = 1024L;
  private static final long MB = 1024L * KB;
  private static final long GB = 1024L * MB;

  @Test
  public void blockSizeGrowsFourfoldPerTier() {
    long[][] tiers = {
      {512 * KB, 128},
      {2 * MB, 512},
      {8 * MB, 2 * KB},
      {32 * MB, 8 * KB},
      {128 * MB, 32 * KB},
      {512 * MB, 128 * KB},
      {2 * GB, 512 * KB},
      {8 * GB, 2 * MB},
    };
    assertEquals(128, BlockSizeHelper.INSTANCE.getBlockSize(0L));
    for (long[] tier : tiers) {
      assertEquals("size " + tier[0], tier[1], BlockSizeHelper.INSTANCE.getBlockSize(tier[0]));
      assertEquals("size " + (tier[0] + 1), tier[1] * 4, BlockSizeHelper.INSTANCE.getBlockSize(tier[0] + 1));
    }
    // Sizes past the last tier stay capped at 8 MB.
    assertEquals(8 * MB, BlockSizeHelper.INSTANCE.getBlockSize(Long.MAX_VALUE));
  }
}
