package com.zalvono.sylibx.webapi

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.webapi.throwable.WebApiException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A connection of the login library to one server at baseUrl (ending with "/"): its own HTTP client
 * with the given timeouts and cookie jar (the client's own cookie store when null). Subclasses
 * tune the client builder and the certificate check.
 */
open class ConnectionManager(
    val context: Context,
    val baseUrl: HttpUrl,
    val account: String,
    val sid: String,
    cookieJar: CookieJar?,
    connectionTimeout: Long,
    readTimeout: Long,
    webApiInfoCache: WebApiInfoCache
) {
    /** Where the API lists this connection reads are kept. */
    val apiInfoCache = webApiInfoCache

    val syHttpClient = SyHttpClient()

    val okHttpClient: OkHttpClient by lazy {
        setupSynoCertificateInterceptor(syHttpClient)
        val builder = syHttpClient.okHttpClient.newBuilder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .cookieJar(cookieJar ?: JavaNetCookieJar(syHttpClient.cookieManager))
        setupOkHttpBuilder(builder).build()
    }

    open fun setupOkHttpBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    /** Adds the interceptor that checks the server's certificate; none by default. */
    open fun setupSynoCertificateInterceptor(syHttpClient: SyHttpClient) {
    }

    /** GET of path under baseUrl; the caller closes the response. */
    @Throws(IOException::class)
    fun get(path: String): Response =
        okHttpClient.newCall(Request.Builder().url(baseUrl.resolve(path)!!).build()).execute()

    /**
     * Posts params as a form to webapi/path; the answer's data (empty when it has none), or a
     * WebApiException with the answer's error code.
     */
    @Throws(IOException::class, WebApiException::class)
    fun request(path: String, params: Map<String, String>): JsonObject {
        val form = FormBody.Builder()
        params.forEach { (key, value) -> form.add(key, value) }
        val request = Request.Builder().url(baseUrl.resolve("webapi/$path")!!).post(form.build()).build()
        okHttpClient.newCall(request).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful || text == null) throw IOException("HTTP ${response.code} for ${request.url}")
            val json = try {
                Gson().fromJson(text, JsonObject::class.java)
            } catch (e: RuntimeException) {
                throw IOException("Not an answer: $text", e)
            } ?: throw IOException("No answer from ${request.url}")
            if (json.get("success")?.asBoolean != true) {
                val code = json.getAsJsonObject("error")?.get("code")?.asInt ?: 0
                throw WebApiException(code)
            }
            return json.getAsJsonObject("data") ?: JsonObject()
        }
    }

    /**
     * The server's whole API list (SYNO.API.Info query=all); an IOException when it gives none.
     */
    @Throws(IOException::class)
    fun queryAll(): HashMap<String, ApiVo> {
        val body = FormBody.Builder().add("api", "SYNO.API.Info").add("version", "1")
            .add("method", "query").add("query", "all").build()
        val request = Request.Builder().url(baseUrl.resolve("webapi/query.cgi")!!).post(body).build()
        okHttpClient.newCall(request).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful || text == null) throw IOException("HTTP ${response.code} for ${request.url}")
            val json = try {
                Gson().fromJson(text, JsonObject::class.java)
            } catch (e: RuntimeException) {
                throw IOException("Not an API list: $text", e)
            }
            if (json?.get("success")?.asBoolean != true || !json.has("data")) throw IOException("No API list: $text")
            return Gson().fromJson(json.get("data"), object : TypeToken<HashMap<String, ApiVo>>() {}.type)
        }
    }
}
