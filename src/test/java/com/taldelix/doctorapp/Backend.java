package com.taldelix.doctorapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.taldelix.doctorapp.model.Doctor;
import com.taldelix.doctorapp.utils.LoginState;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

/**
 * The backend stand-in of stubs/, fresh for each test, on one loopback port that the app is
 * pointed at through its setting (ApiClient keeps its clients for the whole run).
 */
public class Backend extends ExternalResource {
    private static int port;
    public BackendServer server;
    private final NanoHTTPD.DefaultAsyncRunner connections = new NanoHTTPD.DefaultAsyncRunner();

    @Override
    protected void before() throws IOException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("doctorapp.backend", "http://127.0.0.1:" + port);
        }
        server = new BackendServer(port);
        server.setAsyncRunner(connections);
        server.start(5000, false);
    }

    /**
     * The screens may still have requests in flight (a list asks for its next page after a
     * layout): their replies arrive in this test, while its app lives, before the server stops.
     */
    @Override
    protected void after() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!connections.getRunning().isEmpty()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the server.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * The row at the position, once the list has been laid out on a phone-sized screen.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    public static void clickYes(Dialog dialog) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Map<String, String> doctor(String id) {
        return server.doctors.stream().filter(d -> d.get("DOCTOR_ID").equals(id)).findFirst().get();
    }

    public Map<String, String> room(String id) {
        return server.rooms.stream().filter(r -> r.get("id").equals(id)).findFirst().get();
    }

    /**
     * Saves the seeded doctor as signed in, as Sign in does.
     */
    public Doctor signIn(String id) {
        Map<String, String> d = doctor(id);
        Doctor doctor = new Doctor(d.get("DOCTOR_ID"), d.get("DOCTOR_TELE_PRICE"), d.get("DOCTOR_TELE_STATUS"),
                d.get("DOCTOR_NAME"), d.get("DOCTOR_EMAIL"), d.get("DOCTOR_PHOTO"), d.get("DOCTOR_MOBILE"),
                d.get("DOCTOR_DEGREE"), d.get("DOCTOR_BMDC_NO"), d.get("DOCTOR_GENDER"), d.get("DOCTOR_EXPERIENCE"),
                d.get("DOCTOR_STATUS"), d.get("password"), d.get("DOCTOR_IS_SPECIALIST"));
        new LoginState(RuntimeEnvironment.getApplication()).setLoginDataSharedPreferences(doctor);
        return doctor;
    }
}
