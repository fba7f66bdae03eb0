package com.dalrenia;

public final class ReverseLookup {
    // Returns the value whose code matches, or 0 when none does.
    public static int fromCode(int i) {
        // First match wins; 0 also results when the matching value is 0 itself.
        int[] values = IntArrays.copyPrefix(9);
        int result = 0;
        for (int value : values) {
            if (IntArrays.zeroBased(value) == i) {
                result = value;
                break;
            }
        }
        return result;
    }
}
