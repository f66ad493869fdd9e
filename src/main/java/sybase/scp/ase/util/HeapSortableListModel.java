/*
 * A Swing list model that stores its items in a HeapSortableVector and offers a Vector-style API,
 * forwarding each call to that vector. Each method that changes the contents fires the matching
 * interval-added, interval-removed or contents-changed event after the change, so attached views
 * stay in step. sort reorders the items in place with a heap sort and then reports the whole range
 * as changed.
 */
package sybase.scp.ase.util;

import java.util.Enumeration;

import javax.swing.AbstractListModel;

import zalroto.powerj.util.HeapSortableVector;
import zalroto.powerj.util.StringUtility;

/**
 * A list model that shields the implementation details of sorting a list.
 * (Hint: It uses a HeapSortableVector delegate.)
 */
public class HeapSortableListModel extends AbstractListModel {
    /**
     * Holds every element; all reads and writes go through it.
     */
    private HeapSortableVector delegate = new HeapSortableVector();

    public void add(int index, Object element) {
        delegate.insertElementAt(element, index);
        fireIntervalAdded(this, index, index);
    }

    public void addElement(Object obj) {
        int index = delegate.size();
        delegate.addElement(obj);
        fireIntervalAdded(this, index, index);
    }

    public int capacity() {
        return delegate.capacity();
    }

    /**
     * The last index is taken before the removal; for an empty list it is -1 and no event fires.
     */
    public void clear() {
        int index1 = delegate.size() - 1;
        delegate.removeAllElements();
        if (index1 >= 0) {
            fireIntervalRemoved(this, 0, index1);
        }
    }

    public boolean contains(Object elem) {
        return delegate.contains(elem);
    }

    public void copyInto(Object[] anArray) {
        delegate.copyInto(anArray);
    }

    public Object elementAt(int index) {
        return delegate.elementAt(index);
    }

    public Enumeration elements() {
        return delegate.elements();
    }

    public void ensureCapacity(int minCapacity) {
        delegate.ensureCapacity(minCapacity);
    }

    public Object firstElement() {
        return delegate.firstElement();
    }

    public Object get(int index) {
        return delegate.elementAt(index);
    }

    public Object getElementAt(int index) {
        return delegate.elementAt(index);
    }

    public int getSize() {
        return delegate.size();
    }

    public int indexOf(Object elem) {
        return delegate.indexOf(elem);
    }

    public int indexOf(Object elem, int index) {
        return delegate.indexOf(elem, index);
    }

    public void insertElementAt(Object obj, int index) {
        delegate.insertElementAt(obj, index);
        fireIntervalAdded(this, index, index);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public Object lastElement() {
        return delegate.lastElement();
    }

    public int lastIndexOf(Object elem) {
        return delegate.lastIndexOf(elem);
    }

    public int lastIndexOf(Object elem, int index) {
        return delegate.lastIndexOf(elem, index);
    }

    public Object remove(int index) {
        Object o = delegate.elementAt(index);
        delegate.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
        return o;
    }

    public void removeAllElements() {
        int index1 = delegate.size() - 1;
        delegate.removeAllElements();
        if (index1 >= 0) {
            fireIntervalRemoved(this, 0, index1);
        }
    }

    public boolean removeElement(Object obj) {
        // The index is looked up before removal so the event reports where the first equal element
        // was; if none is found, no event fires.
        int index = indexOf(obj);
        boolean rv = delegate.removeElement(obj);
        if (index >= 0) {
            fireIntervalRemoved(this, index, index);
        }
        return rv;
    }

    public void removeElementAt(int index) {
        delegate.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
    }

    public void removeRange(int fromIndex, int toIndex) {
        // toIndex is inclusive, and removal runs from the top down so earlier removals never shift
        // the positions still to go. Removing 2..4 drops indices 4, 3, 2 and fires one event for
        // 2..4.
        for (int i = toIndex; i >= fromIndex; i--) {
            delegate.removeElementAt(i);
        }
        fireIntervalRemoved(this, fromIndex, toIndex);
    }

    public Object set(int index, Object element) {
        Object o = delegate.elementAt(index);
        delegate.setElementAt(element, index);
        fireContentsChanged(this, index, index);
        return o;
    }

    public void setElementAt(Object obj, int index) {
        delegate.setElementAt(obj, index);
        fireContentsChanged(this, index, index);
    }

    /**
     * Fires only for the difference: shrinking from 5 to 3 reports indices 3..4 removed, growing
     * from 3 to 5 reports 3..4 added, and equal sizes fire nothing.
     */
    public void setSize(int newSize) {
        int oldSize = delegate.size();
        delegate.setSize(newSize);
        if (oldSize > newSize) {
            fireIntervalRemoved(this, newSize, oldSize - 1);
        } else if (oldSize < newSize) {
            fireIntervalAdded(this, oldSize, newSize - 1);
        }
    }

    public int size() {
        return delegate.size();
    }

    /**
     * asc picks ascending or descending order through the compare routine; afterwards rows 0 to
     * size-1 are reported changed, and an empty list fires nothing.
     */
    public void sort(boolean asc) {
        delegate.heapsort(StringUtility.getCompareRoutine(asc), 0, null);
        int index1 = delegate.size() - 1;
        if (index1 >= 0) {
            fireContentsChanged(this, 0, index1);
        }
    }

    /**
     * Returns a new array sized to the current contents.
     */
    public Object[] toArray() {
        Object[] rv = new Object[delegate.size()];
        delegate.copyInto(rv);
        return rv;
    }

    public String toString() {
        return delegate.toString();
    }

    public void trimToSize() {
        delegate.trimToSize();
    }
}
