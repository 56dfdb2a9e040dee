package com.dalvolor.eschool;

/**
 * Ids of the binding variables, as used by setVariable and by ItemBinding.of. The values are fixed:
 * the bindings and view models use them as literals (viewModel is 3).
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int adapter = 2;

  public static final int viewModel = 3;
}
