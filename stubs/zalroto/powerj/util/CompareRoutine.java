// Stand-in for the UI library's zalroto.powerj.util.CompareRoutine: the ordering that
// HeapSortableVector.heapsort sorts by (negative, zero or positive, as Comparator.compare).
package zalroto.powerj.util;

public abstract class CompareRoutine
{
    public abstract int compare(Object a, Object b);
}
