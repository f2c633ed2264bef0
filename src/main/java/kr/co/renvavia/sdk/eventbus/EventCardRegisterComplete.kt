/*
 * Event payload holding one read-only type string, empty unless given.
 */
package kr.co.renvavia.sdk.eventbus

class EventCardRegisterComplete (type: String = "") {

    val type: String = type

}
