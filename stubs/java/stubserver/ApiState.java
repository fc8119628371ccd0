// Stand-in for the app's remote API server (api.php), started by tests and by the README's start
// command: the in-memory state (users, points, spins, coupons, chat, notifications, KYC, referrals)
// and one handler per method name. Method names and request keys are read from the app's Constant,
// replies use the wire names of the app's response/ and list/ classes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.privonor.fancyquotesmaker.include.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class ApiState {

    public static final class User {
        public String id, name, email, password = "", image = "", mobile = "", aboutMe = "", facebookUrl = "",
                telegramUrl = "", youtubeUrl = "", loginType, socialId = "", referralCode, referredBy = "",
                deviceId = "", playerId = "", registeredOn, kyc = "", kycReason = "", kycImage = "";
        public int points;
        public final List<Entry> history = new ArrayList<>();
    }

    public static final class Entry {
        public String id, title, points, coinType, date;
    }

    public static final class Message {
        public String id, thread, uid, type, text, media, date;
    }

    public static final class Upload {
        public final String name, contentType;
        public final byte[] bytes;

        public Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final String FAIL = "0";
    static final String CREDIT = "credit", DEBIT = "debit";
    private static final String GROUP = "group";

    public final JsonObject seed;
    private final String base;
    private final Map<String, Object> settings = new LinkedHashMap<>();
    private final Map<String, BiFunction<JsonObject, Upload, Map<String, Object>>> methods = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> otps = new HashMap<>();
    public final Map<String, Integer> spins = new HashMap<>();
    public final Map<String, List<String>> unlocked = new HashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Map<String, String>> notifications = new ArrayList<>();
    public final List<Map<String, String>> logs = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> contacts = new ArrayList<>();
    public final List<Map<String, String>> claims = new ArrayList<>();
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    ApiState(JsonObject seed, String base) {
        this.seed = JsonParser.parseString(seed.toString().replace("{base}", base)).getAsJsonObject();
        this.base = base;
        for (Map.Entry<String, JsonElement> e : this.seed.getAsJsonObject("settings").entrySet()) {
            settings.put(e.getKey(), plain(e.getValue()));
        }
        for (JsonElement n : this.seed.getAsJsonArray("notifications")) {
            Map<String, String> note = strings(n.getAsJsonObject());
            note.put("user_id", "");
            notifications.add(note);
            nextId = Math.max(nextId, Integer.parseInt(note.get("id")) + 1);
        }
        on(this::splash, Constant.splashMethod);
        on(this::login, Constant.emailLogin, Constant.socialLogin);
        on(this::otp, Constant.sendOtpCode);
        on(this::register, Constant.emailRegister, Constant.registerMethod);
        on(this::home, Constant.HOME_METHOD);
        on(this::categories, Constant.ALL_CATEGORY_REQUEST);
        on(this::deals, Constant.ALL_DEALS_REQUEST, Constant.METHOD_CATEGORY_DEALS, Constant.METHOD_SEARCH);
        on(this::productDetail, Constant.METHOD_PRODUCT_DETAIL);
        on(this::coupons, Constant.ALL_COUPONS_REQUEST);
        on(this::couponDetail, Constant.couponDetailMethod);
        on(this::buyCoupon, Constant.couponMethod);
        on(this::unlockCoupon, Constant.unlockCouponMethod);
        on(this::deleteAccount, Constant.METHOD_DELETE_ACCOUNT);
        on(this::contact, Constant.CONTACT_METHOD);
        on(this::feedback, Constant.REDEEM_METHOD);
        on(this::items, Constant.ALL_ITEMS_REQUEST, Constant.PARENT_CHILD_METHOD);
        on(this::notificationList, Constant.METHOD_NOTIFICATION);
        on(this::deleteNotification, Constant.removeNotificationMethod);
        on(this::viewNotification, Constant.viewNotificationMethod, Constant.METHOD_NOTIFICATION_VIEW);
        on(this::history, Constant.METHOD_HISTORY);
        on(this::referral, Constant.METHOD_REFERRAL);
        on(this::profile, Constant.METHOD_PROFILE, Constant.PROFILE_METHOD);
        on(this::editProfile, Constant.EDIT_PROFILE_METHOD);
        on(this::kyc, Constant.KYC_METHOD);
        on(this::kycSubmit, Constant.kycActionValue, Constant.KYC_SUBMIT_METHOD);
        on(this::wheel, Constant.luckyWheelMethod);
        on(this::saveWheel, Constant.saveWheelMethod, Constant.METHOD_SAVE_WHEEL);
        on(this::gift, Constant.giftCoinsActionValue);
        on(this::claimGift, Constant.SUBMIT_TO_SECUREWORLD);
        on(this::log, Constant.SEND_LOG);
        on((r, f) -> chat(r, false), Constant.chatMethod);
        on((r, f) -> chat(r, true), Constant.GET_CHAT_METHOD);
        on((r, f) -> send(r, f, false), Constant.sendTextMethod, Constant.sendImageMethod, Constant.METHOD_SEND_MESSAGE);
        on((r, f) -> send(r, f, true), Constant.SEND_TEXT_METHOD, Constant.SEND_IMAGE_METHOD, Constant.groupChatActionValue);
        on(this::deleteChat, Constant.deleteChatMethod);
    }

    /** A method name keeps its first handler, so two Constant names of one value never clash. */
    private void on(BiFunction<JsonObject, Upload, Map<String, Object>> handler, String... names) {
        for (String name : names) methods.putIfAbsent(name, handler);
    }

    synchronized Map<String, Object> handle(JsonObject request, Upload file) {
        String method = null;
        for (String key : new String[]{Constant.methodName, Constant.METHOD_NAME, Constant.methodNameKey,
                Constant.methodKey, Constant.METHOD_KEY, Constant.METHOD_NAME_KEY, Constant.KEY_METHOD,
                Constant.REQUEST_KEY, Constant.actionKey, Constant.METHOD_NAME}) {
            String value = str(request, key);
            if (methods.containsKey(value)) return methods.get(value).apply(request, file);
            if (method == null && !value.isEmpty()) method = value;
        }
        return fail("Unknown method: " + method);
    }

    // ---- replies ----

    Map<String, Object> ok(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", Constant.SUCCESS);
        reply.put("message", message);
        return reply;
    }

    Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", FAIL);
        reply.put("message", message);
        return reply;
    }

    private static String str(JsonObject request, String... keys) {
        for (String key : keys) {
            JsonElement value = key == null ? null : request.get(key);
            if (value != null && !value.isJsonNull()) return value.getAsString();
        }
        return "";
    }

    /** A seed value as Boolean, Integer or String, so toggles and numbers keep their JSON type. */
    private static Object plain(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (!value.isJsonPrimitive()) return value;
        JsonPrimitive p = value.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsInt();
        return p.getAsString();
    }

    private static Map<String, String> strings(JsonObject from) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : from.entrySet()) out.put(e.getKey(), e.getValue().getAsString());
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static Map<String, Object> pick(JsonObject from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) out.put(key, plain(from.get(key)));
        return out;
    }

    private String store(Upload file) {
        if (file == null || file.bytes.length == 0) return "";
        String name = id() + "_" + file.name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, file);
        return base + "uploads/" + name;
    }

    // ---- users, points ----

    public User user(String id) {
        return users.get(id);
    }

    public User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User newUser(String name, String email, String loginType, String referredBy) {
        User u = new User();
        u.id = id();
        u.name = name;
        u.email = email;
        u.loginType = loginType;
        u.referralCode = "REF" + (1000 + Integer.parseInt(u.id));
        u.registeredOn = today();
        users.put(u.id, u);
        Map<String, String> note = strings(seed.getAsJsonObject("welcome_notification"));
        note.replaceAll((k, v) -> v.replace("%s", name));
        note.put("id", id());
        note.put("user_id", u.id);
        note.put("image", "");
        note.put("external_link", "");
        notifications.add(note);
        for (User referrer : users.values()) {
            if (!referredBy.isEmpty() && referrer.referralCode.equals(referredBy) && referrer != u) {
                u.referredBy = referredBy;
                credit(referrer, seed.get("referral_points").getAsInt(), "Referral bonus: " + name);
            }
        }
        return u;
    }

    /** The store link whose install referrer carries utm_medium=<code>, which register sends back. */
    private static String referLink(User u) {
        return Constant.REFERRAL_URL + "utm_medium%3D" + (u != null ? u.referralCode : "");
    }

    public synchronized void credit(User u, int points, String title) {
        u.points += points;
        Entry e = new Entry();
        e.id = id();
        e.title = title;
        e.points = String.valueOf(Math.abs(points));
        e.coinType = points >= 0 ? CREDIT : DEBIT;
        e.date = now();
        u.history.add(0, e);
    }

    private Map<String, Object> loggedIn(User u, String message) {
        Map<String, Object> reply = ok(message);
        reply.put("status", Constant.statusTrue);
        reply.put("user_id", u.id);
        return reply;
    }

    private Map<String, Object> login(JsonObject r, Upload f) {
        String email = str(r, Constant.email).trim();
        if (!r.has(Constant.loginType)) {
            User u = userByEmail(email);
            if (u == null || email.isEmpty()) return fail("No account uses this email");
            if (!u.password.equals(str(r, Constant.password))) return fail("Wrong password");
            return loggedIn(u, "Welcome back " + u.name);
        }
        String socialId = str(r, Constant.userId), type = str(r, Constant.loginType);
        if (socialId.isEmpty()) return fail("The sign-in gave no account id");
        User found = null;
        for (User u : users.values()) if (u.socialId.equals(socialId) && u.loginType.equals(type)) found = u;
        if (found == null && !email.isEmpty()) found = userByEmail(email);
        if (found == null) {
            found = newUser(str(r, Constant.name), email, type, str(r, Constant.referrerMedium));
            found.image = str(r, Constant.profilePicture);
        }
        found.socialId = socialId;
        found.loginType = type;
        found.deviceId = str(r, Constant.androidId);
        found.playerId = str(r, Constant.playerId);
        return loggedIn(found, "Welcome " + found.name);
    }

    private Map<String, Object> otp(JsonObject r, Upload f) {
        String email = str(r, Constant.email).trim();
        if (email.isEmpty()) return fail("Enter your email");
        if (userByEmail(email) != null) return fail("This email is already registered");
        int digits = 4 + random.nextInt(3);
        String code = String.valueOf((int) Math.pow(10, digits - 1) + random.nextInt(9 * (int) Math.pow(10, digits - 1)));
        otps.put(email, code);
        Map<String, Object> reply = ok("We sent a code to " + email);
        reply.put("status", Constant.statusTrue);
        reply.put("otp_code", code);
        return reply;
    }

    private Map<String, Object> register(JsonObject r, Upload f) {
        String name = str(r, Constant.name, Constant.nameKey).trim(), email = str(r, Constant.email, Constant.emailKey).trim();
        String password = str(r, Constant.password, Constant.passwordKey);
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) return fail("Name, email and password are needed");
        if (userByEmail(email) != null) return fail("This email is already registered");
        User u = newUser(name, email, Constant.NORMAL_LOGIN, str(r, Constant.referrerMedium, Constant.referralKey));
        u.password = password;
        u.deviceId = str(r, Constant.androidId, Constant.deviceIdKey);
        u.image = store(f);
        Map<String, Object> reply = ok("Registered, you can log in now");
        reply.put("status", Constant.statusTrue);
        return reply;
    }

    // ---- settings, home, catalogue ----

    synchronized void setSetting(String key, Object value) {
        settings.put(key, value);
    }

    private static Object toggle(Object value, String on) {
        return value instanceof Boolean ? ((Boolean) value ? on : FAIL) : value;
    }

    private Map<String, Object> splash(JsonObject r, Upload f) {
        Map<String, Object> reply = ok("Settings loaded");
        reply.put("status", Constant.statusSuccess);
        User u = users.get(str(r, Constant.userIdKey));
        for (Map.Entry<String, Object> e : settings.entrySet()) {
            // show_ad is a JSON boolean in SplashRP; the other switches are strings.
            reply.put(e.getKey(), e.getKey().equals("show_ad") ? e.getValue()
                    : toggle(e.getValue(), e.getKey().equals("otp_verify") ? Constant.statusTrue : Constant.ENABLED));
        }
        reply.put("login_type", u != null ? u.loginType : settings.getOrDefault("login_type", Constant.NORMAL_LOGIN));
        reply.put("refer_link", referLink(u));
        return reply;
    }

    private Object flag(String key, List<?> items) {
        return seed.getAsJsonObject("home").get(key).getAsBoolean() && !items.isEmpty() ? Constant.trueValue : FAIL;
    }

    private Map<String, Object> home(JsonObject r, Upload f) {
        List<Object> slider = new ArrayList<>(), cates = new ArrayList<>(), coupons = new ArrayList<>(), deals = new ArrayList<>(), parents = new ArrayList<>();
        for (JsonElement e : list("slider")) slider.add(pick(e.getAsJsonObject(), "id", "image", "link"));
        for (JsonElement e : list("categories")) if (featured(e)) cates.add(pick(e.getAsJsonObject(), "id", "name", "color"));
        for (JsonElement e : list("coupons")) if (featured(e)) coupons.add(pick(e.getAsJsonObject(), "id", "name"));
        for (JsonElement e : list("deals")) if (featured(e)) deals.add(deal(e.getAsJsonObject()));
        for (JsonElement e : list("parents")) parents.add(pick(e.getAsJsonObject(), "id", "name"));
        Map<String, Object> reply = ok("");
        reply.put("status", Constant.trueValue);
        reply.put("featured_slider", flag("featured_slider", slider));
        reply.put("home_slider", slider);
        reply.put("featured_cate", flag("featured_cate", cates));
        reply.put("home_cate", cates);
        reply.put("featured_coupon", flag("featured_coupon", coupons));
        reply.put("home_coupon", coupons);
        reply.put("featured_deal", flag("featured_deal", deals));
        reply.put("home_deal", deals);
        reply.put("home_parent", parents);
        return reply;
    }

    private static boolean featured(JsonElement e) {
        return e.getAsJsonObject().get("featured").getAsBoolean();
    }

    private static Map<String, Object> deal(JsonObject d) {
        return pick(d, "id", "name", "image", "full_price", "dst_price", "rating");
    }

    private Map<String, Object> listReply(List<Object> items) {
        Map<String, Object> reply = ok(items.isEmpty() ? "Nothing found" : "");
        reply.put("Acme_Studio", items);
        return reply;
    }

    private Map<String, Object> categories(JsonObject r, Upload f) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("categories")) out.add(pick(e.getAsJsonObject(), "id", "name", "image", "color_a", "color_b"));
        return listReply(out);
    }

    private Map<String, Object> deals(JsonObject r, Upload f) {
        String category = str(r, Constant.KEY_ID), search = str(r, Constant.SEARCH_TEXT).trim().toLowerCase(Locale.ROOT);
        boolean byCategory = r.has(Constant.KEY_ID), bySearch = r.has(Constant.SEARCH_TEXT);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (byCategory && !d.get("category_id").getAsString().equals(category)) continue;
            if (bySearch && !d.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) continue;
            out.add(deal(d));
        }
        return listReply(out);
    }

    private Map<String, Object> productDetail(JsonObject r, Upload f) {
        JsonObject d = find("deals", str(r, Constant.KEY_ID));
        if (d == null) return fail("This deal is gone");
        Map<String, Object> reply = ok("");
        reply.putAll(pick(d, "name", "image", "video", "detail", "link", "rating", "full_price", "dst_price"));
        reply.put("sid", find("categories", d.get("category_id").getAsString()).get("name").getAsString());
        return reply;
    }

    private Map<String, Object> coupons(JsonObject r, Upload f) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("coupons")) out.add(pick(e.getAsJsonObject(), "id", "name"));
        return listReply(out);
    }

    private Map<String, Object> items(JsonObject r, Upload f) {
        JsonObject parent = find("parents", str(r, Constant.PARENT_ID_KEY, Constant.ITEMS_PARAM_KEY));
        if (parent == null) return fail("No such list");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray("items")) out.add(pick(e.getAsJsonObject(), "id", "title", "image", "rating"));
        return listReply(out);
    }

    // ---- coupons ----

    private List<String> unlockedBy(User u) {
        return unlocked.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private Map<String, Object> couponDetail(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.userIdKey));
        JsonObject c = find("coupons", str(r, Constant.couponIdKey));
        if (u == null || c == null) return fail(u == null ? "Log in first" : "This coupon is gone");
        Map<String, Object> reply = ok("");
        reply.putAll(pick(c, "name", "description", "expiry", "code", "link"));
        // An unlocked coupon costs nothing more, so the app offers the free unlock path.
        reply.put("coins", unlockedBy(u).contains(c.get("id").getAsString()) ? "" : c.get("coins").getAsString());
        reply.put("user_coins", u.points);
        return reply;
    }

    private Map<String, Object> unlockCoupon(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.userIdKey));
        JsonObject c = find("coupons", str(r, Constant.couponIdKey));
        if (u == null || c == null) return fail(u == null ? "Log in first" : "This coupon is gone");
        String id = c.get("id").getAsString();
        if (unlockedBy(u).contains(id)) return ok("Coupon unlocked");
        if (!c.get("coins").getAsString().isEmpty()) return fail("This coupon costs " + c.get("coins").getAsString() + " coins");
        unlockedBy(u).add(id);
        return ok("Coupon unlocked");
    }

    private Map<String, Object> buyCoupon(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID));
        JsonObject c = find("coupons", str(r, Constant.couponRequestKey, Constant.couponIdKey));
        if (u == null || c == null) return fail(u == null ? "Log in first" : "This coupon is gone");
        String id = c.get("id").getAsString(), coins = c.get("coins").getAsString();
        if (unlockedBy(u).contains(id)) return ok("Coupon already unlocked");
        int cost = coins.isEmpty() ? 0 : Integer.parseInt(coins);
        if (u.points < cost) return fail("Not enough coins: you have " + u.points + ", the coupon costs " + cost);
        if (cost > 0) credit(u, -cost, "Coupon: " + c.get("name").getAsString());
        unlockedBy(u).add(id);
        return ok("Coupon unlocked for " + cost + " coins");
    }

    // ---- settings screen data calls ----

    private Map<String, Object> deleteAccount(JsonObject r, Upload f) {
        User u = users.remove(str(r, Constant.USER_ID));
        if (u == null) return fail("No such account");
        unlocked.remove(u.id);
        messages.removeIf(m -> m.uid.equals(u.id) || m.thread.equals(u.id));
        notifications.removeIf(n -> n.get("user_id").equals(u.id));
        return ok("Your account is deleted");
    }

    private Map<String, Object> contact(JsonObject r, Upload f) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("user_id", str(r, Constant.USER_ID));
        form.put("name", str(r, Constant.NAME));
        form.put("email", str(r, Constant.EMAIL));
        form.put("phone", str(r, Constant.PHONE));
        if (form.get("name").trim().isEmpty() || form.get("email").trim().isEmpty()) return fail("Name and email are needed");
        contacts.add(form);
        return ok("Thanks, we will contact you soon");
    }

    private Map<String, Object> feedback(JsonObject r, Upload f) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("user_id", str(r, Constant.USER_ID_KEY));
        entry.put("rating", str(r, Constant.AMOUNT_KEY));
        entry.put("text", str(r, Constant.PAYMENT_ID_KEY));
        if (entry.get("text").trim().isEmpty()) return fail("Write your feedback first");
        feedback.add(entry);
        return ok("Thanks for your feedback");
    }

    // ---- notifications ----

    private Map<String, Object> notificationList(JsonObject r, Upload f) {
        // A request that names a user gets the global notifications and that user's own.
        String user = str(r, Constant.USER_ID, Constant.userIdKey, Constant.KEY_USER_ID);
        List<Object> out = new ArrayList<>();
        for (Map<String, String> n : notifications) {
            if (!user.isEmpty() && !n.get("user_id").isEmpty() && !n.get("user_id").equals(user)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", n.get("id"));
            row.put("title", n.get("title"));
            row.put("message", n.get("message"));
            row.put("type", n.get("user_id").isEmpty() ? "global" : "user");
            out.add(row);
        }
        return listReply(out);
    }

    private Map<String, String> notification(JsonObject r) {
        String id = str(r, Constant.notificationIdKey, Constant.NOTIFICATION_ID);
        for (Map<String, String> n : notifications) if (n.get("id").equals(id)) return n;
        return null;
    }

    private Map<String, Object> viewNotification(JsonObject r, Upload f) {
        Map<String, String> n = notification(r);
        if (n == null) return fail("This notification is gone");
        Map<String, Object> reply = ok(n.get("message"));
        reply.put("status", Constant.statusSuccess);
        for (String key : new String[]{"user_id", "message_view", "image", "title", "external_link"}) {
            reply.put(key, n.get(key).isEmpty() ? Constant.emptyValue : n.get(key));
        }
        return reply;
    }

    private Map<String, Object> deleteNotification(JsonObject r, Upload f) {
        Map<String, String> n = notification(r);
        if (n == null) return fail("This notification is gone");
        if (n.get("user_id").isEmpty()) return fail("Notifications for everyone cannot be deleted");
        notifications.remove(n);
        Map<String, Object> reply = ok("Notification deleted");
        reply.put("status", Constant.statusSuccess);
        return reply;
    }

    // ---- account screens ----

    private Map<String, Object> history(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.KEY_USER_ID));
        if (u == null) return fail("Log in first");
        List<Object> out = new ArrayList<>();
        for (Entry e : u.history) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", e.id);
            row.put("title", e.title);
            row.put("points", e.points);
            row.put("coin_type", e.coinType);
            row.put("date", e.date);
            out.add(row);
        }
        Map<String, Object> reply = listReply(out);
        return reply;
    }

    private Map<String, Object> referral(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID));
        if (u == null) return fail("Log in first");
        List<Object> out = new ArrayList<>();
        for (User other : users.values()) {
            if (!other.referredBy.equals(u.referralCode)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", other.id);
            row.put("name", other.name);
            row.put("user_image", other.image);
            row.put("registration_on", other.registeredOn);
            row.put("country", "");
            out.add(row);
        }
        Map<String, Object> reply = listReply(out);
        reply.put("refer_link", referLink(u));
        return reply;
    }

    private Map<String, Object> profile(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID, Constant.PROFILE_ID_KEY));
        if (u == null) return fail("No such account");
        Map<String, Object> reply = ok("");
        reply.put("name", u.name);
        reply.put("email", u.email);
        reply.put("password", u.password);
        reply.put("user_image", u.image);
        reply.put("mobile", u.mobile);
        reply.put("total_points", String.valueOf(u.points));
        reply.put("about_me", u.aboutMe);
        reply.put("facebook_url", u.facebookUrl);
        reply.put("telegram_url", u.telegramUrl);
        reply.put("youtube_url", u.youtubeUrl);
        reply.put("verified", u.kyc);
        reply.put("registration_on", u.registeredOn);
        reply.put("login_type", u.loginType);
        return reply;
    }

    private Map<String, Object> editProfile(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.PROFILE_ID_KEY));
        if (u == null) return fail("No such account");
        String name = str(r, Constant.NAME_KEY).trim(), email = str(r, Constant.EMAIL_KEY).trim();
        if (name.isEmpty() || email.isEmpty()) return fail("Name and email are needed");
        User owner = userByEmail(email);
        if (owner != null && owner != u) return fail("Another account uses this email");
        u.name = name;
        u.email = email;
        if (!str(r, Constant.PASSWORD_KEY).isEmpty()) u.password = str(r, Constant.PASSWORD_KEY);
        u.mobile = str(r, Constant.MOBILE_KEY);
        u.telegramUrl = str(r, Constant.TELEGRAM_KEY);
        u.facebookUrl = str(r, Constant.FACEBOOK_KEY);
        u.youtubeUrl = str(r, Constant.YOUTUBE_KEY);
        u.aboutMe = str(r, Constant.ABOUT_ME_KEY);
        if (f != null) u.image = store(f);
        return ok("Profile updated");
    }

    private Map<String, Object> kyc(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID_KEY));
        if (u == null) return fail("Log in first");
        Map<String, Object> reply = ok(u.kyc.equals(Constant.STATUS_SUCCESS) ? "Your KYC is verified" : "");
        reply.put("status", Constant.STATUS_SUCCESS);
        reply.put("verified", u.kyc);
        reply.put("message_view", u.kycReason);
        return reply;
    }

    private Map<String, Object> kycSubmit(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.profileIdKey));
        if (u == null) return fail("Log in first");
        if (f == null) return fail("Add a picture of your document");
        if (u.kyc.equals(Constant.STATUS_SUCCESS)) return fail("Your KYC is already verified");
        u.kycImage = store(f);
        u.kyc = Constant.KYC_PENDING;
        u.kycReason = "";
        Map<String, Object> reply = ok("Documents sent, we will check them soon");
        reply.put("status", Constant.STATUS_SUCCESS);
        return reply;
    }

    synchronized void setKyc(String userId, boolean verified, String reason) {
        User u = users.get(userId);
        u.kyc = verified ? Constant.STATUS_SUCCESS : Constant.KYC_REJECTED;
        u.kycReason = reason;
    }

    // ---- wheel, gift, log ----

    private Map<String, Object> wheelReply(User u, Map<String, Object> reply) {
        int limit = seed.getAsJsonObject("wheel").get("daily_spin_limit").getAsInt();
        reply.put("status", Constant.successStatus);
        reply.put("remain_spin", String.valueOf(Math.max(0, limit - spins.getOrDefault(u.id + "|" + today(), 0))));
        reply.put("daily_spin_limit", String.valueOf(limit));
        return reply;
    }

    private Map<String, Object> wheel(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID));
        if (u == null) return fail("Log in first");
        List<Object> slices = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("wheel").getAsJsonArray("slices")) {
            slices.add(pick(e.getAsJsonObject(), "id", "point", "color", "point_type", "point_probability"));
        }
        Map<String, Object> reply = wheelReply(u, ok(""));
        reply.put("wheel_ad", toggle(plain(seed.getAsJsonObject("wheel").get("wheel_ad")), Constant.ENABLED));
        reply.put("Acme_Studio", slices);
        return reply;
    }

    private Map<String, Object> saveWheel(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.USER_ID));
        if (u == null) return fail("Log in first");
        String key = u.id + "|" + today();
        if (spins.getOrDefault(key, 0) >= seed.getAsJsonObject("wheel").get("daily_spin_limit").getAsInt()) {
            Map<String, Object> reply = wheelReply(u, fail("No spins left today, come back tomorrow"));
            reply.put("status", FAIL);
            return reply;
        }
        String point = str(r, Constant.pointKey, Constant.POINTS).trim();
        JsonObject slice = null;
        for (JsonElement e : seed.getAsJsonObject("wheel").getAsJsonArray("slices")) {
            if (e.getAsJsonObject().get("point").getAsString().equals(point)) slice = e.getAsJsonObject();
        }
        if (slice == null) return fail("The wheel has no slice " + point);
        spins.merge(key, 1, Integer::sum);
        int won = Integer.parseInt(slice.get("point").getAsString());
        credit(u, won, "Lucky wheel");
        return wheelReply(u, ok("You won " + won + " points"));
    }

    private Map<String, Object> gift(JsonObject r, Upload f) {
        Map<String, Object> reply = ok("");
        reply.put("status", Constant.successStatus);
        reply.putAll(pick(seed.getAsJsonObject("gift"), "gift_link", "gift_coins", "gift_time", "gift_title", "gift_img"));
        return reply;
    }

    private Map<String, Object> claimGift(JsonObject r, Upload f) {
        User u = users.get(str(r, Constant.PROFILE_ID));
        if (u == null) return fail("Log in first");
        for (Map<String, String> c : claims) {
            if (c.get("user_id").equals(u.id) && c.get("date").equals(today())) return fail("Today's gift is already claimed");
        }
        Map<String, String> claim = new LinkedHashMap<>();
        claim.put("user_id", u.id);
        claim.put("date", today());
        claims.add(claim);
        int coins = Integer.parseInt(seed.getAsJsonObject("gift").get("gift_coins").getAsString());
        credit(u, coins, "Daily gift");
        Map<String, Object> reply = ok("You got " + coins + " coins");
        reply.put("status", Constant.SUCCESS);
        return reply;
    }

    private Map<String, Object> log(JsonObject r, Upload f) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("user_id", str(r, Constant.PROFILE_ID));
        entry.put("action", str(r, Constant.LOG_URL));
        entry.put("date", now());
        logs.add(entry);
        return ok("");
    }

    // ---- chat ----

    /** The user's support thread, or the group chat for a null user. */
    public synchronized List<Message> thread(String userId) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.thread.equals(userId == null ? GROUP : userId)) out.add(m);
        return out;
    }

    private Map<String, Object> chat(JsonObject r, boolean group) {
        User u = users.get(str(r, Constant.userIdKey, Constant.PROFILE_ID_KEY));
        if (u == null) return fail("Log in first");
        List<Object> out = new ArrayList<>();
        List<Message> thread = thread(group ? null : u.id);
        // newest first: the chat screens lay the list out reversed, newest at the bottom
        Collections.reverse(thread);
        for (Message m : thread) {
            User from = users.get(m.uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("uid", m.uid);
            row.put("name", from != null ? from.name : "Support");
            row.put("user_image", from != null ? from.image : "");
            row.put("chat_type", m.type);
            row.put("chat_message", m.text);
            row.put("chat_media", m.media);
            row.put("chat_date", m.date);
            out.add(row);
        }
        Map<String, Object> reply = ok("");
        reply.put("status", group ? Constant.SUCCESS : Constant.successStatus);
        reply.put("chatList", out);
        return reply;
    }

    private Message post(String thread, String uid, String text, String media) {
        Message m = new Message();
        m.id = id();
        m.thread = thread;
        m.uid = uid;
        m.type = media.isEmpty() ? "text" : "image";
        m.text = text;
        m.media = media;
        m.date = now();
        messages.add(m);
        return m;
    }

    private Map<String, Object> send(JsonObject r, Upload f, boolean group) {
        User u = users.get(str(r, Constant.userIdKey, Constant.PROFILE_ID_KEY, Constant.USER_ID, Constant.profileIdKey));
        if (u == null) return fail("Log in first");
        String text = str(r, "message", Constant.MESSAGE_KEY, Constant.MESSAGE, Constant.chatKey).trim();
        String media = store(f);
        if (text.isEmpty() && media.isEmpty()) return fail("Write a message first");
        post(group ? GROUP : u.id, u.id, text, media);
        Map<String, Object> reply = ok(media.isEmpty() ? "Message sent" : "Image sent");
        reply.put("status", group ? Constant.SUCCESS : Constant.successStatus);
        return reply;
    }

    synchronized void supportReply(String userId, String text) {
        post(userId, "0", text, "");
    }

    private Map<String, Object> deleteChat(JsonObject r, Upload f) {
        String user = str(r, Constant.USER_ID), id = str(r, Constant.deleteChatRequestKey);
        for (Message m : messages) {
            if (!m.id.equals(id)) continue;
            if (!m.uid.equals(user)) return fail("You can delete only your own messages");
            if (m.thread.equals(GROUP) != str(r, Constant.typeKey).equals(Constant.GROUP_CHAT_ROOM)) return fail("This message is in another chat");
            messages.remove(m);
            Map<String, Object> reply = ok("Message deleted");
            reply.put("status", Constant.successStatus);
            return reply;
        }
        return fail("This message is gone");
    }
}
