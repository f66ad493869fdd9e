package sybase.vmserver;

/**
 * Stands in for the Java a user runs inside the database server: the small program the debug
 * server stand-in (DebugServer) starts in a child VM for the debugger to debug. It has fields,
 * an array, locals in several methods and an exception that is thrown and caught.
 */
public class Sample {
    static int total;
    int count;
    String label = "sample";
    int[] values = { 3, 1, 4, 1, 5 };

    int add(int n) {
        int before = count;
        count = before + n;
        return count;
    }

    static int check(int v) {
        if (v > 4) {
            throw new IllegalArgumentException("too big: " + v);
        }
        return v * 2;
    }

    public static void main(String[] args) {
        Sample s = new Sample();
        for (int i = 0; i < s.values.length; i++) {
            s.add(s.values[i]);
            try {
                total += check(s.values[i]);
            } catch (IllegalArgumentException e) {
                total = -total;
            }
        }
        System.out.println(s.label + " " + s.count + " " + total);
    }
}
