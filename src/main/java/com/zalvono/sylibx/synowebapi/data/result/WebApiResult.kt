/*
 * Wraps a Retrofit response in a result object that either parses the body as JSON into a
 * BaseDataVo of a requested type or copies the raw bytes to a stream or file. Every constructor
 * leads into the three-argument one, which checks the HTTP code and records headers. It then
 * parses when a class is given, or copies when only a stream is given. Apart from
 * FileNotFoundException from the file overload, every exception is stored in throwable, and
 * isHttpSuccess and isApiSuccess show how far processing got.
 */
package com.zalvono.sylibx.synowebapi.data.result

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.sylibx.synowebapi.data.base.BaseDataVo
import com.zalvono.sylibx.synowebapi.data.exception.EmptyDataVoException
import com.zalvono.sylibx.synowebapi.data.exception.HttpErrorCodeException
import com.zalvono.sylibx.synowebapi.data.exception.WebApiErrorException
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

class WebApiResult<T> {
    var dataOrNull: T? = null
        private set
    private var baseData: BaseDataVo<T>? = null
    var headersOrNull: Headers? = null
        private set

    var isApiSuccess: Boolean = false
        private set
    var throwable: Throwable? = null
        private set
    var isHttpSuccess: Boolean = false
        private set

    companion object {
        /**
         * The unified place for the http success code, aka. 200.
         */
        private const val HTTP_OK_CODE = 200

        const val UNKNOWN_ERROR_CODE = -1
        private val gson = Gson()

        /**
         * T::class.java carries only the erased class, so type arguments of a generic T are not
         * passed to Gson.
         */
        inline fun <reified T> fromResponse(response: Response<ResponseBody>): WebApiResult<T> {
            return WebApiResult(response, T::class.java)
        }

        fun fromResponse(response: Response<ResponseBody>, outputStream: OutputStream): WebApiResult<Any> {
            return WebApiResult<Any>(response, outputStream)
        }

        fun fromResponse(response: Response<ResponseBody>, file: File): WebApiResult<Any> {
            return WebApiResult<Any>(response, file)
        }

        /**
         * The null response makes the constructor return at once, leaving both success flags
         * false, and the given throwable is stored afterwards.
         */
        fun <T> error(throwable: Throwable, clazz: Class<T>): WebApiResult<T> {
            return WebApiResult<T>(null, clazz).apply {
                this.throwable = throwable
            }
        }
    }

    /**
     * These casts are null when throwable is null or of another type, so httpErrorCode is -1 for,
     * say, a parse failure.
     */
    val httpError: HttpErrorCodeException?
        get() = throwable as? HttpErrorCodeException

    val webApiError: WebApiErrorException?
        get() = throwable as? WebApiErrorException

    /**
     * Unknown error code will be [UNKNOWN_ERROR_CODE].
     */
    val httpErrorCode: Int
        get() = httpError?.code ?: UNKNOWN_ERROR_CODE

    /**
     * Unknown error code will be [UNKNOWN_ERROR_CODE].
     */
    val webApiErrorCode: Int
        get() = webApiError?.code ?: UNKNOWN_ERROR_CODE

    /**
     * The cast types the null so the call binds to the public three-parameter constructor with no
     * stream.
     */
    constructor(response: Response<ResponseBody>?, clazz: Class<T>) : this(response, clazz, null as OutputStream?)
    constructor(response: Response<ResponseBody>?, outputStream: OutputStream) : this(response, null, outputStream)
    /**
     * Opening the file can throw before any response handling, and this is the one exception the
     * constructors let out.
     */
    @Throws(FileNotFoundException::class)
    constructor(response: Response<ResponseBody>?, file: File) : this(response, FileOutputStream(file), true)

    private constructor(
        response: Response<ResponseBody>?,
        fileStream: FileOutputStream,
        @Suppress("UNUSED_PARAMETER") ownsStream: Boolean
    ) : this(response, null, fileStream) {
        // Runs after the delegated constructor has copied the body, so the file is closed on every
        // path; a close failure is kept only when no earlier error was stored.
        try {
            fileStream.close()
        } catch (t: Throwable) {
            if (throwable == null) throwable = t
        }
    }

    /**
     * Both accessors throw IllegalStateException when the value is absent, for example data after
     * a non-200 response or when the API's data field was null.
     */
    val headers: Headers
        get() = checkNotNull(headersOrNull)

    val data: T
        get() = checkNotNull(dataOrNull)

    /**
     * Stream and file results never set baseData, so for them a successful result prints Gson's
     * rendering of null.
     */
    override fun toString(): String {
        return if (!isHttpSuccess) {
            "HTTP not success : $throwable"
        } else gson.toJson(baseData)
    }

    constructor(response: Response<ResponseBody>?, clazz: Class<T>?, outputStream: OutputStream?) {
        try {
            // A null response leaves every field at its default, which error() relies on.
            if (response == null) return

            val code = response.code()
            // Any code but 200, e.g. 204 or 404, counts as an HTTP failure and the body is not
            // read.
            if (code != HTTP_OK_CODE) {
                throwable = HttpErrorCodeException(code)
                return
            }

            isHttpSuccess = true

            headersOrNull = response.headers()

            // A class takes priority over a stream; with neither, the result is HTTP-successful
            // but carries no data.
            if (clazz != null) {
                parseResponseBody(response.body(), clazz)
            } else if (outputStream != null) {
                outputResponseBody(response.body(), outputStream)
            }
        } catch (t: Throwable) {
            // A failure while parsing or copying leaves isHttpSuccess true with throwable set.
            throwable = t
        }
    }

    @Throws(EmptyDataVoException::class)
    private fun parseResponseBody(responseBody: ResponseBody?, clazz: Class<T>) {
        if (responseBody == null) throw EmptyDataVoException()

        // Builds BaseDataVo<clazz> at runtime so Gson fills data with instances of T instead of
        // generic maps.
        val baseDataType = TypeToken.getParameterized(BaseDataVo::class.java, clazz).type
        baseData = gson.fromJson<BaseDataVo<T>>(responseBody.charStream(), baseDataType)

        // A null parse result counts as API failure, and the error object is then built from null.
        isApiSuccess = baseData != null && baseData!!.success
        dataOrNull = if (baseData != null) baseData!!.data else null

        if (!isApiSuccess) throwable = WebApiErrorException.fromBaseDataVo(baseData)
    }

    @Throws(EmptyDataVoException::class)
    private fun outputResponseBody(responseBody: ResponseBody?, outputStream: OutputStream) {
        if (responseBody == null) throw EmptyDataVoException()

        try {
            // copyTo reads the body to its end; a stream passed in directly is not closed here,
            // only the file overload closes its own stream.
            responseBody.byteStream().copyTo(outputStream)

            // This is not necessarily true since the api itself could be a failure even if http code is 200.
            isApiSuccess = true
        } catch (t: Throwable) {
            // Reset before rethrowing so the constructor's catch stores the error with
            // isApiSuccess false.
            isApiSuccess = false

            throw t
        }
    }
}
