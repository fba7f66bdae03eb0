/*
 * Orders BioFile objects by file name in ascending order; compareValues sorts null names first.
 */
package com.dalrenia;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((BioFile)first).getFileName(), ((BioFile)second).getFileName());
   }
}
