// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): the extra request
// parameters and the SDK version sent with each BI upload.
package com.zenvitec.bi

interface ParamsBuilder {
    fun build(): Map<String, Any?>

    fun getVersion(): String
}
