/*
 * Checks the network diagnostics and the log upload. check runs the suspending checkNetwork of a
 * DisplayAreaKind on a blocking coroutine with no active network. Before that, each test sets the
 * controller's state, listener port and discovery status, which the checks read. The results come
 * back as an ordered list of seven findings, and a summary line goes to AppLog. upload runs an
 * UploadAction and polls its state until it leaves SENDING.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalrinor.castbay.stubs.CrashReportServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);

    @After
    public void reset() {
        // Sets the controller to idle with no listener port and both services off; the second test
        // relies on this for its receiver and listener findings.
        controller.state = ConnectionState.Idle;
        controller.listenerPort = null;
        controller.publisher.services = new DiscoveryStatus(ServiceOff.INSTANCE, ServiceOff.INSTANCE, null);
    }

    private List<CheckResult> check() throws Exception {
        // With no active network, the network finding is NETWORK_NONE in these tests.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // runBlocking supplies the Continuation, which lets Java call the suspending checkNetwork
        // and wait for its list.
        return (List<CheckResult>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new DisplayAreaKind((byte) 0).checkNetwork(app, (Continuation) c));
    }

    private static void assertFinding(CheckResult result, CheckSubject subject, Verdict verdict, CheckCode code) {
        assertEquals(subject, result.getSubject());
        assertEquals(verdict, result.getVerdict());
        assertEquals(code, result.getCode());
    }

    @Test
    public void aRunningReceiverWithoutANetworkIsListedInOrder() throws Exception {
        controller.state = ConnectionState.Waiting;
        controller.listenerPort = 7000;
        controller.publisher.services = new DiscoveryStatus(new ServiceRegistered(7000), ServicePending.INSTANCE, null);

        List<CheckResult> results = check();

        assertEquals(7, results.size());
        assertFinding(results.get(0), CheckSubject.RECEIVER, Verdict.PASS, CheckCode.RECEIVER_RUNNING);
        assertFinding(results.get(1), CheckSubject.NETWORK, Verdict.PROBLEM, CheckCode.NETWORK_NONE);
        assertFinding(results.get(2), CheckSubject.AIRPLAY_SERVICE, Verdict.PASS, CheckCode.SERVICE_REGISTERED);
        // For a registered service, the port from ServiceRegistered(7000) comes back through
        // getExpires.
        assertEquals(Integer.valueOf(7000), results.get(2).getExpires());
        assertEquals("_airplay._tcp", results.get(2).getEndpoint());
        assertFinding(results.get(3), CheckSubject.RAOP_SERVICE, Verdict.CANT_VERIFY, CheckCode.SERVICE_PENDING);
        assertFinding(results.get(4), CheckSubject.LISTENER, Verdict.PASS, CheckCode.LISTENER_OK);
        assertFinding(results.get(5), CheckSubject.LAST_FAILURE, Verdict.PASS, CheckCode.NO_FAILURE);
        assertFinding(results.get(6), CheckSubject.SAME_NETWORK, Verdict.CANT_VERIFY, CheckCode.EXTERNAL);
        // The summary counts PASS at 0, 2, 4 and 5, PROBLEM at 1 and CANT_VERIFY at 3 and 6,
        // giving 4, 1 and 2, with the problem's code in parentheses.
        String last = AppLog.INSTANCE.lines().get(AppLog.INSTANCE.lines().size() - 1);
        assertTrue(last, last.endsWith("Network check: 4 pass, 1 problem, 2 can't verify (NETWORK_NONE)"));
    }

    @Test
    public void anIdleReceiverIsOffAndAnUnrecoveredFailureStays() throws Exception {
        // The RAOP service failed with 3 and the failure record is still set, so both show as
        // problems.
        controller.publisher.services = new DiscoveryStatus(new ServiceRegistered(7000), new ServiceFailed(3),
                new DiscoveryFailure("register", 3, "_raop._tcp"));

        List<CheckResult> results = check();

        assertFinding(results.get(0), CheckSubject.RECEIVER, Verdict.PROBLEM, CheckCode.RECEIVER_OFF);
        assertFinding(results.get(3), CheckSubject.RAOP_SERVICE, Verdict.PROBLEM, CheckCode.SERVICE_FAILED);
        assertEquals(Integer.valueOf(3), results.get(3).getDetail());
        // With listenerPort null after reset, the listener cannot be checked.
        assertFinding(results.get(4), CheckSubject.LISTENER, Verdict.CANT_VERIFY, CheckCode.LISTENER_UNKNOWN);
        assertFinding(results.get(5), CheckSubject.LAST_FAILURE, Verdict.PROBLEM, CheckCode.FAILURE_ACTIVE);
        assertEquals("register", results.get(5).getEndpoint());
    }

    private static NetCheckState upload() throws Exception {
        MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        new UploadAction(GlobalScope.INSTANCE, state, RuntimeEnvironment.getApplication(), (byte) 4).invoke();
        // Polls every 50 ms for at most 200 rounds, about 10 s, while the state is still unset or
        // SENDING; the last value is returned whatever it is.
        for (int i = 0; i < 200 && (state.getValue() == null || state.getValue() == NetCheckState.SENDING); i++) {
            Thread.sleep(50);
        }
        return (NetCheckState) state.getValue();
    }

    @Test
    public void uploadSendsTheLogAndShowsTheIdOrTheFailure() throws Exception {
        AppLog.INSTANCE.log("Diagnostics", "line to report");
        // With the stub crash-report server on 18765, the upload succeeds and the state carries
        // the server's report id.
        try (CrashReportServer server = new CrashReportServer(18765)) {
            NetCheckState sent = upload();
            assertEquals("report-1", sent.id);
            assertTrue(server.reports.get(0).contains("line to report"));
        }
        // The server is closed by now, so the same upload fails, giving no id and a failure text
        // that names the refused connection.
        NetCheckState failed = upload();
        assertNull(failed.id);
        assertTrue(failed.failure, failed.failure.contains("Connection refused"));
    }
}
