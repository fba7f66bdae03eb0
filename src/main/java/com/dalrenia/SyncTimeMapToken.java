/*
 * Gson type token for HashMap<String, Long>, so deserialization keeps the generic key and value
 * types.
 */
package com.dalrenia;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class SyncTimeMapToken extends TypeToken<HashMap<String, Long>> {
}
