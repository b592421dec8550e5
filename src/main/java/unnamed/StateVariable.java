package unnamed;

import java.util.List;

/**
 * A UPnP state variable: name, data type, whether changes are evented, and the allowed values.
 */
public final class StateVariable {
    public final String name;
    public final String dataType;
    public final boolean sendEvents;
    public final List allowedValues;

    /**
     * Kotlin's defaults constructor over (name, dataType, sendEvents, allowedValues): bit 4 set
     * leaves sendEvents at its default, false; bit 8 set leaves out the allowed values.
     */
    public StateVariable(String name, String dataType, List allowedValues, int mask) {
        this.name = name;
        this.dataType = dataType;
        this.sendEvents = (mask & 4) == 0;
        this.allowedValues = (mask & 8) != 0 ? null : allowedValues;
    }
}
