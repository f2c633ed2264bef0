// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The publisher's own profile of the user, handed to games.
package com.zenvitec.buzzad.benefit.externalprofile.domain.model

import org.json.JSONObject

data class ExternalProfile(val externalId: String, val extra: JSONObject)
