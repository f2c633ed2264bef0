// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

class CachedVideoRewardInfoNotExistException : Exception("No cached video reward info")
