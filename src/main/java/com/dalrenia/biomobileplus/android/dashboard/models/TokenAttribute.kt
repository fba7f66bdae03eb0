/*
 * Has no fields, so Gson ignores every member of `attributes`.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

class TokenAttribute
