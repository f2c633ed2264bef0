/*
 * Immutable holder for one stored token row; the defaults describe the case where no row was read.
 */
package app.storage

class TokenInfo(private val accessToken: String="", private val refreshToken: String="", private val expireDate: Long = 0) {


    fun getRefreshToken(): String {
        return refreshToken
    }


    fun getExpireDate(): Long {
        return expireDate
    }
}
