/*
 * Gson type token that captures List<? extends Integer> for generic deserialization.
 */
package com.dalrenia;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<? extends Integer>> {
}
