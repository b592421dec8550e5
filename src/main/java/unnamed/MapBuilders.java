/*
 * Static helpers that build maps from Kotlin Pairs, presizing hash maps with initialCapacity.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilders {

    public static int initialCapacity(int capacity) {
        // Negatives pass through and sizes under 3 add 1. Below 2^30 the size is divided by 0.75,
        // the default load factor, so the map holds it without resizing: 6 gives 9.
        if (capacity < 0) return capacity;
        if (capacity < 3) return capacity + 1;
        if (capacity < 1073741824) return (int)((float)capacity / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair... pairs) {
        Map map;
        if (pairs.length > 0) {
            // LinkedHashMap keeps the pair order, and a repeated key keeps the last value.
            HashMap hashMap = new LinkedHashMap(initialCapacity(pairs.length));
            MapBuilders.putPairs(hashMap, pairs);
            map = hashMap;
        } else {
            map = MapsKt.emptyMap();
        }
        return map;
    }

    public final static void putPairs(HashMap hashMap, Pair[] pairs) {
        for (Pair pair : pairs) {
            hashMap.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map mapOfPairs(ArrayList list) {
        Map map;
        int size = list.size();
        // An empty list gives the shared empty map.
        if (size == 0) {
            map = MapsKt.emptyMap();
        } else if (size != 1) {
            HashMap hashMap = new LinkedHashMap(initialCapacity(list.size()));
            for (Object next : list) {
                Pair pair = (Pair)next;
                hashMap.put(pair.getFirst(), pair.getSecond());
            }
            map = hashMap;
        } else {
            // A single pair becomes an immutable singleton map.
            Pair pair = (Pair)list.get(0);
            map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
