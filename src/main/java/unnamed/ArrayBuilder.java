package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ArrayBuilder extends ArrayBackedBuilder {
    public ArrayBuilder(int capacity) {
        super(capacity);
    }

    public final ImmutableList build() {
        // forceCopy is set before this.contents is handed to the frozen list that is returned.
        this.forceCopy = true;
        return ImmutableList.copyOf(Arrays.asList(this.contents).subList(0, this.size));
    }
}
