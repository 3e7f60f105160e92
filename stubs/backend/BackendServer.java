/*
 * Stand-in for the app's backend, which cannot be had here: the API of api/ApiInterface
 * (/portal/doctors/api/, /portal/api-firebase/ and the upload under /api/) and the file host, on one
 * loopback port. Its state lives in memory, seeded from backend/seed.json and backend/files/; every
 * answer is computed from that state and the request. The app reaches it through the setting
 * -Ddoctorapp.backend=http://127.0.0.1:PORT (ApiClient.backendUrl).
 *
 * Alone: mvn -q compile exec:java -Dbackend.port=8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldelix.doctorapp.BuildConfig;
import com.taldelix.doctorapp.utils.Constant;

import fi.iki.elonen.NanoHTTPD;

import io.jsonwebtoken.Jwts;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer extends NanoHTTPD {
    public static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
    private static final String DOCTORS_API = "/portal/doctors/api/";
    private static final String USER_API = "/portal/api-firebase/";
    private static final String UPLOAD_API = "/api/";
    // the calls that send a bearer JWT
    private static final List<String> SIGNED_CALLS = List.of(USER_API + "videoCallHistory.php",
            USER_API + "set-telemedicine-call-join-time.php", USER_API + "app-version.php");
    private static final String[] ROOM_FIELDS = {"id", "channel_name", "user_id", "p_id", "d_id", "payment_info",
            "serviece_status", "file_p", "file_d", "call_started_at", "token", "created_at", "updated_at",
            "book_slot_key", "book_slot_value", "book_slot_date", "call_type"};
    private static final String[] DOCTOR_FIELDS = {"DOCTOR_ID", "DOCTOR_TELE_PRICE", "DOCTOR_TELE_STATUS",
            "DOCTOR_NAME", "DOCTOR_EMAIL", "DOCTOR_PHOTO", "DOCTOR_MOBILE", "DOCTOR_DEGREE", "DOCTOR_BMDC_NO",
            "DOCTOR_GENDER", "DOCTOR_EXPERIENCE", "DOCTOR_STATUS", "DOCTOR_IS_SPECIALIST"};

    // The state: records of string values, as seed.json gives them.
    public final List<Map<String, String>> doctors, patients, rooms;
    public final Map<String, byte[]> files = new HashMap<>();
    // The lowest app version the server accepts; by default the app's own.
    public volatile String minimumVersion = System.getProperty("backend.minimumVersion", BuildConfig.VERSION_NAME);
    private final byte[] secret = new byte[32];
    private final Gson gson = new Gson();

    public BackendServer(int port) throws IOException {
        super("127.0.0.1", port);
        new SecureRandom().nextBytes(secret);
        Map<String, List<Object>> seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Object>>>() { }.getType());
        }
        doctors = records(seed.get("doctors"));
        patients = records(seed.get("patients"));
        rooms = records(seed.get("rooms"));
        for (Map<String, String> room : rooms) {
            // a booked slot seeded as days from today
            String offset = room.remove("book_slot_day_offset");
            if (offset != null) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_YEAR, Integer.parseInt(offset));
                room.put("book_slot_date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            }
        }
        for (Object path : seed.get("files")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("files/" + path)) {
                files.put((String) path, in.readAllBytes());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> records(List<Object> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Object item : list) {
            out.add(new LinkedHashMap<>((Map<String, String>) item));
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(Integer.getInteger("backend.port", 8080));
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getListeningPort()
                + "; point the app at it with -Ddoctorapp.backend=http://127.0.0.1:" + server.getListeningPort());
        Thread.currentThread().join();
    }

    @Override
    public Response serve(IHTTPSession session) {
        Response response = answer(session);
        // one request a connection: no kept-alive connection outlives a stopped server
        response.closeConnection(true);
        return response;
    }

    private synchronized Response answer(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (session.getMethod() == Method.GET) {
                byte[] file = files.get(uri.substring(1));
                if (file == null) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
                }
                String type = uri.endsWith(".png") ? "image/png" : uri.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                return newFixedLengthResponse(Response.Status.OK, type, new ByteArrayInputStream(file), file.length);
            }
            Map<String, String> uploads = new HashMap<>();
            session.parseBody(uploads);
            Map<String, String> form = new HashMap<>();
            session.getParameters().forEach((name, values) -> form.put(name, values.get(0)));
            // a part with a content type arrives as a file, and OkHttp gives one to its text parts too;
            // an empty part comes with no file at all
            for (Map.Entry<String, String> part : uploads.entrySet()) {
                if (!part.getKey().equals("image")) {
                    form.put(part.getKey(), part.getValue().isEmpty() ? ""
                            : new String(Files.readAllBytes(Paths.get(part.getValue())), StandardCharsets.UTF_8));
                }
            }

            if (uri.equals(UPLOAD_API + "doctor_video_call_prescription_upload")) {
                return json(upload(form, uploads.get("image")));
            }
            if (!ACCESS_KEY.equals(form.get("accesskey"))) {
                return json(reply(true, "Invalid access key"));
            }
            if (SIGNED_CALLS.contains(uri) && !signed(session.getHeaders().get("authorization"))) {
                return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json",
                        gson.toJson(reply(true, "Invalid token")));
            }
            switch (uri) {
                case DOCTORS_API + "login.php":
                    return json(login(form));
                case DOCTORS_API + "telemedicine-request-by-doctor-id.php":
                    return json(form.containsKey("total_telemedicine_request_by_doctor_id") ? totals(form) : roomPage(form));
                case DOCTORS_API + "edit-doctor-profile.php":
                    return json(editProfile(form));
                case DOCTORS_API + "room-status-change.php":
                    return json(roomStatusChange(form));
                case DOCTORS_API + "doctor-status-change.php":
                    return json(doctorStatusChange(form));
                case USER_API + "get_telemedicine_token_doctor.php":
                    return json(token(form));
                case USER_API + "videoCallHistory.php":
                    return json(roomFiles(form));
                case USER_API + "set-telemedicine-call-join-time.php":
                    return json(joinTime(form));
                case USER_API + "app-version.php":
                    Map<String, Object> version = reply(false, "App version");
                    version.put("body", Map.of("doctor_app_minimum_version_required_android", minimumVersion));
                    return json(version);
                default:
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No such call: " + uri);
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    // a bearer JWT signed with the app's key
    private static boolean signed(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return false;
        }
        try {
            Jwts.parser().setSigningKey(new SecretKeySpec(Constant.JWT_KEY.getBytes(), "HmacSHA256"))
                    .parseClaimsJws(authorization.substring("Bearer ".length()));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Response json(Object body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(body));
    }

    private static Map<String, Object> reply(boolean error, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", error);
        reply.put("message", message);
        return reply;
    }

    private static Map<String, String> find(List<Map<String, String>> records, String key, String value) {
        for (Map<String, String> record : records) {
            if (value != null && value.equals(record.get(key))) {
                return record;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Map<String, Object> login(Map<String, String> form) {
        Map<String, String> doctor = find(doctors, "DOCTOR_ID", form.get("doctor_id"));
        if (doctor == null || !doctor.get("password").equals(form.get("password"))) {
            return reply(true, "Wrong ID or password");
        }
        Map<String, Object> reply = reply(false, "Signed in");
        Map<String, String> data = new LinkedHashMap<>();
        for (String field : DOCTOR_FIELDS) {
            data.put(field, doctor.get(field));
        }
        reply.put("data", data);
        return reply;
    }

    private List<Map<String, String>> roomsOf(String doctorId) {
        return rooms.stream().filter(room -> room.get("d_id").equals(doctorId)).collect(Collectors.toList());
    }

    private Map<String, Object> totals(Map<String, String> form) {
        if (find(doctors, "DOCTOR_ID", form.get("d_id")) == null) {
            return reply(true, "No such doctor");
        }
        List<Map<String, String>> own = roomsOf(form.get("d_id"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("total_waiting_call", String.valueOf(own.stream().filter(r -> r.get("serviece_status").equals("1")).count()));
        data.put("total_successful_call", String.valueOf(own.stream().filter(r -> r.get("serviece_status").equals("2")).count()));
        data.put("total_cancel_call", String.valueOf(own.stream().filter(r -> r.get("serviece_status").equals("3")).count()));
        data.put("total_all_call", String.valueOf(own.size()));
        Map<String, Object> reply = reply(false, "Totals");
        reply.put("data", data);
        return reply;
    }

    /**
     * One page of the doctor's rooms of request_type (0 all, else that status), "limit" rows from
     * page number "offset". Waiting rooms come oldest first (the queue), others newest first; the
     * specialist request lists booked rooms only, by slot.
     */
    private Map<String, Object> roomPage(Map<String, String> form) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, String> doctor = find(doctors, "DOCTOR_ID", form.get("d_id"));
        if (doctor == null) {
            reply.put("error", "true");
            reply.put("message", "No such doctor");
            return reply;
        }
        String type = form.get("request_type");
        boolean specialist = form.containsKey("specialist_telemedicine_request_by_doctor_id");
        Comparator<Map<String, String>> order = specialist
                ? Comparator.comparing((Map<String, String> r) -> r.get("book_slot_date")).thenComparing(r -> r.get("book_slot_key"))
                : Comparator.comparing(r -> r.get("created_at"));
        if (!specialist && !"1".equals(type)) {
            order = order.reversed();
        }
        List<Map<String, String>> selected = roomsOf(doctor.get("DOCTOR_ID")).stream()
                .filter(r -> "0".equals(type) || r.get("serviece_status").equals(type))
                .filter(r -> !specialist || r.get("book_slot_key") != null)
                .sorted(order).collect(Collectors.toList());
        int limit = Integer.parseInt(form.get("limit"));
        int from = Math.min(Integer.parseInt(form.get("offset")) * limit, selected.size());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> room : selected.subList(from, Math.min(from + limit, selected.size()))) {
            Map<String, String> patient = find(patients, "p_id", room.get("p_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : ROOM_FIELDS) {
                row.put(field, room.get(field));
            }
            row.put("p_name", patient.get("p_name"));
            row.put("p_phone", patient.get("p_phone"));
            row.put("p_age", patient.get("p_age"));
            row.put("p_gender", patient.get("p_gender"));
            row.put("d_name", doctor.get("DOCTOR_NAME"));
            boolean todays = today.equals(room.get("book_slot_date"));
            row.put("is_todays_room", todays);
            row.put("is_active_for_join_room", todays && room.get("serviece_status").equals("1"));
            data.add(row);
        }
        reply.put("error", "false");
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> editProfile(Map<String, String> form) {
        Map<String, String> doctor = find(doctors, "DOCTOR_ID", form.get("doctor_id"));
        if (doctor == null) {
            return reply(true, "No such doctor");
        }
        if (form.containsKey("set_fcm")) {
            doctor.put("fcm_id", form.get("fcm_id"));
            return reply(false, "Token saved");
        }
        if (form.containsKey("unset_fcm")) {
            doctor.remove("fcm_id");
            return reply(false, "Token removed");
        }
        if (form.containsKey("change_password")) {
            if (!doctor.get("password").equals(form.get("old_password"))) {
                return reply(true, "Old password did not match");
            }
            String newPassword = form.get("new_password");
            if (newPassword == null || newPassword.isEmpty()) {
                return reply(true, "Enter a new password");
            }
            doctor.put("password", newPassword);
            return reply(false, "Password changed");
        }
        return reply(true, "Nothing to change");
    }

    private Map<String, Object> roomStatusChange(Map<String, String> form) {
        Map<String, String> room = find(rooms, "id", form.get("room_id"));
        String status = form.get("status");
        if (room == null || !List.of("1", "2", "3", "4").contains(status)) {
            return reply(true, "No such room or status");
        }
        if (status.equals("3")) {
            String remarks = form.get("doctor_remarks");
            if (remarks == null || remarks.isEmpty()) {
                return reply(true, "A reason is needed to cancel");
            }
            room.put("doctor_remarks", remarks);
        }
        if (status.equals("4")) {
            room.put("call_started_at", now());
        }
        room.put("serviece_status", status);
        room.put("updated_at", now());
        return reply(false, "Room status changed");
    }

    private Map<String, Object> doctorStatusChange(Map<String, String> form) {
        Map<String, String> doctor = find(doctors, "DOCTOR_ID", form.get("doctor_id"));
        String status = form.get("status");
        if (doctor == null || !List.of("available", "not_available", "short_break").contains(status)) {
            return reply(true, "No such doctor or status");
        }
        doctor.put("availability", status);
        return reply(false, "Status changed");
    }

    private Map<String, Object> token(Map<String, String> form) throws Exception {
        Map<String, String> room = find(rooms, "channel_name", form.get("channel_name"));
        if (room == null || !room.get("d_id").equals(form.get("doctor_id")) || !room.get("user_id").equals(form.get("user_id"))) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("error", true);
            reply.put("massage", "No such call");
            return reply;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        StringBuilder token = new StringBuilder();
        for (byte b : mac.doFinal((room.get("channel_name") + ":" + form.get("uid")).getBytes(StandardCharsets.UTF_8))) {
            token.append(String.format("%02x", b));
        }
        room.put("token", token.toString());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", false);
        reply.put("massage", "Token made");
        reply.put("channel_name", room.get("channel_name"));
        reply.put("uid", form.get("uid"));
        reply.put("token_with_int_uid", token.toString());
        return reply;
    }

    private Map<String, Object> roomFiles(Map<String, String> form) {
        Map<String, String> room = find(rooms, "id", form.get("room_id"));
        if (room == null) {
            return reply(true, "No such room");
        }
        Map<String, Object> reply = reply(false, "Files");
        String file = room.get("file_p");
        reply.put("data", file == null || file.isEmpty() ? List.of() : List.of(Map.of("file_p", file)));
        return reply;
    }

    private Map<String, Object> joinTime(Map<String, String> form) {
        Map<String, String> room = find(rooms, "id", form.get("room_id"));
        if (room == null || form.get("doctor_join_time") == null) {
            return reply(true, "No such room");
        }
        room.put("doctor_join_time", form.get("doctor_join_time"));
        return reply(false, "Join time saved");
    }

    private Map<String, Object> upload(Map<String, String> form, String imagePath) throws IOException {
        Map<String, String> room = find(rooms, "id", form.get("room_id"));
        if (room == null || imagePath == null) {
            return reply(true, "A room and an image are needed");
        }
        String path = "uploads/prescriptions/room_" + room.get("id") + "_" + System.currentTimeMillis() + ".jpg";
        files.put(path, Files.readAllBytes(Paths.get(imagePath)));
        room.put("file_d", path);
        room.put("updated_at", now());
        return reply(false, "Prescription uploaded");
    }
}
