/*
 * Downloads a snapshot for a link id into mTargetFile, then reads that file back as text, and the
 * text becomes the work's result. The file is deleted after reading unless mKeepDownloadFile is
 * set. The progress observable is made public so callers can follow the download.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeSnapshot
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import io.reactivex.Observable

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class OfficeSnapshotGetWork(
    workEnvironment: WorkEnvironment?,
    private val mLinkId: String,
    private val mPassword: String,
    private val mTargetFile: File,
    private val mKeepDownloadFile: Boolean,
    private val mMute: Boolean
) : AbstractApiRequestWork<String, DownloadResponseVo>(workEnvironment) {

    private var mData: String? = null

    /**
     * Overridden only to widen visibility to public; the behaviour is the base class's.
     */
    public override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        // The request writes the download to the target file's path, and that same file is read in
        // onHandleResponse.
        return ApiSynoOfficeSnapshot().setAsDownload(mLinkId, mPassword, mTargetFile.path, mMute)
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        // Cleared first, so a failed read leaves the result null rather than holding stale text.
        mData = null

        try {
            val fis = ObjectProvider.provideFileInputStream(mTargetFile)
            // InputStreamReader without a charset decodes with the platform default charset.
            val reader = BufferedReader(InputStreamReader(fis))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line).append("\n")
            }
            reader.close()

            mData = sb.toString()
        } catch (e: Exception) {
            // Any read failure is recorded on the work instead of being thrown, and mData stays
            // null.
            setException(e)
        } finally {
            // Running in finally means the file is removed whether the read succeeded or failed.
            if (!mKeepDownloadFile) {
                mTargetFile.delete()
            }
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<String>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mData)
    }
}
