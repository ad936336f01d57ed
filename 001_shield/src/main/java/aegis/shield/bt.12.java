/*
 * Routes a set of calls through lazily linked call sites. Each private site$ helper reads a slot
 * from the shared Linkage$.cells table by a fixed index. On first use it builds the slot with
 * Linkage$.site, LinkBootstrap and a MethodHandles lookup taken in this class, then calls the
 * slot's CallSite target through invokeExact. The type$ helpers build the MethodType values each
 * site is linked against, and several are shared between sites of the same shape. All cached state
 * sits in Linkage$.cells, so two helpers given the same index would read the same slot and pay the
 * linking cost once between them.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.protocol.world.chunk.TileEntity;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import org.bukkit.Material;

/**
 * All members shown are private static helpers. Helpers that take a bt receive it as an ordinary
 * first argument, and no instance field is read or written here.
 */
public final class bt implements ShieldContract {

    // Each site$ method links its call site on first use, caches it under its index
    // (a failed link is cached too) and rethrows invocation failures through Linkage$.pass.
    private static TileEntity[] site$272(ChunkCodec.Result result) {
        // Reading the cell first means Linkage$.site runs only while the slot is still empty.
        // Later calls go straight to the invoke below.
        Linkage$ linked = Linkage$.cells.get(279);
        if (linked == null) {
            try {
                // After a successful link, keep is given a null error. Its return value, not the
                // freshly built site, becomes the linkage used for the call.
                linked = Linkage$.keep(279,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$136(), ChunkCodec.Result.class,
                        "3:csxu1nuRE7Z4MtYbSaROaZFSEMTcNpyDFlRnFUPU", type$137(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught. Any other exception thrown by Linkage$.site escapes
                // before keep runs, so the cell stays empty and the next call tries to link again.
                linked = Linkage$.keep(279, null, error);
            }
        }
        try {
            // invokeExact matches types exactly. The static argument type ChunkCodec.Result and
            // the TileEntity[] cast together form the call descriptor (Result)TileEntity[], which
            // must equal type$136. Widening the cast to Object[] would raise
            // WrongMethodTypeException at this line.
            return (TileEntity[]) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable thrown) {
            // Catching Throwable covers a ClassCastException from the CallSite cast, a type
            // mismatch from invokeExact, and anything the target throws. Linkage$.pass hands back
            // a throwable that is thrown here, which lets the compiler accept the method without a
            // trailing return.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the full site type with the receiver first. It is reused by site$290 and site$291,
     * which differ only in their cell and string.
     */
    private static MethodType type$136() {
        Class<?>[] parameters = {ChunkCodec.Result.class};
        return MethodType.methodType(TileEntity[].class, parameters);
    }

    /**
     * This has the same return type with an empty parameter list, which is the type$136 shape
     * minus its first parameter.
     */
    private static MethodType type$137() {
        Class<?>[] parameters = {};
        return MethodType.methodType(TileEntity[].class, parameters);
    }

    /**
     * This helper is linked through handle$1 with name "f" and owner bt. Where the handle$3 sites
     * pass a second MethodType, these sites pass a second string. site$283 and site$287 share this
     * shape but use their own cells, 290 and 294, so each is linked on its own.
     */
    private static AegishiderPlugin site$273(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(280);
        if (linked == null) {
            try {
                linked = Linkage$.keep(280,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:w64RL8ANTYruIAKJkzbKH_IkJwnQUrr2MOtpEcqMtDk",
                        "3:BmJmGNlJ1B5huI1ZuHkOH0vywzyR6wCcVbnXD8CdXHuTCZ_qER2WLe94m56PbsmqZYVpMwiFG4U5qYS-q5d654_lVpJU",
                        LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(280, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The linked type$138 takes the mapper followed by version and block. type$139 keeps only
     * version and block, following the same receiver-dropping pattern as type$136 and type$137.
     */
    private static int site$274(ChunkCodec.StateIdMapper stateIdMapper, ClientVersion version, Material block) {
        Linkage$ linked = Linkage$.cells.get(281);
        if (linked == null) {
            try {
                linked = Linkage$.keep(281,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "i", type$138(), ChunkCodec.StateIdMapper.class,
                        "3:lGEKjs679XvzSvlntuVkUCAe9FyjE-LW7iy50PcbJjk", type$139(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(281, null, error);
            }
        }
        try {
            // The argument order here has to follow type$138: mapper, version, block. Swapping
            // version and block would compile but produce a descriptor that does not match the
            // site.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(stateIdMapper, version, block);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$138() {
        Class<?>[] parameters = {ChunkCodec.StateIdMapper.class, ClientVersion.class, Material.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType type$139() {
        Class<?>[] parameters = {ClientVersion.class, Material.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * This has the same handle$1 shape as site$273, but its return type comes from type$128 and it
     * uses cell 282.
     */
    private static ChunkCodec.StateIdMapper site$275(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(282);
        if (linked == null) {
            try {
                linked = Linkage$.keep(282,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$128(), bt.class,
                        "3:hSNVzOwp2bL5imtdUGEKxSYlz6L6DFUcaT6aR-Vq8vc",
                        "3:x8agZlsVWQUBiTi3qifbh0-zFy6NMR8K7OS72stGAdNZkrapEKR88nVGnAls", LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(282, null, error);
            }
        }
        try {
            return (ChunkCodec.StateIdMapper) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This helper and site$281 are linked against the same type$15 and both return ClientVersion.
     * They use separate cells, 283 and 288, and carry different strings.
     */
    private static ClientVersion site$276(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(283);
        if (linked == null) {
            try {
                linked = Linkage$.keep(283,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:qBfUnoMllnVcBhaayklXHEt9Tj-SukN3wDjf7ysnND0",
                        "3:h1riEP9XTfyVioHDkd3a8EGvf3gA1DLqQOkjEtdNeuVu5GvfCYz7pKHEG0MgAcQodBGNLYL5WtK9L2ubjebu4NvJCtM7tnA1E-esHztF32HIza4-qbNX8GsAfgQi",
                        LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(283, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The site type comes from type$140, with the YShield receiver first, while the companion type
     * is type$43.
     */
    private static Material site$277(ShieldTypes.YShield shield) {
        Linkage$ linked = Linkage$.cells.get(284);
        if (linked == null) {
            try {
                linked = Linkage$.keep(284,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$140(), ShieldTypes.YShield.class,
                        "3:wGCvhojhZqqYQYOqL8LQKTCH4ISgY95xGo_q1p7A", type$43(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(284, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(shield);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$140() {
        Class<?>[] parameters = {ShieldTypes.YShield.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * The index parameter is a primitive int in type$141. Passing a boxed Integer would change the
     * invokeExact descriptor and fail the type match.
     */
    private static BaseChunk site$278(bt hooks, int index) {
        Linkage$ linked = Linkage$.cells.get(285);
        if (linked == null) {
            try {
                linked = Linkage$.keep(285,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$141(), bt.class,
                        "3:wlkk5Dvx92Wt4UJRBmyWBspKdTAGu9MdPYUmQR3w5Iw", type$142(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(285, null, error);
            }
        }
        try {
            // Argument order is bt then int, matching type$141. The second type, type$142, keeps
            // only the int.
            return (BaseChunk) ((CallSite) linked.get()).getTarget().invokeExact(hooks, index);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$141() {
        Class<?>[] parameters = {bt.class, int.class};
        return MethodType.methodType(BaseChunk.class, parameters);
    }

    private static MethodType type$142() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(BaseChunk.class, parameters);
    }

    /**
     * This has the same ChunkData-to-int shape as site$288, built from type$112 and type$63. Cells
     * 286 and 295 keep the two links apart.
     */
    private static int site$279(ChunkData chunkData) {
        Linkage$ linked = Linkage$.cells.get(286);
        if (linked == null) {
            try {
                linked = Linkage$.keep(286,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$112(), ChunkData.class,
                        "3:SYXBn0fP54U-Ems3Orn_c--_zHBgT76DfAWlxPzku5A", type$63(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(286, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(chunkData);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This helper is linked through handle$4 with name "m" and owner bt. It passes type$143 in
     * both type positions, so nothing is dropped, unlike the handle$3 sites.
     */
    private static BaseChunk site$280(ClientVersion version, BaseChunk old, BaseChunk latest) {
        Linkage$ linked = Linkage$.cells.get(287);
        if (linked == null) {
            try {
                linked = Linkage$.keep(287,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$143(), bt.class,
                        "3:1nSgVHCVPCcvjY_94SVpcs76b3UBRw-5e7OtEHdBSXE", type$143(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(287, null, error);
            }
        }
        try {
            // The arguments are version, then the chunk named old, then the one named latest. Both
            // chunks are BaseChunk, so swapping them would still type-check while changing which
            // value each parameter receives.
            return (BaseChunk) ((CallSite) linked.get()).getTarget().invokeExact(version, old, latest);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$143() {
        Class<?>[] parameters = {ClientVersion.class, BaseChunk.class, BaseChunk.class};
        return MethodType.methodType(BaseChunk.class, parameters);
    }

    /**
     * This mirrors site$276 with cell 288 and a different string. Both helpers return
     * ClientVersion through type$15.
     */
    private static ClientVersion site$281(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(288);
        if (linked == null) {
            try {
                linked = Linkage$.keep(288,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$15(), bt.class,
                        "3:GzelzCbVobtgaZBBSmM2FxuxdeoMCsqonuxl5IPH7ds",
                        "3:rtwS4dln7E503kZAXr-Q8RF0qvbUtpsPy2r-93tYSJ9Z4isxH8ozQjUfN86sIXaDgSDV2U2ho3KdVVOGrSM8M97fKNzV6ntt40RoH7L76Nj9Azr9V2-x1evBFoa2",
                        LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(288, null, error);
            }
        }
        try {
            return (ClientVersion) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is one of the void sites; the others are site$293 and site$296. The coordinates are
     * passed as three separate primitive ints, matching type$144.
     */
    private static void site$282(BaseChunk chunk, int x, int y, int z) {
        Linkage$ linked = Linkage$.cells.get(289);
        if (linked == null) {
            try {
                linked = Linkage$.keep(289,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$144(), bt.class,
                        "3:GinXZ_0puPtuFQR-eUApbZiHPJAxLrXYRFxZ7ouAj9c", type$144(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(289, null, error);
            }
        }
        // The invoke has no cast and no assignment, so its descriptor returns void, matching
        // void.class in type$144. Storing the result in a variable would change the descriptor and
        // break the exact match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(chunk, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The same type is passed twice for the handle$4 link in site$282.
     */
    private static MethodType type$144() {
        Class<?>[] parameters = {BaseChunk.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * This is identical in shape to site$273 and site$287 apart from cell 290 and its strings.
     */
    private static AegishiderPlugin site$283(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(290);
        if (linked == null) {
            try {
                linked = Linkage$.keep(290,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:FPEy7UEdgVNDzA5a1JKm1xXOIriFYldohFGMrwp3Ea0",
                        "3:dkjfWU39BSDwfHissooXQRqn0pcx3SdYaVAR2pIDoOq4kZK8iJuyvv-J-9jo3X0KAI6MzB3awjMEyAddjo5FSm1Fr7u-",
                        LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(290, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The result is read as a primitive boolean through type$113. The companion type$37 is also
     * used by site$292.
     */
    private static boolean site$284(ShieldTypes.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(291);
        if (linked == null) {
            try {
                linked = Linkage$.keep(291,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$113(), ShieldTypes.TunnelShield.class,
                        "3:gfK2X0e3cRI2bU-gTasRVzqH43DVDMvqNwPJCXt7", type$37(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(291, null, error);
            }
        }
        try {
            // The cast must stay the primitive boolean. Casting to Boolean would make the
            // descriptor return an object and fail invokeExact.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This helper and site$289 share type$114 and type$115, taking WorldHidden and returning
     * TunnelShield. They differ only in cells 292 and 296 and their strings.
     */
    private static ShieldTypes.TunnelShield site$285(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(292);
        if (linked == null) {
            try {
                linked = Linkage$.keep(292,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class,
                        "3:l1kR3Qf35-9rRxvmXZAJhiv6yHRWDl_lSZULxmdQ", type$115(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(292, null, error);
            }
        }
        try {
            return (ShieldTypes.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the widest site here, with eight parameters. The rewriter comes first because
     * type$145 includes it as the receiver, and type$146 lists the remaining seven.
     */
    private static int site$286(ColumnRewriter rewriter, Column column, ChunkData chunkData, long seed,
            int minBlockY, int maxBlockY, int diversity, ShieldTypes.TunnelShield tunnel) {
        Linkage$ linked = Linkage$.cells.get(293);
        if (linked == null) {
            try {
                linked = Linkage$.keep(293,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$145(), ColumnRewriter.class,
                        "3:wkd6x-0-wvMDuG0HIpNoJGb8nE9Xz--pitLjdU3YcaU", type$146(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(293, null, error);
            }
        }
        try {
            // seed must stay a long-typed expression. An int variable or literal here would put
            // int in the call descriptor, and invokeExact would reject it even though a plain
            // method call would widen it.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(rewriter, column, chunkData, seed,
                    minBlockY, maxBlockY, diversity, tunnel);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This lists eight classes in the order the invoke passes its arguments. Any reordering must
     * be mirrored both in the invoke and in type$146.
     */
    private static MethodType type$145() {
        Class<?>[] parameters = {ColumnRewriter.class, Column.class, ChunkData.class, long.class, int.class, int.class,
                int.class, ShieldTypes.TunnelShield.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * This is the same list as type$145 with the leading ColumnRewriter removed, giving seven
     * entries.
     */
    private static MethodType type$146() {
        Class<?>[] parameters = {Column.class, ChunkData.class, long.class, int.class, int.class, int.class,
                ShieldTypes.TunnelShield.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * This is the third helper with the bt-to-AegishiderPlugin shape, linked in cell 294.
     */
    private static AegishiderPlugin site$287(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(294);
        if (linked == null) {
            try {
                linked = Linkage$.keep(294,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:K6BoIZi_wIhI5kfIq13FIK4ztxA7HfHG_lCtzFpTDt0",
                        "3:V7115mL3PufLTAqvNO3A77ZcMVopdAG4zSXfTKkASzMr8jg9uNZAk2ECkOjY0CncPsHfkAFuoKG-xNB24youUzetkCLZ",
                        LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(294, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This duplicates the shape of site$279 with its own cell, 295, and string.
     */
    private static int site$288(ChunkData chunkData) {
        Linkage$ linked = Linkage$.cells.get(295);
        if (linked == null) {
            try {
                linked = Linkage$.keep(295,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$112(), ChunkData.class,
                        "3:j5JhNm-WGSvX7ej9raRVuLiD00LUB28C0153sj8OEYo", type$63(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(295, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(chunkData);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This matches site$285 in shape, with cell 296.
     */
    private static ShieldTypes.TunnelShield site$289(WorldHidden hidden) {
        Linkage$ linked = Linkage$.cells.get(296);
        if (linked == null) {
            try {
                linked = Linkage$.keep(296,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$114(), WorldHidden.class,
                        "3:qWVwrN4RVUJhUiMq8fkQjC4qmFVK4sXaOWdbv0RE", type$115(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(296, null, error);
            }
        }
        try {
            return (ShieldTypes.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(hidden);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is one of three TileEntity[] helpers; the others are site$272 and site$291. Each
     * carries its own string and cell, so their targets can differ even though they share types.
     */
    private static TileEntity[] site$290(ChunkCodec.Result result) {
        Linkage$ linked = Linkage$.cells.get(297);
        if (linked == null) {
            try {
                linked = Linkage$.keep(297,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$136(), ChunkCodec.Result.class,
                        "3:XSDDyniMecew92vatgkmVK8sKowhrNaJgBXmrjHS", type$137(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(297, null, error);
            }
        }
        try {
            return (TileEntity[]) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This uses cell 298 and otherwise repeats the types of site$272 and site$290.
     */
    private static TileEntity[] site$291(ChunkCodec.Result result) {
        Linkage$ linked = Linkage$.cells.get(298);
        if (linked == null) {
            try {
                linked = Linkage$.keep(298,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$136(), ChunkCodec.Result.class,
                        "3:eeH9VQVJfuqDKo7v_RNdJGayGzK6LtN52NrYVcBD", type$137(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(298, null, error);
            }
        }
        try {
            return (TileEntity[]) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This takes a ChunkCodec.Result like site$272, but returns boolean through type$129 and
     * type$37.
     */
    private static boolean site$292(ChunkCodec.Result result) {
        Linkage$ linked = Linkage$.cells.get(299);
        if (linked == null) {
            try {
                linked = Linkage$.keep(299,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$129(), ChunkCodec.Result.class,
                        "3:x-Q3rr5mwUjNyxmMm6hpROlInq4hMnCC04uPHJLR", type$37(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(299, null, error);
            }
        }
        try {
            // The primitive boolean cast fixes the descriptor as (Result)boolean, matching
            // type$129.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(result);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is a void site taking a ShieldSession, linked with type$46 and type$32. site$296 has
     * the same shape in cell 303.
     */
    private static void site$293(ShieldSession session) {
        Linkage$ linked = Linkage$.cells.get(300);
        if (linked == null) {
            try {
                linked = Linkage$.keep(300,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), ShieldSession.class,
                        "3:10CRMX2XWSDxInSHnHe-eDXMCHOdYp_oZlikIBK8g10", type$32(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(300, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This takes the bt instance and returns a ShieldSession through type$47, the same session
     * type the void sites site$293 and site$296 accept.
     */
    private static ShieldSession site$294(bt hooks) {
        Linkage$ linked = Linkage$.cells.get(301);
        if (linked == null) {
            try {
                linked = Linkage$.keep(301,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:PttDnLPcastbiTr5agpzrX4aAW4xxgrDo_87VpsLpUI",
                        "3:03AoFWJqtKiVCKGzpIvGIRmJfkDsYdoXTqQ4urerSjGuuqbkA2bF7lW1z_BO", LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(301, null, error);
            }
        }
        try {
            return (ShieldSession) ((CallSite) linked.get()).getTarget().invokeExact(hooks);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is linked through handle$4 with name "m", like site$280 and site$282, passing type$147
     * in both type positions.
     */
    private static Column site$295(Column column, TileEntity[] tileEntities) {
        Linkage$ linked = Linkage$.cells.get(302);
        if (linked == null) {
            try {
                linked = Linkage$.keep(302,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$147(), bt.class,
                        "3:qqBwXO0rFzSP721-C0xLzcWxyOp8u619z84uFZ1KNzY", type$147(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(302, null, error);
            }
        }
        try {
            // The tileEntities argument has to be statically typed TileEntity[] to match type$147.
            // Passing an Object[] reference would change the descriptor.
            return (Column) ((CallSite) linked.get()).getTarget().invokeExact(column, tileEntities);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * TileEntity[].class is an array class, so the descriptor carries the array type itself rather
     * than its element type.
     */
    private static MethodType type$147() {
        Class<?>[] parameters = {Column.class, TileEntity[].class};
        return MethodType.methodType(Column.class, parameters);
    }

    /**
     * This mirrors site$293 exactly apart from cell 303, the highest index used in this class.
     */
    private static void site$296(ShieldSession session) {
        Linkage$ linked = Linkage$.cells.get(303);
        if (linked == null) {
            try {
                linked = Linkage$.keep(303,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), ShieldSession.class,
                        "3:mO8Ar3unw92llakScpXu6sovKxBA4G8Qlurt65dZd44", type$32(), LinkBootstrap.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(303, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(session);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
