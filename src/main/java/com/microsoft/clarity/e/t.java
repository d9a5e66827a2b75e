package com.microsoft.clarity.e;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by their value, largest first.
public final class t<T> implements Comparator {

  @Override
  public final int compare(Object object, Object object1) {
    // Arguments are swapped to reverse order, so a null value sorts last.
    return ComparisonsKt.compareValues(((s.a_2) object1).a, ((s.a_2) object).a);
  }

}
