package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * What ComposeActionRunner kind 25 uses of SnapshotStateObserver's ObservedScopeMap (private): the
 * current scope, its token and read counts, and recordRead.
 */
public abstract class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public MutableObjectIntMap<Object> currentScopeReads;
    public final MutableScatterMap<Object, MutableObjectIntMap<Object>> scopeToValues = new MutableScatterMap<>();

    public abstract void recordRead(Object value, int token, Object scope, MutableObjectIntMap<Object> reads);
}
