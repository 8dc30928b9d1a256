package com.zalvono.beefiles.hash;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that leaves the JNI classes to the test JVM's own class loader: a native
 * library loads into one class loader only, and NativeLibrariesFirst loads it there as the run
 * starts.
 */
public class NativeAlgorithmsRunner extends RobolectricTestRunner {
  public NativeAlgorithmsRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("com.zalvono.sylibx.algorithm")
        // Sandboxes are shared between equal configurations, and equality ignores the packages
        // above: naming the classes too keeps this runner off the default sandbox.
        .doNotAcquireClass("com.zalvono.sylibx.algorithm.md4.NativeMD4")
        .doNotAcquireClass("com.zalvono.sylibx.algorithm.checksum.RollingCheckSum")
        .build();
  }
}
