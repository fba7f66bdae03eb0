/*
 * Three-way list status: undefined, white-listed or black-listed.
 */
package com.dalrenia;

public enum ListStatus {
   UNDEFINED,
   WHITE_LISTED,
   BLACK_LISTED;
}
