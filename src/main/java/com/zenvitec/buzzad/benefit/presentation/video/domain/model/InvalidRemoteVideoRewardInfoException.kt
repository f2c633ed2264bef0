package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * Exception for a remote [VideoRewardInfo] that is not valid.
 * @property videoRewardInfo invalid [VideoRewardInfo].
 */
data class InvalidRemoteVideoRewardInfoException(var videoRewardInfo: VideoRewardInfo) : Exception()
