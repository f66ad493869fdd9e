package sybase.vm.debugapi;

/**
 * Marks DebugValue. Its type codes are 0 boolean, 1 int, 2 long, 3 float, 4 double, 5 string and
 * 6 reference.
 */
interface DebugValueType {
}
