/*
 * Returns fixed sample data instead of calling the network, with 3 second delays on the detail and
 * completion calls. A per-instance running number links the calls. completeMissionTask raises it
 * by a random amount, and getMissionPackDetail reports its current value as totalReward. As a
 * result, a detail fetched after completions shows a larger reward.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import kotlin.random.Random
import kotlinx.coroutines.delay

class MissionPackRemoteDataSourceStub : MissionPackRemoteDataSource {
    /**
     * Random.nextInt excludes its upper bound, so the starting value is 1 to 99.
     */
    private var requestSequence: Int = Random.nextInt(1, 100)
    override suspend fun getMissionPackId(unitId: String) = TODO("Not yet implemented")

    /**
     * Builds a fresh detail on every call, and only totalReward changes between calls. The sample
     * missions cover NOT_STARTED, IN_PROGRESS and CLAIMED, with progress from 0 to 2 of a total of
     * 2. They are listed by status rather than by id, in the order 1, 2, 3, 6, 4, 5.
     */
    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto {
        // delay suspends the coroutine without blocking its thread for the 3_000 ms.
        delay(3_000)
        return MissionPackDetailDto(
            1,
            MissionPackDetailDto.MissionInfoDto(
                msg = "이번 주 보너스 포인트 챌린지인데요 어디까지 길이까지 되나 보려고 합니다.",
                totalReward = requestSequence,
                rewardMsg = "reward cta text",
                status = MissionPackStatusDto.NOT_STARTED
            ),
            MissionPackDetailDto.MissionTaskDto(
                "도전 중 미션",
                "",
                "참여 완료",
                "미션에 참여할수록 특별 상금이 커져요.\n완료한 미션의 최대 10%까지 상금을 드려요.",
                listOf(
                    MissionPackDetailDto.MissionDto(
                        missionId = 1,
                        missionName = "mission 1 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        progress = 0,
                        total = 2,
                        type = listOf("cpa", "cpm"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        ctaText = "참여하기"
                    ),
                    MissionPackDetailDto.MissionDto(
                        missionId = 2,
                        missionName = "mission 2",
                        progress = 1,
                        total = 2,
                        type = listOf("type1", "type2"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        ctaText = "참여하기"
                    ),
                    MissionPackDetailDto.MissionDto(
                        missionId = 3,
                        missionName = "mission 3 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        progress = 2,
                        total = 2,
                        type = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        ctaText = "참여하기"
                    ),
                    MissionPackDetailDto.MissionDto(
                        missionId = 6,
                        missionName = "mission 6",
                        progress = 2,
                        total = 2,
                        type = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        ctaText = "참여하기"
                    ),
                    MissionPackDetailDto.MissionDto(
                        missionId = 4,
                        missionName = "mission 4",
                        progress = 2,
                        total = 2,
                        type = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        ctaText = "완료하기"
                    ),
                    MissionPackDetailDto.MissionDto(
                        missionId = 5,
                        missionName = "mission 5",
                        progress = 2,
                        total = 2,
                        type = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        ctaText = "완료하기"
                    )
                )
            ),
            listOf("유", "의", "사 ", "항"),
            MissionPackDetailDto.LuckyBoxDto(
                bannerTitle = "선물 상자가 도착 했어요! 근데 어디까지 길이까지 되는건지 궁금해서 보려구요.",
                ctaText = "확인하기",
                iconUrl = "icon url"
            ),
            MissionPackDetailDto.BannerDto(
                campaignId = "50",
                placementId = "placement id"
            )
        )
    }

    /**
     * Returns at once with no delay, unlike the other calls, and ignores unitId. Its NOT_STARTED
     * status makes toModel set both isRedeemableMissionPack and isRedeemed to false.
     */
    override suspend fun getMissionPackHubEntry(unitId: Long) = MissionPackFromFeedDto(
        missionId = 1,
        unitId = 1,
        title = "특별 상금",
        redeemableMissions = 4,
        iconUrl = "",
        startTime = "2024-09-01T00:00:00Z",
        status = MissionPackStatusDto.NOT_STARTED
    )

    /**
     * Each call raises requestSequence by 1 to 999 and returns the new value both as a number and
     * as text with a P suffix. For example, from 42 a draw of 100 gives 142 and "142P". That value
     * then appears as totalReward in the next getMissionPackDetail.
     */
    override suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDto {
        delay(3_000)
        requestSequence += Random.nextInt(1, 1000)
        return MissionTaskCompleteDto("${requestSequence}P", requestSequence)
    }
    /**
     * Always answers "9999P" whatever missionPackId is given, and leaves requestSequence
     * unchanged.
     */
    override suspend fun completeMissionPack(missionPackId: Int): MissionPackCompleteDto {
        delay(3_000)
        return MissionPackCompleteDto("9999P")
    }
}
