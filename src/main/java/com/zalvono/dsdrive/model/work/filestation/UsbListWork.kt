/*
 * Lists the server's external USB devices as a set of file entries. Before each request the device
 * manager is released, and the call goes to one of two device APIs depending on the read-write
 * permission flag. When the response arrives, its qualifying partitions get display names and
 * encoded file IDs and are pushed to the device manager. The devices are then turned into file
 * entries, and their count becomes the result total. The result is held in a field between
 * response handling and onSetResult, so it stays null if no response was handled.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.ApiBSExternalDevice
import com.zalvono.dsdrive.api.ApiSynoCoreExternalDevice
import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider

class UsbListWork(
    workEnvironment: WorkEnvironment?,
    private val externalDeviceManager: ExternalDeviceManager,
    private val mFileSetQuery: FileSetQuery,
    private val isExternalReadWritePermissionSupported: Boolean
) : AbstractApiRequestWork<FileSetResult, ExternalDeviceResponseVo>(workEnvironment) {

    private var mResult: FileSetResult? = null

    override fun onPrepareRequestCall(): ApiRequestCall<ExternalDeviceResponseVo> {
        // Releasing the manager first means it is refilled by the update call in
        // setLocalDisplayNameToDevicePartition once the response comes back.
        externalDeviceManager.release()

        return when {
            isExternalReadWritePermissionSupported -> ApiBSExternalDevice().setAsGet()
            else -> ApiSynoCoreExternalDevice().setAsGetList()!!
        }
    }

    override fun onHandleResponse(responseVo: ExternalDeviceResponseVo) {
        super.onHandleResponse(responseVo)
        val fileEntryList = ArrayList<FileEntry>()
        // Missing data or devices leave the list empty, giving a result with total 0.
        responseVo.data
            ?.devices
            ?.let { devices ->
                setLocalDisplayNameToDevicePartition(devices)
                FileInfo.generateFakeFileInfoForUsb(devices)?.let { fileEntries -> fileEntryList.addAll(fileEntries) }
            }

        val total = fileEntryList.size
        mResult = FileSetResult(fileEntryList, mFileSetQuery, total)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSetResult>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    private fun setLocalDisplayNameToDevicePartition(devices: List<ExternalDeviceResponseVo.Data.Device>) {
        // An IllegalStateException anywhere in this block stops the naming and skips the manager
        // update, but onHandleResponse still builds file entries from the devices.
        try {
            val defaultProduct = SynoContextProvider.get().getString(R.string.external_device)
            // Only partitions with a non-empty filesystem and a non-empty share name are counted,
            // named or given an ID.
            val partitionFilter: (ExternalDeviceResponseVo.Data.Device.Partition) -> Boolean =
                { partition -> partition.filesystem?.isNotEmpty() == true && partition.shareName?.isNotEmpty() == true }

            // count non empty partitions for every product and record duplicate product names
            val productPartitionCountMap = mutableMapOf<String, Int>()
            devices.forEach { device ->
                when (val key = device.product ?: defaultProduct) {
                    in productPartitionCountMap -> { // duplicate
                        // A repeated product name is reset to 0, so the partitions of all devices
                        // sharing that name are numbered in one sequence.
                        productPartitionCountMap[key] = 0
                    }
                    else -> {
                        // 0 means partitions are numbered from the bare name upward, and -1 marks
                        // a single partition that keeps the bare name. A product with no
                        // qualifying partitions gets no entry.
                        when (device.partitions?.count(partitionFilter) ?: 0) {
                            in 2..Integer.MAX_VALUE -> { productPartitionCountMap[key] = 0 }
                            1 -> { productPartitionCountMap[key] = -1 }
                        }
                    }
                }
            }

            devices.forEach { device ->
                val product = device.product ?: defaultProduct
                device.partitions?.filter(partitionFilter)?.forEach { partition ->
                    partition.localDisplayName = when (val count = productPartitionCountMap[product]) {
                        null -> product
                        else -> {
                            // For example, product X with three partitions starts at 0 and yields
                            // X, X (1), X (2). A lone partition starts at -1, is bumped to 0 and
                            // yields X.
                            productPartitionCountMap[product] = count + 1
                            when {
                                count > 0 -> "$product ($count)"
                                else -> product
                            }
                        }
                    }
                    // The ID is built from the share name as a root path, so share usb1 gets the
                    // encoded form of /usb1.
                    partition.localFileId = SynologyCompat.File.encodeFileId("/${partition.shareName}")
                }
            }

            externalDeviceManager.update(devices)
        } catch (e: IllegalStateException) {
            // ignored
        }
    }
}
