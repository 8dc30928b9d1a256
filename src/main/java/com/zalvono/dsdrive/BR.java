/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps ids 0 to 2 back to these
 * names.
 */
package com.zalvono.dsdrive;

public class BR {
  public static final int _all = 0;

  public static final int recommendViewModel = 1;

  public static final int viewModel = 2;
}
