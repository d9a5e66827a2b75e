/*
 * Numbers the data-binding variables clickListener, item and title; zero, _all, stands for every
 * variable.
 */
package com.pelrorex;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int title = 3;
}
