package com.bririria.playgeto.main.pcshopsearch

import com.kakao.vectormap.MapLifeCycleCallback
import app.support.AppLogger

internal class MapLifeCycleCallbackLogger : MapLifeCycleCallback() {
    /**
     * 지도가 파괴되면 로그를 남긴다.
     */
    override fun onMapDestroy() {
        AppLogger.debug("map destroy")
    }

    /**
     * 지도 엔진에서 발생한 오류를 로그로 남긴다.
     * @param exception 오류 내용
     */
    override fun onMapError(exception: Exception?) {
        // A null exception logs the text "null" rather than throwing.
        AppLogger.error(exception.toString())
    }
}
