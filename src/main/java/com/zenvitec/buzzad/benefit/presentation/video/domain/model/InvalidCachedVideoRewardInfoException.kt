package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * Exception for a cached [VideoRewardInfo] that is not valid
 * @property videoRewardInfo invalid [VideoRewardInfo]
 */
data class InvalidCachedVideoRewardInfoException(var videoRewardInfo: VideoRewardInfo) : Exception()
