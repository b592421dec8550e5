package unnamed;

/**
 * An entry of the list ListActionTask picks from; it only passes entries on to their ListTarget.
 */
public interface ListItem {
}
