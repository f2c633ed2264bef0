/*
 * Event payload holding two optional widths, center and side, both null unless given.
 */
package kr.co.renvavia.sdk.eventbus

class EventHomeProgressLayout (centerWidth: Int? = null, sideWidth: Int? = null) {

    val sideWidth: Int? = sideWidth
    val centerWidth: Int? = centerWidth

}
