/*
 * Opens MainActivity under Robolectric and checks that its ReceiverViewModel starts the receiver
 * service and follows the PlayerController's connection state. It also checks that the model saves
 * settings into the "settings" preferences but restarts the receiver only for some fields, and
 * that it reports links passed in through ConnectivityManager callbacks. The last test crashes a
 * thread and sends the saved crash log to a local CrashReportServer. open() is the common entry:
 * it builds the activity, checks the start action sent to the service and calls HostServices.turn
 * before the model is used, and stopReceiver stops the controller after each test.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jalrinor.castbay.MainActivity;
import com.jalrinor.castbay.host.HostServices;
import com.jalrinor.castbay.service.AirPlayService;
import com.jalrinor.castbay.stubs.CrashReportServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiverViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);

    @After
    public void stopReceiver() {
        controller.stop();
    }

    private ReceiverViewModel open() throws Exception {
        // setup() takes the activity through create, start and resume, so its viewModel field is
        // set when it is read.
        ReceiverViewModel model = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel;
        // peekNextStartedService returns the earliest recorded start intent without removing it;
        // its action must be ACTION_START.
        assertEquals(AirPlayService.ACTION_START, shadowOf(app).peekNextStartedService().getAction());
        HostServices.turn(app);
        return model;
    }

    @Test
    public void openingTheAppStartsTheReceiverAndFollowsItsState() throws Exception {
        ReceiverViewModel model = open();

        // Right after opening, the UI state reads Waiting and the running flag is TRUE.
        assertEquals(ConnectionState.Waiting, ((AirPlayUiState) model.uiState.getValue()).connectionState);
        assertEquals(Boolean.TRUE, model.running.getValue());

        // The model's uiState is read straight after setState with no waiting, so the new state
        // and message must reach it at once.
        controller.setState(ConnectionState.Error, "port taken");
        AirPlayUiState state = (AirPlayUiState) model.uiState.getValue();
        assertEquals(ConnectionState.Error, state.connectionState);
        assertEquals("port taken", state.errorMessage);
    }

    @Test
    public void settingsAreSavedAndOnlyLeadingOnesRestartTheReceiver() throws Exception {
        ReceiverViewModel model = open();
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // copy$default takes a value for every field plus a bit mask; by Kotlin's rule a set bit
        // keeps the current value for that parameter, so clearing one bit changes only one field.
        // Here that field is the stats toggle stored as show_stats.
        model.updateSettings(s -> AppSettings.copy$default((AppSettings) s, null, false, null, null, null, null, null,
                false, false, true, null, false, null, false, null, 0xFFFF & ~1024));
        assertTrue(prefs.getBoolean("show_stats", false));
        // restarted() does not clear the log, so once it turns true it stays true for the rest of
        // the test. The no-restart check must therefore come before the name change.
        assertFalse(restarted());

        model.updateSettings(s -> AppSettings.copy$default((AppSettings) s, "  Living room ", false, null, null, null,
                null, null, false, false, false, null, false, null, false, null, 0xFFFF & ~2));
        // The saved name is trimmed, while the model's settings keep the input as typed, spaces
        // included.
        assertEquals("Living room", prefs.getString("device_name", null));
        assertEquals("  Living room ", ((AppSettings) model.settings.getValue()).deviceName);
        assertTrue(restarted());
        // The restart leaves the controller back in Waiting.
        assertEquals(ConnectionState.Waiting, controller.state);
    }

    private static boolean restarted() {
        // Looks for any log line under the AirPlayManager tag whose message starts with
        // "Restarting".
        return ShadowLog.getLogsForTag("AirPlayManager").stream().anyMatch(log -> log.msg.startsWith("Restarting"));
    }

    @Test
    public void networkStateShowsTheLinkAndItsAddresses() throws Exception {
        ReceiverViewModel model = open();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A network with id 7 is given Ethernet transport, one IPv4 address and one link-local
        // IPv6 address.
        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        LinkProperties props = new LinkProperties();
        props.addLinkAddress(new LinkAddress("10.1.2.3/24"));
        props.addLinkAddress(new LinkAddress("fe80::1/64"));

        // Each registered callback receives the capabilities first and then the link properties,
        // as a network change would deliver them.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, caps);
            callback.onLinkPropertiesChanged(network, props);
        }

        NetworkState state = (NetworkState) model.networkState.getValue();
        assertEquals(LinkType.ETHERNET, state.linkType);
        // Only the IPv4 address appears in the list; the fe80 address does not.
        assertEquals(List.of("10.1.2.3"), state.addresses);
    }

    @Test
    public void aCrashLeavesALogThatReachesTheReportServer() throws Exception {
        CrashLogHandler handler = DateFormats.findInstaller(app);
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        // join returns only after the thread has ended, and the uncaught-exception handler runs
        // before that, so the crash log exists when the directory is listed.
        crashing.join();
        File[] logs = CrashLog.directory(handler.context).listFiles();
        // Exactly one log file must be written for the single crash.
        assertEquals(1, logs.length);

        // The server is listening before the task runs, and the try block closes it afterwards.
        try (CrashReportServer server = new CrashReportServer(18765)) {
            CrashReportTask task = new CrashReportTask(handler.context, true, open());
            // run() is called directly, so the report has been sent when it returns.
            task.run();
            assertEquals(1, server.reports.size());
            assertTrue(server.reports.get(0).contains("boom"));
            // The model's crashReport holds a Sent value carrying the server's id "report-1".
            assertEquals("report-1", ((CrashReportTask.Sent) task.model.crashReport.getValue()).id);
        }
        // Once it has been sent, the log file is gone from the crash directory.
        assertEquals(0, CrashLog.directory(handler.context).listFiles().length);
    }
}
