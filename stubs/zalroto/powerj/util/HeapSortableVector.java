// Stand-in for the UI library's zalroto.powerj.util.HeapSortableVector: a Vector that sorts its
// elements in place with a heap sort ordered by a CompareRoutine.
package zalroto.powerj.util;

import java.util.Vector;

public class HeapSortableVector extends Vector
{
    /**
     * Sorts the elements from index start to the end. When companion is not null, its elements
     * are moved in step with this vector's (it must be at least as long).
     */
    public synchronized void heapsort(CompareRoutine routine, int start, Vector companion)
    {
        int n = elementCount - start;
        for (int i = n / 2 - 1; i >= 0; i--) {
            siftDown(routine, start, i, n, companion);
        }
        for (int end = n - 1; end > 0; end--) {
            swap(start, start + end, companion);
            siftDown(routine, start, 0, end, companion);
        }
    }

    private void siftDown(CompareRoutine routine, int start, int i, int n, Vector companion)
    {
        for (;;) {
            int child = 2 * i + 1;
            if (child >= n) {
                return;
            }
            if (child + 1 < n && routine.compare(elementData[start + child], elementData[start + child + 1]) < 0) {
                child++;
            }
            if (routine.compare(elementData[start + i], elementData[start + child]) >= 0) {
                return;
            }
            swap(start + i, start + child, companion);
            i = child;
        }
    }

    private void swap(int a, int b, Vector companion)
    {
        Object t = elementData[a];
        elementData[a] = elementData[b];
        elementData[b] = t;
        if (companion != null) {
            Object c = companion.elementAt(a);
            companion.setElementAt(companion.elementAt(b), a);
            companion.setElementAt(c, b);
        }
    }
}
