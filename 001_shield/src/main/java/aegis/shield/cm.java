/*
 * Signs and sends JSON requests to a remote platform and turns the replies into typed results. The
 * constructor strips and checks the base URL and builds one HttpClient. m596, m611, m227 and m176
 * each build a body, serialize it, send it through a call shaped like m693, check the status
 * through a call shaped like m615 and, for m596 and m611, parse the reply through a call shaped
 * like m98 into Registration or LeaseResponse. m693 signs a canonical string built from the path,
 * a per-call timestamp and nonce, and the body bytes, then sends through a call shaped like m661,
 * which enforces a size cap. Constants, field reads and helper calls go through private static
 * site$ stubs that link once into the shared Linkage$ cell array.
 */
package aegis.shield;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All five fields are final and set once in the constructor; every request method keeps its body,
 * nonce and timestamp in locals, so calls share only these fields and the static Linkage$ cells.
 */
public final class cm {

    /**
     * Base URL after the trailing strip in the constructor and after validateUrl accepted that
     * stripped form; it is never reassigned.
     */
    public final String f82;
    /**
     * Client identifier stored exactly as passed; the constructor neither checks nor trims it, so
     * a null stays null.
     */
    public final String f323;
    /**
     * Key holder kept by reference; the PrivateKey that m693 signs with is obtained from a cf
     * value read off this instance.
     */
    public final cf f190;
    /**
     * One HttpClient per cm, built with the connect timeout and with redirects turned off; every
     * send of this instance reuses it.
     */
    public final HttpClient f188;
    /**
     * Whole-request timeout in the same seconds as the connect timeout; it is the only Duration
     * field, matching the (cm)Duration site m693 passes to HttpRequest.Builder.timeout.
     */
    public final Duration f342;

    /**
     * Steps run in a fixed order: strip, validate, assign, build the client. A rejected URL throws
     * IllegalArgumentException before any field is set. timeoutSeconds must be at least 1, because
     * HttpClient.Builder.connectTimeout rejects a zero or negative Duration with
     * IllegalArgumentException.
     */
    public cm(String baseUrl, String clientId, int timeoutSeconds, cf keys) {
        String url = baseUrl;
        // Each pass drops exactly one trailing character while the site$0 string is still a
        // suffix, and the loop stops as soon as it no longer is.
        while (url.endsWith(site$0())) {
            url = url.substring(0, url.length() - 1);
        }
        // The stripped form is what gets validated, so the URL accepted here is exactly what f82
        // stores.
        validateUrl(url);
        this.f82 = url;
        this.f323 = clientId;
        this.f190 = keys;
        // Also the per-request timeout in m693; a reply that does not arrive in time makes send
        // throw HttpTimeoutException, an IOException that reaches the caller unchanged.
        this.f342 = Duration.ofSeconds(timeoutSeconds);
        // With Redirect.NEVER a 3xx reply comes back as the response itself; its status then fails
        // the 200 to 299 check in m615 and surfaces as PlatformApiException instead of being
        // followed.
        this.f188 = HttpClient.newBuilder()
                .connectTimeout(Duration.ofSeconds(timeoutSeconds))
                .followRedirects(HttpClient.Redirect.NEVER)
                .build();
    }

