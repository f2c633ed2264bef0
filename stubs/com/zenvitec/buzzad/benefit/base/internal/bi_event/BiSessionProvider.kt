// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.base.internal.bi_event

interface BiSessionProvider {
    fun getSessionId(): String
}
