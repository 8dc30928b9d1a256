/*
 * Holds the offline-sync record of one file, keyed by its permanent link, with its version hash,
 * watermark settings, sync status and two timestamps. The same fields move to and from a database
 * row through the Column annotations, a Bundle through fromBundle and toBundle, and a Parcel
 * through CREATOR and writeToParcel. The status setters and predicates only write or read status,
 * and the predicates pass the check on to the Status value. Two instances are equal when their
 * links match, whatever their other fields hold.
 */
package com.zalvono.dsdrive.model.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.zalvono.dsdrive.provider.OfflineFileColumns
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status

import java.util.Date

import org.chalup.microorm.annotations.Column

class OfflineFileInfo private constructor(): Parcelable {

    companion object {
        /**
         * Missing keys fall back to the same defaults as the field initializers: empty link and
         * hash, watermark version 0, Waiting, and epoch times. A status or date value of the wrong
         * type also falls back.
         */
        fun fromBundle(bundle: Bundle): OfflineFileInfo {
            return OfflineFileInfo().apply {
                linkId = bundle.getString("permanent_link") ?: ""
                hash = bundle.getString("version") ?: ""
                watermarkVersionId = bundle.getString("watermark_version_id") ?: "0"
                enableWatermark = bundle.getBoolean("enable_watermark")
                status = bundle.getSerializable("status") as? OfflineFileColumns.Status ?: OfflineFileColumns.Status.Waiting

                syncTime = (bundle.getSerializable("sync_time") as? Date) ?: Date(0)
                setTime = (bundle.getSerializable("set_time") as? Date) ?: Date(0)
            }
        }

        /**
         * Recreates instances through the private Parcel constructor.
         */
        @JvmField val CREATOR = object :Parcelable.Creator<OfflineFileInfo> {
            override fun createFromParcel(inParcel: Parcel): OfflineFileInfo {
                return OfflineFileInfo(inParcel)
            }

            override fun newArray(size: Int): Array<OfflineFileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Column("permanent_link")
    var linkId : String = ""
        private set

    @Column("version")
    var hash: String = ""

    @Column("watermark_version_id")
    var watermarkVersionId: String = "0"

    @Column("enable_watermark")
    var enableWatermark: Boolean = false

    @Column("status")
    var status: Status = Status.Waiting

    @Column("sync_time")
    var syncTime: Date = Date(0)

    @Column("set_time")
    var setTime: Date = Date(0)

    /**
     * A new record has never synced, so syncTime is the epoch and hasDownloaded returns false,
     * while setTime holds the moment of creation.
     */
    constructor(id: String, hash: String, status: OfflineFileColumns.Status):this() {
        this.linkId = id
        this.hash = hash
        this.status = status
        this.syncTime = Date(0)
        this.setTime = Date(System.currentTimeMillis())
    }

    private constructor(inParcel: Parcel):this() {
        readFromParcel(inParcel)
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("permanent_link", linkId)
            putSerializable("status", status)
            putString("version", hash)
            putString("watermark_version_id", watermarkVersionId)
            putBoolean("enable_watermark", enableWatermark)
            putSerializable("sync_time", syncTime)
            putSerializable("set_time", setTime)
        }

    }

    fun setStatusPreparing() {
        status = OfflineFileColumns.Status.Preparing
    }

    fun setStatusWaiting() {
        status = OfflineFileColumns.Status.Waiting
    }

    fun setStatusWaitingWifi() {
        status = OfflineFileColumns.Status.Waiting_Wifi
    }

    fun setStatusDownloading() {
        status = OfflineFileColumns.Status.Downloading
    }

    fun setStatusRemoveNeeded() {
        status = OfflineFileColumns.Status.RemoveNeeded
    }

    fun setStatusDownloaded() {
        status = OfflineFileColumns.Status.Downloaded

    }

    fun isWaiting() :Boolean {
        return status.isWaiting()
    }

    fun isWaitingWifi() :Boolean {
        return status.isWaitingWifi()
    }

    fun isDownloaded() :Boolean {
        return status.isDownloaded()
    }

    fun isCheckingUpdate() :Boolean {
        return status.isCheckingUpdate()
    }

    fun isWaitingNetwork(): Boolean {
        return status.isWaitingNetwork()
    }

    fun isPreparing() :Boolean {
        return status.isPreparing()
    }

    fun isDownloading() :Boolean {
        return status.isDownloading()
    }

    fun isRemoveNeeded() :Boolean {
        return status.isRemoveNeeded()
    }

    /**
     * True once syncTime is later than the epoch. Records made by the public constructor, or from
     * a bundle without sync_time, start false.
     */
    fun hasDownloaded() = syncTime.time > 0

    /**
     * The versions match only when hash, watermark version and watermark flag are all equal, so a
     * change in any one of them marks the offline copy as different.
     */
    fun isSameVersion(fileInfo: FileInfo) :Boolean {
        return hash == fileInfo.hash &&
                watermarkVersionId == fileInfo.watermarkVersionId &&
                enableWatermark == fileInfo.enableWatermark
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later value.
     */
    private fun readFromParcel(inParcel: Parcel) {
        linkId = inParcel.readString() ?: ""
        hash = inParcel.readString() ?: ""
        watermarkVersionId = inParcel.readString() ?: "0"
        enableWatermark = inParcel.readBoolean()
        // Status travels in its string form. A null string gives Waiting, and a nonnull string
        // that fromString maps to null makes the !! throw.
        status = inParcel.readString()?.let { Status.fromString(it)!! } ?: Status.Waiting
        syncTime = Date(inParcel.readLong())
        setTime = Date(inParcel.readLong())
    }

    override fun describeContents() :Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(linkId)
            writeString(hash)
            writeString(watermarkVersionId)
            writeBoolean(enableWatermark)
            writeString(status.toStatusString())
            writeLong(syncTime.time)
            writeLong(setTime.time)
        }
    }

    /**
     * Only linkId is compared, as in hashCode, so sets and maps treat records with the same link
     * as one entry even when status or times differ.
     */
    override fun equals(other: Any?): Boolean {
        if(other is OfflineFileInfo) {
            return linkId == other.linkId
        }
        return false
    }

    override fun hashCode(): Int = linkId.hashCode()
}
