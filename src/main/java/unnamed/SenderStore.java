package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The senders the TV has allowed or blocked, by id; as the settings' device list, also the sender
 * waiting to be allowed.
 */
public final class SenderStore {
    private final Map<String, SenderRecord> records = new LinkedHashMap<>();
    private final MutableStateFlow pendingApproval;

    public SenderStore(MutableStateFlow pendingApproval) {
        this.pendingApproval = pendingApproval;
    }

    public final synchronized SenderRecord find(String id) {
        return records.get(id);
    }

    public final synchronized void put(SenderRecord record) {
        records.put(record.id, record);
    }

    /**
     * Each allowed or blocked sender, then the waiting one with no choice made.
     */
    public final synchronized List<DeviceEntry> snapshot() {
        List<DeviceEntry> entries = new ArrayList<>();
        for (SenderRecord record : records.values()) {
            entries.add(new DeviceEntry(record.id, record.label, record.protocol, record.allowed));
        }
        ApprovalRequest waiting = (ApprovalRequest) pendingApproval.getValue();
        if (waiting != null) {
            entries.add(new DeviceEntry(waiting.senderId, waiting.label, waiting.protocol, null));
        }
        return entries;
    }

    /**
     * Allows or blocks a sender, as the admission rules read it at its next try, and clears its
     * waiting prompt.
     */
    public final void setEnabled(DeviceEntry entry, boolean enabled) {
        put(new SenderRecord(entry.id, entry.name, entry.protocol, enabled));
        ApprovalRequest waiting = (ApprovalRequest) pendingApproval.getValue();
        if (waiting != null && waiting.senderId.equals(entry.id)) {
            pendingApproval.compareAndSet(waiting, null);
        }
    }
}
