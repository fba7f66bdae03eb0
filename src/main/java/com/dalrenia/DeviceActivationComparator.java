/*
 * Orders devices by advertised activation state for sorting. Each device's state is looked up by
 * ordinal in a shared switch map. States whose case is 1 or 2 rank as 0, and any other state ranks
 * by its own getValue(). compareValues then compares the two boxed ranks, so lower ranks sort
 * first.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.AdvertisedActivationState;
import com.dalrenia.sdk.models.BioDevice;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceActivationComparator<T> implements Comparator<BioDevice> {
    @Override // java.util.Comparator
    public final int compare(BioDevice bioDevice, BioDevice bioDevice2) {
        AdvertisedActivationState firstState = bioDevice.getAdvertisedActivationState$app_productionRelease();
        int[] switchMap = BioDeviceManager.EnumSwitchMaps.$SwitchMap$com$dalrenia$sdk$enums$AdvertisedActivationState;
        int i = switchMap[firstState.ordinal()];
        // States mapped to the first two switch cases all rank as 0
        Integer firstValue = (i == 1 || i == 2) ? Integer.valueOf(0) : bioDevice.getAdvertisedActivationState$app_productionRelease().getValue();
        AdvertisedActivationState secondState = bioDevice2.getAdvertisedActivationState$app_productionRelease();
        int i2 = switchMap[secondState.ordinal()];
        // Example: if both states map to case 1 or 2, both rank 0 and the result is 0, so the
        // devices count as equal.
        return ComparisonsKt.compareValues(firstValue, (i2 == 1 || i2 == 2) ? Integer.valueOf(0) : bioDevice2.getAdvertisedActivationState$app_productionRelease().getValue());
    }
}
