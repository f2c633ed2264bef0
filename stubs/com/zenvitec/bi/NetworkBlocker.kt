// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): tells whether
// BI uploads are blocked (e.g. by the families policy).
package com.zenvitec.bi

interface NetworkBlocker {
    fun isBlocked(): Boolean
}
