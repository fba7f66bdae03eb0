/*
 * Orders BioEvent objects by start time, newest first, because the second argument is compared
 * against the first.
 */
package com.dalrenia;

import com.dalrenia.sdk.models.BioEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartTimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Any element that is not a BioEvent throws ClassCastException.
      return ComparisonsKt.compareValues(((BioEvent)second).getStartTime(), ((BioEvent)first).getStartTime());
   }
}
