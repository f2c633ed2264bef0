/*
 * Parses a VAST XML string into the VastAd passed to the constructor, filling its ids, tracking
 * events, click and media data, verification, extension values and error fields. parse2 is the
 * single entry point: it rejects blank text, builds a DOM, and dispatches on the root element to
 * parseInLine, readErrorUrl or readErrorElement, which write straight into adData through small
 * DOM helpers. When adData is null every reader returns at once, so only the XML itself is
 * checked. Failures inside the readers, such as a missing required element or a non-numeric
 * number, are caught in parse2 and, apart from I/O and parser setup errors, rethrown as one format
 * exception.
 */
package app.vast

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.round
import kr.co.dorlaro.coviad.CoviException
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.SAXException
import org.xml.sax.SAXParseException
import app.vast.model.TrackingEvent
import app.vast.model.VastAd

/**
 * Holds one XML text and one target; each parse2 call writes over the same adData fields and
 * appends to its tracking and click lists again, so repeated calls duplicate those entries.
 */
class VastParser {
    private val xml : String
    private val adData : VastAd?
    constructor(xmlText: String, adData: VastAd?) {
        this.xml = xmlText
        this.adData = adData
    }

    /**
     * Handles a document whose root is Error: takes the text of the first Code and Message
     * descendants; if either is missing, item(0) is null and the call throws, which parse2 reports
     * as a format error.
     */
    private fun readErrorElement(error: org.w3c.dom.Element) {
        if (adData == null) return
        val code = error.getElementsByTagName("Code").item(0).textContent.trim().toString()
        val message = error.getElementsByTagName("Message").item(0).textContent.trim().toString()
        adData.getError().setCode(code)
        adData.getError().setMessage(message)
    }

    private fun readErrorUrl(error: org.w3c.dom.Element) {
        if (adData == null) return
        val urlItem = getFirstChild(error, "Error")!!
        val urlStr = getTrimmedText(urlItem)

        val url = URL(urlStr)
        val code = getQueryParam(url, "code")!!
        val message = getQueryParam(url, "message")!!

        adData.getError().setCode(code)
        adData.getError().setMessage(message)
    }

