package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ArrayBuilder extends ArrayBackedBuilder {
    public ArrayBuilder(int capacity) {
        super(capacity);
    }

    public final ImmutableList build() {
        // forceCopy is set as when the array is handed out, though the list returned is a copy.
        this.forceCopy = true;
        return ImmutableList.copyOf(Arrays.asList(this.contents).subList(0, this.size));
    }
}
