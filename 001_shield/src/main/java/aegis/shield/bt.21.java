/*
 * Private static helpers that each send one call through a lazily linked CallSite, keyed by an
 * integer cell (527 to 553) held by Linkage$. On first use a helper passes a bootstrap handle,
 * this class's lookup, a short name, a type descriptor or a pair of strings, and i.class to
 * Linkage$.site, then stores the result or the LinkageError with Linkage$.keep. Every later call
 * goes straight to the stored entry, takes its CallSite and runs the target with invokeExact,
 * sending any failure through Linkage$.pass. The helpers form groups: some take a bt and return a
 * map, ByteBufOperator, au or bs; some take an s or s.BlockProtection; some return an int from a
 * ByteBufOperator and a value, or from a single int.
 */
package aegis.shield;
import com.github.retrooper.packetevents.netty.buffer.ByteBufOperator;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Material;

/**
 * Every member shown is private static, so these helpers can be reached only from code inside bt.
 * The helpers that work on an instance take it as an explicit owner argument rather than using
 * this.
 */
public final class bt implements by {

    // Each site links lazily on first use and caches either the call site or the linkage error.
    private static Set site$520(s.BlockProtection protection) {
        // The cell number is always the helper's suffix plus seven: site$520 uses 527 and site$546
        // uses 553. Each number appears once in this class, so no two helpers share a cached entry
        // even when their signatures match.
        Linkage$ linked = Linkage$.cells.get(527);
        // A null entry means this cell has never been linked. If two threads both see null, both
        // link, and each then uses whatever keep returns rather than the site it just built.
        if (linked == null) {
            try {
                // MethodHandles.lookup() is called here, so the lookup carries bt's own access
                // rights and resolution is checked against bt, not against Linkage$.
                linked = Linkage$.keep(527,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$38(), s.BlockProtection.class,
                        "3:A6p1kYy522WUxkd8EpqXjxb-gbywB4mYvstkiKPD", type$39(), i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is caught and handed to keep with a null site. Any other
                // exception from site escapes before keep is called, so nothing is stored and the
                // next call links again.
                linked = Linkage$.keep(527, null, error);
            }
        }
        try {
            // invokeExact needs the static types at the call to match the target type exactly,
            // including the raw Set cast on the result. A mismatch throws
            // WrongMethodTypeException, which is then routed through pass.
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(protection);
        } catch (Throwable thrown) {
            // pass returns the throwable that is thrown here, and the method declares no throws
            // clause, so its result must be unchecked. The throw statement also ends the method,
            // so the compiler needs no return after the catch.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads through cell 528 using type$40 and type$41, taking an s and returning its
     * s.BlockProtection. It shares its signature with site$523 but links on its own.
     */
    private static s.BlockProtection site$521(s owner) {
        Linkage$ linked = Linkage$.cells.get(528);
        if (linked == null) {
            try {
                // Same bootstrap handle and name as site$520, but owner class s and different
                // descriptors, so this site resolves against s rather than s.BlockProtection.
                linked = Linkage$.keep(528,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class,
                        "3:163uG1X6jc3Wub4C5rQDk5VC1c6CxS-0TJv6eIcOEg", type$41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(528, null, error);
            }
        }
        try {
            return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an s.BlockProtection and returns a Bukkit Material through cell 529, using type$42 and
     * type$43.
     */
    private static Material site$522(s.BlockProtection protection) {
        Linkage$ linked = Linkage$.cells.get(529);
        if (linked == null) {
            try {
                linked = Linkage$.keep(529,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$42(), s.BlockProtection.class,
                        "3:rrxY-FYTH1hmZrGf1hkax25PFIVrfOhV7U5E9DKA", type$43(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(529, null, error);
            }
        }
        try {
            // The cast to Material must match the target's return type exactly for invokeExact to
            // accept the call.
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(protection);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same argument, result and descriptor pair as site$521, but with its own cell 530 and its own
     * string. Linking one of the two leaves the other unlinked.
     */
    private static s.BlockProtection site$523(s owner) {
        Linkage$ linked = Linkage$.cells.get(530);
        if (linked == null) {
            try {
                linked = Linkage$.keep(530,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$40(), s.class,
                        "3:YRS8DKy1Xq9ymOStM6JeBbjLwFkzT-8Nis8YRyPLOw", type$41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(530, null, error);
            }
        }
        try {
            return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an s and returns an s.YShield through cell 531, using type$54 and type$55.
     */
    private static s.YShield site$524(s owner) {
        Linkage$ linked = Linkage$.cells.get(531);
        if (linked == null) {
            try {
                linked = Linkage$.keep(531,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$54(), s.class,
                        "3:xDTPMzw79rMeFT-SnoXK-_nJnasULU_Q7vyrb_XuG-0", type$55(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(531, null, error);
            }
        }
        try {
            return (s.YShield) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes an s and returns an s.TunnelShield through cell 532. Here the two descriptors are
     * type$183 and type$115, not a consecutive pair.
     */
    private static s.TunnelShield site$525(s owner) {
        Linkage$ linked = Linkage$.cells.get(532);
        if (linked == null) {
            try {
                linked = Linkage$.keep(532,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$183(), s.class,
                        "3:_d9hV9TRE97tb-GEvq70DdpF_IAWgyJYZrZtAv-eP08", type$115(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(532, null, error);
            }
        }
        try {
            return (s.TunnelShield) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses handle$1 and the name "f", and passes two strings where other helpers pass a second
     * MethodType. It takes a bt owner and returns a raw ConcurrentHashMap through cell 533.
     */
    private static ConcurrentHashMap site$526(bt owner) {
        Linkage$ linked = Linkage$.cells.get(533);
        if (linked == null) {
            try {
                linked = Linkage$.keep(533,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:qVofPiz1itF9Psu7vPlzOZ2jz3IikIV-o2lHSQQFtxA",
                        "3:7bVPE8f0h5OjeOtsFn72J6XQm2ukDt9cM4jrSW1L9PwPTGBTQfHu8IMU-4WaLQRClwyoN6MWC4O50Sxdvf4yIGJDBuo",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(533, null, error);
            }
        }
        try {
            // The owner argument is passed on unchanged as the single argument of the target; a
            // null owner still reaches the target.
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Identical in form to site$526, with type$29 and a ConcurrentHashMap result, but through cell
     * 534 with different strings. The two helpers link and cache separately.
     */
    private static ConcurrentHashMap site$527(bt owner) {
        Linkage$ linked = Linkage$.cells.get(534);
        if (linked == null) {
            try {
                linked = Linkage$.keep(534,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$29(), bt.class,
                        "3:xdD-BmNmpqbtkMyPK0rQsdI2hpa598ZdZ04nMhik4gU",
                        "3:jppYE7GR4fgF8LoPgU-3lPMmNEp1wrumhGWU1JvLlMde4FcMnAel8l6XktgXosaN90lfzddenw0XGtXZ5qM-DV3LTyA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(534, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a bt owner and yields a ByteBufOperator through cell 535, using handle$1 with type$21
     * and two strings. Results like this feed the int-returning helpers that take an operator and
     * a value.
     */
    private static ByteBufOperator site$528(bt owner) {
        Linkage$ linked = Linkage$.cells.get(535);
        if (linked == null) {
            try {
                linked = Linkage$.keep(535,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:mhI_H4fXwDbXdKlzt3R2Y2T2OEUQcD_wjfItjKmIxew",
                        "3:NaTSNj82MWta5tMcbicz6nzSoerztEENLhC2AA-hFGulBbUWHj-VsmEPVZw1hZHLmp-rXlFtd-JB2FuIQVy9smUshXeCFlertn7Ijmb23Edmd03gEeocWNOJx1Y",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(535, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same shape as site$528 through cell 536. Six helpers here (528, 529, 533, 534, 536, 538)
     * share handle$1, "f" and type$21, and differ only in cell and strings.
     */
    private static ByteBufOperator site$529(bt owner) {
        Linkage$ linked = Linkage$.cells.get(536);
        if (linked == null) {
            try {
                linked = Linkage$.keep(536,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:iAt4-8mP0cjbMx1bFfmYDnogcEWswtzLOI2AIuSkXY0",
                        "3:bWvZcETgEPCaaGfz2fvvLogAtNTkN47yMwO-lEhc0_jufKGZOqOTsONfiTSlYTrs7oA34yhGgHpuXGr4VRr7joGlIwGsyYTnCxCxJY8qymU2c51foHP3Z30MYLU",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(536, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses handle$4 and the name "m", with type$188 for both descriptors. It takes an operator and
     * an Object value and returns an int through cell 537.
     */
    private static int site$530(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(537);
        if (linked == null) {
            try {
                linked = Linkage$.keep(537,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:ALVvPrRPQdM7mN6v35wZzns6G0O7ooSpUxipeT2OhRg", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(537, null, error);
            }
        }
        try {
            // The value goes in typed as Object, which matches the second parameter of type$188.
            // Passing a narrower static type here would break invokeExact.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds the type (ByteBufOperator, Object)int, which the six operator-and-value helpers (530,
     * 531, 532, 535, 537, 539) pass twice to Linkage$.site. A fresh MethodType is built on every
     * call, but only while a cell is still being linked.
     */
    private static MethodType type$188() {
        Class<?>[] parameters = {ByteBufOperator.class, Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same signature and descriptors as site$530 but through cell 538, so its target can differ
     * from site$530's.
     */
    private static int site$531(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(538);
        if (linked == null) {
            try {
                linked = Linkage$.keep(538,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:VeWCptPqjyokeYUAIDGu9kjVY59-sdvwd7agnt8VtXA", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(538, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Operator-and-value helper through cell 539. Like the others in its group, the int result is
     * returned unboxed, because the (int) cast matches type$188's return type.
     */
    private static int site$532(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(539);
        if (linked == null) {
            try {
                linked = Linkage$.keep(539,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:9aU0T7BtYkPKUYg65WAnrD8onMkBMPRDJc3R2MvSKss", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(539, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Another bt-to-ByteBufOperator helper through cell 540 with type$21. Its strings differ from
     * those of site$528 and site$529.
     */
    private static ByteBufOperator site$533(bt owner) {
        Linkage$ linked = Linkage$.cells.get(540);
        if (linked == null) {
            try {
                linked = Linkage$.keep(540,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:O4pz7kJqjGP-q7eJOdav4970gtS40-ShLvBxGysUFzE",
                        "3:uyeCmM74ARuBebUSv9UZgu4eOrOZJxqEV_OuwMFF67a68yIIIHGrVSujExEEgTna8DS3_nXNTmUH_1BmZL9hxIWJqIPSqOhKubPwYO80KUN9gDqJDpRqTn9NQbw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(540, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bt-to-ByteBufOperator helper through cell 541, using the same handle, name and descriptor as
     * the rest of its group.
     */
    private static ByteBufOperator site$534(bt owner) {
        Linkage$ linked = Linkage$.cells.get(541);
        if (linked == null) {
            try {
                linked = Linkage$.keep(541,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:w73mzlQ2tRDqXKs6BaINzkQM41UhZosWRWKjpzlg0P4",
                        "3:5dAXOEWPruT8NLk18tyweNbefGAjX6YxercQiv0GvE3pn91HhpF5S59TX-ls9KHNk2hj9_XMwqe8FlFWSJZn5SWLEo7doqYMWt2_pBRlryxv7Jvr7DmWPP0MQgU",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(541, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Operator-and-value helper through cell 542, again passing type$188 as both descriptors.
     */
    private static int site$535(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(542);
        if (linked == null) {
            try {
                linked = Linkage$.keep(542,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:BwnU9mX9Ho5xxocnUCr4g2a_50TZUZd82QMMTbyQICA", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(542, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bt-to-ByteBufOperator helper through cell 543.
     */
    private static ByteBufOperator site$536(bt owner) {
        Linkage$ linked = Linkage$.cells.get(543);
        if (linked == null) {
            try {
                linked = Linkage$.keep(543,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:OUC-NSG98WFUKpYefKpjPJaFvk27V-m_EyaV_GGavlg",
                        "3:m1u7yzzwuv4EppSRIrMLoAsBfv3GN6Qh15BNZIYFHcPMyfW0quMxyWqGfpGMb7lUkWO_uKjzLG4TavcGR4sitIbNtkCrF3c2BYYhyBhhXsP8E3CxB2bMLk18Mik",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(543, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Operator-and-value helper through cell 544. Any throwable from linking, from get, or from
     * the target leaves through pass.
     */
    private static int site$537(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(544);
        if (linked == null) {
            try {
                linked = Linkage$.keep(544,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:6acBYCFCm77kebdffCuailt2nLLxJoGrwq8XwK-4xRI", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(544, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bt-to-ByteBufOperator helper through cell 545, the last of the six with this shape.
     */
    private static ByteBufOperator site$538(bt owner) {
        Linkage$ linked = Linkage$.cells.get(545);
        if (linked == null) {
            try {
                linked = Linkage$.keep(545,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$21(), bt.class,
                        "3:V140u7FltoEidh0x_JMPsd12CjLjsYddKR_gMW4m84w",
                        "3:ntF9RQMFAi7tiAfgnFhPuGvZmTyx2Ia2Bxs429xslMbT2iaf1nrzhDZ6rYEgmxzti5Nz0EqAg0GzLLCrZXt5hX_FC8QTgO3-k6t1gOiyJXpTFXuK2l_YTTpz1Tg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(545, null, error);
            }
        }
        try {
            return (ByteBufOperator) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Operator-and-value helper through cell 546, the last of the six that use type$188.
     */
    private static int site$539(ByteBufOperator operator, Object value) {
        Linkage$ linked = Linkage$.cells.get(546);
        if (linked == null) {
            try {
                linked = Linkage$.keep(546,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$188(), bt.class,
                        "3:tTV7iRTYtS6NAGLeekP1DApEGItUGXTPoWPIEHB3dHs", type$188(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(546, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(operator, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses handle$3 and the name "v" with au as owner class. It takes an au and two longs and
     * returns a boolean through cell 547, using type$75 and type$76.
     */
    private static boolean site$540(au holder, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(547);
        if (linked == null) {
            try {
                linked = Linkage$.keep(547,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$75(), au.class,
                        "3:SjUrwC-vJQSwfFEMwbtL833wrleeF67EVHBCpgeQ9fE", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(547, null, error);
            }
        }
        try {
            // The two longs must stay primitive long at this call; boxing or widening them would
            // change the call type and fail invokeExact.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(holder, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Takes a bt owner and returns an au through cell 548, using handle$1 with type$77. Its second
     * string is shorter than the ByteBufOperator helpers' second strings.
     */
    private static au site$541(bt owner) {
        Linkage$ linked = Linkage$.cells.get(548);
        if (linked == null) {
            try {
                linked = Linkage$.keep(548,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$77(), bt.class,
                        "3:yZ0XaQlxc_Gj4a7MiyeSeKvxcKl6i30vpTVdtbeFKgs",
                        "3:Nvfpm5oqpYf7GOF9_SmZxF-Flw6eIenGxxajix9__ZT1s9JXNEuzJTb53Jz_", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(548, null, error);
            }
        }
        try {
            return (au) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Counterpart of site$540 for bs: it takes a bs and two longs and returns a boolean through
     * cell 549. It shares type$76 with site$540 but uses type$189 as its first descriptor.
     */
    private static boolean site$542(bs holder, long first, long second) {
        Linkage$ linked = Linkage$.cells.get(549);
        if (linked == null) {
            try {
                linked = Linkage$.keep(549,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$189(), bs.class,
                        "3:J6X0lGudrZezEj06CnyfZ40cqC6Wf75MCkhUrDv9mf2C6PM-", type$76(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(549, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(holder, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds (bs, long, long)boolean, which matches site$542's own signature so its invokeExact
     * call lines up with this type.
     */
    private static MethodType type$189() {
        Class<?>[] parameters = {bs.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Takes a bt owner and returns a bs through cell 550, using handle$1 and type$70. Its shape
     * parallels site$541 for au.
     */
    private static bs site$543(bt owner) {
        Linkage$ linked = Linkage$.cells.get(550);
        if (linked == null) {
            try {
                linked = Linkage$.keep(550,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$70(), bt.class,
                        "3:rDu7e687YfeDXne3haOBx0-eLtinOTi7em3bIQ-K6ls",
                        "3:bqvdYweGy78_cx1aLXh5KVt5iiICxGJY_22ZN3GiqXSET_c2Xhy4NXdCHxKM", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(550, null, error);
            }
        }
        try {
            return (bs) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Uses handle$4 and "m" with type$60 for both descriptors. It maps one int to one int through
     * cell 551, with no object argument.
     */
    private static int site$544(int value) {
        Linkage$ linked = Linkage$.cells.get(551);
        if (linked == null) {
            try {
                linked = Linkage$.keep(551,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$60(), bt.class,
                        "3:xYckudHrid8_6nwvnzJIWtx7--WoZmfTn72P4CAldJo", type$60(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(551, null, error);
            }
        }
        try {
            // The int goes in and comes out unboxed; the (int) cast is part of the exact type that
            // invokeExact checks.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same int-to-int shape as site$544 through cell 552, with its own string, so it links to its
     * own target.
     */
    private static int site$545(int value) {
        Linkage$ linked = Linkage$.cells.get(552);
        if (linked == null) {
            try {
                linked = Linkage$.keep(552,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$60(), bt.class,
                        "3:9uEEGcEBL4fGxWWzLjm8PObM48Gj5jq-AhBTSr10tJ0", type$60(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(552, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Last int-to-int helper, through cell 553, the highest cell number used in this class.
     */
    private static int site$546(int value) {
        Linkage$ linked = Linkage$.cells.get(553);
        if (linked == null) {
            try {
                linked = Linkage$.keep(553,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$60(), bt.class,
                        "3:nQcD4XUu1oaaVAkyV7LUnteZJTj8tDqG-RR_fo-45-E", type$60(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(553, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
