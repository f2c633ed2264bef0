// Stand-in for the cash-block SDK's token types (com.zenrovel.cashblock, not served): not the real
// SDK. The kind of token a request is made with; BehaviorExecutor sends its name as a header.
package com.zenrovel.cashblock.domain.model.basement.entity

enum class BlockNetworkTokenType {
    BLOCK_BEARER,
    BLOCK_BASIC,
    UNDEFINE,
}
