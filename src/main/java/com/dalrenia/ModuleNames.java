/*
 * Maps module ids 1, 2 and 3 to fixed name strings.
 */
package com.dalrenia;

public final class ModuleNames {
  /**
   * Delegates to lookupName, so the same failure applies to unknown ids.
   */
  public static final String nameOf(int module) {
    return  lookupName(module);
  }

  public static String lookupName(int module) {
    String result;
    if (module == 1) {
      result = "offloader";
    } else if (module == 2) {
      result = "bio-tech";
    } else  {
      // Any other module id is not expected here.
      if (module != 3) {
         // throw null raises a NullPointerException; for example, id 0 or 4 ends here.
         throw null;
      }

      result = "provision";
    }

    return result;
  }
}
