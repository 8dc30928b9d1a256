/*
 * Builds the candidate login URLs from what the user typed, and reads login settings from the
 * app's manifest meta-data. getPossibleUrlList returns only one URL for a QuickConnect ID.
 * Otherwise it adds either a single URL on a custom default port or the list from ConnectData, and
 * then possibly a portal URL on the default port. Every setting goes through getAppInfo; the typed
 * getters return null when a key is absent or the package lookup fails, and each caller picks its
 * own default. getMetaString instead throws MetaDataNotFoundError when a required key is missing.
 */
package com.zalvono.sylibx.login.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.zalvono.sylib.data.SynoURL
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylibx.login.throwable.MetaDataNotFoundError
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import java.net.URL
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal object SynoLoginUtil {

    /**
     * The list keeps insertion order: port candidates first, then the portal URL last, so anything
     * walking it in order tries the portal URL after the others.
     */
    fun getPossibleUrlList(
        context: Context,
        userInputAddress: String,
        isHttps: Boolean,
    ): List<URL> {
        val possibleUrlList = mutableListOf<URL>()
        val portalAlias = getPortalAlias(context)
        val isQuickConnectId = RelayUtil.isQuickConnectId(userInputAddress)
        if (isQuickConnectId) {
            // A QuickConnect ID yields only its own URL.
            possibleUrlList.add(composeValidURL(userInputAddress, isHttps))
            return possibleUrlList
        }

        // Compose URLs with possible ports, and the URL without ports.
        possibleUrlList.addAll(
            urlsWithPossiblePorts(
                context,
                userInputAddress,
                isHttps
            )
        )

        // Compose URL with the portal alias appended, such as:
        // portal-name/... to support portal login.
        if (!portalAlias.isNullOrEmpty()) {
            // appendAlias gives null when the input already ends with the alias, so the alias is
            // never appended twice. For example, 'host' with alias 'photo' gives 'host/photo',
            // while 'host/photo/' adds no portal URL.
            val portalAliasInput = appendAlias(userInputAddress, portalAlias)
            if (portalAliasInput != null) {
                // portal always uses the default port.
                possibleUrlList.add(
                    composeValidURL(
                        portalAliasInput,
                        isHttps,
                        forceDefaultPort = true
                    )
                )
            }
        }

        return possibleUrlList
    }

    private fun urlsWithPossiblePorts(
        context: Context,
        userInputAddress: String,
        isHttpsPrior: Boolean,
    ): List<URL> {
        val possibleUrlList = mutableListOf<URL>()

        // A custom default port for the chosen scheme replaces the whole ConnectData list with one
        // URL. That port is passed in both the HTTP and HTTPS port slots.
        val customDefaultPort = if (isHttpsPrior) {
            getCustomDefaultHttpsPort(context)
        } else {
            getCustomDefaultHttpPort(context)
        }
        customDefaultPort?.let { port ->
            possibleUrlList.add(
                SynoURL.composeValidURL(
                    userInputAddress,
                    isHttpsPrior,
                    port,
                    port
                ).url
            )
        } ?: run {
            // Without a custom port, ConnectData builds the candidates. SRM support defaults to
            // false and DSM support to true when their meta-data keys are absent.
            val connectData = ConnectData(
                userInputAddress,
                isHttpsPrior,
                getSupportSRMLogin(context),
                getSupportDSMLogin(context)
            )
            connectData.possibleUrlList.forEach {
                possibleUrlList.add(it)
            }
        }
        return possibleUrlList
    }

    private fun composeValidURL(
        userInputAddress: String,
        isHttpsPrioritized: Boolean,
        forceDefaultPort: Boolean = false,
    ): URL {
        if (forceDefaultPort) {
            val url = SynoURL.composeValidURL(
                userInputAddress,
                isHttpsPrioritized,
                80,
                443
            ).url
            // Rebuilds the URL with port 443 for HTTPS or 80 otherwise, whatever port SynoURL
            // produced, keeping its protocol, host and file (path plus query).
            return URL(
                url.protocol,
                url.host,
                if (isHttpsPrioritized) 443 else 80,
                url.file
            )
        }
        return SynoURL.composeValidURL(
            userInputAddress,
            isHttpsPrioritized,
            80,
            443
        ).url
    }


    fun parseRealUrl(baseUrl: HttpUrl): HttpUrl {
        // Resolve a QuickConnect ID to its real URL, if possible.
        if (RelayUtil.isQuickConnectId(baseUrl.host)) {
            // Falls back to baseUrl when the host is not a QuickConnect ID, or when the resolved
            // real URL cannot be parsed by OkHttp.
            RelayUtil.getRealURL(baseUrl.toUrl(), baseUrl.isHttps).toHttpUrlOrNull()?.let { httpUrl ->
                return httpUrl
            }
        }
        return baseUrl
    }

    /** Load the redirect_uri from Manifest, if any.
     */
    fun getRedirectUri(context: Context): String? {
        // Check app-link redirect uri
        getMetaStringOrNull(context, REDIRECT_URI_APP_LINK)?.run {
            // The app-link URI is used only when BrowserInfoUtil reports Chrome available.
            // Otherwise, or when that key is absent, the plain redirect URI is returned, which may
            // itself be null.
            if (BrowserInfoUtil.isChromeAvailable(context)) {
                return this
            }
        }
        // Fallback to regular uri
        return getMetaStringOrNull(context, REDIRECT_URI)
    }

    private fun appendAlias(inputUrl: String, aliasFromPortal: String): String? {
        if (inputUrl.endsWith("/$aliasFromPortal/") || inputUrl.endsWith("/$aliasFromPortal")) {
            return null
        }
        // Avoids a double slash: 'host/' with alias 'photo' gives 'host/photo'.
        if (inputUrl.endsWith("/")) {
            return inputUrl + aliasFromPortal
        }
        return "$inputUrl/$aliasFromPortal"
    }

    /**
     * Throws MetaDataNotFoundError when the key is missing, rather than returning null.
     */
    fun getAuthSessionName(context: Context): String {
        return getMetaString(context, SESSION)
    }

    fun getAuthDeviceName(context: Context): String {
        // The device name is the model, then ' - ', then the required suffix; model M with suffix
        // S gives 'M - S'.
        return Build.MODEL + " - " + getMetaString(context, DEVICE_SUFFIX)
    }

    fun getAuthClientId(context: Context): String {
        return getMetaString(context, SESSION)
    }

    fun getCustomDefaultHttpPort(context: Context): Int? {
        // Null when the key is absent, which makes urlsWithPossiblePorts fall back to ConnectData.
        return getMetaIntOrNull(context, HTTP_CUSTOM_DEFAULT_PORT)
    }

    fun getCustomDefaultHttpsPort(context: Context): Int? {
        return getMetaIntOrNull(context, HTTPS_CUSTOM_DEFAULT_PORT)
    }

    /**
     * Check if login with Web View is enabled.
     */
    fun isLoginWithWebView(context: Context): Boolean {
        val metaBooleanOrNull = getMetaBooleanOrNull(context, LOGIN_WITH_WEBVIEW)
        // Web-view login defaults to on when the key is absent or the package lookup fails.
        return metaBooleanOrNull ?: true
    }

    private fun getSupportSRMLogin(context: Context): Boolean {
        val metaStringOrNull = getMetaBooleanOrNull(context, SUPPORT_SRM_LOGIN)
        return metaStringOrNull ?: false
    }

    private fun getSupportDSMLogin(context: Context): Boolean {
        val metaStringOrNull = getMetaBooleanOrNull(context, SUPPORT_DSM_LOGIN)
        return metaStringOrNull ?: true
    }

    fun isSupportSynoHash(context: Context): Boolean {
        val metaBooleanOrNull = getMetaBooleanOrNull(context, SUPPORT_SYNO_HASH)
        // Defaults to false when the key is missing, as do the suggest-connection and BeeStation
        // flags below.
        return metaBooleanOrNull ?: false
    }

    fun isSupportSuggestConn(context: Context): Boolean {
        val metaBooleanOrNull = getMetaBooleanOrNull(context, SUPPORT_SUGGEST_CONN)
        return metaBooleanOrNull ?: false
    }

    fun isSupportBeeStation(context: Context): Boolean {
        val metaBooleanOrNull = getMetaBooleanOrNull(context, SUPPORT_BEE_STATION)
        return metaBooleanOrNull ?: false
    }

    private fun getPortalAlias(context: Context): String? {
        return getMetaStringOrNull(context, PORTAL_ALIAS)
    }

    private fun getMetaString(context: Context, key: String): String {
        val value = getMetaStringOrNull(context, key)
        // The lambda throws MetaDataNotFoundError itself, so that error, not an
        // IllegalArgumentException, reaches the caller.
        requireNotNull(value) { throw MetaDataNotFoundError(key) }
        return value
    }

    private fun getMetaStringOrNull(context: Context, key: String): String? {
        return try {
            val appInfo = getAppInfo(context)
            // A null metaData, meaning the manifest declares none, gives null, and getString also
            // gives null for a missing key.
            appInfo.metaData?.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed package lookup is logged and treated as an absent key, so callers fall back
            // to their defaults.
            e.printStackTrace()
            null
        }
    }

    private fun getMetaIntOrNull(context: Context, key: String): Int? {
        try {
            val appInfo = getAppInfo(context)
            // containsKey is checked first because Bundle.getInt returns 0 for a missing key,
            // which could not be told apart from a configured port of 0.
            if (appInfo.metaData?.containsKey(key) != true) {
                return null
            }
            return appInfo.metaData?.getInt(key)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private fun getMetaBooleanOrNull(context: Context, key: String): Boolean? {
        try {
            val appInfo = getAppInfo(context)
            // containsKey is checked first because Bundle.getBoolean returns false for a missing
            // key, which would hide the callers' own defaults, such as true for web-view login.
            if (appInfo.metaData?.containsKey(key) != true) {
                return null
            }
            return appInfo.metaData?.getBoolean(key)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private const val SESSION = "loginAuthSession"
    private const val DEVICE_SUFFIX = "loginAuthDeviceSuffix"
    private const val LOGIN_WITH_WEBVIEW = "loginWithWebView"
    private const val PORTAL_ALIAS = "loginPortalAlias"
    private const val HTTP_CUSTOM_DEFAULT_PORT = "loginCustomDefaultHttpPort"
    private const val HTTPS_CUSTOM_DEFAULT_PORT = "loginCustomDefaultHttpsPort"
    private const val REDIRECT_URI = "loginRedirectUri"
    private const val REDIRECT_URI_APP_LINK = "loginRedirectUriAppLink"
    private const val SUPPORT_SRM_LOGIN = "supportSRMLogin"
    private const val SUPPORT_DSM_LOGIN = "supportDSMLogin"
    private const val SUPPORT_SYNO_HASH = "supportSynoHash"
    private const val SUPPORT_SUGGEST_CONN = "supportSuggestConn"
    private const val SUPPORT_BEE_STATION = "supportBeeStation"

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getAppInfo(context: Context): ApplicationInfo {
        // From API 33 (TIRAMISU), the ApplicationInfoFlags overload is used, because the int-flag
        // overload is deprecated there; older devices use the int overload, with the warning
        // suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            return context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        }
    }
}
