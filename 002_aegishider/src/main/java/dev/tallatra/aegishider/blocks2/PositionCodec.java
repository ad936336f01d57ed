package dev.tallatra.aegishider.blocks2;

/**
 * Packs block coordinates and chunk-section coordinates into single {@code long} values.
 *
 * <p>Block positions use 26 bits for x, 12 bits for y and 26 bits for z, x being the most
 * significant field. {@link #unpackX} / {@link #unpackY} / {@link #unpackZ} sign-extend each
 * field back to an int, so the vertical axis spans −2048..2047. A coordinate outside its field
 * width wraps and aliases another coordinate.
 *
 * <p>Chunk sections are packed by {@link #packChunkSection} into a 20-bit upper field, a 22-bit
 * middle field and a 22-bit lower field, undone field-by-field with
 * {@link #unpackSectionUpper} (unsigned) / {@link #unpackSectionMiddle} /
 * {@link #unpackSectionLower} (both sign-extended).
 */
public final class PositionCodec {

    // ── Coordinate bit widths ────────────────────────────────────────────────

    private static final int MAX_XZ_BITS = 26;
    private static final int MAX_Y_BITS  = 12;

    private static final long MASK_XZ  = (1L << MAX_XZ_BITS) - 1;
    private static final long MASK_Y   = (1L << MAX_Y_BITS) - 1;

    // ── Block position packing ───────────────────────────────────────────────

    public static long packPosition(int x, int y, int z) {
        return ((x & MASK_XZ) << (MAX_XZ_BITS + MAX_Y_BITS))
                | ((y & MASK_Y) << MAX_XZ_BITS)
                | (z & MASK_XZ);
    }

    public static int unpackX(long packed) {
        int u = (int) ((packed >>> (MAX_XZ_BITS + MAX_Y_BITS)) & MASK_XZ);
        // Sign-extend from MAX_XZ_BITS to int
        return (u & (1 << (MAX_XZ_BITS - 1))) != 0 ? u | ~((1 << MAX_XZ_BITS) - 1) : u;
    }

    public static int unpackY(long packed) {
        int u = (int) ((packed >>> MAX_XZ_BITS) & MASK_Y);
        // Sign-extend from MAX_Y_BITS bits.
        return (u & (1 << (MAX_Y_BITS - 1))) != 0 ? u | ~((1 << MAX_Y_BITS) - 1) : u;
    }

    public static int unpackZ(long packed) {
        int u = (int) (packed & MASK_XZ);
        // Sign-extend from MAX_XZ_BITS to int
        return (u & (1 << (MAX_XZ_BITS - 1))) != 0 ? u | ~((1 << MAX_XZ_BITS) - 1) : u;
    }

    // ── Chunk-section packing ────────────────────────────────────────────────

    /** Bit widths for one packed chunk section: 22-bit middle and lower fields, 20-bit upper field. */
    private static final int  MAX_CHUNK_XZ_BITS  = 22;
    private static final int  SECTION_UPPER_BITS = 20;
    private static final long MASK_CHUNK_XZ      = (1L << MAX_CHUNK_XZ_BITS) - 1;
    private static final long MASK_SECTION_UPPER = (1L << SECTION_UPPER_BITS) - 1;
    private static final int  HALF_CHUNK_XZ      = 1 << (MAX_CHUNK_XZ_BITS - 1);

    /**
     * Packs one section entry into {@code (upper<<44)|(middle<<22)|lower}, each field masked to
     * its width.
     */
    public static long packChunkSection(long upper, int middle, int lower) {
        return ((upper & MASK_SECTION_UPPER) << (2 * MAX_CHUNK_XZ_BITS))
                | ((middle & MASK_CHUNK_XZ) << MAX_CHUNK_XZ_BITS)
                | (lower & MASK_CHUNK_XZ);
    }

    public static long unpackSectionUpper(long packed) {
        return (packed >>> (2 * MAX_CHUNK_XZ_BITS)) & MASK_SECTION_UPPER;
    }

    public static int unpackSectionMiddle(long packed) {
        int u = (int) ((packed >>> MAX_CHUNK_XZ_BITS) & MASK_CHUNK_XZ);
        return (u & HALF_CHUNK_XZ) != 0 ? u | ~((1 << MAX_CHUNK_XZ_BITS) - 1) : u;
    }

    public static int unpackSectionLower(long packed) {
        int u = (int) (packed & MASK_CHUNK_XZ);
        return (u & HALF_CHUNK_XZ) != 0 ? u | ~((1 << MAX_CHUNK_XZ_BITS) - 1) : u;
    }

    /**
     * Builds a section key from {@code section} as the upper field and the chunk X / chunk Z of
     * the packed block {@code position} as the middle and lower fields.
     */
    public static long withChunkOf(long section, long position) {
        int chunkX = Math.floorDiv(unpackX(position), 16);
        int chunkZ = Math.floorDiv(unpackZ(position), 16);
        return packChunkSection(section, chunkX, chunkZ);
    }
}
