/*
 * Carries a numeric error code and message; the no-argument form gives code 0.
 */
package com.bririria.playgeto.network

class ApiError(val code: Int, val message: String) {

    constructor() : this(0, "")

}
