/*
 * Holds one weekly attendance reward event as Gson maps it from the server. The start and end
 * times stay private in the server's unit, and callers read them only through getters that
 * multiply by 1000.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/****************************************************************************
 * @brief 주간출석체크 보상 이벤트 정보
 * @note 주간출석체크 리스트
 ****************************************************************************/
data class NPGWeekAttendanceEventInfo(
    @SerializedName("EventSeq"       ) val mEventSeq       : Long = 0,
    @SerializedName("EventStartDate" ) private val mEventStartDate : Long = 0,
    @SerializedName("EventEndDate"   ) private val mEventEndDate   : Long = 0,
    @SerializedName("EventName"      ) val mEventName      : String? = null,
    @SerializedName("EventContents"  ) val mEventContents  : String? = null
) {

    // 서버 값은 초 단위이므로 밀리초로 변환
    val eventEndDate: Long
        get() = mEventEndDate * 1000

    /**
     * Same scaling as the end date: a server value of 1700000000 gives 1700000000000, and a
     * missing field keeps its default of 0.
     */
    val eventStartDate: Long
        get() = mEventStartDate * 1000
}
