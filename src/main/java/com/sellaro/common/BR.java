package com.sellaro.common;

/**
 * The data-binding variable ids of this package's layouts; title keeps the id it has in the
 * other packages' BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 3;
}