    // Splits the query into key/value pairs and returns the value of the first matching key
    private fun getQueryParam(url: URL, name: String): String? {
        // Values are returned as written, without percent-decoding; a pair with no '=' gives an
        // empty value, and "a=b=c" gives "b" because only the first two parts are kept.
        val query: String = url.query
        val pairs = query.split('&').map {
            val parts = it.split('=')
            Pair(parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" })
        }
        return pairs.find { it.first == name }?.second
    }

    /**
     * Returns an empty string both for a missing attribute and for a node with no attribute map,
     * so callers can't tell an absent attribute from an empty one.
     */
    private fun getAttribute(element: Node, name: String) : String {
        if (element.attributes != null) {
            val item = element.attributes.getNamedItem(name)
            if (item != null) {
                return item.nodeValue
            }
        }
        return ""
    }

    /**
     * getElementsByTagName searches all descendants in document order, so this returns the first
     * match at any depth, not only a direct child.
     */
    private fun getFirstChild(element: Node, name: String): Node? {
        val f = getElementsByTag(element, name)
        return f.item(0)
    }

    private fun findFirstChild(element: Node, name: String): Node? {
        return getFirstChild(element, name)
    }

    /**
     * Casts to Element; every caller here passes the document element or a node taken from an
     * element list.
     */
    private fun getElementsByTag(element: Node, name: String): NodeList {
        return (element as Element).getElementsByTagName(name)
    }

    private fun getTrimmedText(element: Node): String {
        val ret = element.textContent
        return ret.trim()
    }

    /**
     * Reads only the first Ad, its InLine, and the first Creative and Linear; any later Ad or
     * Creative is ignored. Elements read with !! are required: without one the method throws
     * partway, leaving adData partly filled.
     */
    private fun parseInLine(vast: Element) {
        if (adData == null) return
        val ad = getFirstChild(vast, "Ad")!!
        val id = getAttribute(ad, "id")
        adData.setAdId(id)
        val inLine = getFirstChild(ad, "InLine")!!
        val adSystem = getFirstChild(inLine, "AdSystem")!!
        val adSystemName = getTrimmedText(adSystem)

        adData.setAdSystem(adSystemName)

        val adTitle = getFirstChild(inLine, "AdTitle")!!
        val adTitleName = getTrimmedText(adTitle)

        adData.setAdTitle(adTitleName)

        val impressionList = getElementsByTag(inLine, "Impression")
        toList(impressionList).forEach {
            val impreasionEvent = getTrimmedText(it)
            // The event is added only if the tracking map already has an "imp" list, since ?.
            // skips the add otherwise; the start and quartile cases below depend on their keys in
            // the same way.
            adData.getCreative().getTrackingEvents()["imp"]?.add(TrackingEvent("imp", 0.00, impreasionEvent, 0))
        }

        val adDescription = getFirstChild(inLine, "Description")
        val adDescriptionName = if (adDescription != null) getTrimmedText(adDescription) else ""
        adData.setDescription(adDescriptionName)

        val creatives = getFirstChild(inLine, "Creatives")!!
        val creative = getFirstChild(creatives, "Creative")!!
        val creativeId = getAttribute(creative, "id").toIntOrNull() ?: 0
        adData.getCreative().setId(creativeId)

        val linear = getFirstChild(creative, "Linear")!!
        val linearDuration = getFirstChild(linear, "Duration")!!
        val linearDurationText = getTrimmedText(linearDuration)
        adData.getCreative().setDuration(TimeUtils.parseDuration(linearDurationText))
        // Used for the quartile offsets: if the duration is 30, firstQuartile gets
        // round(750.0)/100 = 7.5, midpoint 15.0 and complete 30.0, i.e. the fraction of the
        // duration rounded to two decimals.
        val duration = TimeUtils.parseDuration(linearDurationText)

        val trackingEvents = getFirstChild(linear, "TrackingEvents")

        if (trackingEvents != null) toList(getElementsByTag(trackingEvents, "Tracking")).forEach {
            val trackingEventsEvent = getAttribute(it, "event")
            val trackingEventsValue = getTrimmedText(it)

            when (trackingEventsEvent) {
                "start" -> adData.getCreative().getTrackingEvents()["start"]?.add(TrackingEvent("start", 0.0, trackingEventsValue, 0))
                "firstQuartile" -> adData.getCreative().getTrackingEvents()["qtr1"]?.add(TrackingEvent("qtr1", round(duration * 25 * 1.0) / 100, trackingEventsValue, 0))
                "midpoint" -> adData.getCreative().getTrackingEvents()["qtr2"]?.add(TrackingEvent("qtr2", round(duration * 50 * 1.0) / 100, trackingEventsValue, 0))
                "thirdQuartile" -> adData.getCreative().getTrackingEvents()["qtr3"]?.add(TrackingEvent("qtr3", round(duration * 75 * 1.0) / 100, trackingEventsValue, 0))
                "complete" -> adData.getCreative().getTrackingEvents()["qtr4"]?.add(TrackingEvent("qtr4", round(duration * 100 * 1.0) / 100, trackingEventsValue, 0))
                "progress" -> {
                    // Unlike the fixed keys, progress events create their own list under "sec"
                    // plus the offset's string form, so trackers with the same offset share one
                    // list; trackers with a blank URL are skipped.
                    val offsetAttribute = getAttribute(it, "offset")
                    val offset = TimeUtils.parseDuration(offsetAttribute)
                    val progressKey = "sec$offset"
                    if (!trackingEventsValue.isBlank()) {
                        if (!adData.getCreative().getTrackingEvents().containsKey(progressKey)) {
                            adData.getCreative().getTrackingEvents()[progressKey] = mutableListOf()
                        }
                        adData.getCreative().getTrackingEvents()[progressKey]?.add(TrackingEvent("progress$offset", offset * 1.0, trackingEventsValue, 0))
                    }
                }
            }
        }

        val videoClicks = getFirstChild(linear, "VideoClicks")
        if (videoClicks != null) {
            val tracker = adData.getCreative().getVideoClicks()

            val clickThrough = getFirstChild(videoClicks, "ClickThrough")
            if (clickThrough != null) tracker.setClickThrough(getTrimmedText(clickThrough))

            val clickTracking = getElementsByTag(videoClicks, "ClickTracking")
            toList(clickTracking).forEach {
                tracker.getClickTracking().add(getTrimmedText(it))
            }
        }

        val mediaFiles = getFirstChild(linear, "MediaFiles")!!
        val mediaFile = getElementsByTag(mediaFiles, "MediaFile")
        toList(mediaFile).forEach {
            // Only video/mp4 entries are used, and each one overwrites the same media file object,
            // so the last mp4 in document order wins; a missing or non-numeric width or height
            // throws NumberFormatException.
            if (getAttribute(it, "type") == "video/mp4") {
                val video = adData.getCreative().getMediaFile()
                video.setDelivery(getAttribute(it, "delivery"))
                video.setType(getAttribute(it, "type"))
                video.setWidth(getAttribute(it, "width").toInt())
                video.setHeight(getAttribute(it, "height").toInt())
                video.setUrl(it.textContent.trim())
            }
        }

        // Extensions are optional; each Extension is dispatched on its type attribute, and types
        // not listed below are skipped.
        val extensions = getFirstChild(inLine, "Extensions")
        val extension = if (extensions != null) toList(getElementsByTag(extensions, "Extension")) else emptyList()
        for (extensionItem in extension) {
            when (getAttribute(extensionItem, "type")) {
                "AdVerifications" -> {
                    val adVerifications = getFirstChild(extensionItem, "AdVerifications")!!
                    val verification = getElementsByTag(adVerifications, "Verification")
                    // Every Verification writes to the same verification object, so with several
                    // vendors only the last remains; each must contain a JavaScriptResource.
                    toList(verification).forEach {
                        val vendorStr = getAttribute(it, "vendor")
                        val javaScriptResource = getFirstChild(it, "JavaScriptResource")!!
                        val apiFramework = getAttribute(javaScriptResource, "apiFramework")
                        val browserOptional = getAttribute(javaScriptResource, "browserOptional")
                        val scriptUrl = getTrimmedText(javaScriptResource)
                        val params = getFirstChild(it, "VerificationParameters")
                        val verParams = if (params != null) getTrimmedText(params) else ""

                        adData.getVerification().setVendor(vendorStr)
                        adData.getVerification().setApiFramework(apiFramework)
                        adData.getVerification().setBrowserOptional(browserOptional)
                        adData.getVerification().setJavaScriptResource(scriptUrl)
                        adData.getVerification().setVerificationParameters(verParams)
                    }
                }
                "play_type" -> {
                    // Collects every Tracking descendant of this extension and uses its event
                    // attribute to pick the field the URL is stored in.
                    val trackings = getElementsByTag(extensionItem, "Tracking")
                    toList(trackings).forEach {
                        val type = getAttribute(it, "event")
                        val value = getTrimmedText(it)
                        if (type == "") {
                            adData.setPlayTypeTracking(value)
                        } else if (type == "") {
                            adData.setAltPlayTypeTracking(value)
                        }
                    }
                }
                "video_aspect_ratio" -> {
                    val videoAspectRatio = findFirstChild(extensionItem, "VideoAspectRatio")!!
                    val aspectRatio = getTrimmedText(videoAspectRatio)
                    adData.setVideoAspectRatio(aspectRatio)
                }
                "3rd_vendor" -> {
                    // Each Vendor fills role, name or body by its attr value; other attr values
                    // are ignored, and a repeated attr keeps the last value.
                    toList(getElementsByTag(extensionItem, "Vendor")).forEach {
                        val attr3rd = getAttribute(it, "attr")
                        val vendorValue = getTrimmedText(it)
                        when (attr3rd) {
                            "role" -> adData.getThirdPartyVendor().setRole(vendorValue)
                            "name" -> adData.getThirdPartyVendor().setName(vendorValue)
                            "body" -> adData.getThirdPartyVendor().setBody(vendorValue)
                        }
                    }
                }
                "viewable_rate" -> {
                    val rate = findFirstChild(extensionItem, "Rate")!!
                    // Rate must be an integer string such as 80; a value like 80.5 throws and ends
                    // the parse as a format error.
                    adData.setViewableRate(getTrimmedText(rate).toInt())
                }
                "native_item" -> {
                    // Same pattern as the vendor extension: attr selects the field, unknown attrs
                    // are ignored, and a repeated attr keeps the last value.
                    toList(getElementsByTag(extensionItem, "NativeItem")).forEach {
                        val attrNative = getAttribute(it, "attr")
                        val value = getTrimmedText(it)
                        when (attrNative) {
                            "covi_logo" -> adData.getNativeItem().setCoviLogo(value)
                            "logo" -> adData.getNativeItem().setLogo(value)
                            "title" -> adData.getNativeItem().setTitle(value)
                            "name" -> adData.getNativeItem().setName(value)
                            "sub_copy" -> adData.getNativeItem().setSubCopy(value)
                            "body_copy" -> adData.getNativeItem().setBodyCopy(value)
                            "thumbnail" -> adData.getNativeItem().setThumbnail(value)
                            "ad_identity" -> adData.getNativeItem().setAdIdentity(value)
                            "ad_channel" -> adData.getNativeItem().setAdChannel(value)
                            "landing_title" -> adData.getNativeItem().setLandingTitle(value)
                            "landing_button" -> adData.getNativeItem().setLandingButton(value)
                            "end_card" -> adData.getNativeItem().setEndCard(value)
                        }
                    }
                }
            }
        }

        // Reached only when every step above succeeded, so E000 marks a complete parse; it
        // overwrites any error code left on the same adData by an earlier call.
        adData.getError().setCode("E000")
        adData.getError().setMessage("No Error")
    }

    /**
     * Blank input fails before any parsing, and since the check uses isBlank, whitespace-only text
     * fails too.
     */
    fun parse2()
    {
        if (xml.isBlank()) {
            throw CoviException("text가 빈 값입니다.")
        }

        // runCatching also captures the null-pointer and format exceptions thrown by the readers,
        // so every failure flows to the mapping below.
        val result = runCatching {
            val fileRead = xml.toString()
            // Kotlin's toByteArray encodes the text as UTF-8.
            val input: InputStream = ByteArrayInputStream(fileRead.toByteArray())
            val dbf = DocumentBuilderFactory.newInstance()
            // Keep external entities from being resolved where the parser supports these features
            for (feature in listOf("http://xml.org/sax/features/external-general-entities", "http://xml.org/sax/features/external-parameter-entities")) {
                try {
                    dbf.setFeature(feature, false)
                } catch (e: ParserConfigurationException) {
                    // feature not supported by this parser
                }
            }
            val dBuilder = dbf.newDocumentBuilder()
            val vast = dBuilder.parse(input)
            // Merges adjacent text nodes and drops empty ones under the root.
            vast.documentElement.normalize()
            val docElement = vast.documentElement

            val vastNodeName = docElement.nodeName

            // A VAST root with an Ad goes to parseInLine, a VAST root without one is treated as an
            // error response carrying a URL, an Error root uses its Code and Message elements, and
            // any other root is accepted without writing anything.
            if (vastNodeName == "VAST") {
                val ad = getFirstChild(docElement, "Ad")

                if (ad != null) {
                    parseInLine(docElement)
                } else {
                    readErrorUrl(docElement)
                }
            } else if (vastNodeName == "Error") {
                readErrorElement(docElement)
            }
        }

        // The stack trace is always printed; I/O and parser-configuration failures then end the
        // call quietly with adData possibly partly filled, while every other failure becomes the
        // same format exception.
        result.exceptionOrNull()?.let {
            it.printStackTrace()
            when (it) {
                is IOException -> {}
                is ParserConfigurationException -> {}
                is SAXException -> throw CoviException("유효하지 않은 포맷입니다.")
                is SAXParseException -> throw CoviException("유효하지 않은 포맷입니다.")
                // A missing required element or an unreadable value: the ad can't be used.
                else -> throw CoviException("유효하지 않은 포맷입니다.")
            }
        }
    }
}
