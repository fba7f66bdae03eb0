/*
 * Protobuf enum of nine log categories numbered 0 through 8. forNumber maps wire numbers back to
 * constants, and a verifier lets parsers reject unknown numbers.
 */
package com.dalrenia;

import com.google.protobuf.Internal;

public enum LogCategory implements Internal.EnumLite {
    SYSTEM(0),
    DATA(1),
    FILE(2),
    BLE(3),
    CAPTOUCH(4),
    HR(5),
    ACCEL(6),
    UI(7),
    USER(8),
    ;

    LogCategory(int value) {
        this.value = value;
    }
    public final int value;
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Unknown numbers such as 9 or -1 return null instead of throwing, so callers must check for
     * null.
     */
    public static LogCategory forNumber(int value) {
        switch(value) {
            case 0: return SYSTEM;
            case 1: return DATA;
            case 2: return FILE;
            case 3: return BLE;
            case 4: return CAPTOUCH;
            case 5: return HR;
            case 6: return ACCEL;
            case 7: return UI;
            case 8: return USER;
            default: return null;
        }
    }

    /**
     * Protobuf asks this whether a number is a known value. It reduces to a non-null forNumber
     * check, so 8 passes and 9 fails.
     */
    public static final class LogCategoryVerifier implements Internal.EnumVerifier {
        public static final LogCategoryVerifier INSTANCE = new LogCategoryVerifier();

        @Override
        public final boolean isInRange(int number) {
            return LogCategory.forNumber(number) != null;
        }
    }
}
