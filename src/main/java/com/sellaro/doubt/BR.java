package com.sellaro.doubt;

/**
 * Binding variable ids of the doubts layouts. _all at 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;
}
