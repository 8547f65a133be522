/* Stand-in for the TapTap cloud save callback (not served here). */
package com.taptap.sdk.cloudsave.internal;

import com.taptap.sdk.cloudsave.ArchiveData;

import java.util.List;

public interface TapCloudSaveRequestCallback {
    void onArchiveListResult(List<ArchiveData> archiveList);

    void onArchiveUpdated(ArchiveData archiveData);

    void onArchiveCreated(ArchiveData archiveData);

    void onArchiveDeleted(ArchiveData archiveData);

    void onArchiveDataResult(byte[] archiveData);

    /**
     * Never called by this stub, which keeps no cover.
     */
    void onArchiveCoverResult(byte[] archiveCoverData);

    void onRequestError(int code, String message);
}
