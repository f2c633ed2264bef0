// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): the HTTP headers
// sent with each BI upload.
package com.zenvitec.bi

interface HeadersBuilder {
    fun getHeaders(): Map<String, String>
}
