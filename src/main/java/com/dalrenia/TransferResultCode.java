/*
 * Transfer result codes, each tied to an int; UNKNOWN uses -1.
 */
package com.dalrenia;

public enum TransferResultCode {
   SUCCESS(0),
   TRANSFER_ERROR(1),
   UNKNOWN_ALGORITHM(2),
   DEK_ERROR(3),
   DEK_UUID_EXISTS(4),
   NOT_AUTHED(5),
   UNKNOWN(-1);

   public final int value;

   TransferResultCode(int value) {
      this.value = value;
   }

   public static final class TransferResultCodes {
      public static TransferResultCode fromValue(int value) {
         // A code with no constant, e.g. 9, returns null rather than UNKNOWN.
         for(TransferResultCode code : TransferResultCode.values()) {
            if(code.value == value) {
               return code;
            }
         }

         return null;
      }
   }
}
