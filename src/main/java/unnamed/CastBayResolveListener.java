/*
 * Handles the outcome of a network service resolution started for a DacpClient. On failure it
 * clears the client's resolving flag and logs a warning. On success, while holding the client's
 * lock, it checks that the service name starts with the iTunes_Ctrl_ prefix, ignoring case. It
 * then parses the id after the prefix and compares it with the client's expected dacpId. On a
 * match it stores the host and port, notifies the client, and replays a queued command if that
 * command was queued within three seconds.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.SystemClock;
import android.util.Log;

import com.jalrinor.castbay.service.DacpClient;

import kotlin.text.StringsKt;

public final class CastBayResolveListener implements NsdManager.ResolveListener {
   public final DacpClient controller;
   
   public CastBayResolveListener(DacpClient controller) {
      this.controller = controller;
   }
   
   @Override
   public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
      // Fails fast with a NullPointerException if the resolver passes null.
      serviceInfo.getClass();
      // The resolving flag is shared client state, so it is only written under the client's lock.
      synchronized(controller.lock) {
         controller.resolving = false;
      }
      AppLog.INSTANCE.log(Log.WARN, "CastBayDacp", "Could not resolve " + serviceInfo.getServiceName() + ": " + errorCode, null);
   }
   
   @Override
   public final void onServiceResolved(NsdServiceInfo serviceInfo) {
      serviceInfo.getClass();
      synchronized(controller.lock) {
         controller.resolving = false;
         String dacpId = controller.dacpId;
         // With no expected id, nothing can be matched, so every resolved service is ignored.
         if (dacpId == null) {
            return;
         }
         String serviceName;
         if (!StringsKt.startsWith(serviceName = serviceInfo.getServiceName(), "iTunes_Ctrl_", true)) {
            return;
         }
         // the sender's id follows the 12-character prefix
         String id = serviceName.substring(12);
         DacpDevice sender = DeviceParser.parse(id);
         if (sender == null) {
            return;
         }
         DacpDevice expected = DeviceParser.parse(dacpId);
         if (!DacpDevice.matches(sender.value, expected)) {
            return;
         }
         controller.remoteHost = serviceInfo.getHost();
         controller.remotePort = serviceInfo.getPort();
         AppLog.INSTANCE.log(Log.INFO, "CastBayDacp", "Sender remote control at " + serviceInfo.getHost() + ":" + serviceInfo.getPort(), null);
         controller.onRemoteFound();
         PendingCommand pending = controller.pendingCommand;
         // The pending command is cleared even when it is too old, so a stale command is dropped
         // rather than kept for a later resolve.
         controller.pendingCommand = null;
         if (pending  == null) {
            return;
         }
         long now = SystemClock.elapsedRealtime();
         // The age is measured on the monotonic clock: a command queued 2500 ms ago is replayed,
         // while one queued 3500 ms ago is discarded.
         if (now - controller.pendingCommandTime <= 3000L) {
            controller.executor.execute(new CommandTask(pending, (byte) 5));
         }
      }
   }
   
}
