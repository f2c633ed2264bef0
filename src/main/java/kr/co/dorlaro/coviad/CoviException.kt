package kr.co.dorlaro.coviad

/**
 * A Covi ad call used wrongly (an unknown config type, an empty or malformed VAST text).
 */
class CoviException(message: String) : Exception(message)
