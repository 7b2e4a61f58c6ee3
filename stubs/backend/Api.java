// Stand-in for the app server's endpoints: one method per path of the app's MyApiInterface.
package backend;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Each endpoint is a method named as its path, taking the {@link BackendServer.Request} and
 * returning the JSON object to send. Calls run one at a time, so the store needs no other locking.
 * Endpoints are package-private; private methods are helpers and never answer a path.
 */
class Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The keys of a user row that the app's User model reads (passwords and the like stay here). */
    private static final String[] USER_FIELDS = {"user_id", "user_type", "token", "title", "name", "email", "mobile",
            "shop_name", "distributor", "branch", "state", "district", "city", "town", "pincode", "gstin",
            "address_line_1", "address_line_2", "aadhaar_no", "pancard_no", "dob", "document_type", "user_image",
            "pan_image", "aadhaar_image", "is_mobile_verify"};
    /** Address fields a sign-in may bring from the phone's location. */
    private static final String[] LOCATION_FIELDS = {"city", "state", "district", "pincode", "address_line_1",
            "address_line_2", "latitude", "longitude"};

    private final Store store;
    private final Random random = new Random();

    Api(Store store) {
        this.store = store;
    }

    /** Runs the endpoint named by the request's path; null when there is none. */
    synchronized Object call(BackendServer.Request r) {
        Method endpoint;
        try {
            endpoint = Api.class.getDeclaredMethod(r.path, BackendServer.Request.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        if (Modifier.isPrivate(endpoint.getModifiers())) return null;
        try {
            return endpoint.invoke(this, r);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Reply) throw (Reply) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends an endpoint early with this answer. */
    static class Reply extends RuntimeException {
        final Map<String, Object> body;

        Reply(int code, String text) {
            super(text, null, false, false);
            body = result(code, text);
        }
    }

    /** An answer with the app's response code and text, and the key/value pairs given. */
    static Map<String, Object> result(int code, String text, Object... keysAndValues) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("response_code", code);
        body.put("response_text", text);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    static Map<String, Object> ok(String text, Object... keysAndValues) {
        return result(200, text, keysAndValues);
    }

    /** The signed-in user the request's token names; a 203 (sign in again) when there is none. */
    private Map<String, Object> signedIn(BackendServer.Request r) {
        Map<String, Object> user = store.userByToken(r.header("token"));
        if (user == null) throw new Reply(203, "Your session has expired, please login again");
        return user;
    }

    /** A required field; 201 with the message when it is empty. */
    private static String required(BackendServer.Request r, String field, String message) {
        String value = r.field(field).trim();
        if (value.isEmpty()) throw new Reply(201, message);
        return value;
    }

    // ---------------------------------------------------------------- sign-in and registration

    /** Texts a fresh OTP to mobileNo (the SMS is the server log). */
    Map<String, Object> sendOtp(BackendServer.Request r) {
        String mobile = mobile(r, "mobileNo");
        store.sendOtp(mobile);
        return ok("OTP sent to " + mobile);
    }

    /**
     * Checks mobileNo + otp and marks the number verified on its accounts. The app's OTP sheet reads
     * a wrong OTP from the text of a 200 reply ("Invalid Otp"), so that is how it is answered.
     */
    Map<String, Object> verifyOtp(BackendServer.Request r) {
        String mobile = mobile(r, "mobileNo");
        if (!store.checkOtp(mobile, r.field("otp").trim())) return ok("Invalid Otp, please try again");
        for (Map<String, Object> user : store.where("users", "mobile", mobile)) user.put("is_mobile_verify", "2");
        return ok("Mobile number verified");
    }

    /** Prefill of the sign-in form for a known mobile and account type; no data for a new one. */
    Map<String, Object> getLoginData(BackendServer.Request r) {
        String type = userType(r.field("type"));
        Map<String, Object> user = type == null ? null : findUser(r.field("mobile").trim(), type);
        if (user == null) return ok("New user");
        return ok("User found", "data", row("title", user.get("title"), "name", user.get("name"),
                "email", user.get("email"), "mobile", user.get("mobile"), "pincode", user.get("pincode")));
    }

    /** OTP sign-in of customers and carpenters. */
    Map<String, Object> login(BackendServer.Request r) {
        return otpSignIn(r, "customer", "carpenter");
    }

    /** OTP sign-in of architects. */
    Map<String, Object> architectLogin(BackendServer.Request r) {
        return otpSignIn(r, "architect");
    }

    /**
     * Retailer sign-in: retailer ID + password (userId, password), or mobile + OTP like login. A
     * retailer whose mobile is not verified yet gets 203 "Mobile number not verified" with the user,
     * which the app takes as success and then verifies the number by OTP.
     */
    Map<String, Object> retailerLogin(BackendServer.Request r) {
        if (!r.fields.containsKey("userId")) return otpSignIn(r, "retailer");
        String id = required(r, "userId", "Please enter your Retailer ID");
        String password = required(r, "password", "Please enter your password");
        Map<String, Object> user = retailerById(id);
        if (user == null || !password.equals(user.get("password"))) throw new Reply(201, "Invalid Retailer ID or password");
        keepDeviceData(r, user);
        if ("2".equals(user.get("is_mobile_verify"))) return signIn(user, "Login successful");
        Map<String, Object> reply = signIn(user, "Mobile number not verified. Please verify your mobile number");
        reply.put("response_code", 203);
        return reply;
    }

    /**
     * A retailer's check of the buyer's mobile + OTP in a bulk sale. A new buyer becomes a customer
     * account. Answers a wrong OTP like verifyOtp, since the app reads it the same way.
     */
    Map<String, Object> electricianLogin(BackendServer.Request r) {
        String mobile = mobile(r, "mobile");
        if (!store.checkOtp(mobile, r.field("otp").trim())) return ok("Invalid Otp, please try again");
        Map<String, Object> user = findUser(mobile, "1");
        if (user == null) user = newUser(mobile, "1");
        user.put("is_mobile_verify", "2");
        return signIn(user, "Mobile number " + mobile + " verified");
    }

    /** Tells a retailer the ID registered for a mobile number (also texted to it). */
    Map<String, Object> retailerForgotID(BackendServer.Request r) {
        String mobile = mobile(r, "mobileNo");
        Map<String, Object> user = findUser(mobile, "2");
        if (user == null) throw new Reply(201, "No retailer is registered with mobile number " + mobile);
        store.text(mobile, "Your Evrotia Connect Retailer ID is " + user.get("user_id") + ".");
        return ok("Your Retailer ID is " + user.get("user_id"));
    }

    /** Sets a new password for a retailer ID and texts it to the retailer's mobile number. */
    Map<String, Object> forgotPassword(BackendServer.Request r) {
        String id = required(r, "user_id", "Please enter your Retailer ID");
        Map<String, Object> user = retailerById(id);
        if (user == null) throw new Reply(201, "No retailer found with ID " + id);
        String password = newPassword();
        user.put("password", password);
        String mobile = s(user.get("mobile"));
        store.text(mobile, "Your new Evrotia Connect password for " + user.get("user_id") + " is " + password + ".");
        return ok("A new password has been sent to your registered mobile number XXXXXX" + last4(mobile));
    }

    /** Changes the signed-in user's password after checking the old one. */
    Map<String, Object> changePassword(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        String old = required(r, "old_password", "Please enter your old password");
        String password = required(r, "password", "Please enter a new password");
        if (!old.equals(user.get("password"))) throw new Reply(201, "Old password is incorrect");
        if (!password.equals(r.field("confirm_password").trim())) throw new Reply(201, "New password and confirm password do not match");
        if (password.length() < 5) throw new Reply(201, "Password must be at least 5 characters long");
        user.put("password", password);
        return ok("Password changed successfully");
    }

    /** States with their districts and cities. */
    Map<String, Object> getStateDistrictCity(BackendServer.Request r) {
        return ok("States", "data", store.table("states"));
    }

    /** Distributors grouped by state and city, and the document types a registration uploads. */
    Map<String, Object> getDistributorsByState(BackendServer.Request r) {
        Map<String, Map<String, List<Object>>> byState = new LinkedHashMap<>();
        for (Map<String, Object> d : store.table("distributors")) {
            byState.computeIfAbsent(s(d.get("state")), k -> new LinkedHashMap<>())
                    .computeIfAbsent(s(d.get("city")), k -> new ArrayList<>()).add(row("name", d.get("name")));
        }
        List<Object> states = new ArrayList<>();
        byState.forEach((state, cities) -> {
            List<Object> cityList = new ArrayList<>();
            cities.forEach((city, distributors) -> cityList.add(row("name", city, "distributors", distributors)));
            states.add(row("name", state, "cities", cityList));
        });
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> t : store.table("document_types")) types.add(t.get("key"));
        return ok("Distributors", "data", states, "document_types", types);
    }

    /** The employee with this code. */
    Map<String, Object> searchEmployee(BackendServer.Request r) {
        String code = required(r, "user_id", "Please enter Employee Code");
        for (Map<String, Object> e : store.table("employees")) {
            if (code.equalsIgnoreCase(s(e.get("user_id")))) {
                return ok("Employee found", "data", row("user_id", e.get("user_id"), "name", e.get("name")));
            }
        }
        throw new Reply(201, "No employee found with code " + code);
    }

    /**
     * Registers a retailer: stores the form and the uploaded documents, gives it a
     * Retailer ID and a password (texted to the mobile number). The mobile stays unverified until
     * the first sign-in verifies it. The Aadhaar picture is the one document the form marks required.
     */
    Map<String, Object> retailerRegistration(BackendServer.Request r) {
        String mobile = mobile(r, "mobile");
        String[][] checks = {{"name", "Please enter name"}, {"shop_name", "Please enter shop name"},
                {"distributor", "Please select a distributor"}, {"state", "Please select state"},
                {"district", "Please select district"}, {"city", "Please select city"},
                {"pincode", "Please enter pincode"}, {"address_line_1", "Please enter address"},
                {"aadhaar_no", "Please enter Aadhaar number"}};
        for (String[] check : checks) required(r, check[0], check[1]);
        if (!r.files.containsKey("aadhaar_image")) throw new Reply(201, "Please upload AADHAAR IMAGE");
        if (findUser(mobile, "2") != null) throw new Reply(201, "A retailer is already registered with mobile number " + mobile);
        String employee = r.field("employee_code").trim();
        if (!employee.isEmpty() && store.find("employees", "user_id", employee) == null) {
            throw new Reply(201, "No employee found with code " + employee);
        }
        Map<String, Object> user = newUser(mobile, "2");
        for (String key : new String[]{"title", "name", "email", "shop_name", "distributor", "state", "city", "district",
                "pincode", "aadhaar_no", "pancard_no", "gstin", "town", "address_line_1", "address_line_2", "latitude", "longitude"}) {
            user.put(key, r.field(key).trim());
        }
        user.put("employee_code", employee);
        user.put("is_mobile_verify", "1");
        r.files.forEach((key, files) -> user.put(key, store.keep(files.get(0))));
        user.put("document_type", String.join(",", r.files.keySet()));
        String password = newPassword();
        user.put("password", password);
        store.text(mobile, "Welcome to Evrotia Connect. Your Retailer ID is " + user.get("user_id")
                + " and your password is " + password + ".");
        return ok("Registration successful. Your Retailer ID is " + user.get("user_id")
                + "; your password has been sent to your mobile number.");
    }

    /** No update when the app's version code is the seed's (or newer); else the update's details. */
    Map<String, Object> checkUpdate(BackendServer.Request r) {
        signedIn(r);
        Map<String, Object> settings = settings();
        if (num(r.field("app_version_code")) >= num(settings.get("app_version_code"))) {
            return result(201, "You are using the latest version");
        }
        return ok("Version " + settings.get("app_version_name") + " is available. Please update the app.",
                "is_compulsory", settings.get("update_compulsory"), "url", settings.get("update_url"));
    }

    /** State, district and city of a pincode; no data for an unknown one. */
    Map<String, Object> getPinCodeData(BackendServer.Request r) {
        signedIn(r);
        String pincode = required(r, "pincode", "Please enter pincode");
        Map<String, Object> p = store.find("pincodes", "pincode", pincode);
        if (p == null) return ok("No data found for pincode " + pincode);
        return ok("Pincode found", "data", row("state", p.get("state"), "district", p.get("district"), "city", p.get("city")));
    }

    // ---------------------------------------------------------------- scans and the points ledger

    /**
     * A QR or batch code scan: the product, and for consumers and carpenters the code's points,
     * earned once per code; carpenters also get one spin of the wheel, the only type the app shows
     * a prize to. Retailers and architects see whether the product is genuine.
     */
    Map<String, Object> singleQrcodeScan(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> code = codeOrRefuse(r.field("qrcode"));
        Map<String, Object> product = productOf(code);
        store.insert("scans", row("user_id", user.get("id"), "qrcode", code.get("qrcode"), "type", r.field("type"),
                "latitude", r.field("latitude"), "longitude", r.field("longitude"), "scanned_on", now()));
        String scanned = "1";
        boolean wheel = false;
        String message;
        if (code.get("returned_by") != null) {
            message = "This product has been returned";
        } else if (code.get("claimed_by") != null) {
            message = s(user.get("id")).equals(code.get("claimed_by"))
                    ? "You have already earned points on this code" : "Points on this code have already been claimed";
        } else if ("1".equals(user.get("user_type")) || "3".equals(user.get("user_type"))) {
            int points = num(product.get("points"));
            code.put("claimed_by", user.get("id"));
            code.put("claimed_on", now());
            wheel = "3".equals(user.get("user_type"));
            if (wheel) code.put("wheel_for", user.get("id"));
            entry(user, "point", String.valueOf(points), s(product.get("p_name")), points, 0, s(product.get("p_image")), "Credited")
                    .put("qrcode", code.get("qrcode"));
            scanned = "0";
            message = "You have earned " + points + " points";
        } else {
            scanned = code.get("claimed_by") == null ? "0" : "1";
            message = "Genuine product";
        }
        Map<String, Object> data = productData(code, scanned, message, usage(code, false), wheel);
        return ok(message, "data", data, "show_wheel", String.valueOf(wheel));
    }

    /** Checks a product's verification code. */
    Map<String, Object> verifyProduct(BackendServer.Request r) {
        signedIn(r);
        Map<String, Object> code = codeOrRefuse(r.field("qrcode"));
        if (!r.field("verificationCode").trim().equals(code.get("verification_code"))) {
            throw new Reply(201, "The verification code does not match. This product may not be genuine.");
        }
        return ok("Genuine product: " + productOf(code).get("p_name"));
    }

    /** Spins the wheel once for a code the user has just earned points on; points won are credited. */
    Map<String, Object> getWheelIndex(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> code = codeOrRefuse(r.field("qrcode"));
        if (s(user.get("id")).equals(code.get("wheel_spun_by"))) throw new Reply(201, "You have already spun the wheel for this code");
        if (!s(user.get("id")).equals(code.get("wheel_for"))) throw new Reply(201, "No spin is available for this code");
        List<Map<String, Object>> wheel = store.table("wheel");
        Map<String, Object> prize = wheel.get(random.nextInt(wheel.size()));
        code.remove("wheel_for");
        code.put("wheel_spun_by", user.get("id"));
        boolean won = Boolean.TRUE.equals(prize.get("has_won"));
        if (won) {
            int points = num(prize.get("points"));
            entry(user, "wheel", s(prize.get("prize")), s(productOf(code).get("p_name")), points, 0, s(prize.get("image")),
                    points > 0 ? "Points credited" : "Prize confirmed").put("qrcode", code.get("qrcode"));
        }
        return ok(won ? "Congratulations! You won " + prize.get("prize") : "Better luck next time",
                "index", prize.get("index"), "prize", prize.get("prize"), "has_won", won);
    }

    /** Bulk check-in, per code: the product, is_redeemed "1" when already checked in, "2" when used. */
    Map<String, Object> validateCheckin(BackendServer.Request r) {
        signedIn(r);
        return validated(codeOrRefuse(r.field("qrcode")), true);
    }

    /** Bulk sale, per code: the product, is_redeemed "2" when already sold, claimed or returned. */
    Map<String, Object> validateCheckout(BackendServer.Request r) {
        signedIn(r);
        return validated(codeOrRefuse(r.field("qrcode")), false);
    }

    /** Records a retailer's purchase of the codes (qrcodeId); a code already checked in or used is refused. */
    Map<String, Object> checkIn(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (String text : list(r, "qrcodeId", "Please scan at least one product")) {
            Map<String, Object> code = codeOrRefuse(text);
            if (!"0".equals(usage(code, true))) throw new Reply(201, code.get("qrcode") + " has already been checked in or used");
            codes.add(code);
        }
        Map<String, Object> checkIn = store.insert("checkins", row("user_id", user.get("id"), "total_qrcode", String.valueOf(codes.size()),
                "check_in_date", now(), "comment", r.field("comment"), "latitude", r.field("latitude"), "longitude", r.field("longitude")));
        checkIn.put("refNo", "CHK" + checkIn.get("id"));
        checkIn.put("invoice_no", "INV" + checkIn.get("id"));
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> code : codes) {
            code.put("checked_in_by", user.get("id"));
            ids.add(code.get("id"));
        }
        checkIn.put("codes", ids);
        return ok("Check-in successful for " + codes.size() + " items. Ref No: " + checkIn.get("refNo"));
    }

    /** The user's check-ins, newest first. */
    Map<String, Object> getCheckInList(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(store.where("checkins", "user_id", s(user.get("id"))))) {
            list.add(row("id", c.get("id"), "invoice_no", c.get("invoice_no"), "refNo", c.get("refNo"),
                    "total_qrcode", c.get("total_qrcode"), "check_in_date", c.get("check_in_date")));
        }
        return ok("Check-ins", "data", list);
    }

    /** Product names of the items of one of the user's check-ins. */
    Map<String, Object> getCheckInDataById(BackendServer.Request r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> code : checkInCodes(r)) list.add(row("product_name", productOf(code).get("p_name")));
        return ok("Check-in items", "data", list);
    }

    /** The items of one of the user's check-ins with their product details. */
    Map<String, Object> getCheckInFList(BackendServer.Request r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> code : checkInCodes(r)) {
            Map<String, Object> p = productOf(code);
            list.add(row("type", p.get("p_size"), "name", p.get("p_name"), "sub_category", p.get("sub_cat_id"),
                    "box_no", p.get("p_box"), "length", p.get("length"), "color", p.get("p_color")));
        }
        return ok("Check-in items", "data", list);
    }

    /** The retailer's stock: checked-in codes not yet sold, claimed or returned, counted per product. */
    Map<String, Object> getInventory(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Integer> counts = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> code : store.where("qrcodes", "checked_in_by", s(user.get("id")))) {
            if (!"0".equals(usage(code, false))) continue;
            counts.merge(s(code.get("product_id")), 1, Integer::sum);
            total++;
        }
        List<Object> list = new ArrayList<>();
        counts.forEach((productId, count) -> {
            Map<String, Object> p = store.find("products", "product_id", productId);
            list.add(row("master_data_item", row("type", p.get("p_size"), "length", p.get("length"), "color", p.get("p_color"),
                    "box_no", p.get("p_box")), "count", String.valueOf(count)));
        });
        return ok("Inventory", "data", list, "count", String.valueOf(total));
    }

    /**
     * A retailer's sale of the codes (qrcodeId: the ids of the scanned items). With a verified
     * buyer (electrician_mobile) the codes' points go to the buyer's ledger.
     */
    Map<String, Object> collectBulkPoint(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (String id : list(r, "qrcodeId", "Please scan at least one product")) {
            Map<String, Object> code = store.find("qrcodes", "id", id);
            if (code == null) throw new Reply(201, "Unknown product " + id);
            if (!"0".equals(usage(code, false))) throw new Reply(201, code.get("qrcode") + " has already been used");
            codes.add(code);
        }
        String mobile = r.field("electrician_mobile").trim();
        Map<String, Object> buyer = null;
        if (!mobile.isEmpty()) {
            buyer = findUser(mobile, "1");
            if (buyer == null || !"2".equals(buyer.get("is_mobile_verify"))) {
                throw new Reply(201, "Mobile number " + mobile + " is not verified");
            }
        }
        int points = 0;
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> code : codes) {
            code.put("sold_by", user.get("id"));
            code.put("sold_on", now());
            if (buyer != null) {
                code.put("claimed_by", buyer.get("id"));
                code.put("claimed_on", now());
                points += num(productOf(code).get("points"));
            }
            ids.add(code.get("id"));
        }
        store.insert("sales", row("user_id", user.get("id"), "buyer_mobile", mobile, "codes", ids, "points", String.valueOf(points),
                "latitude", r.field("latitude"), "longitude", r.field("longitude"), "created_on", now()));
        if (buyer == null) return ok(codes.size() + " items sold", "data", row("points", "0"));
        entry(buyer, "point", String.valueOf(points), "Purchase from " + s(user.get("shop_name")) + " (" + codes.size() + " items)",
                points, 0, "", "Credited");
        return ok(codes.size() + " items sold. " + points + " points credited to " + mobile, "data", row("points", String.valueOf(points)));
    }

    /** Returns the codes: they leave the stock, and points earned on them are taken back. */
    Map<String, Object> bulkScanReturn(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (String text : list(r, "qrcode", "Please scan at least one product")) {
            Map<String, Object> code = codeOrRefuse(text);
            if (code.get("returned_by") != null) throw new Reply(201, code.get("qrcode") + " has already been returned");
            codes.add(code);
        }
        for (Map<String, Object> code : codes) {
            code.put("returned_by", user.get("id"));
            code.put("returned_on", now());
            code.remove("wheel_for");
            Map<String, Object> claimer = code.get("claimed_by") == null ? null : store.find("users", "id", s(code.get("claimed_by")));
            if (claimer != null) {
                Map<String, Object> p = productOf(code);
                entry(claimer, "redeem", "Returned: " + p.get("p_name"), "", 0, num(p.get("points")), s(p.get("p_image")),
                        "Points reversed");
            }
        }
        store.insert("returns", row("user_id", user.get("id"), "codes", list(r, "qrcode", ""), "remark", r.field("remark"),
                "created_on", now()));
        return ok(codes.size() + " items returned", "data", row("count", String.valueOf(codes.size())));
    }

    /** Records a query about points on a code. */
    Map<String, Object> reportPointIssue(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        String remark = required(r, "remark", "Please enter message");
        Map<String, Object> issue = store.insert("point_issues", row("user_id", user.get("id"), "qrcode", r.field("qrcode"),
                "remark", remark, "created_on", now()));
        return ok("Your query has been submitted. Reference #" + issue.get("id"));
    }

    /** Records a product rating (qrcode_id is the product's id). */
    Map<String, Object> rateProduct(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> product = store.find("products", "product_id", r.field("qrcode_id").trim());
        if (product == null) throw new Reply(201, "Unknown product");
        double rating;
        try {
            rating = Double.parseDouble(r.field("rating").trim());
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) throw new Reply(201, "Please select a rating from 1 to 5");
        store.insert("ratings", row("user_id", user.get("id"), "product_id", product.get("product_id"), "rating", r.field("rating"),
                "title", r.field("title"), "remark", r.field("remark"), "created_on", now()));
        return ok("Thank you for rating " + product.get("p_name"));
    }

    // ---------------------------------------------------------------- rewards, gifts and cashback

    /** The user's points balance. */
    Map<String, Object> getRewardsData(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        return ok("Points", "data", row("name", user.get("name"), "balance", String.valueOf(balance(user))),
                "info_text", settings().get("reward_info"));
    }

    /** The user's ledger, newest first: points earned, wheel prizes and redemptions. */
    Map<String, Object> getRewardsList(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> entries = newestFirst(store.where("ledger", "user_id", s(user.get("id"))));
        for (Map<String, Object> e : entries) list.add(entryData(e));
        return ok("Rewards", "data", list, "balance", String.valueOf(balance(user)), "recordsTotal", String.valueOf(entries.size()));
    }

    /** The tracking history of one of the user's ledger entries. */
    Map<String, Object> getTrackStatus(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> e = store.find("ledger", "id", r.field("id").trim());
        if (e == null || !s(user.get("id")).equals(e.get("user_id"))) throw new Reply(201, "No such reward");
        Object track = e.get("track");
        return ok("Status", "data", track == null ? new ArrayList<>() : track);
    }

    /** The gift catalogue; sort "asc" or "desc" orders it by points. */
    Map<String, Object> getGiftList(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Map<String, Object>> gifts = new ArrayList<>(store.table("gifts"));
        String sort = r.field("sort").trim();
        if (sort.equalsIgnoreCase("asc")) gifts.sort(Comparator.comparingInt(g -> num(g.get("value"))));
        if (sort.equalsIgnoreCase("desc")) gifts.sort(Comparator.comparingInt((Map<String, Object> g) -> num(g.get("value"))).reversed());
        return ok("Gifts", "data", gifts, "balance", String.valueOf(balance(user)));
    }

    /** The gifts the user's balance can pay for. */
    Map<String, Object> getGiftAvailable(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        int balance = balance(user);
        List<Object> gifts = new ArrayList<>();
        for (Map<String, Object> g : store.table("gifts")) if (num(g.get("value")) <= balance) gifts.add(g);
        return ok(gifts.isEmpty() ? "You don't have enough points to redeem gifts" : "Gifts available",
                "data", gifts, "balance", String.valueOf(balance));
    }

    /** Redeems gifts (ids) for points, refused beyond the balance, shipped to shipping_address. */
    @SuppressWarnings("unchecked")
    Map<String, Object> redeemGifts(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<String> ids = list(r, "gifts", "Please select a gift");
        String address = required(r, "shipping_address", "Please enter the shipping address");
        int total = 0;
        List<String> names = new ArrayList<>();
        String image = "";
        for (String id : ids) {
            Map<String, Object> gift = store.find("gifts", "id", id);
            if (gift == null) throw new Reply(201, "Unknown gift " + id);
            total += num(gift.get("value"));
            names.add(s(gift.get("name")));
            if (image.isEmpty()) image = s(gift.get("image"));
        }
        int balance = balance(user);
        if (total > balance) {
            throw new Reply(201, "You don't have enough points to redeem these gifts: they need " + total
                    + " points, your balance is " + balance);
        }
        Map<String, Object> e = entry(user, "redeem", String.join(", ", names), "", 0, total, image, "Order placed");
        e.put("gifts", new ArrayList<>(ids));
        e.put("shipping_address", address);
        ((List<Object>) e.get("track")).set(0, row("status", "Order placed", "location", address, "created_on", e.get("date")));
        return ok("Your order for " + String.join(", ", names) + " (" + total + " points) is placed and will be shipped to " + address,
                "data", Collections.singletonList(entryData(e)), "balance", String.valueOf(balance - total),
                "redeemed", String.valueOf(total));
    }

    /** Whether the profile is complete, a bank account exists, redemption is allowed and the user approved. */
    Map<String, Object> checkProfileCompletion(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        boolean profile = true;
        for (String key : new String[]{"name", "state", "district", "city", "pincode", "address_line_1"}) {
            if (s(user.get(key)).trim().isEmpty()) profile = false;
        }
        boolean bank = !store.where("accounts", "user_id", s(user.get("id"))).isEmpty();
        boolean approved = profile && !s(user.get("aadhaar_no")).trim().isEmpty();
        String text = !profile ? "Please complete your profile before redemption"
                : !bank ? "Please add a bank account or UPI id before redemption" : "Profile complete";
        return ok(text, "data", row("profile_check", flag(profile), "bank_check", flag(bank),
                "redeem_check", flag(profile && bank), "approve_check", flag(approved)));
    }

    /** The cashback the user's balance is worth (points_per_rupee points to a rupee). */
    Map<String, Object> getCashbackAmount(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        int rate = Math.max(1, num(settings().get("points_per_rupee")));
        int balance = balance(user);
        return ok("Cashback", "data", row("total_points", String.valueOf(balance), "total_amount", String.valueOf(balance / rate),
                "cashBackMsg", rate + " points = Rs 1. Your " + balance + " points are worth Rs " + balance / rate + "."));
    }

    /** Pays out an amount of cashback to one of the user's accounts (id), deducting its points. */
    Map<String, Object> getCashBackAmountSubmit(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> account = account(user, r.field("id").trim());
        int amount = num(r.field("amount"));
        if (amount <= 0) throw new Reply(201, "Cashback is not available");
        boolean upi = !s(account.get("upi")).isEmpty();
        String mode = upi ? "Upi" : "Bank";
        if (!mode.equalsIgnoreCase(r.field("cashback_type").trim())) throw new Reply(201, "Cashback type does not match the account");
        int points = amount * Math.max(1, num(settings().get("points_per_rupee")));
        if (points > balance(user)) throw new Reply(201, "You don't have enough points for Rs " + amount + " cashback");
        String target = upi ? s(account.get("upi")) : account.get("bank_name") + " XXXX" + last4(s(account.get("bank_acc_no")));
        Map<String, Object> cashback = store.insert("cashbacks", row("user_id", user.get("id"), "account_id", account.get("id"),
                "amount", String.valueOf(amount), "total_points", String.valueOf(points), "cashbackMode", mode, "status", "Processing",
                "cashbackDate", now(), "account", row("bank_account", upi ? "" : target, "vpa", upi ? target : "")));
        cashback.put("transactionId", "TXN" + cashback.get("id"));
        entry(user, "redeem", "Cashback Rs " + amount + " to " + target, "", 0, points, "", "Processing")
                .put("cashback_id", cashback.get("id"));
        return ok("Cashback of Rs " + amount + " is being transferred to " + target + ". Transaction ID " + cashback.get("transactionId"));
    }

    /** The user's cashback requests, newest first. */
    Map<String, Object> getCashbackHistory(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        return ok("Cashback history", "data", newestFirst(store.where("cashbacks", "user_id", s(user.get("id")))));
    }

    // ---------------------------------------------------------------- bank and UPI accounts

    /** The user's bank and UPI accounts. */
    Map<String, Object> getAccountList(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : store.where("accounts", "user_id", s(user.get("id")))) {
            Map<String, Object> data = new LinkedHashMap<>(a);
            boolean confirmed = "Confirmed".equals(a.get("status"));
            data.put("is_editable", !confirmed);
            data.put("is_verify_visible", !confirmed);
            data.put("is_mark_primary_visible", !"1".equals(a.get("set_as_primary")));
            list.add(data);
        }
        return ok("Accounts", "data", row("bank_account_list", list));
    }

    /** Adds a bank account (bank fields) or a UPI id (upi); set_as_primary "1" makes it primary. */
    Map<String, Object> addNewBankAccount(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> account = row("user_id", user.get("id"), "user_type", user.get("user_type"), "created_on", now(),
                "set_as_primary", "0", "upi", "", "paytm", "", "doc_image", "", "status", "Pending", "nstatus", "Pending");
        accountFields(r, user, account, null);
        boolean first = store.where("accounts", "user_id", s(user.get("id"))).isEmpty();
        store.insert("accounts", account);
        if (first || "1".equals(r.field("set_as_primary"))) primary(user, account);
        return ok(s(account.get("upi")).isEmpty() ? "Bank account added successfully" : "UPI id added successfully");
    }

    /** Edits one of the user's accounts (id), in the bank or the UPI form. */
    Map<String, Object> updateBankAccount(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> account = account(user, r.field("id").trim());
        if ("Confirmed".equals(account.get("status"))) throw new Reply(201, "A confirmed account can't be edited");
        accountFields(r, user, account, account);
        if ("1".equals(r.field("set_as_primary"))) primary(user, account);
        return ok("Account updated successfully");
    }

    /** Deletes one of the user's accounts; another one becomes primary if it was. */
    Map<String, Object> deleteBankAccount(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> account = account(user, r.field("id").trim());
        store.table("accounts").remove(account);
        List<Map<String, Object>> rest = store.where("accounts", "user_id", s(user.get("id")));
        if ("1".equals(account.get("set_as_primary")) && !rest.isEmpty()) primary(user, rest.get(0));
        return ok("Account deleted successfully");
    }

    /** Marks one of the user's accounts primary. */
    Map<String, Object> markBankPrimary(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        primary(user, account(user, r.field("id").trim()));
        return ok("Account marked as primary");
    }

    /** The user confirms one of the accounts; it can't be edited afterwards. */
    Map<String, Object> bankApprovalConfirm(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> account = account(user, r.field("id").trim());
        account.put("status", "Confirmed");
        account.put("nstatus", "Confirmed");
        return ok("Account confirmed successfully");
    }

    // ---------------------------------------------------------------- home, profile and the rest

    /** Home banners. */
    Map<String, Object> getAllBanner(BackendServer.Request r) {
        signedIn(r);
        return ok("Banners", "data", store.table("banners"));
    }

    /** The schemes, each under its own key (house_scheme, winding_scheme, gold_scheme). */
    Map<String, Object> getSchemes2(BackendServer.Request r) {
        signedIn(r);
        Map<String, Object> reply = ok("Schemes");
        for (Map<String, Object> scheme : store.table("schemes")) {
            Map<String, Object> data = new LinkedHashMap<>(scheme);
            reply.put(s(data.remove("kind")), data);
        }
        return reply;
    }

    /** The campaign the user has neither dismissed nor answered; no data when there is none. */
    Map<String, Object> getCampaignData(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        for (Map<String, Object> c : store.table("campaigns")) {
            if (done(c, "dismissed_by", user) || done(c, "answered_by", user)) continue;
            return ok("Campaign", "data", row("c_id", c.get("c_id"), "name", c.get("name"), "description", c.get("description"),
                    "image", c.get("image"), "video_link", c.get("video_link"), "web_link", c.get("web_link"),
                    "dynamic_items", c.get("dynamic_items")));
        }
        return ok("No campaign");
    }

    /** Records the answers (one part per item key) and pictures of a campaign form. */
    @SuppressWarnings("unchecked")
    Map<String, Object> submitCampaignFeedback(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> campaign = campaign(r);
        for (Map<String, Object> item : (List<Map<String, Object>>) campaign.get("dynamic_items")) {
            if (item.get("key") == null || !Boolean.TRUE.equals(item.get("is_compulsary"))) continue;
            String key = s(item.get("key"));
            boolean given = "image_picker".equals(item.get("type")) ? r.files.containsKey(key) : !r.field(key).trim().isEmpty();
            if (!given) throw new Reply(201, item.get("label") + " is required");
        }
        Map<String, Object> answers = new LinkedHashMap<>(r.fields);
        answers.remove("campaign_id");
        Map<String, Object> files = new LinkedHashMap<>();
        r.files.forEach((key, received) -> files.put(key, store.keep(received.get(0))));
        store.insert("campaign_answers", row("campaign_id", campaign.get("c_id"), "user_id", user.get("id"), "answers", answers,
                "files", files, "created_on", now()));
        mark(campaign, "answered_by", user);
        return ok("Thank you for taking part in " + campaign.get("name"));
    }

    /** "Do not show again" for a campaign. */
    Map<String, Object> dismissCampaign(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        mark(campaign(r), "dismissed_by", user);
        return ok("Campaign dismissed");
    }

    /** Profile edit of a retailer. */
    Map<String, Object> updateRetailerProfile(BackendServer.Request r) {
        updateProfile(r, signedIn(r));
        return ok("Profile updated successfully");
    }

    /** Profile edit of an architect. */
    Map<String, Object> updateArchitectProfile(BackendServer.Request r) {
        updateProfile(r, signedIn(r));
        return ok("Profile updated successfully");
    }

    /** Profile edit with pictures: stores the fields and the uploaded images, answers the user. */
    Map<String, Object> updateElectricianProfile(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        updateProfile(r, user);
        if (r.fields.containsKey("address")) user.put("address_line_1", r.field("address").trim());
        for (String key : new String[]{"user_image", "pan_image", "aadhaar_image"}) {
            if (r.files.containsKey(key)) user.put(key, store.keep(r.files.get(key).get(0)));
        }
        return ok("Profile updated successfully", "data", userData(user));
    }

    /** A help request. */
    Map<String, Object> getSupportHelp(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        String description = required(r, "description", "Please describe your query");
        Map<String, Object> ticket = store.insert("tickets", row("user_id", user.get("id"), "description", description,
                "created_on", now()));
        return ok("We have received your query. Ticket #" + ticket.get("id"));
    }

    /** Unsubscribes the user and ends the sessions; signing in again subscribes again. */
    Map<String, Object> unsubscribe(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        user.put("unsubscribed", "1");
        store.endSessions(user);
        return ok("You have been unsubscribed");
    }

    /** The reasons an issue report can give. */
    Map<String, Object> getReasonType(BackendServer.Request r) {
        signedIn(r);
        return ok("Reasons", "data", store.table("reasons"));
    }

    /** Records an issue report with its pictures (img[]). */
    Map<String, Object> reportAnIssue(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        String reason = required(r, "reason", "Please select a reason");
        Map<String, Object> issue = store.insert("issues", row("user_id", user.get("id"), "product_name", r.field("product_name"),
                "reason", reason, "desc", r.field("desc"), "claim_issue", r.field("claim_issue"), "batch_code", r.field("batch_code"),
                "images", kept(r, "img[]"), "created_on", now()));
        return ok("Your issue has been reported. Reference #" + issue.get("id"));
    }

    /** Adds a gallery entry: a name and its pictures (img[]). */
    Map<String, Object> redemptionGallery(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        String name = required(r, "name", "Please enter a name");
        List<String> files = kept(r, "img[]");
        if (files.isEmpty()) throw new Reply(201, "Please add at least one picture");
        List<Object> images = new ArrayList<>();
        for (String file : files) images.add(row("img", file));
        store.insert("gallery", row("user_id", user.get("id"), "name", name, "img", files.get(0), "created_on", now(), "images", images));
        return ok("Thank you! Your pictures have been uploaded");
    }

    /** The gallery entries, newest first. */
    @SuppressWarnings("unchecked")
    Map<String, Object> getGalleryList(BackendServer.Request r) {
        signedIn(r);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : newestFirst(store.table("gallery"))) {
            list.add(row("id", g.get("id"), "name", g.get("name"), "img", g.get("img"), "created_on", g.get("created_on"),
                    "total_images", String.valueOf(((List<Object>) g.get("images")).size())));
        }
        return ok("Gallery", "data", list);
    }

    /** The pictures of one gallery entry. */
    Map<String, Object> getGalleryListById(BackendServer.Request r) {
        signedIn(r);
        Map<String, Object> g = store.find("gallery", "id", r.field("id").trim());
        if (g == null) throw new Reply(201, "No such gallery entry");
        return ok("Gallery pictures", "data", g.get("images"));
    }

    /** The user with the most gallery entries today, this week, this month and this year. */
    Map<String, Object> galleryLeaderboard(BackendServer.Request r) {
        signedIn(r);
        LocalDate today = LocalDate.now();
        return ok("Leaderboard", "data", row(
                "today", leader(d -> d.equals(today)),
                "week", leader(d -> !d.isBefore(today.minusDays(6)) && !d.isAfter(today)),
                "month", leader(d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth()),
                "year", leader(d -> d.getYear() == today.getYear())));
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> otpSignIn(BackendServer.Request r, String... types) {
        String mobile = mobile(r, "mobile");
        String word = r.field("type").trim().toLowerCase(Locale.ROOT);
        if (!Arrays.asList(types).contains(word)) throw new Reply(201, "This sign-in is not for account type \"" + r.field("type") + "\"");
        String otp = required(r, "otp", "Please enter OTP");
        if (!store.checkOtp(mobile, otp)) throw new Reply(201, "Invalid Otp, please try again");
        String type = userType(word);
        Map<String, Object> user = findUser(mobile, type);
        if (user == null) user = newUser(mobile, type);
        for (String key : new String[]{"title", "name", "email"}) {
            if (!r.field(key).trim().isEmpty()) user.put(key, r.field(key).trim());
        }
        user.put("is_mobile_verify", "2");
        keepDeviceData(r, user);
        return signIn(user, "Login successful");
    }

    /** Keeps the sign-in device's push token, and location fields the user has none of yet. */
    private static void keepDeviceData(BackendServer.Request r, Map<String, Object> user) {
        if (!r.field("fcm_token").isEmpty()) user.put("fcm_token", r.field("fcm_token"));
        for (String key : LOCATION_FIELDS) {
            if (s(user.get(key)).trim().isEmpty() && !r.field(key).trim().isEmpty()) user.put(key, r.field(key).trim());
        }
        user.remove("unsubscribed");
    }

    private Map<String, Object> signIn(Map<String, Object> user, String text) {
        store.issueToken(user);
        return ok(text, "data", userData(user));
    }

    private Map<String, Object> newUser(String mobile, String type) {
        Map<String, Object> user = store.insert("users", row("user_type", type, "mobile", mobile, "created_on", now()));
        user.put("user_id", "2".equals(type) ? String.format("EVR%07d", num(user.get("id"))) : user.get("id"));
        return user;
    }

    /** The user row as the app's User model reads it. */
    private static Map<String, Object> userData(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : USER_FIELDS) if (user.get(key) != null) data.put(key, user.get(key));
        return data;
    }

    private static void updateProfile(BackendServer.Request r, Map<String, Object> user) {
        if (r.fields.containsKey("name")) required(r, "name", "Please enter name");
        for (String key : new String[]{"title", "name", "email", "state", "district", "city", "pincode", "aadhaar_no",
                "pancard_no", "dob"}) {
            if (r.fields.containsKey(key)) user.put(key, r.field(key).trim());
        }
    }

    /** "1" customer, "2" retailer, "3" carpenter, "4" architect, from the account-type word. */
    private static String userType(String word) {
        switch (word.trim().toLowerCase(Locale.ROOT)) {
            case "customer": return "1";
            case "retailer": return "2";
            case "carpenter": return "3";
            case "architect": return "4";
            default: return null;
        }
    }

    private Map<String, Object> findUser(String mobile, String type) {
        for (Map<String, Object> user : store.where("users", "mobile", mobile)) {
            if (type.equals(user.get("user_type"))) return user;
        }
        return null;
    }

    private Map<String, Object> retailerById(String id) {
        for (Map<String, Object> user : store.where("users", "user_type", "2")) {
            if (id.equalsIgnoreCase(s(user.get("user_id")))) return user;
        }
        return null;
    }

    private String newPassword() {
        String letters = "ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) password.append(letters.charAt(random.nextInt(letters.length())));
        return password.toString();
    }

    private static String mobile(BackendServer.Request r, String field) {
        String mobile = required(r, field, "Please enter mobile number");
        if (!mobile.matches("\\d{10}")) throw new Reply(201, "Please enter a valid 10 digit mobile number");
        return mobile;
    }

    /** A JSON array field, required to be non-empty; its values without nulls or repeats. */
    private static List<String> list(BackendServer.Request r, String field, String message) {
        LinkedHashSet<String> values = new LinkedHashSet<>();
        List<String> given = r.lists.get(field);
        if (given != null) for (String value : given) if (value != null && !value.trim().isEmpty()) values.add(value.trim());
        if (values.isEmpty() && !message.isEmpty()) throw new Reply(201, message);
        return new ArrayList<>(values);
    }

    /** The code row of a QR code or a batch code; 201 when neither is known. */
    private Map<String, Object> codeOrRefuse(String text) {
        String t = text.trim();
        for (String column : new String[]{"qrcode", "batch_code"}) {
            for (Map<String, Object> code : store.table("qrcodes")) {
                if (!t.isEmpty() && t.equalsIgnoreCase(s(code.get(column)))) return code;
            }
        }
        throw new Reply(201, "Invalid QR code or batch code: " + t);
    }

    private Map<String, Object> productOf(Map<String, Object> code) {
        return store.find("products", "product_id", s(code.get("product_id")));
    }

    /** "2" when the code is sold, claimed or returned; "1" (check-in only) when already checked in; else "0". */
    private static String usage(Map<String, Object> code, boolean checkIn) {
        if (code.get("sold_by") != null || code.get("claimed_by") != null || code.get("returned_by") != null) return "2";
        if (checkIn && code.get("checked_in_by") != null) return "1";
        return "0";
    }

    private Map<String, Object> validated(Map<String, Object> code, boolean checkIn) {
        String used = usage(code, checkIn);
        String message = used.equals("0") ? "Valid product" : used.equals("1") ? "Already checked in" : "Already used";
        return ok(message, "data", productData(code, code.get("claimed_by") == null ? "0" : "1", message, used, false),
                "show_wheel", "false");
    }

    /** A scanned item as the app's Product reads it: the product's details and the code's own. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> productData(Map<String, Object> code, String scanned, String message, String redeemed, boolean wheel) {
        Map<String, Object> product = productOf(code);
        Map<String, Object> data = productInfo(product);
        data.put("id", code.get("id"));
        data.put("parent_id", code.get("parent_id"));
        data.put("qrcode", code.get("qrcode"));
        data.put("is_scaned", scanned);
        data.put("scaned_msg", message);
        data.put("is_redeemed", redeemed);
        data.put("show_wheel", wheel);
        List<Object> related = new ArrayList<>();
        Object ids = product.get("related");
        if (ids != null) {
            for (Object id : (List<Object>) ids) {
                Map<String, Object> other = store.find("products", "product_id", s(id));
                if (other != null) related.add(productInfo(other));
            }
        }
        data.put("relatedProduct", related);
        return data;
    }

    private Map<String, Object> productInfo(Map<String, Object> p) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"product_id", "cat_id", "sub_cat_id", "category", "p_name", "p_size", "p_color",
                "color_code", "p_desc", "p_image", "p_code", "p_box", "points", "popup", "created_on", "catalog", "website"}) {
            data.put(key, p.get(key));
        }
        return data;
    }

    /**
     * A kept upload, or a seeded picture (a product's p_image or a path of the pictures table): a
     * placeholder square in its colour, as PNG.
     */
    synchronized byte[] picture(String path) {
        if (path.startsWith("uploads/")) return store.upload(path);
        Map<String, Object> p = store.find("products", "p_image", path);
        if (p == null) p = store.find("pictures", "path", path);
        if (p == null) return null;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.decode(s(p.get("color_code"))));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The codes of one of the signed-in user's check-ins (id). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> checkInCodes(BackendServer.Request r) {
        Map<String, Object> user = signedIn(r);
        Map<String, Object> checkIn = store.find("checkins", "id", r.field("id").trim());
        if (checkIn == null || !s(user.get("id")).equals(checkIn.get("user_id"))) throw new Reply(201, "No such check-in");
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Object id : (List<Object>) checkIn.get("codes")) codes.add(store.find("qrcodes", "id", s(id)));
        return codes;
    }

    /** Adds a ledger entry: points credited, or points_used debited, with its first tracking step. */
    private Map<String, Object> entry(Map<String, Object> user, String type, String text, String product, int points, int used,
                                      String image, String status) {
        String date = now();
        List<Object> track = new ArrayList<>();
        track.add(row("status", status, "location", "", "created_on", date));
        return store.insert("ledger", row("user_id", user.get("id"), "type", type, "text", text, "product", product,
                "points", String.valueOf(points), "points_used", String.valueOf(used), "image", image, "date", date,
                "status", status, "track", track));
    }

    private static Map<String, Object> entryData(Map<String, Object> e) {
        return row("id", e.get("id"), "type", e.get("type"), "text", e.get("text"), "product", e.get("product"),
                "points_used", e.get("points_used"), "image", e.get("image"), "date", e.get("date"), "status", e.get("status"));
    }

    /** Points credited minus points used. */
    private int balance(Map<String, Object> user) {
        int balance = 0;
        for (Map<String, Object> e : store.where("ledger", "user_id", s(user.get("id")))) {
            balance += num(e.get("points")) - num(e.get("points_used"));
        }
        return balance;
    }

    /** One of the user's accounts; 201 when the id names none of them. */
    private Map<String, Object> account(Map<String, Object> user, String id) {
        Map<String, Object> account = store.find("accounts", "id", id);
        if (account == null || !s(user.get("id")).equals(account.get("user_id"))) throw new Reply(201, "Please select a valid account");
        return account;
    }

    /** Reads the bank form or the UPI form into the account; refuses bad or repeated details. */
    private void accountFields(BackendServer.Request r, Map<String, Object> user, Map<String, Object> account, Map<String, Object> self) {
        List<Map<String, Object>> others = new ArrayList<>(store.where("accounts", "user_id", s(user.get("id"))));
        others.remove(self);
        if (r.fields.containsKey("upi")) {
            String upi = required(r, "upi", "Please enter UPI id");
            if (!upi.matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")) throw new Reply(201, "Please enter a valid UPI id");
            for (Map<String, Object> o : others) {
                if (upi.equalsIgnoreCase(s(o.get("upi")))) throw new Reply(201, "This UPI id is already added");
            }
            account.put("upi", upi);
            return;
        }
        String name = required(r, "bank_name", "Please enter bank name");
        String holder = required(r, "bank_acc_holder_name", "Please enter account holder name");
        String number = required(r, "bank_acc_no", "Please enter account number");
        String ifsc = required(r, "bank_ifsc_code", "Please enter IFSC code").toUpperCase(Locale.ROOT);
        String branch = required(r, "bank_branch_name", "Please enter branch name");
        if (!number.matches("\\d{9,18}")) throw new Reply(201, "Please enter a valid account number");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new Reply(201, "Please enter a valid IFSC code");
        for (Map<String, Object> o : others) if (number.equals(o.get("bank_acc_no"))) throw new Reply(201, "This account is already added");
        account.put("bank_name", name);
        account.put("bank_acc_holder_name", holder);
        account.put("bank_acc_no", number);
        account.put("bank_conf_acc_no", number);
        account.put("bank_ifsc_code", ifsc);
        account.put("bank_branch_name", branch);
        account.put("upi", "");
    }

    private void primary(Map<String, Object> user, Map<String, Object> account) {
        for (Map<String, Object> a : store.where("accounts", "user_id", s(user.get("id")))) {
            a.put("set_as_primary", a == account ? "1" : "0");
        }
    }

    private Map<String, Object> campaign(BackendServer.Request r) {
        Map<String, Object> campaign = store.find("campaigns", "c_id", r.field("campaign_id").trim());
        if (campaign == null) throw new Reply(201, "No such campaign");
        return campaign;
    }

    @SuppressWarnings("unchecked")
    private static boolean done(Map<String, Object> campaign, String list, Map<String, Object> user) {
        return campaign.get(list) != null && ((List<Object>) campaign.get(list)).contains(user.get("id"));
    }

    @SuppressWarnings("unchecked")
    private static void mark(Map<String, Object> campaign, String list, Map<String, Object> user) {
        if (!done(campaign, list, user)) ((List<Object>) campaign.computeIfAbsent(list, k -> new ArrayList<>())).add(user.get("id"));
    }

    /** The user with the most gallery entries dated within the period: name and picture. */
    private Map<String, Object> leader(java.util.function.Predicate<LocalDate> period) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> g : store.table("gallery")) {
            LocalDate date = LocalDateTime.parse(s(g.get("created_on")), TIME).toLocalDate();
            if (period.test(date)) counts.merge(s(g.get("user_id")), 1, Integer::sum);
        }
        String best = null;
        for (Map.Entry<String, Integer> c : counts.entrySet()) if (best == null || c.getValue() > counts.get(best)) best = c.getKey();
        Map<String, Object> user = best == null ? null : store.find("users", "id", best);
        if (user == null) return row("name", "No entries yet", "image", "");
        return row("name", user.get("name"), "image", s(user.get("user_image")));
    }

    private Map<String, Object> settings() {
        return store.table("settings").get(0);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    /** Keeps the files uploaded under the part; the paths they are served under. */
    private List<String> kept(BackendServer.Request r, String part) {
        List<String> paths = new ArrayList<>();
        for (BackendServer.Request.Upload file : r.files.getOrDefault(part, Collections.emptyList())) paths.add(store.keep(file));
        return paths;
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    private static String last4(String number) {
        return number.substring(Math.max(0, number.length() - 4));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String s(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A whole number from text ("12", "12.0"); 0 when there is none. */
    private static int num(Object value) {
        try {
            return (int) Double.parseDouble(s(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }
}
