/* Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel.persistentcookiejar), which no registry
   here serves: an OkHttp cookie jar. */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
