package app.vast

abstract class TimeUtils {

	companion object {
		// Parses "HH:MM:SS" into seconds; -1 when the format is invalid.
		fun parseDuration(format: String): Int = if (format.isBlank()) -1 else format.split(":")
			.takeIf {
				return@takeIf it.size == 3
			}?.let {
				val h = it[0].toIntOrNull() ?: return -1
				val m = it[1].toIntOrNull() ?: return -1
				val s = it[2].toIntOrNull() ?: return -1
				// "01:02:03" gives 3723; fractional seconds such as "00:00:05.5" give -1.
				h * 3600 + m * 60 + s
			} ?: -1
	}
}
