/*
 * Owns the SQLite schema at version 3. A new database gets every table in onCreate and then has
 * legacy shared-preference values copied in, while onUpgrade brings older schemas forward step by
 * step. Each table has an AUTOINCREMENT _id, which the store objects' queries sort on to find the
 * newest row.
 */
package app.storage

import app.support.AppLogger
import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The context is kept so the legacy shared preferences can be opened during migration.
 */
internal class DatabaseHelper(private val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        private const val DATABASE_NAME = "playgeto.db"
        private const val DATABASE_VERSION = 3
    }

    // Moves values kept in the legacy shared preferences into the database tables
    fun migrateLegacyPreferences(db: SQLiteDatabase) {
        AppLogger.log("jdoe moveToDatabase")
        try {
            // Reads the preferences file by its fixed name. Each key found is inserted into its
            // table and queued for removal, and the removals only take effect at the commit at the
            // end.
            val prefs = context.getSharedPreferences("NMP.PLAYGETO_PREF", Context.MODE_PRIVATE)
            val prefDoor = prefs.edit()

            var refreshToken = prefs.getString("RefreshToken", null)
            AppLogger.log("jdoe refreshToken exists : ${refreshToken != null}")
            // Without a refresh token the whole token row is skipped, even if an access token
            // exists; the expire date is copied as stored, with 0 when absent.
            if (refreshToken != null) {
                val accessToken = prefs.getString("AccessToken", "")
                val expireDate = prefs.getLong("AccessTokenExpireDate", 0)
                AppLogger.log("jdoe accessToken exists : ${!accessToken.isNullOrEmpty()}")
                AppLogger.log("jdoe expireDate : $expireDate")

                val newValues = ContentValues(3).apply {
                    put("access_token", accessToken)
                    put("refresh_token", refreshToken)
                    put("access_token_expire_date", expireDate)
                }
                // db.insert reports failure by returning -1 rather than throwing, and the
                // preference keys are removed either way.
                db.insert("accessToken", null, newValues)

                prefDoor.remove("RefreshToken")
                prefDoor.remove("AccessToken")
                prefDoor.remove("AccessTokenExpireDate")
            }

            var commonKey = prefs.getString("CommonKey", null)
            AppLogger.log("jdoe commonKey exists : ${commonKey != null}")
            if (commonKey != null) {
                val newValues = ContentValues(1).apply {
                    put("common_key", commonKey)
                }
                db.insert("commonKey", null, newValues)

                prefDoor.remove("CommonKey")
            }

            var encKey = prefs.getString("EncKey", null)
            AppLogger.log("jdoe encKey exists : ${encKey != null}")
            if (encKey != null) {
                val newValues = ContentValues(1).apply {
                    put("enc_key", encKey)
                }
                db.insert("encKey", null, newValues)

                prefDoor.remove("EncKey")
            }

            var channelAccessToken = prefs.getString("ChannelAccessToken", null)
            AppLogger.log("jdoe channelAccessToken exists : ${channelAccessToken != null}")
            if (channelAccessToken != null) {
                val newValues = ContentValues(2).apply {
                    put("channel_access_token", channelAccessToken)
                    // The legacy preferences held no channel type, so "CHT100" is written,
                    // matching the default getChannelTokens returns for NULL.
                    put("channel_type", "CHT100")
                }
                db.insert("channelAccessToken", null, newValues)

                prefDoor.remove("ChannelAccessToken")
            }

            var userPushInfo = prefs.getString("userPushInfo", null)
            AppLogger.log("jdoe userPushInfo : $userPushInfo")
            if (userPushInfo != null) {
                val newValues = ContentValues(1).apply {
                    put("user_push_info", userPushInfo)
                }
                db.insert("userPushInfo", null, newValues)

                prefDoor.remove("userPushInfo")
            }

            // commit writes synchronously. If an exception is thrown earlier, this line is skipped
            // and no preference key is removed, while rows already inserted stay because the
            // exception is caught here.
            prefDoor.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        AppLogger.log("creating new sampleapp database")
        // Table and column names must match the keys used by the store objects and the migration,
        // such as channel_access_token and channel_type.
        db.execSQL("CREATE TABLE accessToken (_id INTEGER PRIMARY KEY AUTOINCREMENT,access_token TEXT,access_token_expire_date INTEGER DEFAULT 0,refresh_token TEXT);")
        db.execSQL("CREATE TABLE commonKey (_id INTEGER PRIMARY KEY AUTOINCREMENT,common_key TEXT);")
        db.execSQL("CREATE TABLE encKey (_id INTEGER PRIMARY KEY AUTOINCREMENT,enc_key TEXT);")
        db.execSQL("CREATE TABLE userPushInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,user_push_info TEXT);")
        db.execSQL("CREATE TABLE channelAccessToken (_id INTEGER PRIMARY KEY AUTOINCREMENT,channel_access_token TEXT,channel_type TEXT DEFAULT '');")
        db.execSQL("CREATE TABLE userAccountInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,user_name TEXT,user_account_id TEXT,channel_code_name TEXT);")
        // This schema must stay identical to what onUpgrade builds for version 3, since a device
        // can reach version 3 by either path.
        db.execSQL("CREATE TABLE shopInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,shop_seq INTEGER DEFAULT 0,user_shop_seq INTEGER DEFAULT 0,shop_name TEXT,shop_event_count INTEGER DEFAULT 0,is_shop_news_letter_agree INTEGER DEFAULT 0,is_shop_night_push_agree INTEGER DEFAULT 0,shop_user_id TEXT,is_kakao_pay INTEGER DEFAULT 0,is_time_ticket INTEGER DEFAULT 0,is_point INTEGER DEFAULT 0,geto_management_program_type TEXT);")

        // Migration runs only here, so it happens once when the database is first created; a
        // device upgrading from an older schema version does not run it.
        migrateLegacyPreferences(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        AppLogger.log("onUpgrade triggered oldVersion = $oldVersion : newVersion = $newVersion")
        // Steps are cumulative. For example, oldVersion 1 runs the ALTER and then the CREATEs,
        // while oldVersion 2 runs only the CREATEs.
        if (oldVersion < 2) {
            db.beginTransaction()
            try {
                db.execSQL("ALTER TABLE channelAccessToken ADD COLUMN channel_type TEXT DEFAULT '';")
                db.setTransactionSuccessful()
            } catch (exception: SQLException) {
                exception.printStackTrace()
            } finally {
                db.endTransaction()
            }
        }
        if (oldVersion < 3) {
            db.beginTransaction()
            try {
                db.execSQL("CREATE TABLE userAccountInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,user_name TEXT,user_account_id TEXT,channel_code_name TEXT);")
                db.execSQL("CREATE TABLE shopInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,shop_seq INTEGER DEFAULT 0,user_shop_seq INTEGER DEFAULT 0,shop_name TEXT,shop_event_count INTEGER DEFAULT 0,is_shop_news_letter_agree INTEGER DEFAULT 0,is_shop_night_push_agree INTEGER DEFAULT 0,shop_user_id TEXT,is_kakao_pay INTEGER DEFAULT 0,is_time_ticket INTEGER DEFAULT 0,is_point INTEGER DEFAULT 0,geto_management_program_type TEXT);")
                db.setTransactionSuccessful()
            } catch (exception: SQLException) {
                exception.printStackTrace()
            } finally {
                db.endTransaction()
            }
        }
    }


}
