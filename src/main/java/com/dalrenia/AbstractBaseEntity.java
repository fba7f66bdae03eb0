/*
 * Abstract root type whose int constructor ignores its marker and delegates.
 */
package com.dalrenia;

public abstract class AbstractBaseEntity {
   public AbstractBaseEntity() {
   }

   public AbstractBaseEntity(int marker) {
      this();
   }
}
