package com.zalvono.dsdrive.model.helper

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher.OkHttpNetworkFetchState
import com.facebook.imagepipeline.producers.NetworkFetcher.Callback
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * [Clean] A network fetcher for the image pipeline that delegates to a replaceable OkHttp fetcher.
 * @property delegateFetcher the real worker to handle fetch operation
 * @property lock read/write when fetch operation
 * @constructor [Clean] Create empty Syno network fetcher
 */
class SynoNetworkFetcher : OkHttpNetworkFetcher(OkHttpClient()) {
    /**
     * All overrides below forward to this delegate, so the OkHttpClient given to the superclass is
     * not used by them. init always assigns it before any call can arrive.
     */
    private lateinit var delegateFetcher: OpenOkHttpNetworkFetcher

    /**
     * The forwarding calls take the read lock. The only writer is replaceDelegateFetcher, so a
     * swap waits for calls already inside the delegate.
     */
    private val lock = ReentrantReadWriteLock()

    /**
     * Must stay below the lock declaration: property initializers and init run in source order, so
     * moving it up would hand replaceDelegateFetcher a null lock.
     */
    init {
        replaceDelegateFetcher()
    }

    /**
     * [Clean] Update network fetcher client
     * @param okHttpClient new configured client
     * @return Unit
     */
    fun updateNetworkFetcherClient(okHttpClient: OkHttpClient) {
        // A fetch state created by the old delegate may later be passed to the new one, since each
        // call reads the current reference.
        replaceDelegateFetcher(okHttpClient)
    }

    /**
     * [Clean] Create  and return new fetch state
     * @param consumer  Consumer<EncodedImage>
     * @param context ProducerContext
     * @return OkHttpNetworkFetchState
     */
    public override fun createFetchState(
        consumer: Consumer<EncodedImage>,
        context: ProducerContext
    ): OkHttpNetworkFetchState {

        lock.read {
            return delegateFetcher.createFetchState(consumer, context)
        }
    }

    /**
     * [Clean] Fetch data through the delegate fetcher
     * @param fetchState OkHttpNetworkFetchState
     * @param callback Callback
     * @return Unit
     */
    public override fun fetch(fetchState: OkHttpNetworkFetchState, callback: Callback) {
        lock.read {
            delegateFetcher.fetch(fetchState, callback)
        }
    }


    /**
     * This is protected in the base class and reachable on the delegate only through
     * OpenOkHttpNetworkFetcher's public override.
     */
    protected override fun fetchWithRequest(
        fetchState: OkHttpNetworkFetchState,
        callback: Callback, request: Request
    ) {
        lock.read {
            delegateFetcher.fetchWithRequest(fetchState, callback, request)
        }
    }

    /**
     * [Clean] Gets extra map
     * @param fetchState OkHttpNetworkFetchState
     * @param byteSize Int response of byte size
     * @return Map<String, String>
     */
    public override fun getExtraMap(fetchState: OkHttpNetworkFetchState, byteSize: Int): Map<String, String>? {
        lock.read {
            return delegateFetcher.getExtraMap(fetchState, byteSize)
        }
    }

    /**
     * [Clean] On fetch completed
     * @param fetchState OkHttpNetworkFetchState
     * @param byteSize Int response of byte size
     * @return Unit
     */
    public override fun onFetchCompletion(fetchState: OkHttpNetworkFetchState, byteSize: Int) {
        lock.read {
            delegateFetcher.onFetchCompletion(fetchState, byteSize)
        }
    }

    /**
     * [Clean] Asks the delegate fetcher whether to propagate
     * @param fetchState FetchState
     * @return Boolean
     */
    public override fun shouldPropagate(fetchState: OkHttpNetworkFetchState): Boolean {
        lock.read {
            return delegateFetcher.shouldPropagate(fetchState)
        }
    }

    /**
     * [Clean] Replace the origin OkHttpNetworkFetcher to new one
     * @param okHttpClient OkHttpClient?
     * @return Unit
     */
    private fun replaceDelegateFetcher(okHttpClient: OkHttpClient? = null) {
        // A null client means a fresh default OkHttpClient; init relies on this.
        lock.write {
            var client = okHttpClient
            if (client == null) {
                client = OkHttpClient()
            }
            delegateFetcher = OpenOkHttpNetworkFetcher(client)
        }
    }

    // Makes fetchWithRequest public so the outer fetcher can delegate to it
    class OpenOkHttpNetworkFetcher(okHttpClient: OkHttpClient) : OkHttpNetworkFetcher(okHttpClient) {
        public override fun fetchWithRequest(fetchState: OkHttpNetworkFetchState, callback: Callback, request: Request) {
            super.fetchWithRequest(fetchState, callback, request)
        }
    }
}
