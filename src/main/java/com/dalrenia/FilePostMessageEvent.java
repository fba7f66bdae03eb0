/*
 * Immutable message carrying the HTTP status code of a file post; it is compared and hashed by
 * that code alone.
 */
package com.dalrenia;

public final class FilePostMessageEvent extends AbstractMessageBase {
   public final int httpStatusCode;

   @Override
   public String toString() {
      return StringBuilders2.start("FilePostMessageEvent(httpStatusCode=").append(this.httpStatusCode).append(')').toString();
   }

   public FilePostMessageEvent(int httpStatusCode) {
      super(0);
      this.httpStatusCode = httpStatusCode;
   }

   public final int getHttpStatusCode() {
      return this.httpStatusCode;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns its argument, so a status of 404 hashes to 404.
      return Integer.hashCode(this.httpStatusCode);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FilePostMessageEvent)) {
         return false;
      } else {
         // Only the code is compared, which keeps equality consistent with hashCode.
         return this.httpStatusCode == ((FilePostMessageEvent)other).httpStatusCode;
      }
   }
}
