/*
 * Maps an ApiType to the NPGAPI of one client class: ENC to TokenRefreshApi, COMMON to ApiClient,
 * and NONE to PlainApi. Each companion helper builds a throwaway ApiFactory and passes timeout 0
 * unless a timeout is given.
 */
package com.bririria.playgeto.network

class ApiFactory {

    enum class ApiType {
        NONE, COMMON, ENC
    }

    companion object {

        fun createNoneApiFor(timeout: Long): NPGAPI {
            return ApiFactory().createApi(ApiType.NONE, timeout)
        }

        fun createCommonApi(): NPGAPI {
            return ApiFactory().createApi(ApiType.COMMON, 0)
        }

        fun createNoneApi(): NPGAPI {
            return ApiFactory().createApi(ApiType.NONE, 0)
        }

        fun createEncApi(): NPGAPI {
            return ApiFactory().createApi(ApiType.ENC, 0)
        }

        fun createEncApiFor(timeout: Long): NPGAPI {
            return ApiFactory().createApi(ApiType.ENC, timeout)
        }
    }

    fun createApi(type: ApiType, timeout: Long): NPGAPI {
        // Any type other than ENC and COMMON, which leaves NONE, falls to PlainApi.
        return when (type) {
            ApiType.ENC -> TokenRefreshApi.create(timeout).api
            ApiType.COMMON -> ApiClient.getOrCreate(timeout).api
            else -> PlainApi.create(timeout).api
        }
    }
}
