/*
 * Exposes the app's SQLite tables through content URIs whose first path segment names a table and
 * whose optional second segment is a row id. Each read or write method first parses the URI with
 * UriParams, then runs the operation on the helper's database with the table name double-quoted.
 * Writes that change rows broadcast a change on the URI, and query cursors watch that URI.
 * dbHelper is created in onCreate, and each operation dereferences it with !!, so onCreate must
 * run first.
 */
package com.bririria.playgeto.data

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.text.TextUtils
import app.storage.DatabaseHelper

class NPGContentProvider : ContentProvider() {

    private var dbHelper: SQLiteOpenHelper? = null

    // Resolves the table name and row selection addressed by a content URI.
    class UriParams {
        val table: String
        val where: String?
        val whereArgs: Array<String>?

        constructor(url: Uri, selection: String?, selectionArgs: Array<String>?) {
            val segments = url.pathSegments
            if (segments.size == 1) {
                this.table = segments[0]
                this.where = selection
                this.whereArgs = selectionArgs
                return
            } else if (segments.size != 2) {
                throw IllegalArgumentException("Invalid URI: $url")
            } else if (!TextUtils.isEmpty(selection)) {
                throw UnsupportedOperationException("WHERE clause not supported: $url")
            } else {
                this.table = segments[0]
                // ContentUris.parseId reads the last segment as a long, so a non-numeric id throws
                // NumberFormatException.
                this.where = "_id=" + ContentUris.parseId(url)
                this.whereArgs = null
                return
            }
        }

        /**
         * Used by insert, which accepts only a table URI; a row URI here throws.
         */
        constructor(url: Uri) {
            val segments = url.pathSegments
            if (segments.size != 1) {
                throw IllegalArgumentException("Invalid URI: $url")
            }
            this.table = segments[0]
            this.where = null
            this.whereArgs = null
        }
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so a segment like my"t
     * becomes "my""t" and is read as one identifier.
     */
    private fun quoteTable(table: String): String {
        return "\"" + table.replace("\"", "\"\"") + "\""
    }

    /**
     * Notifies when the notify parameter is absent or exactly "true"; any other value, e.g.
     * notify=false, suppresses the broadcast.
     */
    private fun notifyUri(uri: Uri) {
        val notify = uri.getQueryParameter("notify")
        if (notify == null || notify == "true") {
            context!!.contentResolver.notifyChange(uri, null)
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val p = UriParams(uri, selection, selectionArgs)
        val count = dbHelper!!.writableDatabase.delete(quoteTable(p.table), p.where, p.whereArgs)
        // Observers are told only when at least one row was deleted.
        if (count > 0) notifyUri(uri)
        return count
    }

    override fun getType(uri: Uri): String? {
        val p = UriParams(uri, null, null)
        // A row URI produces the _id clause and so yields an item type; a table URI leaves where
        // empty and yields a dir type.
        return if (TextUtils.isEmpty(p.where)) {
            "vnd.android.cursor.dir/" + p.table
        } else {
            "vnd.android.cursor.item/" + p.table
        }
    }

    override fun insert(uri: Uri, initialValues: ContentValues?): Uri? {
        val p = UriParams(uri)
        val rowid = dbHelper!!.writableDatabase.insert(quoteTable(p.table), null, initialValues)
        // SQLiteDatabase.insert returns -1 on failure, so only a positive row id produces a URI.
        // For example, row 12 on .../events gives .../events/12, and that new URI is the one
        // notified.
        if (rowid > 0) {
            val newUri = ContentUris.withAppendedId(uri, rowid)
            notifyUri(newUri)
            return newUri
        }
        return null
    }

    override fun onCreate(): Boolean {
        dbHelper = DatabaseHelper(context!!)
        return false
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val p = UriParams(uri, selection, selectionArgs)
        val qb = SQLiteQueryBuilder()
        qb.tables = quoteTable(p.table)

        val c = qb.query(dbHelper!!.writableDatabase, projection, p.where, p.whereArgs, null, null, sortOrder)
        // Registers the request URI so the cursor hears changes that the write methods notify on
        // it.
        c.setNotificationUri(context!!.contentResolver, uri)
        return c
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val p = UriParams(uri, selection, selectionArgs)
        val count = dbHelper!!.writableDatabase.update(quoteTable(p.table), values, p.where, p.whereArgs)
        if (count > 0) notifyUri(uri)
        return count
    }

    companion object {
        // Must match android:authorities of the provider entry in AndroidManifest.xml.
        const val AUTHORITY = "com.bririria.playgeto.provider"
    }
}
