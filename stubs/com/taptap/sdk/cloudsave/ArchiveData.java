/* Stand-in for a TapTap cloud save archive (not served here): one written version of it. */
package com.taptap.sdk.cloudsave;

public class ArchiveData {
    private final String uuid;
    private final String fileId;
    private final long modifiedTime;
    final ArchiveMetadata metadata;
    final byte[] content;

    ArchiveData(String uuid, String fileId, long modifiedTime, ArchiveMetadata metadata, byte[] content) {
        this.uuid = uuid;
        this.fileId = fileId;
        this.modifiedTime = modifiedTime;
        this.metadata = metadata;
        this.content = content;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return metadata.name;
    }

    public String getFileId() {
        return fileId;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
