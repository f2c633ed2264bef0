// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A unit's view settings (remote "buzzbenefit_unit_configs"): which view a unit is shown in, and a
// benefit hub's highlight sections.
package com.zenvitec.buzzad.benefit.remoteconfig

import com.google.gson.JsonObject

class BuzzBenefitUnitConfig(val unitId: String, val viewComponent: ViewComponent) {
    sealed class ViewComponent {
        class BenefitHub(val highlightAdSection: List<ViewComponent>) : ViewComponent()
        object Feed : ViewComponent()
        class MiniCarousel(val title: String, val unitId: String, val ctaLabelBackgroundColor: String?) : ViewComponent()
        class Carousel(val title: String, val unitId: String) : ViewComponent()
        class Grid(val title: String, val unitId: String, val ctaLabelBackgroundColor: String?) : ViewComponent()
        object Unknown : ViewComponent()

        companion object {
            @JvmStatic
            fun jsonObjectToModel(json: JsonObject): ViewComponent {
                fun text(key: String) = json[key]?.takeIf { !it.isJsonNull }?.asString
                return when (text("type")) {
                    "benefit_hub" -> BenefitHub(
                        json.getAsJsonArray("highlight_ad_section")?.map { jsonObjectToModel(it.asJsonObject) } ?: emptyList(),
                    )
                    "feed" -> Feed
                    "mini_carousel" -> MiniCarousel(text("title") ?: "", text("unit_id") ?: "", text("cta_label_background_color"))
                    "carousel" -> Carousel(text("title") ?: "", text("unit_id") ?: "")
                    "grid" -> Grid(text("title") ?: "", text("unit_id") ?: "", text("cta_label_background_color"))
                    else -> Unknown
                }
            }
        }
    }
}
