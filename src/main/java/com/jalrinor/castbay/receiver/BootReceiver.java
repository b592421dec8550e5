/*
 * Logs every received broadcast after initializing the logger with the context; only actions in
 * the boot set start the service launcher, tagged with that action.
 */
package com.jalrinor.castbay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.AppLog;
import unnamed.ServiceLauncher;

/**
 * Logs incoming broadcasts and hands boot and time-change actions to the service launcher.
 */
public final class BootReceiver extends BroadcastReceiver {

  /**
   * Covers standard boot, vendor quick-boot, and time or time zone change actions.
   */
  public static final Set BOOT_ACTIONS = SetsKt.setOf(new String[]{
      Intent.ACTION_BOOT_COMPLETED,
      "android.intent.action.QUICKBOOT_POWERON",
      "com.htc.intent.action.QUICKBOOT_POWERON",
      Intent.ACTION_TIME_CHANGED,
      Intent.ACTION_TIMEZONE_CHANGED});

  @Override
  public final void onReceive(Context context, Intent intent) {
    var logger = AppLog.INSTANCE;
    // The logger gets this context before its first log call.
    logger.init(context);
    logger.log("boot", "Broadcast " + intent.getAction());
    // Broadcasts outside the set are logged but never start the launcher.
    if (!CollectionsKt.contains((Iterable) BOOT_ACTIONS, intent.getAction())) return;

    String action = intent.getAction();
    ServiceLauncher.start(context, action == null ? "broadcast" : action);
  }
}
