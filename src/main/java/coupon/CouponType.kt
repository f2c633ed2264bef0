/*
 * Coupon categories, each pairing a numeric id with a string code.
 */
package coupon

enum class CouponType(val id: Int, val code: String) {

    ALL(0, ""),
    COUPON(1, "CPT000"),
    POINT(2, "CPT921"),
    PC_COUPON(3, "CPT911");

    companion object

}
