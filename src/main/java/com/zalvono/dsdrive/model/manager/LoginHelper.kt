package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.work.DriveFetchWebApiWork
import com.zalvono.sylib.security.KsHelper
import com.zalvono.sylib.syapi.webapi.net.ConnectionData
import com.zalvono.sylib.syapi.webapi.net.LoginInfo
import com.zalvono.sylib.syapi.webapi.net.SensitiveLoginInfo
import com.zalvono.sylib.syapi.webapi.work.environment.ConnectionFileEncryptHelper
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.util.ObjectFileUtilities
import java.io.File
import java.io.IOException
import java.net.HttpCookie
import java.net.URI

/**
 * The login the app keeps: the connection file (the address in the clear; the account, password and
 * session cookies encrypted with the key store), and fetching the server's API list again.
 */
object LoginHelper {
    const val CONNECTION_FILE = "login_connection.json"

    /** Fetches the server's API list and info in the background. */
    @JvmStatic
    fun fetchWebApi(environment: WorkEnvironment) {
        WorkExecutorFactory.generateWorkTask(DriveFetchWebApiWork(environment)).execute()
    }

    /** Keeps the login made with loginInfo, and the environment's cookies, in the connection file. */
    @JvmStatic
    fun saveLoginInfo(context: Context, loginInfo: LoginInfo, environment: WorkEnvironment) {
        val cookieStore = environment.httpClient.cookieManager.cookieStore
        val cookies = HashMap<URI, Set<HttpCookie>>()
        environment.url?.toURI()?.let { uri -> cookies[uri] = cookieStore.get(uri).toSet() }
        val helper = ConnectionFileEncryptHelper(context)
        helper.initVersion(null)
        val data = ConnectionData(loginInfo.address, loginInfo.isHttps)
        data.encryptedFields = helper.getEncryptedSensitiveFields(SensitiveLoginInfo(loginInfo, cookies))
        ObjectFileUtilities.saveObjectToJsonFile(connectionFile(context), data, ConnectionData::class.java)
    }

    /** Forgets the kept login (a logout). */
    @JvmStatic
    fun forgetLoginInfo(context: Context) {
        connectionFile(context).delete()
    }

    /** The kept login, or null when none is kept or it can't be decrypted. */
    @JvmStatic
    fun loadSensitiveLoginInfo(context: Context): SensitiveLoginInfo? {
        val data = readConnectionData(connectionFile(context)) ?: return null
        val fields = data.encryptedFields ?: return null
        return ConnectionFileEncryptHelper(context).getDecryptedSensitiveFields(fields)
    }

    /**
     * A connection file of an older version (its fields encrypted one by one) is rewritten in the
     * current format.
     */
    @JvmStatic
    fun migrateLegacyLoginInfo(context: Context, preferenceUtilities: PreferenceUtilities, ksHelper: KsHelper) {
        val file = connectionFile(context)
        val helper = ConnectionFileEncryptHelper(context)
        if (!helper.isNeedMigrate(file)) {
            return
        }
        val data = readConnectionData(file) ?: return
        helper.doMigrate(file, data)
    }

    private fun connectionFile(context: Context) = File(context.filesDir, CONNECTION_FILE)

    private fun readConnectionData(file: File): ConnectionData? {
        if (!file.exists()) {
            return null
        }
        return try {
            Gson().fromJson(file.readText(), ConnectionData::class.java)
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }
}
