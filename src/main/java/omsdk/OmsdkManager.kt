package omsdk

import android.content.Context
import app.vast.model.VastAd
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import java.net.MalformedURLException
import java.net.URL

/**
 * Opens the Open Measurement session of a Covi ad, with the verification script the ad names.
 */
object OmsdkManager {

    /**
     * Throws MalformedURLException when the verification script's URL is not a URL.
     */
    @Throws(MalformedURLException::class)
    fun createAdSession(
        context: Context,
        customReferenceData: String,
        creativeType: CreativeType,
        verification: VastAd.Verification
    ): AdSession {
        val scriptUrl = URL(verification.javaScriptResource)
        return AdSession.createAdSession(
            creativeType,
            scriptUrl.toString(),
            verification.vendor,
            verification.verificationParameters
        )
    }
}
