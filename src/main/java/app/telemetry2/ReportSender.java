/*
 * Sends analytics events that record whether four permission checks currently pass for the
 * application instance, using two decoded texts as flags. Both methods run the same four
 * hasPermissions checks; the last check passes two permission names at once. Each method then puts
 * the caller's state and the flags on an EventReporter2 and sends it. reportResult also adds a
 * result value, while reportRecording uses a different event name. Every call queries the
 * permissions again, so the flags reflect the moment of sending.
 */
package app.telemetry2;

import app.analytics.EventReporter2;

import permission.PermissionHelper;

import com.meldedor.videocall.DatingApplication;

import app.crypto.MediaHelper;

import activity.CommonHelper;

import app.chat.MessageHelper;

import logger.HashCombiner;

public final class ReportSender {
    /**
     * The state and result are put on the event exactly as given; no null check is done here.
     */
    public static void reportResult(String state, String result) {
        String cameraGranted;
        // Each flag picks one of two decoded texts, and the same pair serves all four flags, so a
        // receiver reads every flag the same way.
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0ECOGTC"))) {
            cameraGranted = MediaHelper.decodeText("3");
        } else {
            cameraGranted = MediaHelper.decodeText("2");
        }
        String phoneGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG"))) {
            phoneGranted = MediaHelper.decodeText("3");
        } else {
            phoneGranted = MediaHelper.decodeText("2");
        }
        String recordGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))) {
            recordGranted = MediaHelper.decodeText("3");
        } else {
            recordGranted = MediaHelper.decodeText("2");
        }
        String storageGranted;
        // Because two names are passed, this flag takes the first text only when hasPermissions
        // returns true for both names checked together.
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0YTKVGaGZVGTPCNaUVQTCIG"), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaGZVGTPCNaUVQTCIG"))) {
            storageGranted = MediaHelper.decodeText("3");
        } else {
            storageGranted = MediaHelper.decodeText("2");
        }
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("rgtokuukqpuafkcnqiatgu"));
        // The helper takes key/value pairs after the event: state and result come first, then the
        // camera and phone flags. The remaining two flags go through MessageHelper on the next
        // line.
        CommonHelper.putFourParams("htqo", event, state, "tguwnv", result, "ecogtc", cameraGranted, "rjqpg", phoneGranted);
        MessageHelper.putTwoEncodedPairs("tgeqtf", event, recordGranted, "uvqtcig", storageGranted);
        // Sent with false and 3, the same arguments CameraStateCallback passes when it reports an
        // error.
        EventReporter2.sendDefault(event, false, 3);
    }
    /**
     * Same four flags as reportResult under a different event name and without result. It sends
     * through putAndSend rather than sendDefault.
     */
    public static void reportRecording(String state) {
        // The checks run again here instead of being shared with reportResult, so each event
        // reflects the permissions at its own call.
        String cameraGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0ECOGTC"))) {
            cameraGranted = MediaHelper.decodeText("3");
        } else {
            cameraGranted = MediaHelper.decodeText("2");
        }
        String phoneGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG"))) {
            phoneGranted = MediaHelper.decodeText("3");
        } else {
            phoneGranted = MediaHelper.decodeText("2");
        }
        String recordGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))) {
            recordGranted = MediaHelper.decodeText("3");
        } else {
            recordGranted = MediaHelper.decodeText("2");
        }
        String storageGranted;
        if (PermissionHelper.hasPermissions(DatingApplication.AppHolder.getInstance(), MediaHelper.decodeText("cpftqkf0rgtokuukqp0YTKVGaGZVGTPCNaUVQTCIG"), MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaGZVGTPCNaUVQTCIG"))) {
            storageGranted = MediaHelper.decodeText("3");
        } else {
            storageGranted = MediaHelper.decodeText("2");
        }
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("rgtokuukqpuafkcnqiaujqy"));
        // Here the fourth pair is the record flag, which leaves only the storage flag for the
        // final call.
        CommonHelper.putFourParams("htqo", event, state, "ecogtc", cameraGranted, "rjqpg", phoneGranted, "tgeqtf", recordGranted);
        // Puts the last flag and sends in one call, with the same false and 3 arguments passed to
        // sendDefault elsewhere.
        HashCombiner.putAndSend("uvqtcig", event, storageGranted, event, false, 3);
    }
}
