/*
 * Holds a JWT token string as a Base subtype.
 */
package com.dalrenia

class JwtCredential(val jwtToken: String) : Base()
