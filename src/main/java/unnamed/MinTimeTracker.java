/*
 * Handler callback that records, per key, the smallest value received in messages whose what is 1.
 * Each such message carries a Sample whose key and value update the timestamps TreeMap, which
 * keeps keys in sorted order. Once isStopped is set, every message is consumed and ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimeTracker implements Handler.Callback {
    public boolean isClosed;
    public boolean isEnabled;
    public boolean isStopped;
    public TimeOwner owner;
    public final TreeMap timestamps;
    public final Handler handler;
    public final Buffer buffer;
    public final Clock clock;
    public final SampleAllocator allocator;

    public MinTimeTracker(TimeOwner owner, Clock clock, SampleAllocator allocator) {
        this.owner = owner;
        this.clock = clock;
        this.allocator = allocator;
        this.timestamps = new TreeMap();
        this.handler = Handlers.createHandler(this);
        this.buffer = new Buffer(1);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (this.isStopped) {
            // Returning true marks the message handled even though the map stays unchanged.
            return true;
        }
        if (message.what != 1) {
            // False lets the Handler process other message codes itself.
            return false;
        }
        Sample sample = (Sample) message.obj;
        long value = sample.value;
        long key = sample.key;
        Long boxedKey = Long.valueOf(key);
        TreeMap treeMap = this.timestamps;
        Long current = (Long) treeMap.get(boxedKey);
        // keeps the smallest value seen for each key
        if (current == null) {
            treeMap.put(Long.valueOf(key), Long.valueOf(value));
            return true;
        }
        // Example: stored 50 and incoming 30 stores 30; incoming 70 leaves 50.
        if (current.longValue() > value) {
            treeMap.put(Long.valueOf(key), Long.valueOf(value));
            return true;
        }
        return true;
    }
}
