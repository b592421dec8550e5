/*
 * Single-method interface that maps an element to an int index.
 */
package unnamed;

public interface ElementIndex {

    public int indexOf(Object element);
}