    // The first scheme is accepted for any host, the second only for the three hosts checked here.
    private static void validateUrl(String url) {
        // URI.create throws IllegalArgumentException on a syntax error; it is caught only to
        // replace the message, and the original stays attached as the cause.
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException(site$2().concat(site$1()), ex);
        }
        // Input without a scheme, such as a bare path, gives null here and compares as the empty
        // string. Lowercasing with Locale.ROOT keeps an upper-case scheme from being rejected and
        // avoids locale-specific case rules.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        // getHost returns null when no host can be parsed, for example for an opaque URI, and it
        // never includes the port, so a port in the URL does not change the host comparisons
        // below.
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        // Three exact comparisons on the lowercased host with no suffix or pattern match, so a
        // host that merely contains one of these values does not set the flag.
        boolean loopback = host.equals(site$4().concat(site$3())) || host.equals(site$6().concat(site$5()))
                || host.equals(site$7());
        // Accepts when the scheme equals the site$8 string, whatever the host, or equals the
        // site$9 string while the flag is set; every other scheme, the empty one included, falls
        // through to the throw.
        if (scheme.equals(site$8()) || (scheme.equals(site$9()) && loopback)) {
            return;
        }
        // Reached for every rejected scheme and host combination; the message is joined from two
        // linked parts and carries no cause.
        throw new IllegalArgumentException(site$11().concat(site$10()));
    }

    /**
     * Sends one registration request and maps the reply into a Registration. Network failures, a
     * non-2xx status and an unparseable body all end as IOException or its subclass
     * PlatformApiException, and no result is returned on any of them.
     */
    public Registration m596(String applicationId, String hwid, String appVersion, String os, String arch) throws IOException {
        // LinkedHashMap keeps insertion order, so the serialized payload lists keys in exactly the
        // order of the puts below, and that order is part of the body bytes m693 signs.
        Map<String, Object> body = new LinkedHashMap<>();
        // The first value is read from this instance through a (cm)String site, so it is the same
        // for every call on one instance unless that site's target changes.
        body.put(site$12(), site$13(this));
        // This value and the next two each come from a cf read off this instance and passed to a
        // different (cf)String site; each read and each call uses its own cell.
        body.put(site$16().concat(site$15()).concat(site$14()), site$17(site$18(this)));
        body.put(site$20().concat(site$19()), site$21(site$22(this)));
        body.put(site$24().concat(site$23()), site$25(site$26(this)));
        // Caller values are stored as given; LinkedHashMap accepts null values, so a null argument
        // reaches the serializer instead of failing here.
        body.put(site$29().concat(site$28()).concat(site$27()), applicationId);
        body.put(site$32().concat(site$31()).concat(site$30()), hwid);
        body.put(site$33(), appVersion);
        body.put(site$35().concat(site$34()), os);
        body.put(site$37().concat(site$36()), arch);

        // The body is serialized once into one String, and that String is both signed and sent by
        // the (cm, String, String) call, which has the shape of m693. The path is joined from
        // three linked parts.
        HttpResponse<String> response = site$38(this, site$41().concat(site$40()).concat(site$39()), site$42(body));
        // Throws for any status outside 200 to 299 before the body is parsed, so an error reply is
        // never read as a registration.
        site$43(response);
        // Parses the body into the nested map that an m98-shaped call returns; an unparseable body
        // ends as IOException here.
        Map<String, Object> json = site$44(response.body());
        // Components are filled in order: f0, f1 and f3 come from string lookups, and f2 from a
        // long lookup with 0L as its third argument. f4 is true only when the stored value is
        // Boolean.TRUE, so a missing key, a null or the string value "true" all give false.
        return new Registration(
                site$45(json, site$47().concat(site$46())),
                site$48(json, site$50().concat(site$49())),
                site$51(json, site$53().concat(site$52()), 0L),
                site$54(json, site$56().concat(site$55())),
                Boolean.TRUE.equals(json.get(site$57())));
    }

    /**
     * Requests a lease for one device and maps the reply, including a map of public keys, into a
     * LeaseResponse; like m596 it throws instead of returning on every failure.
     */
    public LeaseResponse m611(String deviceId) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        // The body has a single entry, keyed by a name joined from two linked parts, whose value
        // is deviceId as given.
        body.put(site$59().concat(site$58()), deviceId);

        // Same send, check and parse sequence as m596 but through its own cells, so none of the
        // m596 sites are reused; the path is joined from two linked parts.
        HttpResponse<String> response = site$60(this, site$62().concat(site$61()), site$63(body));
        site$64(response);
        Map<String, Object> json = site$65(response.body());

        // The two identifiers use the same (Object, String) to String lookup shape as the
        // Registration string components.
        String leaseId = site$66(json, site$67());
        String leaseToken = site$68(json, site$69());
        // The long lookups pass 0L as the third argument for the two time values and 72L for
        // renewAfter.
        long issuedAt = site$70(json, site$72().concat(site$71()), 0L);
        long expiresAt = site$73(json, site$75().concat(site$74()), 0L);
        long renewAfter = site$76(json, site$78().concat(site$77()), 72L);

        Map<String, PublicKey> publicKeys;
        // The key list is read raw from the parsed map, turned into a List by one site and then
        // into a name-to-PublicKey map by a site owned by ck; a GeneralSecurityException from that
        // step becomes IOException with its cause kept.
        try {
            // the linked call can throw this without declaring it
            if (false) {
                // Never runs; removing it makes the catch below a compile error, because Java
                // rejects catching a checked exception the try block cannot throw.
                throw (GeneralSecurityException) null;
            }
            publicKeys = site$79(site$80(json.get(site$81())));
        } catch (GeneralSecurityException e) {
            // The message is joined from three linked parts and keeps the security exception as
            // cause, so callers handle this like any other IOException.
            throw new IOException(site$84().concat(site$83()).concat(site$82()), e);
        }

        // Fields are passed in declaration order f0 to f5; the key map is passed on as the site
        // returned it.
        return new LeaseResponse(leaseId, leaseToken, issuedAt, expiresAt, renewAfter, publicKeys);
    }

    /**
     * Sends the caller's map as the whole body, without the wrapper m176 adds, and discards the
     * reply body once the status check passes.
     */
    public void m227(Map<String, Object> details) throws IOException {
        // details is serialized exactly as the caller built it, so its iteration order decides the
        // key order in the signed body.
        HttpResponse<String> response = site$86(this, site$89().concat(site$88()).concat(site$87()), site$90(details));
        // Only the status matters here; a 2xx reply counts as success whatever its body holds.
        site$85(response);
    }

    /**
     * Wraps the list under one key and sends it in one request; an empty list is still sent as a
     * request.
     */
    public void m176(List<Map<String, Object>> massReports) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        // A single key is added, so the body is an object whose only value is the caller's list.
        body.put(site$91(), massReports);
        // The send uses its own cell and a path joined from two linked parts.
        HttpResponse<String> response = site$93(this, site$95().concat(site$94()), site$96(body));
        // Throws PlatformApiException for any status outside 200 to 299; otherwise the call ends
        // with the reply unread.
        site$92(response);
    }

    /**
     * Builds, signs and sends one POST. The nonce and timestamp are made once per call and used
     * twice, in the canonical string and in headers, so the headers always carry the values that
     * were signed.
     */
    private HttpResponse<String> m693(String path, String payload) throws IOException {
        // A new nonce on every call from a ()String site owned by ce, so a repeated call goes out
        // with a new nonce and a new timestamp.
        String nonce = site$97();
        // Taken once and reused for both the canonical string and its header, so the two can never
        // differ within one request.
        long timestamp = site$98();
        // The UTF-8 bytes of the payload feed the canonical string, and the body publisher below
        // also encodes with UTF-8, so the signed bytes and the sent bytes are the same sequence.
        byte[] bodyBytes = payload.getBytes(StandardCharsets.UTF_8);
        // Six inputs in a fixed order: a linked constant, the path, a String from the cf read off
        // this instance, the timestamp, the nonce and the body bytes; changing any input or their
        // order changes the signed text.
        String canonical = site$99(
                site$100(), path, site$101(site$102(this)), timestamp, nonce, bodyBytes);
        // Assigned only inside the try; every failure path leaves the method by throwing, so no
        // request is built without a signature.
        String signature;
        try {
            // the linked call can throw this without declaring it
            if (false) {
                // Never runs; it only makes catching GeneralSecurityException legal, since Java
                // rejects a catch for a checked exception the try cannot throw.
                throw (GeneralSecurityException) null;
            }
            // Signs the canonical string with a PrivateKey taken from the cf read off this
            // instance.
            signature = site$103(site$104(site$105(this)), canonical);
        } catch (GeneralSecurityException e) {
            // The message is joined from two linked parts and keeps the security exception as
            // cause.
            throw new IOException(site$107().concat(site$106()), e);
        }

        // Header names and the constant values are joined from two or three linked parts; the
        // values that change per call are the cf-derived value, the timestamp, the nonce and the
        // signature.
        HttpRequest request = HttpRequest.newBuilder()
                .uri(URI.create(site$131(site$132(this), path)))
                .timeout(site$130(this))
                .header(site$127().concat(site$126()), site$129().concat(site$128()))
                .header(site$122().concat(site$121()), site$125().concat(site$124()).concat(site$123()))
                .header(site$118().concat(site$117()).concat(site$116()), site$119(site$120(this)))
                .header(site$115().concat(site$114()), Long.toString(timestamp))
                .header(site$113().concat(site$112()), nonce)
                .header(site$111().concat(site$110()).concat(site$109()), signature)
                .POST(HttpRequest.BodyPublishers.ofString(payload, StandardCharsets.UTF_8))
                .build();
        // Sending goes through a (cm, HttpRequest) site whose shape matches m661, which adds
        // interrupt handling and the size cap.
        return site$108(this, request);
    }

    /**
     * Sends synchronously and returns the response whatever its status; checking the status is
     * left to an m615-shaped step in the caller.
     */
    private HttpResponse<String> m661(HttpRequest request) throws IOException {
        try {
            // send blocks until the whole body has been read into a UTF-8 String, so the length
            // check below runs only after the body is fully in memory.
            HttpResponse<String> response = site$133(this).send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            String body = response.body();
            // The cap counts UTF-16 chars, not bytes: a 600000-char body throws even though it was
            // fully received, while exactly 512000 chars passes.
            if (body != null && body.length() > 512000) {
                // The message is built by a concat site from the body length as int.
                throw new IOException(site$134(body.length()));
            }
            return response;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that send cleared when it threw InterruptedException, so
            // code further up can still see the interruption after it becomes IOException.
            Thread.currentThread().interrupt();
            // The message is joined from three linked parts and the InterruptedException stays
            // attached as cause.
            throw new IOException(site$137().concat(site$136()).concat(site$135()), e);
        }
    }

    /**
     * Returns for status 200 to 299 and otherwise always throws PlatformApiException; it neither
     * retries nor changes the response.
     */
    private static void m615(HttpResponse<String> response) throws PlatformApiException {
        int code = response.statusCode();
        // 200 is inclusive and 300 exclusive, so 204 passes while 199 and 304 throw.
        if (code >= 200 && code < 300) {
            return;
        }
        // A null body is treated as empty, so the truncation and the message builder never receive
        // null.
        String body = response.body() == null ? "" : response.body();
        // Keeps at most the first 300 chars for the message: a 1000-char error body contributes
        // chars 0 to 299 only.
        if (body.length() > 300) {
            body = body.substring(0, 300);
        }
        // Stays 0 when the header is missing, blank or not a whole number.
        long retryAfter = 0L;
        // Only the first value of the header is read; its name is joined from two linked parts,
        // and HttpHeaders looks names up case-insensitively.
        String retryAfterHeader = response.headers().firstValue(site$139().concat(site$138())).orElse("");
        if (!retryAfterHeader.isBlank()) {
            try {
                // trim allows surrounding spaces and max clamps negatives: " 30 " gives 30 and
                // "-5" gives 0; letters or a value beyond the long range throw
                // NumberFormatException and leave 0.
                retryAfter = Math.max(0L, Long.parseLong(retryAfterHeader.trim()));
            } catch (NumberFormatException ignored) {
                // leave default
            }
        }
        // Status, truncated body and retry value travel in the exception; since
        // PlatformApiException extends IOException, the public methods need no extra throws
        // clause.
        throw new PlatformApiException(code, site$140(code, body), retryAfter);
    }

    /**
     * Parses a reply body and returns the map stored under one key of the top-level object, not
     * the top-level object itself.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> m98(String body) throws IOException {
        try {
            // Four steps from the inside out: parse the String to an Object, view it as a Map, get
            // the value under one linked key, view that value as a Map.
            return site$141(site$143(site$144(body)).get(site$142()));
        } catch (RuntimeException e) {
            // Only RuntimeException is rewrapped, which covers parse errors and failed casts; the
            // message is joined from three linked parts and the original stays as cause.
            throw new IOException(site$147().concat(site$146()).concat(site$145()), e);
        }
    }

    // Each site$ stub links its call site once through Linkage$ and then invokes it.
    private static String site$0() {
        // Cell 0 belongs to this stub alone; every stub reads its own fixed index, and two stubs
        // sharing an index would receive each other's call site.
        Linkage$ linked = Linkage$.cells.get(0);
        // Null means not linked yet; two threads may both get here and both link, and keep makes
        // both of them use only the first stored result.
        if (linked == null) {
            try {
                // Links through the handle$0 bootstrap with the name "s", the target type ()String
                // and one constant argument; Linkage$.site rejects a site whose target type is not
                // exactly type$1().
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Ai5sqQq7GYu47dTQP05cjR7gkFpsWB7YGKJU98I"), null);
            } catch (LinkageError error) {
                // A failure is stored as well, so this site is never linked again and every later
                // call rethrows the same LinkageError from get().
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // getTarget is read on each call, and invokeExact needs exactly the type ()String,
            // which the (String) cast supplies; any other cast would throw
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw unchanged, checked or not; the throw keyword
            // only tells the compiler that the method ends here.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Looks up the static bootstrap i.site with signature type$0 once and caches it in cell 1;
     * every constant-string stub in cm shares this cell.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // findStatic uses cm's own lookup, so i.site must be accessible from cm.
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(i.class, "site", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError, which is
                // stored so a missing bootstrap fails the same way on every later call.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised during lookup itself, for example while loading i, is
                // stored unchanged.
                linked = Linkage$.keep(1, null, error);
            }
        }
        // Throws the stored error when lookup failed; otherwise returns the cached handle.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: lookup, name, requested type and one String constant, returning a
     * CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Target type of every constant-string site: no parameters, returns String.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Second part of the message thrown when the base URL fails to parse; site$2 supplies the
     * first part.
     */
    private static String site$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:mXq7CqI3ZkriyRhyatrgU07-XVQhHuoPExiC-MY2OUpmzg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the parse-failure message; concat order in validateUrl is site$2 then site$1,
     * so numbering runs opposite to text order.
     */
    private static String site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:_yAGONLIfiEhoiJ1wh8pj7CzRWKymKCVn2-OIn8GRUtWVh4S8p00NziIqCxhlOkie_aYrgI"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second half of the first host compared in validateUrl, joined after site$4.
     */
    private static String site$3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:irPbp6Nb7Hemz7xjTJJ2KEjHWXz6yAHn5qOwJf-frQ83pg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First half of the first host compared in validateUrl.
     */
    private static String site$4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Cs1aAHLewbtGx2Dgs2PqJzaCfibvqBhie26l6RhtgA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second half of the second host compared in validateUrl, joined after site$6.
     */
    private static String site$5() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:3n85IV2vg1mOWQsIK3puJpHcyxbKGQKRzK8o9x6vq43VuQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First half of the second host compared in validateUrl.
     */
    private static String site$6() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:WE7-91P1setEc5LkLlku6TW7pYRWpFQcZYjdKhiBvg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The third host, compared as a single linked string with no join.
     */
    private static String site$7() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:VwHfS_QoEY8VDmv6qsXwffPowzj7Iu6Z1srO6SCxPw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Scheme accepted in validateUrl for any host.
     */
    private static String site$8() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:EduwTp4wpAnPauxRdbGl2ucMrVd5TUkWMv_vpG4T0TV6"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Scheme accepted in validateUrl only when one of the three host comparisons matched.
     */
    private static String site$9() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:GCBGWIxNsbCh8xPMb0UDv-LKxJrOdwtwQvedNAzZitE"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the message for a rejected scheme and host; site$11 comes first in the joined
     * text.
     */
    private static String site$10() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:fvLvJt9Zkmc2f_kL5Ieu0Yh8QirvKOuW2C9yJuvChojyGJEY5GrEtt0ze83Bb0S0eH68LA6Qy_1ooyaiiX6x5h0SUqwaKXSHkb4BLUAXB6ldCzMosXZ3cw"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the message for a rejected scheme and host.
     */
    private static String site$11() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:hnjuqhOcEnSfYx2dVMNrHKbii-0ek2x8yWlA-emIHgs"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key of the first body entry in m596, a single linked string.
     */
    private static String site$12() {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:QJhhRiU24-v07MR2NFxgv6yLlDSUlrw5bCB5c7QngRTeBSo"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A (cm)String site bound through handle$1 with the name "f", owner cm.class, two constants
     * and i.class; m596 stores its result as the first body value.
     */
    private static String site$13(cm p0) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$3(), cm.class,
                        "3:yyt8IlmpV77DiDeJy9o0Vbd4K8m-3XXxN6KZQBWB3x8",
                        "3:MrU8yBnaiA4LPmI9SYrlHEh1_-baN9nQM92WhGlb-4KsHWKaR6Rm2CKKQgjZJg", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            // invokeExact with one cm argument matches type$3 exactly; passing a value typed as
            // Object would throw WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap c.m211 with signature type$2, cached in cell 15 and shared by every "f" site in
     * cm; the nested types cache their own copies in separate cells.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, MethodHandles.lookup().findStatic(c.class, "m211", type$2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(15, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature with an owner Class, two String constants and a trailing Class,
     * returning a CallSite.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Target type of the (cm)String "f" sites: one cm parameter, returns String.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {cm.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Third part of the second m596 key; the join order is site$16, site$15, site$14, opposite to
     * the numbering.
     */
    private static String site$14() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:4cGxSa93BL6X2cBWT93uPcFd_P6XHMFJE_YzULw9eLvqAqw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the second m596 key.
     */
    private static String site$15() {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:gWb6WGAqAGV3mDN26AWRiXbr8GPzo7Bigx_vCgc4r6Y"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the second m596 key.
     */
    private static String site$16() {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:OO0ZtBUt0a3ClWEMbgBmhPP-BVL4jcaf76qymFHwsIsj3w"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * A (cf)String site bound through handle$2 with the name "v" and owner cf.class; the extra
     * ()String constant equals type$5 without its leading cf parameter.
     */
    private static String site$17(cf p0) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$5(), cf.class,
                        "3:e3seg2K4bCFFeqEiahqnS5WaloLKW_MAas4siUmeZLU", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap c.m800 with signature type$4, cached in cell 20; every "v" site links through it,
     * whether its first parameter is cf or cm.
     */
    private static MethodHandle handle$2() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, MethodHandles.lookup().findStatic(c.class, "m800", type$4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(20, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Like type$2, except that the argument after the first String constant is a MethodType
     * instead of a second String.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Target type of the (cf)String "v" sites: one cf parameter, returns String.
     */
    private static MethodType type$5() {
        Class<?>[] parameters = {cf.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * A (cm)cf site in cell 21; its result is the cf that site$17 receives in m596.
     */
    private static cf site$18(cm p0) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:nzhhCJxs5WUbEKRreGy26SLBe9seILMqH6Ut5uOrdCI",
                        "3:0wr-bbQsvUa3JhMywwDePlMoMQnZwyNfTyi2YCBZokR75KxxRsANZIWaP2vf", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the sites that take a cm and return a cf.
     */
    private static MethodType type$6() {
        Class<?>[] parameters = {cm.class};
        return MethodType.methodType(cf.class, parameters);
    }

    /**
     * Second part of the third m596 key, joined after site$20.
     */
    private static String site$19() {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Cp0a1GFj_7RK3nO3OVvmz0D7RJpOEh6IAAa3fN3vCQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the third m596 key.
     */
    private static String site$20() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:xU4yfe-JEof-TQBQW4Kl4tOs7Xd2_PekAdbwBsIE-swgvoA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Separate (cf)String site for the third m596 value; it has its own cell, so it links
     * independently of site$17.
     */
    private static String site$21(cf p0) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$5(), cf.class,
                        "3:MSuyyDMk_92XPrXNOTmoGRa9AR1WbhDjsuQdHK4Qw1Y", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Separate (cm)cf read for the third value; each of the three cf reads in m596 has its own
     * cell.
     */
    private static cf site$22(cm p0) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:0PlnHjaMh8APKtfC7I0xTl7P6wcjZcZ4j1zeg964cWg",
                        "3:IPpHP-QumSIrYJW8y0XLpdvgXRzCi4eyBaDyZdQz8AlY7R-4tp2VJP3Vtu5r", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the fourth m596 key, joined after site$24.
     */
    private static String site$23() {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:7ldNWyH2EgPJRmmnOfbi6OgcoQWCqYt2ea-UW9B15PFP-TjwFbh28cEWrQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the fourth m596 key.
     */
    private static String site$24() {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:S7llngjHtejHYuJ10Ov07Lk1IhgcBJRPi46-dCT9Bw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cf)String site for the fourth m596 value, in cell 28.
     */
    private static String site$25(cf p0) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$5(), cf.class,
                        "3:ObTg5AI88ZoXOs-zvQZ-nEfdKcCP2KMQ1EXMVMBldw8", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cm)cf read feeding site$25, in cell 29.
     */
    private static cf site$26(cm p0) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:WdSvfFdQt1qI9N0iLNJpuUtWLFDzYxfjr5wXbag4e6Q",
                        "3:4vw-u9gs4wYzxph03_Xc4ToTuSPyTJ3RXTmgFwksuYH5M-UkQznRqpgyGkW7", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the key under which m596 stores applicationId; join order is site$29, site$28,
     * site$27.
     */
    private static String site$27() {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:PMGBuwjVwgftFjapZIlLlq6iq8LVjdSo7iJ357_tmIwNun-nUw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the applicationId key.
     */
    private static String site$28() {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:YwpC7hENy7eU9ETJXxYReUgIGSooKkMLCVV_r29_"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the applicationId key.
     */
    private static String site$29() {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:MF5ZPqkBMwUrFsWFRD5-UDLecuCiR8CCcgvhnCrZew"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the key for hwid; join order is site$32, site$31, site$30.
     */
    private static String site$30() {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:TvEFqk01FrYczLJyi6qU1aXd3qClMX1EOT58JXCEx3d_"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the hwid key.
     */
    private static String site$31() {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:-FlOSHnC1brlbnLnLcbsbKN-ZQ_d2AsTAcuCsO1JU_sQfw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the hwid key.
     */
    private static String site$32() {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:2wFtqUF-z3NUqwbo46aM0c1vv1N8wJgf5HXeDvk_7FP54A"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key for appVersion, a single linked string.
     */
    private static String site$33() {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:pCLPqFVPCFd-ZOJiSYgTiKJMRqoz1tQHmXsgpXHz-z56rprY"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the os key, joined after site$35.
     */
    private static String site$34() {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:hFJwWM1fnolGDGntxkRZeTOteZC1yqdtm9_DLZD82HXfu4Qv"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the os key.
     */
    private static String site$35() {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:_kcLGvxdWfOeONM6b0Bb-npm8I9OinCuhQnPD1s1eQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the arch key, joined after site$37.
     */
    private static String site$36() {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:1bDQhexkzYUb5H6g-yUhaPvHpE_2vngm8iX4izcFzEi9WhqcFw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the arch key.
     */
    private static String site$37() {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:1M5DBa68A9FFitagneS2nM40aKKK-cR25QRG4jQWwA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The send site of m596, a (cm, String, String) to HttpResponse "v" site; its inner type$8 has
     * m693's shape without the cm parameter.
     */
    private static HttpResponse site$38(cm p0, String p1, String p2) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$7(), cm.class,
                        "3:0CVmsUpEPNNMHkTgvF3tsOTGU5aWkVCtkYSg0rJ17qM", type$8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            // invokeExact needs the raw HttpResponse cast to match type$7 exactly; m596 assigns
            // the raw result to HttpResponse<String> with an unchecked conversion.
            return (HttpResponse) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the send sites: cm, path and payload, returning HttpResponse.
     */
    private static MethodType type$7() {
        Class<?>[] parameters = {cm.class, String.class, String.class};
        return MethodType.methodType(HttpResponse.class, parameters);
    }

    /**
     * Inner type of the send sites, the same as type$7 without its leading cm.
     */
    private static MethodType type$8() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(HttpResponse.class, parameters);
    }

    /**
     * Third part of the m596 path; join order is site$41, site$40, site$39.
     */
    private static String site$39() {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:KNWxhtTorOGHmAjq2k1NUrP183FB5XP9Jr4l43UQ-aE"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the m596 path.
     */
    private static String site$40() {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:_YMM7ahElgyTqR0NZVl4MySO7yXZbupgO_HcXvPgEQ8TxpFE3hp7"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m596 path.
     */
    private static String site$41() {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:cmqBXl1xaVabXjooNZ_dp6pH-YzSUJ-gbHQgOTu8C4lNAHZoA-qFXHMlYQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Serializes the m596 body: an (Object)String "m" site through handle$3 with owner ci.class.
     */
    private static String site$42(Object p0) {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$9(), ci.class,
                        "3:F_XSkohN2TuynczWSIiwEULbS0M1203lofusmzLq5M8", type$9(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap c.m651, which takes the same argument types as c.m800, cached in cell 46; every
     * "m" site links through it.
     */
    private static MethodHandle handle$3() {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46, MethodHandles.lookup().findStatic(c.class, "m651", type$4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(46, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Target type of the serializing sites: any Object in, String out.
     */
    private static MethodType type$9() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * (HttpResponse)void site with owner cm.class, the shape of m615; m596 uses it for the status
     * check.
     */
    private static void site$43(HttpResponse p0) {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$10(), cm.class,
                        "3:Q7vg6L_j3GJMPC8iwRHuEiDi6SMxYeX1In6qlFl4yME", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        // A void target is called as a statement with no cast, since invokeExact needs the call's
        // result type to be exactly void.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the status-check sites: one HttpResponse, no result.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {HttpResponse.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * (String)Map site with owner cm.class, the shape of m98; m596 parses its reply through it.
     */
    private static Map site$44(String p0) {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$11(), cm.class,
                        "3:9KO4Nlfj6PKLEMcUJr3Oj7-l65x0jbZopcaKgPbhnw", type$11(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the parsing sites: String in, raw Map out.
     */
    private static MethodType type$11() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * (Object, String)String lookup with owner ci.class; m596 calls it with the parsed map and a
     * joined key to fill Registration.f0.
     */
    private static String site$45(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$12(), ci.class,
                        "3:wRU_wrAtN8OOU-GIrb_LanPtlOIfIWCq-Wli29p9dTc", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the string lookups: container first, key second.
     */
    private static MethodType type$12() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Second part of the Registration.f0 key, joined after site$47.
     */
    private static String site$46() {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:3XikwLtYTZcrchlUg1TJP90BWJOhd2adLpVkSN8z6wi3z92XvKpj8BY"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the Registration.f0 key.
     */
    private static String site$47() {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:xJqpSrCJ4yX3SY773AvwLXB4xzV_THpFgQTMqfZ0"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * String lookup for Registration.f1, in its own cell 52.
     */
    private static String site$48(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$12(), ci.class,
                        "3:cHHYHHpyX5QrxEhjOdFGA-ffFLlHXYflAl8NTXSwIKg", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the Registration.f1 key, joined after site$50.
     */
    private static String site$49() {
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:kXk1OAatg8Kfia3JokeQj4HULkitv70ro9RqM9oIKZVO7E4civyuBw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the Registration.f1 key.
     */
    private static String site$50() {
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:lJpv8a85acCDmXZ-qNxL_Z4pxEH_mS-OAGPe3cS0cw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (Object, String, long)long lookup for Registration.f2; m596 passes 0L as the third argument.
     */
    private static long site$51(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage$.keep(55,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$13(), ci.class,
                        "3:yA8QI1KMQdzHeL31cZgez1eqB2dVT1bpjrqQ53VQomU", type$13(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(55, null, error);
            }
        }
        try {
            // The (long) cast makes invokeExact return a primitive long, matching type$13; casting
            // to Long would throw WrongMethodTypeException.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the long lookups: container, key and a long, returning long.
     */
    private static MethodType type$13() {
        Class<?>[] parameters = {Object.class, String.class, long.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Second part of the Registration.f2 key, joined after site$53.
     */
    private static String site$52() {
        Linkage$ linked = Linkage$.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage$.keep(56,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:nNW2WgUNnq39Qjh-z8UcTS_4bobJbGRcbkJVIxHP3g-dwysXUVsPD8yeJAig9qo"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(56, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the Registration.f2 key.
     */
    private static String site$53() {
        Linkage$ linked = Linkage$.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage$.keep(57,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:IHhAqrRZccE4zW0G0pa9HjNC7oC2_vNWAdgeWaon"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(57, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * String lookup for Registration.f3, in cell 58.
     */
    private static String site$54(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage$.keep(58,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$12(), ci.class,
                        "3:81qgoWMZ2kj0IPsIPuEV4ZhEziyvcxS2VYwzdBbgGoo", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(58, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the Registration.f3 key, joined after site$56.
     */
    private static String site$55() {
        Linkage$ linked = Linkage$.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage$.keep(59,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:BKtQsMb6Q1INa0i9742Laeu26P02dionq_ychQMWfanC"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(59, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the Registration.f3 key.
     */
    private static String site$56() {
        Linkage$ linked = Linkage$.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage$.keep(60,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Fx9k6RZNineLmgGo1dGEjY1E0tUjggwuiSVf4Evgsttq"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(60, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key whose value must be Boolean.TRUE for Registration.f4 to be true.
     */
    private static String site$57() {
        Linkage$ linked = Linkage$.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage$.keep(61,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:5-vCTX4OsLbY1Fn-79EWpk6zH67zI-I47nGqd5XcrxsYpg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(61, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the single body key in m611, joined after site$59.
     */
    private static String site$58() {
        Linkage$ linked = Linkage$.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage$.keep(62,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:LhzFMpMDNl8s9yWY1P2j_fK0_0ck0_G_q-u2tmK1PUhCC6VD"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(62, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m611 body key.
     */
    private static String site$59() {
        Linkage$ linked = Linkage$.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage$.keep(63,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:x0miuCHOs6rhVGXzK9lVk-s8bKa7DcRJg3UeLFIihvLdcA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(63, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The send site of m611; same shape as site$38 but in its own cell 64, so it links separately.
     */
    private static HttpResponse site$60(cm p0, String p1, String p2) {
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$7(), cm.class,
                        "3:cu_FANR6cmZyDS_HhOh4RINMY8RJHB4Gq2DFqmLAt0k", type$8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(64, null, error);
            }
        }
        try {
            return (HttpResponse) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the m611 path, joined after site$62.
     */
    private static String site$61() {
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:9x2wrdJjieVL-hBR6ol_EcD473UuNS-AtZfDIs7rYXjHoQeIWnI"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m611 path.
     */
    private static String site$62() {
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:RrzOxooFn-3cOQ9fpbTaCWXaSY9vZHodKjM3qx4d9yEJnrRFGhDfy9xQgUZz"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Serializes the m611 body, same (Object)String shape as site$42 but in cell 67.
     */
    private static String site$63(Object p0) {
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$9(), ci.class,
                        "3:zqTSRN5ctIZE0Z2SxnuYUuKWPMEm5c3ZP7BZOOsidgw", type$9(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Status check for m611, same shape as site$43 but in cell 68.
     */
    private static void site$64(HttpResponse p0) {
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$10(), cm.class,
                        "3:5ItJWWpY7eX1b9iaJBqHLsxKng7bCIx17Bk9LrGXGW4", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Parses the m611 reply, same shape as site$44 but in cell 69.
     */
    private static Map site$65(String p0) {
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$11(), cm.class,
                        "3:kykYsrYg4y46PM6HbXRfPyvY75PC5cX9FjOZeYwGsA", type$11(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * String lookup for leaseId.
     */
    private static String site$66(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$12(), ci.class,
                        "3:c1pdLQ_g0IlBDn4BuJImA-5CnqdIOnKacBmy6-qd1lA", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key for leaseId, a single linked string.
     */
    private static String site$67() {
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:ftJr9La8exkz4xpdpvx9V_NPAjfBfa6ho0PVhJPZXJ92"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * String lookup for leaseToken.
     */
    private static String site$68(Object p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$12(), ci.class,
                        "3:4kwM4B80dN7TmcnV2gLjuraO0wrB8ypUzuSeihWyI8k", type$12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Key for leaseToken, a single linked string.
     */
    private static String site$69() {
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:j8k-WJZdi3qoGS444cfe_Gip0VDObBGJ-TYFDGLliHbw_w"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Long lookup for issuedAt, called with 0L as the third argument.
     */
    private static long site$70(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$13(), ci.class,
                        "3:2g5KLXkdi8UvrxHYztTQE4_yKvYRVG-ssHfkFqFYdyc", type$13(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the issuedAt key, joined after site$72.
     */
    private static String site$71() {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:XPW2ntJG1I_DicyI8kgx0BTPreUIVLpVMurievJNfO-iTlM"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the issuedAt key.
     */
    private static String site$72() {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:RrkLeW2IMGrpPJq7wUqLtNZm9tYmFYvdqM8R68fcZA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Long lookup for expiresAt, called with 0L as the third argument.
     */
    private static long site$73(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$13(), ci.class,
                        "3:rQzQqfM857mgNUVDnWC06U3wU7Paoa5akhODCl7TixM", type$13(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the expiresAt key, joined after site$75.
     */
    private static String site$74() {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:oCGqV2_giU8XmG0BimNVvlVvRI08_tEkztlNwAyJ5bmc"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the expiresAt key.
     */
    private static String site$75() {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:LKtsnf59UzZ9h4z51IA1RK1X5TXgh3IoWojewt1CtWTeTQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Long lookup for renewAfter, called with 72L as the third argument.
     */
    private static long site$76(Object p0, String p1, long p2) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$13(), ci.class,
                        "3:bvuTRstdkvLFtoCcZiXJnGeEa35TpUHxUgv8RsQrtwU", type$13(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the renewAfter key, joined after site$78.
     */
    private static String site$77() {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:ITcZ9RhizMvKGV6ze3fuZVnr_OsTx21dkIEcbsHp1J2Gj1JNrw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the renewAfter key.
     */
    private static String site$78() {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:jwf1R7rolxM-p2BQbXFXAA-_cZrQWx8Qra5jcObZsbgCpmxCEP8"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (List)Map site with owner ck.class that builds the key map for LeaseResponse.f5; m611 turns
     * a GeneralSecurityException from it into IOException.
     */
    private static Map site$79(List p0) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$14(), ck.class,
                        "3:8d3JRf6jYNkFWQ1iRZ-xkEPDk5grDBcg9ZQBUYtm5Tg", type$14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the key-map builder: raw List in, raw Map out.
     */
    private static MethodType type$14() {
        Class<?>[] parameters = {List.class};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * (Object)List site that turns the raw value from the parsed map into the List site$79 takes.
     */
    private static List site$80(Object p0) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$15(), ci.class,
                        "3:JugUSdaBnHLAnez8RPTVVu-7LcyiBwxxxlZLnT0ZvQ", type$15(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the list view: any Object in, raw List out.
     */
    private static MethodType type$15() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Key under which m611 reads the raw key list.
     */
    private static String site$81() {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:qG9xX5nGkUd0u0Kwi27TsuqkztSYYzOgM7z4B4e4lGM"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the key-map failure message; join order is site$84, site$83, site$82.
     */
    private static String site$82() {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:_QY7zXqIccchFelVENf-lPDs1CYmGZvEKwcK5pgudDH2krc"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the key-map failure message.
     */
    private static String site$83() {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:c8ZbUnHIuL-5hotpwRrniwUJSIbHdXasV5frKt_uAVlSROkaCMjqew5OA-nN4sVwKL2O_FnR8A"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the key-map failure message.
     */
    private static String site$84() {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:lsh5C2ClV-9VpOt7ORDP1agy82cSjvDTXTLxhAX7gxc"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Status check for m227, same shape as site$43 but in cell 89.
     */
    private static void site$85(HttpResponse p0) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$10(), cm.class,
                        "3:NGihohRf0iSotiL47A0rvQ4WHEm6N8mjUcDCozN7f9k", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The send site of m227, in cell 90.
     */
    private static HttpResponse site$86(cm p0, String p1, String p2) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$7(), cm.class,
                        "3:MzLA7WrVW8fXFLRpFlpE7iWm0Hr32ii3ABpb0vZuL6o", type$8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            return (HttpResponse) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the m227 path; join order is site$89, site$88, site$87.
     */
    private static String site$87() {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:-cxoI7dTyWn35PaXy70k1jAl3CZtHFChUdSKDBCEAw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the m227 path.
     */
    private static String site$88() {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:fawVCtPMUpQdMQw255hfJOzkihPKVoNuqLAlrt8jgsLAvMWzqLybpvL39IMzcwFKTzw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m227 path.
     */
    private static String site$89() {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:dHI_kvEKsGJIVb_65Gm---gWbdsXaKzvEnnZKcr_WMhm7A"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Serializes the caller's details map for m227.
     */
    private static String site$90(Object p0) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$9(), ci.class,
                        "3:AdSw3OimpgwDrMSmO5V9Y8pE2JicNdMvynqK7LOzoaU", type$9(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The single key under which m176 stores the caller's list.
     */
    private static String site$91() {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Klhm76f3LR9iJqmkm_8kOPZT7l4wzVC2koLpv1G_TZpJyA"), null);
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
     * Status check for m176, in cell 96.
     */
    private static void site$92(HttpResponse p0) {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$10(), cm.class,
                        "3:mLjSZih27yAuUtTEuTDIC4hs8cfSadlY0PbJ5PUfofM", type$10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The send site of m176, in cell 97.
     */
    private static HttpResponse site$93(cm p0, String p1, String p2) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$7(), cm.class,
                        "3:uNjjK89DEFn1Uj73sAofOu5EslEIqIOzncxboFNV46g", type$8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (HttpResponse) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the m176 path, joined after site$95.
     */
    private static String site$94() {
        Linkage$ linked = Linkage$.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage$.keep(98,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:BxiYqbm5MRgd-MdTJUwELIaE2WDbgcw7N0n-AUO7wSqknY_Ku-8_x-JC"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m176 path.
     */
    private static String site$95() {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:o_F1nePn3VSBtL13XgmfkivC-pgQtCgArAWssUNTqN6cotzJKUG9a4rv"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Serializes the m176 wrapper map.
     */
    private static String site$96(Object p0) {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$9(), ci.class,
                        "3:FZZge-SgZovXCLApRGQGkRdGeaeqrBRyJ1VQuIZX7sI", type$9(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Nonce source for m693, a ()String site with owner ce.class linked through handle$3 like the
     * other "m" sites.
     */
    private static String site$97() {
        Linkage$ linked = Linkage$.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage$.keep(101,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$1(), ce.class,
                        "3:uqcFL5ndXi-bYE53CcE1oL3sR6P0LXFuDPuR5CnPCu0", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(101, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Timestamp source for m693, a ()long site; type$16 makes invokeExact return a primitive long.
     */
    private static long site$98() {
        Linkage$ linked = Linkage$.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage$.keep(102,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$16(), ce.class,
                        "3:NTvvJyByG_a5R9CxlKJn_Yj9hw2RPPmTsnZoABp1f08", type$16(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(102, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the timestamp site: no parameters, returns long.
     */
    private static MethodType type$16() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Builds the canonical string; type$17 fixes the argument order, so callers must pass String,
     * String, String, long, String, byte[] in exactly that order.
     */
    private static String site$99(String p0, String p1, String p2, long p3, String p4, byte[] p5) {
        Linkage$ linked = Linkage$.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage$.keep(103,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$17(), ce.class,
                        "3:ZGBzuWv03te0V4cSamEblO8PX6fEbqFrnwrtpcAjhQ", type$17(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(103, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Six parameters in the canonical order; the long and byte[] must stay primitive and array
     * types for invokeExact to match.
     */
    private static MethodType type$17() {
        Class<?>[] parameters = {String.class, String.class, String.class, long.class, String.class, byte[].class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * First element of the canonical string, a linked constant.
     */
    private static String site$100() {
        Linkage$ linked = Linkage$.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage$.keep(104,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:PX-Rqo0Jj9pYYXba7KyOgJl6VBE2w-o46XIv-9JVyGM"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(104, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cf)String site for the third canonical element, in cell 105.
     */
    private static String site$101(cf p0) {
        Linkage$ linked = Linkage$.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage$.keep(105,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$5(), cf.class,
                        "3:ffh3XmN7TOCd-qf2grxR1nu_pCg_Y_5OPaWtXZ-2bEw", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(105, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cm)cf read feeding site$101.
     */
    private static cf site$102(cm p0) {
        Linkage$ linked = Linkage$.cells.get(106);
        if (linked == null) {
            try {
                linked = Linkage$.keep(106,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:LmjDc4ZemHLAqq_27VzsqZd3VYNKYJZ8fR9sU9siHFI",
                        "3:hVEKV6t-Rs7MS0CHHpDpPVNhCyYPMSw2Dwe4nt2manIR8RF8uWzAHkOIMdNk", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(106, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Produces the signature text from a PrivateKey and the canonical string; m693 turns a
     * GeneralSecurityException from it into IOException.
     */
    private static String site$103(PrivateKey p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage$.keep(107,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$18(), ce.class,
                        "3:JlF5toeQZk7PQtUXR21j7xog1JPcA07iP9TMgRYdN3w", type$18(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(107, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the signing site: key first, text second.
     */
    private static MethodType type$18() {
        Class<?>[] parameters = {PrivateKey.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * (cf)PrivateKey "v" site; its inner type$20 is ()PrivateKey, the target type without the
     * leading cf.
     */
    private static PrivateKey site$104(cf p0) {
        Linkage$ linked = Linkage$.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage$.keep(108,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$19(), cf.class,
                        "3:add1L96hyON-gGI9nTrYOZOSLGmiqu2lHoTM8Os_20I", type$20(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(108, null, error);
            }
        }
        try {
            return (PrivateKey) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$19() {
        Class<?>[] parameters = {cf.class};
        return MethodType.methodType(PrivateKey.class, parameters);
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {};
        return MethodType.methodType(PrivateKey.class, parameters);
    }

    /**
     * (cm)cf read whose result yields the signing key.
     */
    private static cf site$105(cm p0) {
        Linkage$ linked = Linkage$.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage$.keep(109,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:OLGn6OVds0nVcHjj8ZMbpy5B1qZtDcda8ktq-jbc6fE",
                        "3:wEkfxQZcL1Ny-_N3F2MJTuCcvuIGwhErTC33rjqLfdNDf09Enw_cv9lXB9RV", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(109, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the signing failure message, joined after site$107.
     */
    private static String site$106() {
        Linkage$ linked = Linkage$.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage$.keep(110,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:r9YmfguNhjwjYfZ-ivpo43CnqNh0OO9vBkeVBPCnIstw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(110, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the signing failure message.
     */
    private static String site$107() {
        Linkage$ linked = Linkage$.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage$.keep(111,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:0O6CgtE0U4vsF5DcGAgy3127dHCFESNXIU31Q_lgoWm90Gz3GuYxwQ6uSdtU5C6d8pvT"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(111, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Send site in m693: (cm, HttpRequest) to HttpResponse, the shape of m661.
     */
    private static HttpResponse site$108(cm p0, HttpRequest p1) {
        Linkage$ linked = Linkage$.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage$.keep(112,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$21(), cm.class,
                        "3:Y-YsiQFhwTdr3OaWwa9TuxjqlvIDr1wm3ClST9v974k", type$22(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(112, null, error);
            }
        }
        try {
            return (HttpResponse) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the request send site: cm and HttpRequest, returning HttpResponse.
     */
    private static MethodType type$21() {
        Class<?>[] parameters = {cm.class, HttpRequest.class};
        return MethodType.methodType(HttpResponse.class, parameters);
    }

    private static MethodType type$22() {
        Class<?>[] parameters = {HttpRequest.class};
        return MethodType.methodType(HttpResponse.class, parameters);
    }

    /**
     * Third part of the name of the header carrying the signature; join order is site$111,
     * site$110, site$109.
     */
    private static String site$109() {
        Linkage$ linked = Linkage$.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage$.keep(113,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:TB2ac3lq4Te0ALy-j8aaCBzztuJO9wFkK8xy-sYRi5BpFjk"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(113, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the signature header name.
     */
    private static String site$110() {
        Linkage$ linked = Linkage$.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage$.keep(114,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:M8cEcqO2w57B3YKZMZVPcjkhy8xxYN8oKk1y0fxk"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(114, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the signature header name.
     */
    private static String site$111() {
        Linkage$ linked = Linkage$.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage$.keep(115,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:crnqDA-KF3WxtZcDGDFkdIg9cryukN9bQmhDBRnUDP5s"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(115, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the name of the header carrying the nonce, joined after site$113.
     */
    private static String site$112() {
        Linkage$ linked = Linkage$.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage$.keep(116,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:AhzBK0zJq4rhaPVfr1tLQV6tTrLn8Ap0_wPaeE0kAPNdWA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(116, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the nonce header name.
     */
    private static String site$113() {
        Linkage$ linked = Linkage$.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage$.keep(117,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:STRhpfu4CuonYLtRJ2oihodZb55PLIEPMS4-7cnjoNE"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(117, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the name of the header carrying the timestamp, joined after site$115.
     */
    private static String site$114() {
        Linkage$ linked = Linkage$.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage$.keep(118,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:o1mv99x_zzxb3cnjdq5msWkaaQxP7N4wIWfJg06pnQXgZIG0Pb0"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(118, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the timestamp header name.
     */
    private static String site$115() {
        Linkage$ linked = Linkage$.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage$.keep(119,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:ympM3xo77z_17E6dTXxpmPAfNmhLL9aPSOhOaH7_QOs"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(119, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the name of the header carrying the cf-derived value; join order is site$118,
     * site$117, site$116.
     */
    private static String site$116() {
        Linkage$ linked = Linkage$.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage$.keep(120,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:l4eFS8Jf8ESegy7NqO5ATX4Y2RPwt9nB8Mjkim9RygdLxO4vZw8"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(120, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of that header name.
     */
    private static String site$117() {
        Linkage$ linked = Linkage$.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage$.keep(121,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:LkttNYoiSEBJ3YZEehE3wZc6FZ3ujhxzjBdnCJvDpY8"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(121, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of that header name.
     */
    private static String site$118() {
        Linkage$ linked = Linkage$.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage$.keep(122,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:XxyEbwHXMjfssFzMk8no9qy-Of4DgE5ZoC8VToZ5qg"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(122, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cf)String site for that header's value, separate from the one used in the canonical string.
     */
    private static String site$119(cf p0) {
        Linkage$ linked = Linkage$.cells.get(123);
        if (linked == null) {
            try {
                linked = Linkage$.keep(123,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "v", type$5(), cf.class,
                        "3:x9ulh9Ei1VJ3GL04mhFixZDaLEVXxaN7tUjJjpJTIjM", type$1(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(123, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cm)cf read feeding site$119.
     */
    private static cf site$120(cm p0) {
        Linkage$ linked = Linkage$.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage$.keep(124,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$6(), cm.class,
                        "3:2GdTGEZzhbabUjSGwpQi-I_XQp-xRb-9xXVKDRInb88",
                        "3:KvPQvMLubv4PjHVRFdyECid2n7mj1ILkCPm5jnJKbBOLwP6O3lfIECidWZY4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(124, null, error);
            }
        }
        try {
            return (cf) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the second header's name, joined after site$122.
     */
    private static String site$121() {
        Linkage$ linked = Linkage$.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage$.keep(125,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:SF7d_FfPuRZfKic6OT-pEShTP7VfkwGiRiO93vrr5w"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(125, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the second header's name.
     */
    private static String site$122() {
        Linkage$ linked = Linkage$.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage$.keep(126,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:mWP4DvEOuDF_FqpTXHpJh5QxsixpmsZuJ7qdTvttK6Is_hw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(126, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Third part of the second header's value; join order is site$125, site$124, site$123.
     */
    private static String site$123() {
        Linkage$ linked = Linkage$.cells.get(127);
        if (linked == null) {
            try {
                linked = Linkage$.keep(127,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:BwNASebLNleHcGfZcKTpdXKrcoufsvg7LmmhTPiFJQPqPdPX3kwrBm5W"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(127, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the second header's value.
     */
    private static String site$124() {
        Linkage$ linked = Linkage$.cells.get(128);
        if (linked == null) {
            try {
                linked = Linkage$.keep(128,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:RyqtBcF35yYFLhrjZI9vZkf2Dkw0P6jDchoLZ6paWJkb8gfT"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(128, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the second header's value.
     */
    private static String site$125() {
        Linkage$ linked = Linkage$.cells.get(129);
        if (linked == null) {
            try {
                linked = Linkage$.keep(129,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:MxQFqcX9Ufi7QPdsfdaS7vUQ9e4eb1P_V24cWiJivR-h"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(129, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the first header's name, joined after site$127.
     */
    private static String site$126() {
        Linkage$ linked = Linkage$.cells.get(130);
        if (linked == null) {
            try {
                linked = Linkage$.keep(130,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:M6NfuzWtamdsD9B96QUr4uQ3PhAMpgx2Z2YrVfv8wA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(130, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the first header's name.
     */
    private static String site$127() {
        Linkage$ linked = Linkage$.cells.get(131);
        if (linked == null) {
            try {
                linked = Linkage$.keep(131,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:_VFRdFB4hKFPj0BxSU68lwE9ktDhwCfKyrEscUE-abKHuZKBpw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(131, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the first header's value, joined after site$129.
     */
    private static String site$128() {
        Linkage$ linked = Linkage$.cells.get(132);
        if (linked == null) {
            try {
                linked = Linkage$.keep(132,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:jWul3lXnOryPaKsU3ko-qU-Tv9RNIqQWAHmvs2gsVw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(132, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the first header's value.
     */
    private static String site$129() {
        Linkage$ linked = Linkage$.cells.get(133);
        if (linked == null) {
            try {
                linked = Linkage$.keep(133,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:Wiv6bsgwFBzoyAlaG8IQCMfAjXqydMtGda9vK9a49tzkPrQa7h5pzl0"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(133, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cm)Duration site passed to HttpRequest.Builder.timeout.
     */
    private static Duration site$130(cm p0) {
        Linkage$ linked = Linkage$.cells.get(134);
        if (linked == null) {
            try {
                linked = Linkage$.keep(134,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$23(), cm.class,
                        "3:WfaXKzQTbhYoUvZmf9OA2VNUdAo2StNe6o4vR8DKdLc",
                        "3:0W1hln4FEZDKJSm6lKCy7uH4QJuWaIOcW1Npsc1hBe6klihlqTGMhgE6meXyYcW8", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(134, null, error);
            }
        }
        try {
            return (Duration) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        Class<?>[] parameters = {cm.class};
        return MethodType.methodType(Duration.class, parameters);
    }

    /**
     * Joins two Strings, one read from this instance and the path, through the handle$4 concat
     * bootstrap with one recipe constant; the result is the request URI text.
     */
    private static String site$131(String p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(135);
        if (linked == null) {
            try {
                linked = Linkage$.keep(135,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "makeConcatWithConstants", type$25(),
                        "3:ya79_wj9ghY1bAI4xM0v7ncwg1tWHO1u0BS6LVPN"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(135, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap i.concat with signature type$24, cached in cell 136 and shared by the three concat
     * sites.
     */
    private static MethodHandle handle$4() {
        Linkage$ linked = Linkage$.cells.get(136);
        if (linked == null) {
            try {
                linked = Linkage$.keep(136, MethodHandles.lookup().findStatic(i.class, "concat", type$24()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(136, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(136, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Concat bootstrap signature: lookup, name, type, a recipe String and an Object array,
     * returning a CallSite.
     */
    private static MethodType type$24() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Target type of the URI join: two Strings in, one out.
     */
    private static MethodType type$25() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * (cm)String read giving the first argument of the URI join.
     */
    private static String site$132(cm p0) {
        Linkage$ linked = Linkage$.cells.get(137);
        if (linked == null) {
            try {
                linked = Linkage$.keep(137,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$3(), cm.class,
                        "3:YSS-YtrPDXUttuYj_eutFvCXGAkyv0R-7OVu7JtXyw",
                        "3:3ljBS37xdYzyiRQJxLe-b1cnsDOHMghCdxv0PDd9j3rmCRUenr3OaZWtuepSsQ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(137, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * (cm)HttpClient site; f188 is the only HttpClient field, and m661 calls send on this result.
     */
    private static HttpClient site$133(cm p0) {
        Linkage$ linked = Linkage$.cells.get(138);
        if (linked == null) {
            try {
                linked = Linkage$.keep(138,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "f", type$26(), cm.class,
                        "3:oRBrrQFBPk-y59c1y7BW9IgPoDT5Pc9Dg237uGEfKJ8",
                        "3:cXEbTMkh94y_EOlfdOciC9kxBaL6bStL-qFbUw2zYUn-vTbJSOVqwhIikbT1e3CdeoJcauZ2", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(138, null, error);
            }
        }
        try {
            return (HttpClient) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = {cm.class};
        return MethodType.methodType(HttpClient.class, parameters);
    }

    /**
     * Builds the size-cap message from the body length as int.
     */
    private static String site$134(int p0) {
        Linkage$ linked = Linkage$.cells.get(139);
        if (linked == null) {
            try {
                linked = Linkage$.keep(139,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "makeConcatWithConstants", type$27(),
                        "3:9lWlTdJFTXTCj_fB2PfgrCiUso0-GCVZpRIWsRwB_LG96kiZl_N3ELE552DD7iF7xiaJ2226oIioiwVO1Ebuoi0"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(139, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the size message: one int in, String out.
     */
    private static MethodType type$27() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Third part of the interrupt message; join order is site$137, site$136, site$135.
     */
    private static String site$135() {
        Linkage$ linked = Linkage$.cells.get(140);
        if (linked == null) {
            try {
                linked = Linkage$.keep(140,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:nSP4qS38w0Le0zAi1IwtB9atzgX-DFJGeiIVbYFTaXspiGoK6Q"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(140, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the interrupt message.
     */
    private static String site$136() {
        Linkage$ linked = Linkage$.cells.get(141);
        if (linked == null) {
            try {
                linked = Linkage$.keep(141,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:p8XblHFFoAQ8sYVdbCzUottSDtEBy4XvUqS0nzbpHUweMnjSC5rl3fR8dZo"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(141, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the interrupt message.
     */
    private static String site$137() {
        Linkage$ linked = Linkage$.cells.get(142);
        if (linked == null) {
            try {
                linked = Linkage$.keep(142,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:3WxOTG2QHqZVnG3GfzoUgwdhyfuWSkgk_G12vJeSmw"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(142, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second part of the name of the header m615 reads for the retry value, joined after site$139.
     */
    private static String site$138() {
        Linkage$ linked = Linkage$.cells.get(143);
        if (linked == null) {
            try {
                linked = Linkage$.keep(143,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:I6SL3bk2uIrjLe3OUUG4ASezsM3OHhe_tvGFNL18NK2wKdB7oQ"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(143, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of that header name.
     */
    private static String site$139() {
        Linkage$ linked = Linkage$.cells.get(144);
        if (linked == null) {
            try {
                linked = Linkage$.keep(144,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:TqfgQsmSye_Ri8ucZjjoiHwyb1m6mbTqIouoKiHM"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(144, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Builds the PlatformApiException message from the status code and the already truncated body.
     */
    private static String site$140(int p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(145);
        if (linked == null) {
            try {
                linked = Linkage$.keep(145,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "makeConcatWithConstants", type$28(),
                        "3:KMFfPM1X_pmVocByQUJdsHk9HreiZE3H0DnxWLN_RGfe4FBljB03a--XDvDsUBaK-sFck3ctUA"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(145, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the error message: int status and String body, returning String.
     */
    private static MethodType type$28() {
        Class<?>[] parameters = {int.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Last step of m98: views the nested value as a Map.
     */
    private static Map site$141(Object p0) {
        Linkage$ linked = Linkage$.cells.get(146);
        if (linked == null) {
            try {
                linked = Linkage$.keep(146,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$29(), ci.class,
                        "3:RhcP7D2mvZDPWx1lSvwVl51GUheC0jJNt4TutdhYQA", type$29(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(146, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$29() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Map.class, parameters);
    }

    /**
     * Key under which m98 finds the nested map.
     */
    private static String site$142() {
        Linkage$ linked = Linkage$.cells.get(147);
        if (linked == null) {
            try {
                linked = Linkage$.keep(147,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:du94UoMIcAKgTKl-HLppOfKZ4YGTSyuxjxJjsbpf89Q"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(147, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Second step of m98: views the parsed top-level value as a Map so get can be called.
     */
    private static Map site$143(Object p0) {
        Linkage$ linked = Linkage$.cells.get(148);
        if (linked == null) {
            try {
                linked = Linkage$.keep(148,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$29(), ci.class,
                        "3:746Df3_iEx4WOJM5LuO0wKQLTORJQE7Av7Uee9HS3w", type$29(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(148, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First step of m98: parses the body String into an Object.
     */
    private static Object site$144(String p0) {
        Linkage$ linked = Linkage$.cells.get(149);
        if (linked == null) {
            try {
                linked = Linkage$.keep(149,
                        Linkage$.site(handle$3(), MethodHandles.lookup(), "m", type$30(), ci.class,
                        "3:V8BJgE_LPHVuTOEhdSDgljkuM1azFV_ok7ko6Xn3d2g", type$30(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(149, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Target type of the parse step: String in, Object out.
     */
    private static MethodType type$30() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Third part of the m98 failure message; join order is site$147, site$146, site$145.
     */
    private static String site$145() {
        Linkage$ linked = Linkage$.cells.get(150);
        if (linked == null) {
            try {
                linked = Linkage$.keep(150,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:5dQLd0M-uKwBVlCSdh93346uzYtErlUsa6pcEeMc_KyD"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(150, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Middle part of the m98 failure message.
     */
    private static String site$146() {
        Linkage$ linked = Linkage$.cells.get(151);
        if (linked == null) {
            try {
                linked = Linkage$.keep(151,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:8AslgFzKGYxXZe9FMrYXP2xP_79QvAtnChCgxu7vsBb2f5CsptQctQUmxSYSQ1RC_dDfhLVLXOeo04My"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(151, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First part of the m98 failure message.
     */
    private static String site$147() {
        Linkage$ linked = Linkage$.cells.get(152);
        if (linked == null) {
            try {
                linked = Linkage$.keep(152,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "s", type$1(),
                        "3:PWeg1uk8i26PGVZG-GQiv2XEV7gTZvxX0V4bG_PgV3os"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(152, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Result of m596. Accessors and equals go through linked sites in cells 153 to 165, while
     * hashCode and toString keep the forms the language generates from f0 to f4.
     */
    public record Registration(String f0, String f1, long f2, String f3, boolean f4) {
        /**
         * Equal only to another Registration whose five components all match, compared one by one
         * through direct field getters in the order f0 to f4.
         */
        @Override
        public final boolean equals(Object o) {
            return site$148(this, o);
        }

        /**
         * Returned through a (Registration)String site rather than straight from the field, so a
         * failed link surfaces here as the stored LinkageError.
         */
        public String f0() {
            return site$149(this);
        }

        /**
         * Second string component, read through its own site in cell 162.
         */
        public String f1() {
            return site$150(this);
        }

        /**
         * Long component, read through a (Registration)long site.
         */
        public long f2() {
            return site$151(this);
        }

        /**
         * Third string component, read through its own site in cell 164.
         */
        public String f3() {
            return site$152(this);
        }

        /**
         * Boolean component, read through a (Registration)boolean site.
         */
        public boolean f4() {
            return site$153(this);
        }

        /**
         * Links ObjectMethods.bootstrap for "equals" with the names "f0;f1;f2;f3;f4" and one
         * getter per name; the count of getters must match the names in that list.
         */
        private static boolean site$148(Registration p0, Object p1) {
            Linkage$ linked = Linkage$.cells.get(153);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(153,
                            Linkage$.site(handle$5(), MethodHandles.lookup(), "equals", type$32(), Registration.class,
                            "f0;f1;f2;f3;f4", handle$6(), handle$7(), handle$8(), handle$9(), handle$10()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(153, null, error);
                }
            }
            try {
                // Two arguments, this record and the other object, matching type$32 exactly.
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * ObjectMethods.bootstrap looked up with its published signature; when given a MethodType
         * it returns a CallSite, which Linkage$.site requires.
         */
        private static MethodHandle handle$5() {
            Linkage$ linked = Linkage$.cells.get(154);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(154,
                            MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", type$31()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(154, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(154, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * The TypeDescriptor parameter and Object return must mirror ObjectMethods.bootstrap
         * exactly, or findStatic fails with NoSuchMethodException.
         */
        private static MethodType type$31() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                    String.class, MethodHandle[].class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Target type of the equals site: the record and an Object, returning boolean.
         */
        private static MethodType type$32() {
            Class<?>[] parameters = {Registration.class, Object.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * findGetter reads field f0 directly with the record's own lookup, which has private
         * access, so equals does not go through the f0() accessor site.
         */
        private static MethodHandle handle$6() {
            Linkage$ linked = Linkage$.cells.get(155);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(155,
                            MethodHandles.lookup().findGetter(Registration.class, "f0", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(155, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(155, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f1, cached in cell 156.
         */
        private static MethodHandle handle$7() {
            Linkage$ linked = Linkage$.cells.get(156);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(156,
                            MethodHandles.lookup().findGetter(Registration.class, "f1", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(156, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(156, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f2 typed long; a getter typed Long would fail with
         * NoSuchFieldException.
         */
        private static MethodHandle handle$8() {
            Linkage$ linked = Linkage$.cells.get(157);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(157, MethodHandles.lookup().findGetter(Registration.class, "f2", long.class),
                            null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(157, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(157, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f3, cached in cell 158.
         */
        private static MethodHandle handle$9() {
            Linkage$ linked = Linkage$.cells.get(158);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(158,
                            MethodHandles.lookup().findGetter(Registration.class, "f3", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(158, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(158, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f4 typed boolean, cached in cell 159.
         */
        private static MethodHandle handle$10() {
            Linkage$ linked = Linkage$.cells.get(159);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(159,
                            MethodHandles.lookup().findGetter(Registration.class, "f4", boolean.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(159, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(159, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Accessor site for f0 bound through handle$11 with the name "f" and owner
         * Registration.class.
         */
        private static String site$149(Registration p0) {
            Linkage$ linked = Linkage$.cells.get(160);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(160,
                            Linkage$.site(handle$11(), MethodHandles.lookup(), "f", type$34(), Registration.class,
                            "3:D7af6cHSvWtInSTxMzEUyH7toD-3EIl8aSEdHZlc",
                            "3:vxk9SplhQOj8cqG-8Pv2iMTg3Vxi-DezP7eLgbYkNwOBXwXs1e2q1XxIrWw7Jw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(160, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Same bootstrap as handle$1 but in its own cell 161, looked up with Registration's
         * lookup.
         */
        private static MethodHandle handle$11() {
            Linkage$ linked = Linkage$.cells.get(161);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(161, MethodHandles.lookup().findStatic(c.class, "m211", type$33()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(161, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(161, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Same bootstrap signature as type$2, rebuilt inside the record.
         */
        private static MethodType type$33() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Target type of the string accessors: the record in, String out.
         */
        private static MethodType type$34() {
            Class<?>[] parameters = {Registration.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Accessor site for f1, in cell 162.
         */
        private static String site$150(Registration p0) {
            Linkage$ linked = Linkage$.cells.get(162);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(162,
                            Linkage$.site(handle$11(), MethodHandles.lookup(), "f", type$34(), Registration.class,
                            "3:76luxMquJwsU3zkdE7zYiRctvh8iiVe3ENAoKg9y",
                            "3:M4J1kLOzUzPyuGt1OyTCw_EPb93-cwwx7cdyTgtwvtvT3QbfZ6Z3KYTiP6XH5w", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(162, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Accessor site for f2; the (long) cast makes invokeExact return a primitive long.
         */
        private static long site$151(Registration p0) {
            Linkage$ linked = Linkage$.cells.get(163);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(163,
                            Linkage$.site(handle$11(), MethodHandles.lookup(), "f", type$35(), Registration.class,
                            "3:gAmU22a14Va_2HJn1vPM8a6cpi7nMc_mKOOCSktO", "3:eUnPlvFRSPNUProZ51U0946xcuI6sPrwXWOiHPU",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(163, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Target type of the long accessor: the record in, long out.
         */
        private static MethodType type$35() {
            Class<?>[] parameters = {Registration.class};
            return MethodType.methodType(long.class, parameters);
        }

        /**
         * Accessor site for f3, in cell 164.
         */
        private static String site$152(Registration p0) {
            Linkage$ linked = Linkage$.cells.get(164);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(164,
                            Linkage$.site(handle$11(), MethodHandles.lookup(), "f", type$34(), Registration.class,
                            "3:pSJcGulFf2vHT0OkvYw7tMcYWb0dIZxcWFDkJg5s",
                            "3:P1pEMVmvVyP0GxAQ6SFIgJ32jpSDi0eeWkX8nirS6b-OCdQ-nM2tKfcm7C_SnA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(164, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Accessor site for f4; the (boolean) cast matches type$36 exactly.
         */
        private static boolean site$153(Registration p0) {
            Linkage$ linked = Linkage$.cells.get(165);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(165,
                            Linkage$.site(handle$11(), MethodHandles.lookup(), "f", type$36(), Registration.class,
                            "3:gpdB9IU_U7Bu3GSVG9tPUTb7m9w0IKehh9EbMZpJ", "3:WmXz7Rj3uipFXjO75mPvcxKCZs4AOc-fmyy5bUA",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(165, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Target type of the boolean accessor: the record in, boolean out.
         */
        private static MethodType type$36() {
            Class<?>[] parameters = {Registration.class};
            return MethodType.methodType(boolean.class, parameters);
        }
    }

    /**
     * Result of m611: two strings, three long values and a map from name to PublicKey; its sites
     * live in cells 166 to 180.
     */
    public record LeaseResponse(String f0, String f1, long f2, long f3, long f4, Map<String, PublicKey> f5) {
        /**
         * Equal only to another LeaseResponse whose six components all match, the key map compared
         * as a Map object.
         */
        @Override
        public final boolean equals(Object o) {
            return site$154(this, o);
        }

        /**
         * First string component, read through a linked site in cell 174.
         */
        public String f0() {
            return site$155(this);
        }

        /**
         * Second string component, read through cell 176.
         */
        public String f1() {
            return site$156(this);
        }

        /**
         * First long component, read through cell 177.
         */
        public long f2() {
            return site$157(this);
        }

        /**
         * Second long component, read through cell 178.
         */
        public long f3() {
            return site$158(this);
        }

        /**
         * Third long component, read through cell 179.
         */
        public long f4() {
            return site$159(this);
        }

        /**
         * Unchecked because the linked site returns a raw Map; its key and value types are not
         * checked at runtime.
         */
        @SuppressWarnings("unchecked")
        public Map<String, PublicKey> f5() {
            return site$160(this);
        }

        /**
         * Same equals linking as Registration, with six getters for "f0;f1;f2;f3;f4;f5".
         */
        private static boolean site$154(LeaseResponse p0, Object p1) {
            Linkage$ linked = Linkage$.cells.get(166);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(166,
                            Linkage$.site(handle$12(), MethodHandles.lookup(), "equals", type$38(), LeaseResponse.class,
                            "f0;f1;f2;f3;f4;f5", handle$13(), handle$14(), handle$15(), handle$16(), handle$17(),
                            handle$18()), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(166, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * ObjectMethods.bootstrap looked up again with LeaseResponse's lookup and cached in cell
         * 167.
         */
        private static MethodHandle handle$12() {
            Linkage$ linked = Linkage$.cells.get(167);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(167,
                            MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", type$37()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(167, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(167, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Mirrors type$31 exactly, as findStatic requires.
         */
        private static MethodType type$37() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class,
                    String.class, MethodHandle[].class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Target type of this equals site: the record and an Object, returning boolean.
         */
        private static MethodType type$38() {
            Class<?>[] parameters = {LeaseResponse.class, Object.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * Direct getter for f0 with the record's own lookup, cached in cell 168.
         */
        private static MethodHandle handle$13() {
            Linkage$ linked = Linkage$.cells.get(168);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(168,
                            MethodHandles.lookup().findGetter(LeaseResponse.class, "f0", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(168, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(168, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f1, cached in cell 169.
         */
        private static MethodHandle handle$14() {
            Linkage$ linked = Linkage$.cells.get(169);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(169,
                            MethodHandles.lookup().findGetter(LeaseResponse.class, "f1", String.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(169, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(169, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f2 typed long.
         */
        private static MethodHandle handle$15() {
            Linkage$ linked = Linkage$.cells.get(170);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(170,
                            MethodHandles.lookup().findGetter(LeaseResponse.class, "f2", long.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(170, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(170, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f3 typed long.
         */
        private static MethodHandle handle$16() {
            Linkage$ linked = Linkage$.cells.get(171);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(171,
                            MethodHandles.lookup().findGetter(LeaseResponse.class, "f3", long.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(171, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(171, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Direct getter for f4 typed long.
         */
        private static MethodHandle handle$17() {
            Linkage$ linked = Linkage$.cells.get(172);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(172,
                            MethodHandles.lookup().findGetter(LeaseResponse.class, "f4", long.class), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(172, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(172, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * The getter type is the raw Map class, since the field's erased type is Map.
         */
        private static MethodHandle handle$18() {
            Linkage$ linked = Linkage$.cells.get(173);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(173, MethodHandles.lookup().findGetter(LeaseResponse.class, "f5", Map.class),
                            null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(173, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(173, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Accessor site for f0 bound through handle$19 with owner LeaseResponse.class.
         */
        private static String site$155(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(174);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(174,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$40(), LeaseResponse.class,
                            "3:IniLOaHGnd7hHu-0tfEnxQa1uUBZkNGRMXH7IjJM",
                            "3:L_urwV6iFPY_sHz3PJnvXx-G8XhoigTxtqV5tVoLnhHxHE-DDl9sXbNqhtk4yw", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(174, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Same bootstrap as handle$1, in its own cell 175 and looked up with LeaseResponse's
         * lookup.
         */
        private static MethodHandle handle$19() {
            Linkage$ linked = Linkage$.cells.get(175);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(175, MethodHandles.lookup().findStatic(c.class, "m211", type$39()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(175, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(175, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Same bootstrap signature as type$2, rebuilt for this record.
         */
        private static MethodType type$39() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Target type of the string accessors: the record in, String out.
         */
        private static MethodType type$40() {
            Class<?>[] parameters = {LeaseResponse.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Accessor site for f1, in cell 176.
         */
        private static String site$156(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(176);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(176,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$40(), LeaseResponse.class,
                            "3:L7ujBe48s8L1aTcHlZ1iBOxqE3YIMCnlZBSG5e4U",
                            "3:kpfvB9QkZt4e_9GhA8ar0d-OO2dc5jHxZ5n4F_G8zg8xv6ZzfQpH514Gjc-DnQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(176, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Accessor site for f2; the (long) cast matches type$41.
         */
        private static long site$157(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(177);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(177,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$41(), LeaseResponse.class,
                            "3:hr5P9N82W7O6BoiZMNXhbNoOaGbjzHXo8MJUSKBt", "3:wfnol-DmG_zc1NIbl-bppkk7lgBNFJLUHk4X3Ik",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(177, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Target type of the long accessors: the record in, long out.
         */
        private static MethodType type$41() {
            Class<?>[] parameters = {LeaseResponse.class};
            return MethodType.methodType(long.class, parameters);
        }

        /**
         * Accessor site for f3, in cell 178.
         */
        private static long site$158(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(178);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(178,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$41(), LeaseResponse.class,
                            "3:epLgPqm_deMaqr_8iCgLRkZECoBZXSiRyoqYrmE1", "3:GeZmsWbAatInD4GkcoLPF3boF72bWvfrpB97BRE",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(178, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Accessor site for f4, in cell 179.
         */
        private static long site$159(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(179);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(179,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$41(), LeaseResponse.class,
                            "3:jl-SO-nQrzW5AchOAZjNKxnH4SN9-v6RBiz6e__2", "3:aHz4sODHQX9e0i-Dk1ax0FLCTFmZsFQj6ZbZ1oM",
                            i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(179, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Accessor site for f5, returning a raw Map.
         */
        private static Map site$160(LeaseResponse p0) {
            Linkage$ linked = Linkage$.cells.get(180);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(180,
                            Linkage$.site(handle$19(), MethodHandles.lookup(), "f", type$42(), LeaseResponse.class,
                            "3:rXHOjY5Kno0s1b15f-8piaIyCzc0JNaRijhVvi3R",
                            "3:QmhAbyNxAWn54yGjpM6C2bj68ghBDl2CI-Ke2FcxDGAytrwnBRhQrC-LYA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(180, null, error);
                }
            }
            try {
                return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Target type of the map accessor: the record in, raw Map out.
         */
        private static MethodType type$42() {
            Class<?>[] parameters = {LeaseResponse.class};
            return MethodType.methodType(Map.class, parameters);
        }
    }

    /**
     * Raised by m615 for replies outside 200 to 299. It extends IOException, so any IOException
     * handler catches it, and a caller that needs the status must catch this type first.
     */
    public static final class PlatformApiException extends IOException {
        /**
         * HTTP status as received; when thrown by m615 it lies outside 200 to 299.
         */
        public final int f386;
        /**
         * Retry delay in seconds; m615 only ever passes 0 or a non-negative parsed value.
         */
        public final long f346;

        /**
         * Stores the values as given with no range check, so the non-negative rule holds only for
         * instances built by m615.
         */
        public PlatformApiException(int statusCode, String message, long retryAfter) {
            super(message);
            this.f386 = statusCode;
            this.f346 = retryAfter;
        }

        /**
         * Reads the status through a (PlatformApiException)int site; f386 is the only int field.
         */
        public int status() {
            return site$161(this);
        }

        /**
         * Reads the retry value through a (PlatformApiException)long site; f346 is the only long
         * field.
         */
        public long retryAfterSeconds() {
            return site$162(this);
        }

        /**
         * Status accessor site bound through handle$20, in cell 181.
         */
        private static int site$161(PlatformApiException p0) {
            Linkage$ linked = Linkage$.cells.get(181);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(181,
                            Linkage$.site(handle$20(), MethodHandles.lookup(), "f", type$44(),
                            PlatformApiException.class, "3:wN8pm_Nnpmxn3gzniQiYjxWNkOZWoAC6WZvB8Evs17s",
                            "3:s3D4WT7q1RrEyMRL-vmDscbg36lQd9N3pIq1Tzo", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(181, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Same bootstrap as handle$1, in its own cell 182 and looked up with this class's lookup.
         */
        private static MethodHandle handle$20() {
            Linkage$ linked = Linkage$.cells.get(182);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(182, MethodHandles.lookup().findStatic(c.class, "m211", type$43()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage$.keep(182, null, Linkage$.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage$.keep(182, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        /**
         * Same bootstrap signature as type$2, rebuilt for this class.
         */
        private static MethodType type$43() {
            Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
                    String.class, String.class, Class.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        /**
         * Target type of the status site: the exception in, int out.
         */
        private static MethodType type$44() {
            Class<?>[] parameters = {PlatformApiException.class};
            return MethodType.methodType(int.class, parameters);
        }

        /**
         * Retry accessor site; the (long) cast matches type$45.
         */
        private static long site$162(PlatformApiException p0) {
            Linkage$ linked = Linkage$.cells.get(183);
            if (linked == null) {
                try {
                    linked = Linkage$.keep(183,
                            Linkage$.site(handle$20(), MethodHandles.lookup(), "f", type$45(),
                            PlatformApiException.class, "3:S7KJnj-nX3Z-5g2EoqMgRaWM4jxyI7DhECpK2nD01qo",
                            "3:OLNQ8UWLUoiT8StYdVJUmomoJfjIpmw44TdbaBA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage$.keep(183, null, error);
                }
            }
            try {
                return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Linkage$.pass(thrown);
            }
        }

        /**
         * Target type of the retry site: the exception in, long out.
         */
        private static MethodType type$45() {
            Class<?>[] parameters = {PlatformApiException.class};
            return MethodType.methodType(long.class, parameters);
        }
    }

    // Holds each linked call site or handle once, together with any linkage error it raised.
    private static final class Linkage$ {
        /**
         * 184 cells, indices 0 to 183, shared by cm and its three nested types: 0 to 152 in cm,
         * 153 to 165 in Registration, 166 to 180 in LeaseResponse, 181 to 183 in
         * PlatformApiException. A new site needs a fresh index and a larger array, since get(184)
         * throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(184);
        /**
         * The linked CallSite or MethodHandle, or null when linking failed.
         */
        final Object value;
        /**
         * Set when linking failed, in which case get() throws it instead of returning value.
         */
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins: compareAndSet replaces only null, and the method returns what the
         * cell holds afterwards. If two threads link cell 5 at once, both build a holder, one is
         * stored, and both get that one.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored LinkageError on every call, so a failed link stays failed for
         * the life of the class.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls a bootstrap with lookup, name, type and any extra constants and checks the result.
         * In every stub arguments[2] is the requested MethodType, and the target must have exactly
         * that type for the stubs' invokeExact to succeed.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the bootstrap's parameters and, when
                // the handle has variable arity, collects the trailing ones into its array
                // parameter.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite is refused; the ClassCastException thrown here
                // is caught below and becomes BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Compared with equals, so even a type that differs only by boxing, such as long
                // against Long, is refused.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through unchanged, so a LinkageError keeps its own type when the
                // stub stores it; any other Error escapes the stubs' LinkageError catch and is not
                // stored.
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable, checked or unchecked, becomes BootstrapMethodError, a
                // LinkageError, so the stubs' catch stores it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a failed reflective lookup into the kind of LinkageError the handle stubs store.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already carried as the cause is returned as it is, without a new
            // wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default for any other
            // ReflectiveOperationException subtype; the three checks below narrow it, and at most
            // one of them can match.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            // Access failures become IllegalAccessError.
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            // A missing method, such as a bootstrap with a wrong signature, becomes
            // NoSuchMethodError.
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            // A missing field, such as a getter with a wrong name or type, becomes
            // NoSuchFieldError.
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the underlying cause when there is one, otherwise the reflective
            // exception itself; a NoSuchMethodException without a cause becomes NoSuchMethodError
            // caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged, checked
            // exceptions included. The method never returns; its RuntimeException return type only
            // lets callers write throw Linkage$.pass(...).
            throw (T) thrown;
        }
    }
}
