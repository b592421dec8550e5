package unnamed;

public class ChannelNotifier extends Notifier {
    public ChannelNotifier() {}

    @Override
    public void onEvent(int op, Payload data) {
        // Converts the op and payload to platform forms before applying them to the target.
        PlatformCalls.apply(target, TypeMapper.toPlatformType(op), data.toPlatformValue());
    }

    public ChannelNotifier(ChannelSource source) {
        super(source);
    }
}
