/*
 * Maps result codes 1 to 4 to their names; any other value returns the string "null", not a null
 * reference.
 */
package com.dalrenia;

public final class ResultCodes {
    public static String nameOf(int i) {
        if (i == 1) {
            return "SUCCESS";
        }
        if (i == 2) {
            return "FAILURE";
        }
        if (i == 3) {
            return "EXPIRED";
        }
        if (i != 4) {
            return "null";
        }
        return "REPLAY_FAILURE";
    }
}
