/*
 * Turns steps of the app flow into screen-view names and sends each through a new AnalyticsLogger.
 * The steps covered are browse pages, login results, registration screens and guardian
 * verification screens. Each name is chosen by branching on error or channel codes, boolean flags
 * or the session's current grade. Any unmatched code yields an empty name, which
 * AnalyticsLogger.logScreenView skips, so nothing is logged for it.
 */
package app.tracking

import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.response.NPGUserSignResponse

object EventTracker {

    fun logBrowseOk(index: Int) {
        try {
            // index is zero-based: index 0 logs browse1_ok and index 2 logs browse3_ok.
            // logBrowseView numbers its names the same way.
            val n = index + 1
            AnalyticsLogger.create().logScreenView("browse%d_ok".replace("%d", n.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logBrowseView(index: Int) {
        try {
            val n = index + 1
            AnalyticsLogger.create().logScreenView("browse%d_view".replace("%d", n.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logLoginError(errorCode: Int) {
        try {
            // Only 2011, 2028 and 13005 have names. Any other code gives an empty name, which
            // logScreenView ignores.
            val a = when (errorCode) {
                2011 -> "login_dormantaccount"
                2028 -> "login_closedaccount"
                13005 -> "login_overlappingaccount"
                else -> ""
            }
            AnalyticsLogger.create().logScreenView(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logLoginChannel(userSignResponse: NPGUserSignResponse) {
        try {
            // Each known channel code gets a regular or associate name, depending on
            // UserSessionManager.isMajorGrade at the moment of the call. For example, CHT300 for a
            // major-grade user logs login_regular_kakao.
            val a = when (userSignResponse.mChannelCode) {
                "CHT100" -> {
                    if (UserSessionManager.isMajorGrade) "login_regular_google"
                    else "login_associate_google"
                }
                "CHT200" -> {
                    if (UserSessionManager.isMajorGrade) "login_regular_apple"
                    else "login_associate_apple"
                }
                "CHT300" -> {
                    if (UserSessionManager.isMajorGrade) "login_regular_kakao"
                    else "login_associate_kakao"
                }
                else -> ""
            }
            AnalyticsLogger.create().logScreenView(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logRegistrationComplete(isUnder14: Boolean, isRegular: Boolean) {
        // The two flags pick one of four names. For example, isUnder14=false with isRegular=true
        // gives registration_regularover14_complete. logRegistrationView and logRegistrationWord
        // use the same selection with other suffixes.
        val screenName = if (isUnder14) {
            if (isRegular) "registration_regularunder14_complete"
            else "registration_associateunder14_complete"
        } else {
            if (isRegular) "registration_regularover14_complete"
            else "registration_associateover14_complete"
        }
        AnalyticsLogger.create().logScreenView(screenName)
    }

    fun logLoginEvent(response: NPGUserSignResponse?) {
        try {
            // A null response logs nothing. Unlike logLoginChannel, these names do not depend on
            // the grade.
            if (response == null) return
            val a = when (response.mChannelCode) {
                "CHT100" -> "login_google"
                "CHT200" -> "login_apple"
                "CHT300" -> "login_kakao"
                else -> ""
            }
            AnalyticsLogger.create().logScreenView(a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logRegistrationView(isUnder14: Boolean, isRegular: Boolean) {
        val screenName = if (isUnder14) {
            if (isRegular) "registration_regularunder14_view"
            else "registration_associateunder14_view"
        } else {
            if (isRegular) "registration_regularover14_view"
            else "registration_associateover14_view"
        }
        AnalyticsLogger.create().logScreenView(screenName)
    }

    fun logGuardianAgree(isGuardian: Boolean) {
        // true gives the guardian_ names and false gives the verification_ names, here as in
        // logGuardianView and logGuardianJoinWithout.
        val screenName = if (isGuardian) "guardian_agree" else "verification_agree"
        AnalyticsLogger.create().logScreenView(screenName)
    }

    fun logGuardianView(isGuardian: Boolean) {
        val screenName = if (isGuardian) "guardian_view" else "verification_view"
        AnalyticsLogger.create().logScreenView(screenName)
    }

    fun logRegistrationWord(isUnder14: Boolean, isRegular: Boolean) {
        val screenName = if (isUnder14) {
            if (isRegular) "registration_regularunder14_word"
            else "registration_associateunder14_word"
        } else {
            if (isRegular) "registration_regularover14_word"
            else "registration_associateover14_word"
        }
        AnalyticsLogger.create().logScreenView(screenName)
    }

    fun logGuardianJoinWithout(isGuardian: Boolean) {
        val screenName =
            if (isGuardian) "guardian_joinwithout" else "verification_joinwithout"
        AnalyticsLogger.create().logScreenView(screenName)
    }
}
