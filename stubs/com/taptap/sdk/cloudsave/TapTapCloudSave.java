/*
 * Stand-in for TapTap cloud save (a game's server, not served here): the signed-in account's
 * archives are kept in memory. The content is text, kept as UTF-8 bytes; a cover is not kept.
 */
package com.taptap.sdk.cloudsave;

import com.taptap.sdk.cloudsave.internal.TapCloudSaveRequestCallback;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TapTapCloudSave {
    private static final int NOT_SIGNED_IN = 401;
    private static final int NOT_FOUND = 404;
    /** Archives by openId, then by uuid. */
    private static final Map<String, Map<String, ArchiveData>> archives = new HashMap<>();
    private static long lastModifiedTime;

    /** The signed-in account's archives, or null after telling the callback that none is signed in. */
    private static Map<String, ArchiveData> accountArchives(TapCloudSaveRequestCallback callback) {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            callback.onRequestError(NOT_SIGNED_IN, "not signed in");
            return null;
        }
        return archives.computeIfAbsent(account.getOpenId(), openId -> new HashMap<>());
    }

    private static ArchiveData write(Map<String, ArchiveData> own, String uuid, ArchiveMetadata metadata, String content) {
        lastModifiedTime = Math.max(System.currentTimeMillis(), lastModifiedTime + 1);
        ArchiveData archive = new ArchiveData(uuid, UUID.randomUUID().toString(), lastModifiedTime,
                metadata, content.getBytes(StandardCharsets.UTF_8));
        own.put(uuid, archive);
        return archive;
    }

    /**
     * Like every call here, this answers on the caller's thread before returning instead of after
     * a request to a server.
     */
    public static void getArchiveList(TapCloudSaveRequestCallback callback) {
        Map<String, ArchiveData> own = accountArchives(callback);
        if (own != null) {
            callback.onArchiveListResult(new ArrayList<>(own.values()));
        }
    }

    public static void createArchive(ArchiveMetadata metadata, String content, String coverPath, TapCloudSaveRequestCallback callback) {
        Map<String, ArchiveData> own = accountArchives(callback);
        if (own != null) {
            callback.onArchiveCreated(write(own, UUID.randomUUID().toString(), metadata, content));
        }
    }

    public static void updateArchive(String uuid, ArchiveMetadata metadata, String content, String coverPath, TapCloudSaveRequestCallback callback) {
        Map<String, ArchiveData> own = accountArchives(callback);
        if (own == null) {
            return;
        }
        if (!own.containsKey(uuid)) {
            callback.onRequestError(NOT_FOUND, "no archive " + uuid);
            return;
        }
        callback.onArchiveUpdated(write(own, uuid, metadata, content));
    }

    public static void getArchiveData(String uuid, String fileId, TapCloudSaveRequestCallback callback) {
        Map<String, ArchiveData> own = accountArchives(callback);
        if (own == null) {
            return;
        }
        ArchiveData archive = own.get(uuid);
        if (archive == null || !archive.getFileId().equals(fileId)) {
            callback.onRequestError(NOT_FOUND, "no archive " + uuid + " with file " + fileId);
            return;
        }
        callback.onArchiveDataResult(archive.content);
    }

    public static void deleteArchive(String uuid, TapCloudSaveRequestCallback callback) {
        Map<String, ArchiveData> own = accountArchives(callback);
        if (own == null) {
            return;
        }
        ArchiveData archive = own.remove(uuid);
        if (archive == null) {
            callback.onRequestError(NOT_FOUND, "no archive " + uuid);
            return;
        }
        callback.onArchiveDeleted(archive);
    }
}
