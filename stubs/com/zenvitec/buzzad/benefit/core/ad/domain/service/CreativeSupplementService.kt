// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import com.zenvitec.buzzad.benefit.core.models.Creative
import io.reactivex.Single

interface CreativeSupplementService {
    fun init()
    fun update(creative: Creative): Single<Creative>
}
