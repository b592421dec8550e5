package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The senders the TV has allowed or blocked, by id.
 */
public final class SenderStore {
    private final ConcurrentHashMap<String, SenderRecord> records = new ConcurrentHashMap<>();

    public final SenderRecord find(String id) {
        return records.get(id);
    }

    public final void put(SenderRecord record) {
        records.put(record.id, record);
    }
}
