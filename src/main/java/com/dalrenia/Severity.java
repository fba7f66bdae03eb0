/*
 * Protobuf lite enum for log severity, numbered FATAL 0 through DEBUG 5; LogEntry stores the
 * number, and the verifier tells the parser which numbers are known.
 */
package com.dalrenia;

import com.google.protobuf.Internal;

public enum Severity implements Internal.EnumLite {
    FATAL(0),
    CRITICAL(1),
    ERROR(2),
    WARNING(3),
    INFO(4),
    DEBUG(5);

    /**
     * Wire number, also returned by getNumber; LogEntry copies it into its severity field.
     */
    public final int value;

    public static final class SeverityVerifier implements Internal.EnumVerifier {
        public static final SeverityVerifier INSTANCE = new SeverityVerifier();

        @Override
        public final boolean isInRange(int number) {
            Severity severity;
            // Only 0 to 5 are accepted; 6, for example, falls to default, leaves null, and
            // isInRange returns false.
            switch (number) {
                case 0:
                    severity = FATAL;
                    break;
                case 1:
                    severity = CRITICAL;
                    break;
                case 2:
                    severity = ERROR;
                    break;
                case 3:
                    severity = WARNING;
                    break;
                case 4:
                    severity = INFO;
                    break;
                case 5:
                    severity = DEBUG;
                    break;
                default:
                    severity = null;
                    break;
            }
            return severity != null;
        }
    }

    Severity(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
