package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class bt implements by {

    // Each site links its call site once, caches it (or the linkage error) in its cell, then invokes it.
    private static AegishiderPlugin site$141(bt owner) {
        Linkage$ linked = Linkage$.cells.get(148);
        if (linked == null) {
            try {
                linked = Linkage$.keep(148,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:-YsoiOtVAaLFmC7e2FpjxymbwDwU7eSwKcrRRpKdJvs",
                        "3:xN-tiHClpMionnqzazk2XWBD2pebOwU7WzEp9lPFegGQShvXmIRkR4YvpOppD4hmvi4A8QKVx1w-VabFAfsKDOJ1L1ie",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(148, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$142(long key) {
        Linkage$ linked = Linkage$.cells.get(149);
        if (linked == null) {
            try {
                linked = Linkage$.keep(149,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), cz.class,
                        "3:TBISBGMmeJ9-NtY7cPHOGkel6AxEI-TkIzjPONOjr0k", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(149, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$143(long key) {
        Linkage$ linked = Linkage$.cells.get(150);
        if (linked == null) {
            try {
                linked = Linkage$.keep(150,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "m", type$68(), cz.class,
                        "3:fqrgOjDjI2xP5N-qtOlLDDTrq-S9UwH4YK9aZRIWO-4", type$68(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(150, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$144(String text, long part1, long part2, long part3, long part4, long part5,
            long part6, long part7, long part8, int part9, long part10, int part11, long part12) {
        Linkage$ linked = Linkage$.cells.get(151);
        if (linked == null) {
            try {
                linked = Linkage$.keep(151,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "makeConcatWithConstants", type$80(),
                        "3:DHQekoA10nFcbfv-0zjXyfnETuUShJdLsbykFIYwv2heTt21fyijaSddPKIQki998ERe5GNIdlmm92loqUHoS2bH8q_csdSSymVrcZvE7ZQV9v-2bfRQ42O1tWDlZlnNm43KJVs2ADhgfGJn7EuVYAZbVT8vxKB3-W9IYqUjR3Bwgvh-ZRL-r63OqDv0Kfl_BPxmh9RLro2BdAsZ4Op86D8iblSnqz9IuzUwYmesug0cI92EZ7d3jlxrYRbTyaXRj4c1VUK6X3L0-BCCGO1VBZHd-Au4Ev9ViSBTDJcAa9AiySRBgCrDGZCkCcRvfVXEtosq3otFotS1myRfPi4b_L6Bm9xO8cNHKA"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(151, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget()
                    .invokeExact(text, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$80() {
        Class<?>[] parameters = {String.class, long.class, long.class, long.class, long.class, long.class, long.class,
                long.class, long.class, int.class, long.class, int.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static by.State site$145(bt owner) {
        Linkage$ linked = Linkage$.cells.get(152);
        if (linked == null) {
            try {
                linked = Linkage$.keep(152,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$3(), bt.class,
                        "3:BLJn7_2dsL8nUvXsdMqOFx0uLte46mdTrakt1gG5p9U",
                        "3:RZFgvcz5BYAhw46hJwsHS5ECk5pybjCyzFkKmB8B9Yt1pEDm7QJEumBnpQpk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(152, null, error);
            }
        }
        try {
            return (by.State) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$146(bk holder) {
        Linkage$ linked = Linkage$.cells.get(153);
        if (linked == null) {
            try {
                linked = Linkage$.keep(153,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:g-koPxGiOSWTmRuKiri0PpO5_SPu9hG-GL-YXaTvvg", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(153, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$81() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static bk site$147(bt owner) {
        Linkage$ linked = Linkage$.cells.get(154);
        if (linked == null) {
            try {
                linked = Linkage$.keep(154,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:i1rjvqNgsmRbJU-1OlbSxt-Wzs-UFmOEDvjoNmeqHEE",
                        "3:RcrJHjPNu1muPA7AGdEgDiwRxyiz-ulpA92IPijvR7lxpFSzf9umGM43Vvn-", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(154, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$148(bk holder) {
        Linkage$ linked = Linkage$.cells.get(155);
        if (linked == null) {
            try {
                linked = Linkage$.keep(155,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:XbqK77Ot_2nQgs0MhOjPNIVRqq1R7lUA0DkKyREcFQ", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(155, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$149(bt owner) {
        Linkage$ linked = Linkage$.cells.get(156);
        if (linked == null) {
            try {
                linked = Linkage$.keep(156,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:sMkhfWmG4v7M3XCkSXA7lOCqgQ1ye9MNVobjn3KDTSk",
                        "3:AXPn4Tn11KhwPqxnQR7ZuaCMPTKfNUwNjNs0DkOS76z072gpR3KSa5q8sR6c", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(156, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$150(bk holder) {
        Linkage$ linked = Linkage$.cells.get(157);
        if (linked == null) {
            try {
                linked = Linkage$.keep(157,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:l-HnRtlAfsfW2CQjfBeRyzM_4lG0E_vmsxtgfjXUKw", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(157, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$151(bt owner) {
        Linkage$ linked = Linkage$.cells.get(158);
        if (linked == null) {
            try {
                linked = Linkage$.keep(158,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:jMZGyTQGKk8omRaEoSxfUyidxZ9UVBCdbBdCCrtD23o",
                        "3:g5c8Xq2VS0hwlC10fOo35GC2ahJ7ALaw81ch00Zis2bZ3FcC1QT5fjBHKRk9", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(158, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$152(bk holder) {
        Linkage$ linked = Linkage$.cells.get(159);
        if (linked == null) {
            try {
                linked = Linkage$.keep(159,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:0Tjvb9v9QGrYzzp1YIBnlU6NR9QvPT3KtXkN4mSdQ1Q", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(159, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$153(bt owner) {
        Linkage$ linked = Linkage$.cells.get(160);
        if (linked == null) {
            try {
                linked = Linkage$.keep(160,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:qPzYlsW1wj6apOMuhj55adSep0w2bcKKlC4c2ykj1Dc",
                        "3:UfshA0fGGNHL1Vb-adWMUXgI37h1xI9AHI5iHs7xRTHLDSBA7whnqurKzgyd", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(160, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$154(bk holder) {
        Linkage$ linked = Linkage$.cells.get(161);
        if (linked == null) {
            try {
                linked = Linkage$.keep(161,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:I0ghb4Bt1sa9cUjIAuCzUMOm_TbMxysofVjpe35hJYM", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(161, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$155(bt owner) {
        Linkage$ linked = Linkage$.cells.get(162);
        if (linked == null) {
            try {
                linked = Linkage$.keep(162,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:46YI_QnWNTYtO122mSn8q33lCSpS7RMW5ANnKhFBTTs",
                        "3:r2Cr7IGt3vlJSgOyFNCFXQtCvpabQ57bpcIB5q0wdysVi4v3PVDIzMIyeTci", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(162, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$156(bk holder) {
        Linkage$ linked = Linkage$.cells.get(163);
        if (linked == null) {
            try {
                linked = Linkage$.keep(163,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:2q9TjlwYbzgIt3iN3SeKHjh3y1gyTZjtRg_IGyPBhaA", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(163, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$157(bt owner) {
        Linkage$ linked = Linkage$.cells.get(164);
        if (linked == null) {
            try {
                linked = Linkage$.keep(164,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:AMLCEDnASr9wWltKOb8wb5LPMUcwAip2oXnVJy2urLw",
                        "3:0k9Wvevr8jxKfhxY1Y6A2Zg0yUq6jPZnuYlwlhcvEfVGfNqR1fTS_5KGvt2S", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(164, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$158(bk holder) {
        Linkage$ linked = Linkage$.cells.get(165);
        if (linked == null) {
            try {
                linked = Linkage$.keep(165,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:gBQaAbjrGP6tyt007PR-jyAeHAWnIvqbQal82miqO_U", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(165, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$159(bt owner) {
        Linkage$ linked = Linkage$.cells.get(166);
        if (linked == null) {
            try {
                linked = Linkage$.keep(166,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:nw_fahlYea0uEgdQLy2kXNFXIYDA52FP2vToqEG7QGQ",
                        "3:cEnu7A55vK4_850sWKcMdVE6aBsv6q9CCBASn3gMBBiud9Vju2Klv1OQMjqY", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(166, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$160(bk holder) {
        Linkage$ linked = Linkage$.cells.get(167);
        if (linked == null) {
            try {
                linked = Linkage$.keep(167,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:uw9g5z1V6th9PCmmKEaNZcuUJrFgqONLRCjsAdrHgY4", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(167, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$161(bt owner) {
        Linkage$ linked = Linkage$.cells.get(168);
        if (linked == null) {
            try {
                linked = Linkage$.keep(168,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:ko-mqyQeQZ3kNdZGbeN3FFzWY2hJb60AVKf8WzLa1i4",
                        "3:5fyVnOvHtuKBrA0BGmvJPjI7oJRveEuqr4uzzZT9QETHcoAxPN9_cnujXJ8D", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(168, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static AegishiderPlugin site$162(bt owner) {
        Linkage$ linked = Linkage$.cells.get(169);
        if (linked == null) {
            try {
                linked = Linkage$.keep(169,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:-ZULbVMIKM0UXmX9cAGnzNd6RScbTb60qNh8PnxYjhI",
                        "3:sseX9MZUvFR9VbbsLIa5vzZpv_Pfb_NE-TR5IM7TvEl6HNz43G161YKEV7Yxh7_72mFYxYr7Tp2zef_xBMg-mnA6Birm",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(169, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$163(cx holder) {
        Linkage$ linked = Linkage$.cells.get(170);
        if (linked == null) {
            try {
                linked = Linkage$.keep(170,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$82(), cx.class,
                        "3:Zsr0etkOaf_KTrUDmFin153YoQZTT7ZptQWigNapE4k", type$63(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(170, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$82() {
        Class<?>[] parameters = {cx.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static AegishiderPlugin site$164(bt owner) {
        Linkage$ linked = Linkage$.cells.get(171);
        if (linked == null) {
            try {
                linked = Linkage$.keep(171,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$12(), bt.class,
                        "3:As7G9HL5_uysz7DeSU2AfrYNqj1AuPI6NZpOIV42uzY",
                        "3:9VzK4JYq5Rpn4hY_GBL4vKLnjJfqT_wutupcoW0AcFlJJXdSlCHUXsuR0_M6rfcdnz2hmGzGKIHu0tt_E6HKgr3nSLi9",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(171, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$165(bk holder) {
        Linkage$ linked = Linkage$.cells.get(172);
        if (linked == null) {
            try {
                linked = Linkage$.keep(172,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$81(), bk.class,
                        "3:9gdV4tRZXwWNZ0NAdKQcON-XPdafRUHcNcslbo51o2I", type$24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(172, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static bk site$166(bt owner) {
        Linkage$ linked = Linkage$.cells.get(173);
        if (linked == null) {
            try {
                linked = Linkage$.keep(173,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$47(), bt.class,
                        "3:a04lLHlrEADbkQ3ewEKmuiGVK3XSgGJcSyNd00QGUdE",
                        "3:TH4iJNNIcRNo2ttx8-Q47HeiQTD7EnOLUFihx8We-y-42TL8bPqE0SOSSg0J", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(173, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$167(bs holder) {
        Linkage$ linked = Linkage$.cells.get(174);
        if (linked == null) {
            try {
                linked = Linkage$.keep(174,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "v", type$69(), bs.class,
                        "3:eSbiqg8kQGs06TkxkGaZ3kwLcLJXDuUv5M3Z7Rdz6XA", type$63(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(174, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
