// Stands in for PacketEvents: a major.minor.patch version.
package com.github.retrooper.packetevents.util;

public final class PEVersion {
    private final int major;
    private final int minor;
    private final int patch;

    public PEVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean isOlderThan(PEVersion other) {
        return this.compare(other) < 0;
    }

    private int compare(PEVersion other) {
        if (this.major != other.major) {
            return Integer.compare(this.major, other.major);
        }
        if (this.minor != other.minor) {
            return Integer.compare(this.minor, other.minor);
        }
        return Integer.compare(this.patch, other.patch);
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
