/*
 * Maps device type codes 1 to 3 to lowercase names.
 */
package com.dalrenia;

public final class DeviceTypeNames {
   public static final String getName(int type) {
      return nameFor(type);
   }

   public static int[] allValues() {
      // Returns {1, 2, 3}, exactly the codes that nameFor accepts.
      return IntArrays.copyPrefix(3);
   }

   public static String nameFor(int type) {
      String name;
      if(type != 1) {
         if(type != 2) {
            if(type != 3) {
               // Any other code, such as 0 or 4, ends in a NullPointerException from throw null.
               throw null;
            }

            name = "phone";
         } else {
            name = "biobox";
         }
      } else {
         name = "biohub2";
      }

      return name;
   }
}
