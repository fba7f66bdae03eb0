/*
 * Maps stage numbers 1 to 5 to names from Prep to Return; getStageName just delegates to
 * describeStage, and any other number throws a NullPointerException through throw null.
 */
package com.dalrenia;

public final class StageNames {

    public static final String getStageName(final int stage) {
        return describeStage(stage);
    }

    public static String describeStage(int stage) {
        String name;
        switch (stage) {
            case 1:
                name = "Prep";
                break;
            case 2:
                name = "Activation";
                break;
            case 3:
                name = "Deactivation";
                break;
            case 4:
                name = "ReworkBBR";
                break;
            case 5:
                name = "Return";
                break;
            default:
                throw null;
        }
        return name;
    }
}
