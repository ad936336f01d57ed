// Stands in for PacketEvents: a client's game version.
package com.github.retrooper.packetevents.protocol.player;

public enum ClientVersion {
    /**
     * Only these eight clients exist here, while the library lists older ones too.
     */
    V_1_20_4("1.20.4"), V_1_20_5("1.20.5"), V_1_20_6("1.20.6"), V_1_21("1.21"), V_1_21_1("1.21.1"),
    V_1_21_2("1.21.2"), V_1_21_3("1.21.3"), V_1_21_4("1.21.4");

    private final String releaseName;

    ClientVersion(String releaseName) {
        this.releaseName = releaseName;
    }

    public String getReleaseName() {
        return this.releaseName;
    }
}
