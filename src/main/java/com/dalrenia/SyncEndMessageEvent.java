/*
 * Immutable end-of-sync message carrying the file and byte counts, with equality by value over
 * both.
 */
package com.dalrenia;

public final class SyncEndMessageEvent extends AbstractMessageBase {
   public final long filesDownloaded;
   public final long bytesDownloaded;

   @Override
   public String toString() {
      return StringBuilders2.start("SyncEndMessageEvent(filesDownloaded=").append(this.filesDownloaded).append(", bytesDownloaded=").append(this.bytesDownloaded).append(')')
            .toString();
   }

   public SyncEndMessageEvent(long filesDownloaded, long bytesDownloaded) {
      super(0);
      this.filesDownloaded = filesDownloaded;
      this.bytesDownloaded = bytesDownloaded;
   }

   public final long getBytesDownloaded() {
      return this.bytesDownloaded;
   }

   public final long getFilesDownloaded() {
      return this.filesDownloaded;
   }

   @Override
   public int hashCode() {
      // Computes bytes plus 31 times files, so swapping the two counts usually changes the hash;
      // e.g. 2 files and 10 bytes give 10 + 62 = 72.
      return Long.hashCode(this.bytesDownloaded) + Long.hashCode(this.filesDownloaded) * 31;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SyncEndMessageEvent)) {
         return false;
      } else {
         SyncEndMessageEvent event = (SyncEndMessageEvent)other;
         // Files are compared first, then bytes, and both must match.
         if(this.filesDownloaded != event.filesDownloaded) {
            return false;
         } else {
            return this.bytesDownloaded == event.bytesDownloaded;
         }
      }
   }
}
