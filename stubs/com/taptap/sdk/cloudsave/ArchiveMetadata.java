/* Stand-in for a TapTap cloud save archive's metadata (not served here). */
package com.taptap.sdk.cloudsave;

public class ArchiveMetadata {
    String name;
    String summary;
    String extra;
    int playtime;

    public static class Builder {
        private final ArchiveMetadata metadata = new ArchiveMetadata();

        public Builder setName(String name) {
            metadata.name = name;
            return this;
        }

        public Builder setSummary(String summary) {
            metadata.summary = summary;
            return this;
        }

        public Builder setExtra(String extra) {
            metadata.extra = extra;
            return this;
        }

        public Builder setPlaytime(int playtime) {
            metadata.playtime = playtime;
            return this;
        }

        public ArchiveMetadata build() {
            return metadata;
        }
    }
}
