/*
 * Gives each local table a content URI built by tableUri, so callers reach a table through the
 * provider by naming an object rather than building the string themselves.
 */
package app.storage

import android.net.Uri
import com.bririria.playgeto.data.NPGContentProvider

// Content URIs of the tables created by DatabaseHelper and served by NPGContentProvider.
private fun tableUri(table: String): Uri = Uri.parse("content://${NPGContentProvider.AUTHORITY}/$table")

object AccessTokenContract {
    fun contentUri(): Uri = tableUri("accessToken")
}

object CommonKeyContract {
    fun contentUri(): Uri = tableUri("commonKey")
}

object EncKeyContract {
    fun contentUri(): Uri = tableUri("encKey")
}

object ChannelTokenContract {
    fun contentUri(): Uri = tableUri("channelAccessToken")
}

object PushInfoTable {
    fun contentUri(): Uri = tableUri("userPushInfo")
}

object UserInfoTable {
    fun contentUri(): Uri = tableUri("userAccountInfo")
}
