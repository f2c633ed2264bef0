package app.vast

/**
 * What a Covi VAST request asks for: the server ("dev" or "prod"), the placement (pcode) and
 * category, the device and browser, the user's age, gender and advertising id when known, and the
 * tracking mode ("atp" auto-play or "ctp" click-to-play).
 */
class AdConfig(
    val type: String,
    val pcode: String,
    val category: String = "",
    val deviceType: String = "m",
    val browser: String = "app",
    val age: Int = 0,
    val gender: String = "",
    val adId: String = "",
    val aeft: String = "",
    val trackingMode: String = "atp"
)
