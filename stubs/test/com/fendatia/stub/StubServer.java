// Stands for the Fendatia back end while the app runs on this machine: the member API (ApiClient), log-in with an
// SMS PIN (UserApiService), sign-up with an optional card already held, e-mail verification, the points.com member-validation delegate
// (PointsApiService) and the plain web pages (terms, privacy, travel shop, points wallet), plus placeholder images.
// State lives in memory, seeded from stubs/server-data.json; every answer is computed from it. E-mails and SMS go to
// an outbox (outbox(to), GET /outbox?to=). Conventions the app relies on: 403 = access token expired (POST
// auth/refresh gives new tokens), errors as {"errors":[{"validationCode","validationMessage"}]}, and maintenance as
// a 200 whose errors[0].validationCode is "9999" (switched by setMaintenance or GET /maintenance?on=true|false). Seeded
// partners without an offerType have no running offer: search finds them, the offer lists leave them out.
package com.fendatia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Requests come in through dispatch. Under the server's lock it walks the routes in the order they
 * were registered and takes the first one whose pattern matches the whole path and whose method
 * matches. It parses the query and the body (JSON or form) into a Req, applies the maintenance
 * switch and, for MEMBER routes, the bearer-token checks, then calls the handler. Handlers read
 * and change the parsed seed JSON in place and return a Reply, which dispatch writes out as JSON,
 * HTML or PNG. Tokens, PINs, one-use codes, points.com delegates and the outbox sit in maps and
 * lists beside that JSON, keyed by random hex strings, and last only as long as the process.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Needs at least one upper-case letter, one of !@#$&*, one digit and one lower-case letter, 8
     * to 20 characters in all: "Secret1!" passes, while "secret1!" fails for want of a capital.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Z])(?=.*[!@#$&*])(?=.*[0-9])(?=.*[a-z]).{8,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /**
     * A letter followed by up to 29 letters, spaces, apostrophes or hyphens, so 1 to 30
     * characters; an empty value fails.
     */
    private static final Pattern NAME = Pattern.compile("^[A-Za-z][A-Za-z '-]{0,29}$");
    private static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter USED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * OPEN routes need no token, MEMBER routes need a live bearer token, and PAGE routes skip both
     * the token check and the maintenance answer.
     */
    private enum Kind { OPEN, MEMBER, PAGE }
    private record Route(String method, Pattern path, Kind kind, Handler handler) {}
    /**
     * body is null for an empty answer, byte[] for a PNG, String for HTML, and otherwise a
     * JsonElement; dispatch picks the content type by this.
     */
    private record Reply(int code, Object body) {}
    private interface Handler { Reply handle(Req r) throws Exception; }

    /**
     * One incoming request: path is the route's matcher, so handlers read path groups from it, and
     * member is set only for MEMBER routes once the token has passed.
     */
    private static final class Req {
        final HttpExchange ex; final Matcher path; final Map<String, String> query; final String raw; final JsonObject body;
        JsonObject member;
        Req(HttpExchange ex, Matcher path, Map<String, String> query, String raw, JsonObject body) {
            this.ex = ex; this.path = path; this.query = query; this.raw = raw; this.body = body;
        }
        /**
         * A query parameter that is missing or empty gives def.
         */
        String q(String key, String def) { String v = query.get(key); return v == null || v.isEmpty() ? def : v; }
        /**
         * A missing key or JSON null gives null and a number or boolean comes back as its text; a
         * nested object makes getAsString throw, which dispatch turns into a 400.
         */
        String b(String key) { JsonElement e = body.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        /**
         * Built from the Host header as the app sent it, so links in mails point at whatever host
         * and port the app used.
         */
        String base() { return "http://" + header("Host") + "/"; }
    }

    private final int port;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    /**
     * access maps an access token to {memberId, expires in epoch ms}; pins maps a pinId to {pin,
     * memberId, expires}.
     */
    private final Map<String, JsonObject> access = new HashMap<>(), pins = new HashMap<>();
    /**
     * refresh maps a refresh token to a memberId; codes maps "kind:code" to a memberId; delegates
     * maps a points.com delegate id to a memberId.
     */
    private final Map<String, String> refresh = new HashMap<>(), codes = new HashMap<>(), delegates = new HashMap<>();
    /**
     * Password-reset client tokens mapped to their expiry in epoch ms.
     */
    private final Map<String, Long> tpaTokens = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private boolean maintenance;
    /**
     * One counter shared by seeded transaction ids, seeded voucher orders and redemption orders,
     * so the first number given out is 5001.
     */
    private int orders = 5000;
    private HttpServer server;

    public StubServer(int port) throws IOException {
        this.port = port;
        // The seed file's path can be set with the fendatia.stubData property; the parsed tree is
        // the live state every handler changes.
        data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("fendatia.stubData", "stubs/server-data.json")))).getAsJsonObject();
        // Members are seeded before any route exists, so their relative dates are fixed against
        // the day the server starts.
        for (JsonElement m : data.getAsJsonArray("members")) seed(m.getAsJsonObject());
        route("POST", "auth/login", Kind.OPEN, this::login);
        route("POST", "auth/2fa/send", Kind.OPEN, this::sendPin);
        route("POST", "auth/2fa/verify", Kind.OPEN, this::verifyPin);
        route("POST", "auth/refresh", Kind.OPEN, this::refreshToken);
        route("POST", "members/signup", Kind.OPEN, this::signup);
        // Each code kind only works on its own route, because useCode looks up "verify:" or
        // "delete:" with the code.
        route("POST", "members/verify-email", Kind.OPEN, r -> useCode(r, "verify", m -> m.addProperty("verified", true)));
        route("POST", "members/deletion/confirm", Kind.OPEN, r -> useCode(r, "delete", this::deleteMember));
        route("POST", "members/password/forgot", Kind.OPEN, this::forgotPassword);
        route("POST", "tpa/authenticate", Kind.OPEN, this::tpaAuthenticate);
        route("POST", "members/password/reset", Kind.OPEN, this::resetPassword);
        route("POST", "members/password/change", Kind.MEMBER, this::changePassword);
        route("GET", "members/(?<memberId>\\w+)/profile", Kind.MEMBER, r -> ok(profile(r.member)));
        route("PUT", "members/(?<memberId>\\w+)/profile", Kind.MEMBER, this::updateProfile);
        route("GET", "members/(?<memberId>\\w+)/balance", Kind.MEMBER, r -> ok(balance(r.member, r.member.get("balance").getAsInt())));
        route("GET", "members/(?<memberId>\\w+)/expiring-miles", Kind.MEMBER, this::expiringMiles);
        route("GET", "members/(?<memberId>\\w+)/transactions", Kind.MEMBER, this::transactions);
        route("POST", "members/(?<memberId>\\w+)/redemptions", Kind.MEMBER, this::redeem);
        route("GET", "members/(?<memberId>\\w+)/tokens", Kind.MEMBER, this::fbTokens);
        route("POST", "members/(?<memberId>\\w+)/tokens", Kind.MEMBER, this::linkFb);
        route("DELETE", "members/(?<memberId>\\w+)/tokens/FB", Kind.MEMBER, this::unlinkFb);
        route("POST", "members/(?<memberId>\\w+)/deletion", Kind.MEMBER, r -> mailCode(r, r.member, "delete", "confirmDeletion", "Confirm the deletion of your account"));
        // Banners are kept only when their country equals the first path segment, such as AE.
        route("GET", "content/(\\w+)/banners", Kind.MEMBER, r -> ok(obj("itemsList", filter(data.getAsJsonArray("banners"), o -> str(o, "country").equals(r.path.group(1))), "errors", new JsonArray())));
        // Only offers with an offerType are listed; topOffersOnly=Y further keeps only those whose
        // topOffer is "Y".
        route("GET", "content/(\\w+)/offers", Kind.MEMBER, r -> offers(r, o -> o.has("offerType") && (!"Y".equals(r.query.get("topOffersOnly")) || "Y".equals(str(o, "topOffer")))));
        // The keyword is matched case-insensitively as a substring of title, name and description
        // joined together; with no keyword every offer of the country matches, including those
        // without an offerType.
        route("GET", "content/(\\w+)/partners", Kind.MEMBER, r -> offers(r, o -> (str(o, "mobileTitle") + " " + str(o, "mobileName") + " " + str(o, "mobileDescription")).toLowerCase().contains(r.q("keyword", "").toLowerCase())));
        // Both detail routes use details, keyed on instanceId for partners and on catalogueItemId
        // for rewards.
        route("GET", "content/(\\w+)/partners/(\\w+)", Kind.MEMBER, r -> details(r, "instanceId"));
        route("GET", "content/(\\w+)/rewards/(\\w+)", Kind.MEMBER, r -> details(r, "catalogueItemId"));
        route("GET", "content/(\\w+)/notifications/(\\w+)", Kind.MEMBER, this::notification);
        route("POST", "vouchers/(\\w+)/search", Kind.MEMBER, this::vouchers);
        route("POST", "points/mv-delegates", Kind.OPEN, this::mvDelegate);
        // Hyphens are allowed in page names here, which \w alone would not match.
        route("GET", "info-page/([\\w-]+)", Kind.PAGE, r -> page(r.path.group(1)));
        route("GET", "mobilessorequest", Kind.PAGE, r -> page("travel"));
        route("GET", "wallet", Kind.PAGE, this::wallet);
        route("GET", "images/([\\w.-]+)", Kind.PAGE, this::image);
        // With no to parameter the filter looks for "", so only messages whose recipient is empty
        // would be listed.
        route("GET", "outbox", Kind.PAGE, r -> ok(GSON.toJsonTree(outbox(r.q("to", "")))));
        // With an on parameter the switch is set; without one it is only reported.
        route("GET", "maintenance", Kind.PAGE, r -> { if (r.query.containsKey("on")) maintenance = Boolean.parseBoolean(r.q("on", "")); return ok(obj("maintenance", maintenance)); });
    }

    /**
     * The port comes from the first argument, 8089 when there is none.
     */
    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
    }

    public StubServer start() throws IOException {
        // Bound to the loopback address only, so the server answers just on this machine.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        // Requests are accepted on many threads, but answer runs under the server's lock, so
        // handlers run one at a time.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() { server.stop(0); }

    /** Messages sent to an e-mail address or mobile number, oldest first. */
    public synchronized List<JsonObject> outbox(String to) { return outbox.stream().filter(m -> str(m, "to").equals(to)).toList(); }

    /** For tests: what a finished log-in (password and PIN) gives the app, the member and fresh tokens. */
    public synchronized JsonObject session(String email) {
        // Issues tokens straight away, without the password check, the PIN or the loginPending
        // mark, and copies the member's fields over the token object.
        JsonObject m = memberByEmail(email), s = issueTokens(str(m, "memberId"));
        for (String k : List.of("memberId", "uniqueId", "email", "firstName", "lastName", "cardNumber", "country", "mobile")) s.addProperty(k, str(m, k));
        return s;
    }

    /** While on, every API call answers 200 {"errors":[{"validationCode":"9999"}]}. */
    public synchronized void setMaintenance(boolean on) { maintenance = on; }

    /** Lets every access token run out, so the next call answers 403. */
    public synchronized void expireTokens() { access.values().forEach(t -> t.addProperty("expires", 0L)); }

    // ---- dispatch ----

    private void route(String method, String path, Kind kind, Handler handler) {
        // Patterns are matched with matches(), so each must cover the whole path:
        // content/AE/partners and content/AE/partners/7 go to different routes.
        routes.add(new Route(method, Pattern.compile(path), kind, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // The lock is the same monitor the public synchronized methods use, so test calls and
            // requests never change the state at once.
            synchronized (this) { reply = answer(ex); }
        } catch (Exception e) {
            // Any exception from parsing or a handler, such as malformed JSON or a non-numeric
            // pageNumber, becomes 400 E0400 carrying the exception message.
            reply = error(400, "E0400", "Bad request: " + e.getMessage());
        }
        // {base} is replaced after serialisation, in JSON and HTML only, so a seeded
        // "{base}images/x.png" reaches the app as a full URL on the host it called; PNG bytes pass
        // untouched.
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof byte[] png ? png
                : (reply.body instanceof String s ? s : GSON.toJson((JsonElement) reply.body)).replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host") + "/").getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.body instanceof String ? "text/html; charset=UTF-8" : reply.body instanceof byte[] ? "image/png" : "application/json; charset=UTF-8");
        // -1 tells HttpServer there is no body, as with the 204 answers; otherwise the exact
        // length is sent.
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }

    private Reply answer(HttpExchange ex) throws Exception {
        // The leading "/" is cut off because the route patterns are written without it; the query
        // string is not part of this path.
        String path = ex.getRequestURI().getPath().substring(1);
        // known records a path match whose method differed, so the answer is 405 rather than 404
        // when no route fits both.
        boolean known = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            // The body is read only once a route matches both path and method.
            String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            // A form-encoded body becomes a flat object of string values; anything else, including
            // a missing Content-Type (which reads as "null"), must parse as a JSON object or the
            // request fails with 400.
            JsonObject body = raw.isBlank() ? new JsonObject() : String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")
                    ? GSON.toJsonTree(params(raw)).getAsJsonObject() : JsonParser.parseString(raw).getAsJsonObject();
            Req r = new Req(ex, m, params(ex.getRequestURI().getRawQuery()), raw, body);
            // Maintenance is checked before the token, so even calls without a valid session get
            // the 9999 answer, while PAGE routes, /maintenance among them, keep working so the
            // switch can be turned off.
            if (maintenance && route.kind != Kind.PAGE) return new Reply(200, errors("9999", str(data, "maintenanceMessage")));
            if (route.kind == Kind.MEMBER) {
                String h = r.header("Authorization");
                // The "Bearer " prefix is stripped if present; a bare token is looked up as it is.
                JsonObject token = h == null ? null : access.get(h.replaceFirst("^Bearer ", ""));
                // An unknown token, or one whose member has been deleted, gives 401; the
                // assignment inside the condition is what fills r.member.
                if (token == null || (r.member = member(str(token, "memberId"))) == null) return error(401, "E0401", "Please log in again.");
                // Only a known token that has run out gives 403, the app's signal to refresh; an
                // unknown token has already answered 401.
                if (token.get("expires").getAsLong() < System.currentTimeMillis()) return error(403, "E0403", "Your session has expired.");
                // On routes with a memberId segment the path must name the session's own member.
                if (route.path.pattern().contains("<memberId>") && !m.group("memberId").equals(str(r.member, "memberId")))
                    return error(401, "E0401", "This session belongs to another member.");
            }
            return route.handler.handle(r);
        }
        return known ? error(405, "E0405", "Method not allowed.") : error(404, "E0404", "Not found.");
    }

    // ---- log-in, tokens, sign-up, codes ----

    private Reply login(Req r) {
        // The e-mail is matched case-insensitively and the password compared as stored.
        JsonObject m = memberByEmail(r.b("email"));
        if (m == null || !str(m, "password").equals(r.b("password"))) return error(401, "E1001", "The e-mail or password is incorrect.");
        // Only an unverified member with the right password gets E1003; a wrong password answers
        // E1001 first.
        if (!m.get("verified").getAsBoolean()) return error(401, "E1003", "Please verify your e-mail address first.");
        // The reply carries no tokens: loginPending lets sendPin accept this member's number, and
        // tokens come only from verifyPin.
        m.addProperty("loginPending", true);
        return ok(obj("memberId", str(m, "memberId"), "uniqueId", str(m, "uniqueId"), "email", str(m, "email"), "firstName", str(m, "firstName"),
                "lastName", str(m, "lastName"), "cardNumber", str(m, "cardNumber"), "country", str(m, "country"), "mobile", str(m, "mobile")));
    }

    private Reply sendPin(Req r) {
        // The first member whose mobile equals "to" exactly and whose log-in is pending gets the
        // PIN.
        JsonObject m = find(data.getAsJsonArray("members"), o -> str(o, "mobile").equals(r.b("to")) && o.has("loginPending"));
        if (m == null) return error(400, "E3001", "No log-in is waiting for this number.");
        // The PIN is a random number below 10^pinLength, zero-padded to pinLength digits: with
        // pinLength 6, a draw of 42 gives "000042".
        String pinId = token(), pin = String.format("%0" + data.get("pinLength").getAsInt() + "d", random.nextInt((int) Math.pow(10, data.get("pinLength").getAsInt())));
        // pinTtlSeconds is turned into an epoch-ms deadline, as access tokens are.
        pins.put(pinId, obj("pin", pin, "memberId", str(m, "memberId"), "expires", System.currentTimeMillis() + 1000L * data.get("pinTtlSeconds").getAsInt()));
        // The SMS goes to the outbox under the mobile number, where outbox(to) finds it.
        send(r.b("to"), "Fendatia log-in code", "Your Fendatia code is " + pin);
        return ok(obj("pinId", pinId, "to", r.b("to"), "ncStatus", "NC_DESTINATION_REACHABLE", "smsStatus", "MESSAGE_SENT"));
    }

    private Reply verifyPin(Req r) {
        // A missing pinId is looked up as "null", finds nothing and so answers as expired.
        JsonObject p = pins.get(String.valueOf(r.b("pinId")));
        // An unknown and an expired pinId give the same E3003; a wrong PIN gives E3002 and keeps
        // the PIN, so the member can retry until it expires.
        if (p == null || p.get("expires").getAsLong() < System.currentTimeMillis()) return error(400, "E3003", "The code has expired. Please ask for a new one.");
        if (!str(p, "pin").equals(r.b("pin"))) return error(400, "E3002", "The code is incorrect.");
        // Removing the PIN makes it one-use.
        pins.remove(r.b("pinId"));
        JsonObject m = member(str(p, "memberId"));
        // Clearing loginPending means any further PIN needs a new log-in.
        m.remove("loginPending");
        return ok(issueTokens(str(m, "memberId")));
    }

    private Reply refreshToken(Req r) {
        // remove makes each refresh token one-use; the old access token stays in access until it
        // runs out.
        String memberId = refresh.remove(String.valueOf(r.b("refresh_token")));
        return memberId == null || member(memberId) == null ? error(401, "E0401", "Please log in again.") : ok(issueTokens(memberId));
    }

    private JsonObject issueTokens(String memberId) {
        String accessToken = token(), refreshToken = token();
        // expires is an epoch-ms deadline, while expires_in in the reply is the same span in
        // seconds.
        access.put(accessToken, obj("memberId", memberId, "expires", System.currentTimeMillis() + 1000L * data.get("tokenTtlSeconds").getAsInt()));
        refresh.put(refreshToken, memberId);
        return obj("access_token", accessToken, "refresh_token", refreshToken, "expires_in", data.get("tokenTtlSeconds").getAsInt());
    }

    /**
     * All field errors are gathered first, so one 400 lists every bad field.
     */
    private Reply signup(Req r) {
        JsonArray errs = new JsonArray();
        // The duplicate check runs only for a well-formed address.
        if (r.b("email") == null || !EMAIL.matcher(r.b("email")).matches()) errs.add(fieldError("email", "E2004", "Please enter a valid e-mail address."));
        else if (memberByEmail(r.b("email")) != null) errs.add(fieldError("email", "E1002", "An account with this e-mail already exists."));
        if (r.b("password") == null || !PASSWORD.matcher(r.b("password")).matches()) errs.add(fieldError("password", "E2005", "The password does not meet the password rules."));
        // These four keys are always checked, so a missing one is validated as "" and fails.
        validateProfile(r.body, errs, "firstName", "lastName", "mobile", "country");
        // A card number given at sign-up must not belong to anyone; when none is given one is made
        // from the member id.
        if (r.b("cardNumber") != null && find(data.getAsJsonArray("members"), o -> str(o, "cardNumber").equals(r.b("cardNumber"))) != null)
            errs.add(fieldError("cardNumber", "E2010", "This card already belongs to an account."));
        if (!errs.isEmpty()) return new Reply(400, obj("errors", errs));
        JsonArray members = data.getAsJsonArray("members");
        // The id starts at 100001 plus the member count and steps up past any id already taken,
        // which deletions can cause: with 3 members it is 100004, or 100005 if 100004 exists.
        int id = 100001 + members.size();
        while (member(String.valueOf(id)) != null) id++;
        // For id 100004 this gives uniqueId FEN-100004 and, with no card given, card number
        // 6011000100004.
        JsonObject m = obj("memberId", String.valueOf(id), "uniqueId", "FEN-" + id, "email", r.b("email"), "password", r.b("password"),
                "firstName", r.b("firstName"), "lastName", r.b("lastName"), "mobile", r.b("mobile"), "cardNumber", r.b("cardNumber") != null ? r.b("cardNumber") : "6011000" + id,
                "country", r.b("country"), "verified", false, "balance", 0, "tierName", "Blue", "status", "Active",
                "expiringMiles", new JsonArray(), "transactions", new JsonArray(), "vouchers", new JsonArray(), "fbTokens", new JsonArray());
        members.add(m);
        // The member stays unverified, and login answers E1003, until the mailed verify code is
        // used.
        mailCode(r, m, "verify", "verifyEmail", "Verify your e-mail address");
        return ok(obj("memberId", str(m, "memberId"), "cardNumber", str(m, "cardNumber")));
    }

    /** Mails a one-use link BASE/link/<linkName>/<code>; the app takes the code from the 6th "/" segment. */
    private Reply mailCode(Req r, JsonObject m, String kind, String linkName, String subject) {
        // The code is the first 12 of the token's 48 hex characters.
        String code = token().substring(0, 12);
        // Keyed with its kind, so a code mailed for one purpose is not accepted by the routes for
        // the others.
        codes.put(kind + ":" + code, str(m, "memberId"));
        send(str(m, "email"), subject, r.base() + "link/" + linkName + "/" + code);
        return ok(new JsonObject());
    }

    private Reply useCode(Req r, String kind, java.util.function.Consumer<JsonObject> action) {
        // remove makes the code one-use; a reused, unknown or wrong-kind code gives E1004.
        String memberId = codes.remove(kind + ":" + r.b("code"));
        if (memberId == null || member(memberId) == null) return error(400, "E1004", "This link is not valid any more.");
        action.accept(member(memberId));
        return ok(new JsonObject());
    }

    /**
     * The member's access and refresh tokens are dropped with it, so its next call answers 401.
     */
    private void deleteMember(JsonObject m) {
        data.getAsJsonArray("members").remove(m);
        access.values().removeIf(t -> str(t, "memberId").equals(str(m, "memberId")));
        refresh.values().removeIf(id -> id.equals(str(m, "memberId")));
    }

    // ---- passwords ----

    private Reply forgotPassword(Req r) {
        // The e-mail arrives in primaryTokenValue; an unknown address answers 404, a known one
        // gets a reset link.
        JsonObject m = memberByEmail(r.b("primaryTokenValue"));
        return m == null ? error(404, "E1005", "No account uses this e-mail address.") : mailCode(r, m, "reset", "resetPassword", "Reset your password");
    }

    private Reply tpaAuthenticate(Req r) {
        // The client id and secret must both equal the seeded tpaClient values.
        JsonObject client = data.getAsJsonObject("tpaClient");
        if (!str(client, "clientId").equals(r.b("clientId")) || !str(client, "clientSecret").equals(r.b("clientSecret")))
            return error(401, "E0402", "Unknown client.");
        String t = token();
        // A client token lasts one hour from issue.
        tpaTokens.put(t, System.currentTimeMillis() + 3_600_000L);
        return ok(obj("access_token", t, "expires_in", "3600"));
    }

    private Reply resetPassword(Req r) {
        // Tpa-Authorization carries the raw client token, with no prefix.
        Long expires = tpaTokens.get(String.valueOf(r.header("Tpa-Authorization")));
        if (expires == null || expires < System.currentTimeMillis()) return error(401, "E0402", "Unknown client.");
        // The reset code is only checked here and is removed only after the new password passes
        // the rules, so a rejected password leaves the link usable.
        if (!codes.containsKey("reset:" + r.b("passwordResetCode"))) return error(400, "E1004", "This link is not valid any more.");
        if (r.b("secondaryTokenValue") == null || !PASSWORD.matcher(r.b("secondaryTokenValue")).matches())
            return error(400, "E2005", "The password does not meet the password rules.");
        member(codes.remove("reset:" + r.b("passwordResetCode"))).addProperty("password", r.b("secondaryTokenValue"));
        return new Reply(204, null);
    }

    private Reply changePassword(Req r) {
        JsonObject m = r.member;
        // The body must name the session's own memberId and its e-mail in token; the e-mail is
        // compared case-sensitively here, unlike at log-in.
        if (!str(m, "memberId").equals(r.b("memberId")) || !str(m, "email").equals(r.b("token"))) return error(401, "E0401", "This session belongs to another member.");
        if (!str(m, "password").equals(r.b("currentPassword"))) return error(400, "E2006", "The current password is incorrect.");
        // The new password must meet the rules and differ from the current one.
        if (r.b("newPassword") == null || !PASSWORD.matcher(r.b("newPassword")).matches() || r.b("newPassword").equals(r.b("currentPassword")))
            return error(400, "E2005", "The new password does not meet the password rules.");
        m.addProperty("password", r.b("newPassword"));
        return ok(new JsonObject());
    }

    // ---- profile, balance, miles, transactions ----

    private JsonObject profile(JsonObject m) {
        // Fields the member lacks come back as "", statusCode is status in capitals, and
        // redemptionEligibility is true only when the balance is above zero.
        return obj("errors", new JsonArray(), "firstName", str(m, "firstName"), "lastName", str(m, "lastName"), "salutation", str(m, "salutation"),
                "gender", str(m, "gender"), "dateOfBirth", str(m, "dateOfBirth"), "status", str(m, "status"), "statusCode", str(m, "status").toUpperCase(),
                "redemptionEligibility", m.get("balance").getAsInt() > 0, "mode", "EDIT", "states", new JsonArray(), "profileAnswers", new JsonArray(),
                "questionAnswers", new JsonArray(), "addresses", obj(
                        "physicalAddress", arr(obj("id", "1", "addressChannelName", "HOME", "Country", str(m, "country"), "City", str(m, "city"), "Address_Line1", str(m, "addressLine1"))),
                        "emailAddress", arr(obj("id", "1", "addressChannelName", "EMAIL", "value", str(m, "email"))),
                        "mobile", arr(obj("id", "1", "addressChannelName", "MOBILE", "value", str(m, "mobile"), "subType", "MOBILE")), "phone", new JsonArray()));
    }

    private Reply updateProfile(Req r) {
        JsonArray errs = new JsonArray();
        // Only keys present in the body are validated, so a partial update is allowed; keys
        // validateProfile does not know pass unchecked.
        validateProfile(r.body, errs, r.body.keySet().toArray(String[]::new));
        if (!errs.isEmpty()) return new Reply(400, obj("errors", errs));
        // Only these five fields are stored; other keys in the body do not change the member.
        for (String key : List.of("firstName", "lastName", "mobile", "city", "addressLine1"))
            if (r.b(key) != null) r.member.addProperty(key, r.b(key));
        return ok(profile(r.member));
    }

    private void validateProfile(JsonObject body, JsonArray errs, String... keys) {
        for (String key : keys) {
            // A missing or null value is checked as "", which fails the name, mobile and country
            // rules.
            String v = body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
            switch (key) {
                case "firstName", "lastName" -> { if (!NAME.matcher(v).matches()) errs.add(fieldError(key, "E2001", "Please enter a valid " + (key.equals("firstName") ? "first" : "last") + " name.")); }
                // Mobile numbers are 8 to 12 digits with no + or spaces.
                case "mobile" -> { if (!v.matches("\\d{8,12}")) errs.add(fieldError(key, "E2002", "Please enter a valid mobile number.")); }
                // Only the codes AE, BH and QA, in capitals, are accepted.
                case "country" -> { if (!v.matches("AE|BH|QA")) errs.add(fieldError(key, "E2007", "Please choose UAE, Bahrain or Qatar.")); }
                default -> { }
            }
        }
    }

    private JsonObject balance(JsonObject m, int amount) {
        // The amount is sent as a string, and the tier name comes with it.
        return obj("currencies", arr(obj("amount", String.valueOf(amount), "currency", "AIRMILES")), "tierName", str(m, "tierName"), "errors", new JsonArray());
    }

    private Reply expiringMiles(Req r) {
        // The defaults cover every date; an unparsable date throws and answers 400.
        LocalDate from = LocalDate.parse(r.q("startDate", "0001-01-01")), to = LocalDate.parse(r.q("endDate", "9999-12-31"));
        int sum = 0;
        for (JsonElement e : r.member.getAsJsonArray("expiringMiles")) {
            LocalDate d = LocalDate.parse(str(e.getAsJsonObject(), "date"));
            // The range includes startDate and excludes endDate: an entry dated on startDate
            // counts, one dated on endDate does not.
            if (!d.isBefore(from) && d.isBefore(to)) sum += e.getAsJsonObject().get("amount").getAsInt();
        }
        return ok(balance(r.member, sum));
    }

    private Reply transactions(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.member.getAsJsonArray("transactions"))
            list.add(obj("amount", e.getAsJsonObject().get("amount"), "currency", "AIRMILES", "issuingPartner", str(e.getAsJsonObject(), "issuingPartner"),
                    "transactionDate", str(e.getAsJsonObject(), "transactionDate"), "postingDate", str(e.getAsJsonObject(), "transactionDate"), "type", str(e.getAsJsonObject(), "type"),
                    "transactiontype", str(e.getAsJsonObject(), "transactiontype"), "interactionId", str(e.getAsJsonObject(), "interactionId")));
        // ISO yyyy-MM-dd strings sort as dates do, so comparing them as text puts the newest
        // first.
        list.sort(Comparator.comparing((JsonObject t) -> str(t, "transactionDate")).reversed());
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        // Paging defaults to page 1 of 10 rows.
        JsonObject page = page(all, r.q("pageNumber", "1"), r.q("pageSize", "10"));
        // postingDate repeats transactionDate, and the currencies block shows the current balance.
        return ok(obj("currencies", arr(obj("amount", String.valueOf(r.member.get("balance").getAsInt()), "currency", "AIRMILES")),
                "pageSummaryResponse", page.get("summary"), "transactions", page.get("items")));
    }

    // ---- offers, rewards, redemption, notifications ----

    private Reply offers(Req r, Predicate<JsonObject> match) {
        // type (case-insensitive) and category (exact) are optional: a missing one defaults to the
        // offer's own value and so always matches.
        JsonArray all = filter(data.getAsJsonArray("offers"), o -> str(o, "country").equals(r.path.group(1)) && match.test(o)
                && r.q("type", str(o, "type")).equalsIgnoreCase(str(o, "type")) && r.q("category", str(o, "category")).equals(str(o, "category")));
        JsonArray items = new JsonArray();
        for (JsonElement o : all) items.add(item(r, o.getAsJsonObject()));
        JsonObject page = page(items, r.q("pageNumber", "1"), r.q("pageSize", "10"));
        // totalItemCount counts every match, not just the rows on this page.
        return ok(obj("itemsList", page.get("items"), "errors", new JsonArray(), "totalItemCount", items.size()));
    }

    private Reply details(Req r, String idKey) {
        // Details do not require an offerType, so offers left out of the lists can still be opened
        // by id.
        JsonObject o = find(data.getAsJsonArray("offers"), x -> str(x, "country").equals(r.path.group(1)) && r.path.group(2).equals(str(x, idKey)));
        return o == null ? error(404, "E4040", "This offer is not available.") : ok(obj("itemsList", arr(item(r, o)), "errors", new JsonArray(), "totalItemCount", 1));
    }

    /** An offer as the app reads it: distances (km, -1 unknown) from the caller's latitude/longitude. */
    private JsonObject item(Req r, JsonObject o) {
        // The copy keeps the added distance fields out of the seed data.
        JsonObject item = o.deepCopy();
        List.of("country", "category", "topOffer", "voucher").forEach(item::remove);
        // minimumDistance stays -1 when there are no locations or the caller sent no position.
        double min = -1;
        JsonArray locations = item.has("locations") ? item.getAsJsonArray("locations") : new JsonArray();
        for (JsonElement e : locations) {
            JsonObject l = e.getAsJsonObject();
            double d = distance(r.q("latitude", ""), r.q("longitude", ""), l);
            l.addProperty("distance", d);
            // multiPin is "Y" on every location of an offer that has more than one.
            l.addProperty("multiPin", locations.size() > 1 ? "Y" : "N");
            if (d >= 0 && (min < 0 || d < min)) min = d;
        }
        item.addProperty("minimumDistance", min);
        // Only the offers list route's pattern ends in "offers", so partners search and detail
        // answers lack isFromOffers.
        if (r.path.pattern().pattern().endsWith("offers")) item.addProperty("isFromOffers", "Y");
        return item;
    }

    /**
     * Haversine great-circle distance in km; a missing latitude or longitude gives -1.
     */
    private static double distance(String lat, String lng, JsonObject l) {
        if (lat.isEmpty() || lng.isEmpty()) return -1;
        double p1 = Math.toRadians(Double.parseDouble(lat)), p2 = Math.toRadians(l.get("latitude").getAsDouble());
        double dl = Math.toRadians(l.get("longitude").getAsDouble() - Double.parseDouble(lng));
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        // Rounded to two decimals: 3.14159 becomes 314.159, rounds to 314, and comes back as 3.14.
        return Math.round(12742 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    private Reply redeem(Req r) {
        JsonObject m = r.member;
        // Only offers of type Reward can be redeemed, matched by catalogueItemId.
        JsonObject o = find(data.getAsJsonArray("offers"), x -> "Reward".equals(str(x, "type")) && str(x, "catalogueItemId").equals(r.b("catalogueItemId")));
        // quantity defaults to 1 and rewardIndex, which picks the line of the rewards array, to 0.
        int qty = r.body.has("quantity") ? r.body.get("quantity").getAsInt() : 1, line = r.body.has("rewardIndex") ? r.body.get("rewardIndex").getAsInt() : 0;
        // An index past the end answers 404; a negative one makes get throw, which answers 400.
        if (o == null || o.getAsJsonArray("rewards").size() <= line) return error(404, "E4040", "This reward is not available.");
        if (qty < 1) return error(400, "E5002", "Please choose a quantity.");
        // cost is the line's pointsValue times quantity: 2500 × 3 = 7500, which must not exceed
        // the balance.
        int cost = o.getAsJsonArray("rewards").get(line).getAsJsonObject().get("pointsValue").getAsInt() * qty;
        if (cost > m.get("balance").getAsInt()) return error(400, "E5001", "You do not have enough Air Miles for this reward.");
        m.addProperty("balance", m.get("balance").getAsInt() - cost);
        String order = "AO-" + (++orders);
        // The redemption is recorded as a negative transaction dated today, under the order
        // number.
        m.getAsJsonArray("transactions").add(obj("transactionDate", LocalDate.now().toString(), "issuingPartner", str(o, "mobileName"), "amount", -cost,
                "type", "Redeem", "transactiontype", str(o, "rewardType"), "interactionId", order));
        // One voucher per unit: quantity 1 uses the order number as it is, quantity 3 gives
        // AO-n-1, AO-n-2 and AO-n-3, each expiring validDays from today.
        if (o.has("voucher")) for (int i = 0; i < qty; i++) m.getAsJsonArray("vouchers").add(voucher(o, qty == 1 ? order : order + "-" + (i + 1), LocalDate.now().plusDays(o.getAsJsonObject("voucher").get("validDays").getAsInt()), null));
        return ok(obj("currencies", arr(obj("amount", String.valueOf(m.get("balance").getAsInt()), "currency", "AIRMILES")),
                "itemsList", arr(obj("catalogueItemId", str(o, "catalogueItemId"), "orderNumber", order, "quantity", String.valueOf(qty), "status", "SUCCESS")), "errors", new JsonArray()));
    }

    private Reply notification(Req r) {
        // The notification is returned as stored, found by country and notificationId.
        JsonObject n = find(data.getAsJsonArray("notifications"), x -> str(x, "country").equals(r.path.group(1)) && str(x, "notificationId").equals(r.path.group(2)));
        return n == null ? error(404, "E4041", "This message is no longer available.") : ok(obj("itemsList", arr(n)));
    }

    // ---- vouchers ----

    private JsonObject voucher(JsonObject reward, String order, LocalDate expiry, String usedAt) {
        // Outlets come from the reward's locations; outletID must be numeric, as it is read as a
        // long.
        JsonObject v = reward.getAsJsonObject("voucher");
        JsonArray outlets = new JsonArray();
        for (JsonElement l : reward.getAsJsonArray("locations"))
            outlets.add(obj("outletId", l.getAsJsonObject().get("outletID").getAsLong(), "outletName", str(l.getAsJsonObject(), "address")));
        // usedDateTime is null for an unused voucher, which state reads as "" and so not Used.
        return obj("awardOrderNumber", order, "catalogueItemId", str(reward, "catalogueItemId"), "awardName", str(reward, "mobileName"),
                "supplierName", str(v, "supplierName"), "logo", str(reward, "partnerLogoUrl"),
                "estimatedSaving", str(v, "estimatedSaving"), "expiry", expiry.toString(), "usedDateTime", usedAt, "outLetInfo", outlets,
                "supplierOutlets", reward.get("locations").deepCopy());
    }

    private static String state(JsonObject v) {
        // Used wins over Expired; a voucher expiring today is still Available because isBefore is
        // false for the same day.
        return !str(v, "usedDateTime").isEmpty() ? "Used" : LocalDate.parse(str(v, "expiry")).isBefore(LocalDate.now()) ? "Expired" : "Available";
    }

    private Reply vouchers(Req r) {
        // accountId must equal the session member's card number.
        if (!str(r.member, "cardNumber").equals(r.b("accountId"))) return error(400, "E6001", "This card does not belong to the member.");
        // filterBy is compared case-insensitively with Used, Expired or Available, so a missing
        // one ("null") matches none; outletName, when given, must appear case-insensitively in one
        // outlet's name.
        JsonArray items = new JsonArray();
        for (JsonElement e : filter(r.member.getAsJsonArray("vouchers"), v -> state(v).equalsIgnoreCase(String.valueOf(r.b("filterBy")))
                && (r.b("outletName") == null || find(v.getAsJsonArray("outLetInfo"), o -> str(o, "outletName").toLowerCase().contains(r.b("outletName").toLowerCase())) != null))) items.add(voucherOut(e.getAsJsonObject()));
        // Paging values come from the body here, not the query.
        JsonObject page = page(items, r.b("pageNumber") == null ? "1" : r.b("pageNumber"), r.b("pageSize") == null ? "10" : r.b("pageSize"));
        JsonObject answer = obj("errors", new JsonArray(), "pageSummaryResponse", page.get("summary"));
        // voucherRedemption is left out entirely when the page is empty.
        if (!page.getAsJsonArray("items").isEmpty()) answer.add("voucherRedemption", page.get("items"));
        return ok(answer);
    }

    /** A voucher as the app reads it: expiryDate (or expiredDate) as MM/dd/yyyy. */
    private static JsonObject voucherOut(JsonObject stored) {
        // A copy is changed, so the stored voucher keeps its ISO expiry for later state checks.
        JsonObject v = stored.deepCopy();
        // The ISO expiry is written as MM/dd/yyyy under expiredDate when past and under expiryDate
        // otherwise.
        v.addProperty(state(v).equals("Expired") ? "expiredDate" : "expiryDate", LocalDate.parse(str(v, "expiry")).format(US_DATE));
        List.of("expiry", "catalogueItemId").forEach(v::remove);
        return v;
    }

    // ---- Facebook tokens ----

    private Reply fbTokens(Req r) {
        // Nothing is stored but token and created date; the other fields are made up for each
        // answer.
        JsonArray items = new JsonArray();
        for (JsonElement e : r.member.getAsJsonArray("fbTokens")) {
            JsonObject t = e.getAsJsonObject();
            // The id is the token's hash code masked to a non-negative value, so a token always
            // gets the same id; it expires one year after it was created.
            items.add(obj("id", String.valueOf(str(t, "token").hashCode() & 0x7fffffff), "token", str(t, "token"), "tokenType", "FB", "tokenReason", "N",
                    "tokenClaimStatus", "CLAIMED", "createdDateTime", str(t, "created"), "tokenExpiryDate", LocalDate.parse(str(t, "created")).plusYears(1).toString()));
        }
        return ok(obj("itemsList", items));
    }

    private Reply linkFb(Req r) {
        if (r.b("token") == null || !"FB".equals(r.b("tokenType"))) return error(400, "E7001", "The Facebook log-in did not complete.");
        // A Facebook token may be linked to only one member, across all members.
        if (find(data.getAsJsonArray("members"), m -> find(m.getAsJsonArray("fbTokens"), t -> str(t, "token").equals(r.b("token"))) != null) != null)
            return error(400, "E7002", "This Facebook account is already linked.");
        r.member.getAsJsonArray("fbTokens").add(obj("token", r.b("token"), "created", LocalDate.now().toString()));
        return ok(new JsonObject());
    }

    private Reply unlinkFb(Req r) {
        if (r.member.getAsJsonArray("fbTokens").isEmpty()) return error(404, "E7003", "No Facebook account is linked.");
        // Unlinking clears all of the member's Facebook tokens at once.
        r.member.add("fbTokens", new JsonArray());
        return new Reply(204, null);
    }

    // ---- points.com member-validation delegate ----

    private Reply mvDelegate(Req r) throws Exception {
        // The signature is checked before the body is read.
        if (!macValid(r)) return error(401, "E8001", "The request signature is not valid.");
        JsonObject who = r.body.getAsJsonObject("memberValidation").getAsJsonObject("identifyingFactors");
        JsonObject m = memberByEmail(str(who, "email"));
        // The stored names lose their spaces and are compared case-insensitively, and the balance
        // in the request must equal the stored balance exactly.
        if (m == null || !str(m, "firstName").replace(" ", "").equalsIgnoreCase(str(who, "firstName")) || !str(m, "lastName").replace(" ", "").equalsIgnoreCase(str(who, "lastName"))
                || m.get("balance").getAsInt() != r.body.getAsJsonObject("memberValidationResponse").get("balance").getAsInt())
            return error(400, "E8002", "The member could not be validated.");
        // The delegate id is 16 hex characters.
        String id = token().substring(0, 16), now = LocalDateTime.now().toString();
        delegates.put(id, str(m, "memberId"));
        // The memberValidation URL ends in the delegate id, which the wallet page reads back from
        // its mv parameter.
        return new Reply(201, obj("application", r.b("application"), "createdAt", now, "updatedAt", now, "type", "memberValidationDelegate",
                "memberValidation", r.base() + "points/member-validations/" + id, "links", obj("self", obj("href", r.base() + "points/mv-delegates/" + id))));
    }

    /** Checks the MAC Authorization header the app's OAuthSigner builds (HMAC-SHA1 over ts, nonce, method, path, host, 443, ext). */
    private boolean macValid(Req r) throws Exception {
        // The key="value" pairs of the Authorization header are collected in any order.
        Map<String, String> f = new HashMap<>();
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(String.valueOf(r.header("Authorization")));
        while (m.find()) f.put(m.group(1), m.group(2));
        JsonObject key = data.getAsJsonObject("pointsMac");
        // ext is the hex SHA-1 of the Content-Type header followed by the trimmed raw body, and
        // must equal the header's ext.
        String ext = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest((r.header("Content-Type") + r.raw.trim()).getBytes(UTF_8)));
        // The signed text has one field per line, the last also ending in a newline: the host
        // loses any port, and the port is always 443 whatever port the request used.
        String signed = f.get("ts") + "\n" + f.get("nonce") + "\nPOST\n" + r.ex.getRequestURI().getPath() + "\n" + r.header("Host").replaceFirst(":\\d+$", "") + "\n443\n" + ext + "\n";
        Mac hmac = Mac.getInstance("HmacSHA1");
        // The key is stored in URL-safe Base64, while the mac is compared in standard Base64.
        hmac.init(new SecretKeySpec(Base64.getUrlDecoder().decode(str(key, "key")), "HmacSHA1"));
        // ts must be within 300 seconds of the server clock, either way.
        return str(key, "id").equals(f.get("id")) && ext.equals(f.get("ext")) && f.get("ts") != null
                && Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(f.get("ts"))) < 300
                && Base64.getEncoder().encodeToString(hmac.doFinal(signed.getBytes(UTF_8))).equals(f.get("mac"));
    }

    // ---- pages ----

    private Reply page(String name) {
        // Page bodies come from the seed's pages object by name; an unknown name gives a 404 HTML
        // page.
        JsonElement text = data.getAsJsonObject("pages").get(name);
        return text == null ? new Reply(404, html("Not found", "<h1>Page not found</h1>")) : new Reply(200, html(name, text.getAsString()));
    }

    private Reply wallet(Req r) {
        // Only the text after the last "/" is used, so a full delegate URL and a bare id both
        // work; a missing mv finds no member and gives 404.
        String href = r.q("mv", "");
        JsonObject m = member(delegates.get(href.substring(href.lastIndexOf('/') + 1)));
        return m == null ? new Reply(404, html("Wallet", "<h1>Unknown member validation</h1>"))
                : new Reply(200, html("Wallet", "<h1>Points.com wallet</h1><p>" + str(m, "firstName") + " " + str(m, "lastName") + ": " + m.get("balance").getAsInt() + " Air Miles</p>"));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    /** A plain 64x64 tile whose colour follows the file name. */
    private Reply image(Req r) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Each channel becomes 0x40 to 0x7f, a muted tone, and the same file name always gives the
        // same colour.
        Color c = new Color(0x404040 | (r.path.group(1).hashCode() & 0x7f7f7f));
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, out.toByteArray());
    }

    // ---- helpers ----

    /** Turns the seed's relative days into dates and expands repeated vouchers. */
    private void seed(JsonObject m) {
        // Expiring miles are dated inDays from the start day.
        for (JsonElement e : m.getAsJsonArray("expiringMiles")) e.getAsJsonObject().addProperty("date", LocalDate.now().plusDays(e.getAsJsonObject().get("inDays").getAsInt()).toString());
        for (JsonElement e : m.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            // Transactions are dated daysAgo before the start day and numbered TX-n from the
            // shared counter.
            t.addProperty("transactionDate", LocalDate.now().minusDays(t.get("daysAgo").getAsInt()).toString());
            t.addProperty("interactionId", "TX-" + (++orders));
        }
        for (JsonElement e : m.getAsJsonArray("fbTokens")) e.getAsJsonObject().addProperty("created", LocalDate.now().minusDays(e.getAsJsonObject().get("daysAgo").getAsInt()).toString());
        JsonArray vouchers = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("vouchers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject reward = find(data.getAsJsonArray("offers"), o -> str(o, "catalogueItemId").equals(str(s, "catalogueItemId")));
            // repeat makes several copies, each expiring a day earlier: expiresInDays 10 with
            // repeat 3 gives 10, 9 and 8 days ahead; usedDaysAgo marks every copy used at that
            // time.
            for (int i = 0; i < (s.has("repeat") ? s.get("repeat").getAsInt() : 1); i++)
                vouchers.add(voucher(reward, "AO-" + (++orders), LocalDate.now().plusDays(s.get("expiresInDays").getAsInt() - i),
                        s.has("usedDaysAgo") ? LocalDateTime.now().minusDays(s.get("usedDaysAgo").getAsInt()).format(USED_AT) : null));
        }
        m.add("vouchers", vouchers);
    }

    private static JsonObject page(JsonArray all, String number, String size) {
        // Page and size below 1 become 1: 23 items at size 10, page 3, gives indices 20 to 22 and
        // 3 pages in all; a page past the end is empty.
        int n = Math.max(1, Integer.parseInt(number)), s = Math.max(1, Integer.parseInt(size));
        JsonArray items = new JsonArray();
        for (int i = (n - 1) * s; i < Math.min(all.size(), n * s); i++) items.add(all.get(i));
        return obj("items", items, "summary", obj("requestedPage", String.valueOf(n), "totalNumberOfItems", String.valueOf(all.size()),
                "totalNumberOfPages", String.valueOf((all.size() + s - 1) / s)));
    }

    /**
     * A null id gives null; the first member with that id is returned.
     */
    private JsonObject member(String memberId) { return memberId == null ? null : find(data.getAsJsonArray("members"), m -> str(m, "memberId").equals(memberId)); }

    /**
     * The e-mail is matched case-insensitively; a null e-mail gives null.
     */
    private JsonObject memberByEmail(String email) { return email == null ? null : find(data.getAsJsonArray("members"), m -> str(m, "email").equalsIgnoreCase(email)); }

    private static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private void send(String to, String subject, String body) {
        outbox.add(obj("to", to, "subject", subject, "body", body, "sentAt", LocalDateTime.now().toString()));
    }

    /**
     * 24 random bytes give a 48-character hex string.
     */
    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        // Pairs without "=" or with an empty name are skipped, names and values are URL-decoded,
        // and a repeated name keeps its last value.
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing and null both read as "", so comparisons on absent fields never meet null.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value: a JsonElement is added as it is, null becomes JSON
        // null, and anything else goes through Gson, so numbers and booleans stay typed.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonObject fieldError(String field, String code, String message) {
        return obj("field", field, "validationCode", code, "validationMessage", message);
    }

    /**
     * The error body the app expects: one entry carrying validationCode and validationMessage.
     */
    private static JsonObject errors(String code, String message) {
        return obj("errors", arr(obj("validationCode", code, "validationMessage", message)));
    }

    private static Reply error(int status, String code, String message) { return new Reply(status, errors(code, message)); }

    private static Reply ok(JsonElement body) { return new Reply(200, body); }
}
