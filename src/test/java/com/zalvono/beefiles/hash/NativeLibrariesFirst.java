package com.zalvono.beefiles.hash;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Loads the JNI classes in the test JVM's own class loader as the run starts (surefire's listener): a native
 * library loads into one class loader only, and a test in Robolectric's default sandbox that reaches them (an
 * upload's digest) would otherwise take it there first, whichever order the classes run in. Their plain tests and
 * NativeAlgorithmsRunner use this loader.
 */
public class NativeLibrariesFirst extends RunListener {
  @Override
  public void testRunStarted(Description description) throws ClassNotFoundException {
    Class.forName("com.zalvono.sylibx.algorithm.md4.NativeMD4");
    Class.forName("com.zalvono.sylibx.algorithm.checksum.RollingCheckSum");
  }
}
