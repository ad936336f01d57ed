/*
 * Every call this class makes goes through a call site that is linked lazily and cached. Each
 * site$ method reads a Linkage$ cell at its own fixed index. If the cell is missing, it builds a
 * CallSite from a handle, a one-letter name, a MethodType from a type$ helper and opaque string
 * operands, then stores the result with keep. It then calls the site's target with invokeExact,
 * using the exact static types of its parameters and cast. Sites that return plugin, cc, bk or map
 * values take a bt owner, while the String and by.State sites take no arguments at all.
 */
package aegis.shield;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Material;

/**
 * Every member shown is private static, so an instance reaches these sites only when it is passed
 * in explicitly as the owner argument, never through this.
 */
public final class bt implements by {

    /**
     * Returns a String from a site that takes no arguments; the cell index is the method suffix
     * plus 7, so 66 maps to 73 and 90 maps to 97, and a new site needs an index that no other site
     * uses.
     */
    private static String site$66() {
        // A null cell means this index has not been linked yet, so the block below runs on first
        // use. A non-null cell skips linking entirely, whether it holds a site or a stored
        // failure.
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                // MethodHandles.lookup() is caller-sensitive, so resolution runs with bt's access
                // rights. handle$0, the letter s, type$1 and the single opaque operand together
                // identify what this site resolves to.
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:YyxEbUd2j-7rz7ArPoeho_XHccJED5wNaI02arx90O9yAlsA"), null);
            } catch (LinkageError error) {
                // A LinkageError is not thrown here. It goes to keep with a null site, and the
                // returned cell is used below like any other. What happens on a failed link
                // therefore depends on what that cell's get() yields.
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            // invokeExact needs the call's static signature to match the site type exactly, so the
            // String cast must equal type$1's return type. Widening it to Object would raise
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass returns a throwable that is thrown right here, so the compiler sees no path
            // that falls through without a return value.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Has the same shape as site$66 but uses cell 74 and a different operand, so the two String
     * sites never share a cached result.
     */
    private static String site$67() {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:OK4Jc_6yxTjyrnlsKZvPSvOC-PXgdsuMociAkzACV9B2C8A"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        // Uses the cached cell from either path above; if the cell was stored after a
        // LinkageError, its get() governs what happens here.
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns the AegishiderPlugin reached from owner through a handle$1 site of letter f.
     * bt.class and the two opaque operands set what is resolved, and i.class is passed last, as in
     * every site except the String ones.
     */
    private static AegishiderPlugin site$68(bt owner) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                // type$12 is also used by site$76, site$77 and site$90, but each has its own cell
                // (83, 84, 97), so each is linked and cached separately.
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:CIVc_H-C1vE-rPdBpPii5jjUgj6w8GSfYZydJG2wARc",
                        "3:N4PdThh_Jx_hMGSApKgLj-EpNOewhguox0OGiVeKFh_Cp2T_8QqjWrh5jesL6gFdf7QZ-niJ9qI94CjlhT979Xw332rK",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            // owner is the only argument, so type$12 must take exactly one bt parameter and return
            // AegishiderPlugin.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Passes owner and a by.State value to a handle$6 site of letter p that returns nothing.
     */
    private static void site$69(bt owner, by.State state) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$6(), MethodHandles.lookup(), "p", type$26(), bt.class,
                        "3:vOz4Hi_ZPE0ix7fRVJJaHb4z6WpKfxtWbY0V86gwKA0",
                        "3:jtiN8t2e74vrXVRk9-9xWRGV2isrGeYooihqbhWZ-w6EmOZjs7kV87iTPvaK", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        // invokeExact used as a bare statement expects a void return, so type$26 must describe
        // (bt, by.State)void. A site whose type returns a value would be rejected at call time.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, state);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes no owner and returns a by.State from a handle$2 site of letter g, with by.State.class
     * in the slot where the owner-based sites pass bt.class.
     */
    private static by.State site$70() {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "g", type$4(), by.State.class,
                        "3:XKr6r8kKxL8Nf5csIX9zrwKWw1M19fAvYi7lATLrGvlB54MgnPJc",
                        "3:-nwygnf5XUp7aN3NBGYh1o5_M1KDvPZAlpUL8wMRPQUrxxQWevqQsbsIGrlu", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (by.State) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Runs a handle$3 site of letter v on a cc holder that returns nothing.
     */
    private static void site$71(cc holder) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                // handle$3 sites take two types: type$31 puts cc as the leading parameter, and
                // type$32 is the same signature without it. The pair must stay in step, so a
                // change to one needs the same change to the other.
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$31(), cc.class,
                        "3:rGxH3OuV9XxFkLtrvQUKKG5xZGi6Z29C06ma01yKIJmy", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds a new MethodType on each call. Here it is used only as a linking argument, so the
     * cost is paid again only while the cell at index 78 stays null.
     */
    private static MethodType type$31() {
        Class<?>[] parameters = {cc.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * The zero-parameter void type is also the second type of site$86, since both targets take
     * nothing beyond their receiver.
     */
    private static MethodType type$32() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns the cc held by owner from cell 79. site$85 has the same signature from cell 92, and
     * neither reuses the other's linkage.
     */
    private static cc site$72(bt owner) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:_ToA6H0-Ahde9lIeDkAu_gpL3IL_ZXx0yZPy80pBge4",
                        "3:efbZ-8aCWWaXnYhwRHche0qcmylJKOOYkl_lgaWTWt8QrQnLl0qTK7A0EvlX", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (bt)cc is the receiver-first type shared by site$72 and site$85.
     */
    private static MethodType type$33() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(cc.class, parameters);
    }

    /**
     * Returns a raw ConcurrentHashMap, so callers get no type checking on keys or values. type$29
     * must declare ConcurrentHashMap itself as its return type, because invokeExact does not
     * accept a subtype or supertype.
     */
    private static ConcurrentHashMap site$73(bt owner) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:hTwlL3yyTm56E6KOisTJpmtviRQs86B8hTr0E4UVLx8",
                        "3:5M5Yr13mK-Xnw9nZEPm-4CFEC83ntxjwlrW-d0Unu-mFxQGuG9vkhbE0WrIck9b3a2lRjeF_SOEYMjVm1oI23QeT4rc",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Sends a primitive long along with owner. type$22 must therefore be (bt, long)void, since
     * passing Long would change the exact signature and fail.
     */
    private static void site$74(bt owner, long amount) {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$6(), MethodHandles.lookup(), "p", type$22(), bt.class,
                        "3:BVtJD6LW6f5zvi7kESdMf6zN7Dduxo9QWFC40-hiZwQ", "3:S7Auje-C-0mUvrhDVQN9msdFlDWshb9n4oRSGMA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, amount);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads a long from an m through a handle$3 site. type$23 includes m as the receiver and
     * type$24 leaves it out, and both must return long so the primitive cast below matches.
     */
    private static long site$75(m source) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$23(), m.class,
                        "3:6MFt-VGHyX2pzp9IlI7Gdvg0DUQEPXew-aywWkBAHXQ", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            // The (long) cast is part of the exact signature, and no unboxing takes place here.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(source);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Has the same signature as site$68 but a separate cell (83) and different operands, so it may
     * resolve to a different target.
     */
    private static AegishiderPlugin site$76(bt owner) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:UFJvjQIIlWJiVWSHvxBz-4EH2-wpJCwCRdyUW-6YqFs",
                        "3:0uNOl7pAbweiQnBQmkO-2b8EUjPbngqNW61hY1_1s3MSBm-uGDu5mgielAfO3RHllymtYK2SCiPPZTOHNJB0uI2ewzR_",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A third owner-to-AegishiderPlugin site (cell 84). Its result is never cached outside the
     * call site, so each call runs the target again.
     */
    private static AegishiderPlugin site$77(bt owner) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:uPTiZFx3XXeU6JtDrJce3Fr1-dkE1hjq38fuQRhyj10",
                        "3:Zrk_MX9ysIu_6eHmTi9lJ5-EkqsMUt6ctmImYHd6e4YXwsN0CLAjr5qo84nYCfIXx5-UFyDllrmKHcoztzOsA82j3zEF",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Returns a raw Map from an m, using the receiver-first type$34 and the receiver-less type$35.
     */
    private static Map site$78(m source) {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$34(), m.class,
                        "3:GimZkneYJcMbSoDN5ITyw-aG-PRo67CxdY7Knp9q1qI", type$35(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(source);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Map is the declared return, so the cast in site$78 must be Map and not a more specific map
     * type.
     */
    private static MethodType type$34() {
        Class<?>[] parameters = {m.class};
        return MethodType.methodType(Map.class, parameters);
    }

    private static MethodType type$35() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * Returns a boolean from an s receiver. The primitive cast must match type$36's boolean return
     * exactly.
     */
    private static boolean site$79(s block) {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$36(), s.class,
                        "3:2igr_7QE5v6KQpq_zEvz0djCSGpeHaoI_QdQcW9OhA", type$37(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$36() {
        Class<?>[] parameters = {s.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType type$37() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns a raw Set from an s.BlockProtection receiver, with the nested class passed as the
     * receiver class during linking.
     */
    private static Set site$80(s.BlockProtection protection) {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$38(), s.BlockProtection.class,
                        "3:9qQvDUEPNO0Z3ty_PUt8f7CzeU_uxP9n7ZY_RQ6l", type$39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(protection);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Puts the s.BlockProtection receiver first; type$39 is the same Set signature without it.
     */
    private static MethodType type$38() {
        Class<?>[] parameters = {s.BlockProtection.class};
        return MethodType.methodType(Set.class, parameters);
    }

    private static MethodType type$39() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Set.class, parameters);
    }

    /**
     * Returns an s.BlockProtection from an s through cell 88. site$83 shares type$40 and type$41
     * but uses cell 90 and a different operand, so the two sites can resolve to different targets.
     */
    private static s.BlockProtection site$81(s block) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class,
                        "3:9VTovffaZPG28kcz4EejsZ_Twswyrtsj-Mx-HvzK-A", type$41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * type$40 and type$41 are shared by site$81 and site$83, so changing either pair affects both
     * sites.
     */
    private static MethodType type$40() {
        Class<?>[] parameters = {s.class};
        return MethodType.methodType(s.BlockProtection.class, parameters);
    }

    private static MethodType type$41() {
        Class<?>[] parameters = {};
        return MethodType.methodType(s.BlockProtection.class, parameters);
    }

    /**
     * Returns a Bukkit Material from an s.BlockProtection through cell 89.
     */
    private static Material site$82(s.BlockProtection protection) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$42(), s.BlockProtection.class,
                        "3:wey9mN6ZzRk6wub0ppG6et20qg5rEG4Lgs-c7ISG", type$43(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(protection);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$42() {
        Class<?>[] parameters = {s.BlockProtection.class};
        return MethodType.methodType(Material.class, parameters);
    }

    private static MethodType type$43() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Distinct from site$81 only by its cell index and operand. Merging the two would make both
     * return whatever the first one linked.
     */
    private static s.BlockProtection site$83(s block) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class,
                        "3:0vB2K4ceN8SPlAziNuyp6ogj6ZUJkJIFXowxdu1XrQ", type$41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Passes holder, a ClientVersion and two raw Collections to a site that returns an int. The
     * arguments go in the order type$44 declares, so swapping first and second compiles but
     * changes what the target receives.
     */
    private static int site$84(cc holder, ClientVersion version, Collection first, Collection second) {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$44(), cc.class,
                        "3:j_vI5Lyz0OlaIHG6warL_8UjEiQtKsFyqNtxHF3L2D4", type$45(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            // The four arguments must match type$44 position by position, and the int cast must
            // match its return.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(holder, version, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The leading cc is the receiver; the remaining three parameters must equal type$45 in order.
     */
    private static MethodType type$44() {
        Class<?>[] parameters = {cc.class, ClientVersion.class, Collection.class, Collection.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * This is the receiver-less form of type$44. Adding a parameter to one without the other
     * breaks the pairing that handle$3 sites rely on.
     */
    private static MethodType type$45() {
        Class<?>[] parameters = {ClientVersion.class, Collection.class, Collection.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns the cc reached from owner through cell 92, using the same type$33 as site$72.
     */
    private static cc site$85(bt owner) {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$33(), bt.class,
                        "3:PWBz2EG3EBafFmc5sUubntTa8lGv81-eFfs6UtxeUxE",
                        "3:P4nUCLXXQ-riqwwfmhkj31srF_jno_087VXWq_VEAcLf8gnPh90YYFqmOUHt", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (cc) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Runs a handle$3 site on a bk entry that returns nothing, reusing type$32 as its
     * receiver-less type.
     */
    private static void site$86(bk entry) {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$46(), bk.class,
                        "3:iDEMIKq7UmJLA7ovfGXl157wwyfsKp6GrPY--wPDPmM", type$32(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The receiver-first void type for bk; it pairs with the shared zero-parameter type$32.
     */
    private static MethodType type$46() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns the bk reached from owner through cell 94, using a handle$1 site of letter f.
     */
    private static bk site$87(bt owner) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:ZwFzcyqedzioW1aFVVC2Q-qRzruJuIg72BRZTznayNw",
                        "3:jTzyDhNER7-Yav8SD7WUNswqAbqMPvYGqz4C8ZZCsIWcPGSi4WwEKaqs-Mrd", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (bt)bk must match the bk cast in site$87 exactly.
     */
    private static MethodType type$47() {
        Class<?>[] parameters = {bt.class};
        return MethodType.methodType(bk.class, parameters);
    }

    /**
     * Another zero-argument String site, at cell 95. Its value comes from the call site on every
     * call and is not stored in a field here.
     */
    private static String site$88() {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:NUd2cxezDS0wYMF_RhB2RCRD6jlKogYu_O37spncfKiKWSJLhEH0H-MaYw73EKcLUtApp0H2"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A String site at cell 96. Its longer operand changes nothing about the call shape, which is
     * still ()String from type$1.
     */
    private static String site$89() {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Ieih2Rr3EY2iytEAcEsF9JYaE3qw-yvb5zMmxjDgWswG_lDIs7gn7Ydk4FRvbIILedFM8tYMARpp84gnSQ_BmfszBg"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The fourth owner-to-AegishiderPlugin site, at cell 97. Like the others it uses type$12 and
     * links its own operands separately.
     */
    private static AegishiderPlugin site$90(bt owner) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:EXH-4wp1VghaD2cPcEWNsxGYgou1HTrb1Im70YVOry0",
                        "3:uQCsM6oKjIOgn4yw1DofVFnRLv5QMoGJ4sllkivsV4J9D7mkaGWyfxhW2LcGSYPV65BPFfRUn38E4we_goPF8h72-T6F",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            // Any Throwable from get() or from the target, including a failure stored in the cell,
            // is passed on through pass.
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
