/*
 * Drives cloud saves through the bridge: saves are sent as JSON, a default load replies with the
 * newest content, and the archive counts the load logs show whether a save updated an archive or
 * created a new one.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class CloudSaveTest extends GameScript {
    /**
     * The content travels in the localPath field and createTime is fixed at "1"; the reply
     * returned is whatever the default load dispatched last.
     */
    private String saveThenLoad(String userId, String content) {
        send("tapSaveDataCloud", "{\"localPath\":\"" + content + "\",\"userId\":\"" + userId + "\",\"createTime\":\"1\"}");
        send("tapLoadDataCloudDefault", "");
        return lastReply();
    }

    /** The archive counts that the loads saw. */
    private List<String> loadedCounts() {
        // Keeps the text after the first colon, so "tapLoadDataCloudDefault Doc count:2" gives
        // "2".
        return ShadowLog.getLogsForTag(JsbBridgeTest.TAG).stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("tapLoadDataCloudDefault Doc count:")).map(msg -> msg.substring(msg.indexOf(':') + 1))
                .collect(Collectors.toList());
    }

    @Test
    public void saveUpdatesOwnArchiveOrCreatesOneAndLoadGivesNewest() {
        signIn();
        assertEquals("onTapLoadDataCloudDefault level=1", saveThenLoad("u1", "level=1"));
        assertEquals("onTapLoadDataCloudDefault level=2", saveThenLoad("u1", "level=2"));
        assertEquals("onTapLoadDataCloudDefault other", saveThenLoad("u2", "other"));
        // u1's second save updated the archive its first save made, so the count stays 1; u2's
        // save created a second archive under the same signed-in account, so the last load saw 2
        // and returned its content.
        assertEquals(List.of("1", "1", "2"), loadedCounts());

        send("tapClearDataCloudAll", "");
        send("tapLoadDataCloudDefault", "");
        // After clearing, the load still replies, with an empty argument after the space.
        assertEquals("onTapLoadDataCloudDefault ", lastReply());
    }

    @Test
    public void signedOutLoadAndBadSaveGiveNothing() {
        send("tapLoadDataCloudDefault", "");
        assertEquals("onTapLoadDataCloudDefault ", lastReply());
        signIn();
        // Truncated JSON, so nothing is stored.
        send("tapSaveDataCloud", "{\"localPath\":");
        send("tapLoadDataCloudDefault", "");
        assertEquals("onTapLoadDataCloudDefault ", lastReply());
        // The signed-out load logged no count, so this single "0" comes from the load after the
        // bad save.
        assertEquals(List.of("0"), loadedCounts());
    }
}
