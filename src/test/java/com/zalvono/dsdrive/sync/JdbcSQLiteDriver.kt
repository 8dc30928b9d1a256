package com.zalvono.dsdrive.sync

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.Types

/**
 * Test support: Room's SQLite driver over the JDBC SQLite driver, whose native library exists for
 * both Arm and x86 Linux (Robolectric's own SQLite has none for Arm Linux).
 */
class JdbcSQLiteDriver : SQLiteDriver {
    // DriverManager hands a driver only to the class loader that registered it: register it in this sandbox's.
    init { Class.forName("org.sqlite.JDBC") }

    override fun open(fileName: String): SQLiteConnection {
        val url = if (fileName == ":memory:") "jdbc:sqlite::memory:" else "jdbc:sqlite:$fileName"
        return Conn(DriverManager.getConnection(url))
    }

    private class Conn(val connection: Connection) : SQLiteConnection {
        override fun prepare(sql: String): SQLiteStatement = Stmt(sql, connection.prepareStatement(sql))
        override fun close() = connection.close()
    }

    private class Stmt(val sql: String, val ps: PreparedStatement) : SQLiteStatement {
        private var rs: ResultSet? = null
        private var executed = false

        override fun bindBlob(index: Int, value: ByteArray) = ps.setBytes(index, value)
        override fun bindDouble(index: Int, value: Double) = ps.setDouble(index, value)
        override fun bindLong(index: Int, value: Long) = ps.setLong(index, value)
        override fun bindText(index: Int, value: String) = ps.setString(index, value)
        override fun bindNull(index: Int) = ps.setNull(index, Types.NULL)
        override fun getBlob(index: Int): ByteArray = rs!!.getBytes(index + 1)
        override fun getDouble(index: Int): Double = rs!!.getDouble(index + 1)
        override fun getLong(index: Int): Long = rs!!.getLong(index + 1)
        override fun getText(index: Int): String = rs!!.getString(index + 1)
        override fun isNull(index: Int): Boolean = rs!!.getObject(index + 1) == null
        override fun getColumnCount(): Int = (rs?.metaData ?: ps.metaData)?.columnCount ?: 0
        override fun getColumnName(index: Int): String = (rs?.metaData ?: ps.metaData).getColumnName(index + 1)
        override fun getColumnType(index: Int): Int = when (rs!!.getObject(index + 1)) {
            null -> 5
            is Int, is Long -> 1
            is Double, is Float -> 2
            is ByteArray -> 4
            else -> 3
        }

        override fun step(): Boolean {
            try {
                if (!executed) {
                    executed = true
                    if (!ps.execute()) return false
                    rs = ps.resultSet
                }
                return rs?.next() ?: false
            } catch (e: java.sql.SQLException) {
                // Room rolls back on every release, in a transaction or not; SQLite's own driver
                // lets a rollback without one pass.
                if (sql.startsWith("ROLLBACK") && e.message?.contains("no transaction is active") == true) return false
                throw e
            }
        }

        override fun reset() {
            rs?.close()
            rs = null
            executed = false
        }

        override fun clearBindings() = ps.clearParameters()

        override fun close() {
            rs?.close()
            ps.close()
        }
    }
}
