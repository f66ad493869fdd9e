// Stand-in for the UI library's zalroto.powerj.util.StringUtility: supplies the compare routine
// that orders elements by their string form, ascending or descending.
package zalroto.powerj.util;

public class StringUtility
{
    public static CompareRoutine getCompareRoutine(final boolean ascending)
    {
        return new CompareRoutine() {
            public int compare(Object a, Object b)
            {
                int c = String.valueOf(a).compareTo(String.valueOf(b));
                return ascending ? c : -c;
            }
        };
    }
}
