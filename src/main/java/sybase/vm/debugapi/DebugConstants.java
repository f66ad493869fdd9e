/*
 * Gathers the integer codes shared by the debugger API: event kinds, type classifications,
 * attribute bits, trace modes and low-level request numbers. Each group is numbered on its own, so
 * equal values recur across groups (4 is EV_INTERRUPT, TC_INT and ReqRemoteClassClassify), and a
 * bare int only has meaning once its group is known. Classes pick the names up by implementing the
 * interface, as DebugExpression does when it tests Classify() results against TC_ARRAY, TC_CLASS
 * and TC_STRING. The FT_ values are single bits that can be combined with | and tested with &,
 * while the other groups are runs of distinct small integers starting at 0.
 */
package sybase.vm.debugapi;

/**
 * Fields declared in an interface are implicitly public, static and final, and because each is set
 * from a constant expression the compiler copies its value into every class that uses it; changing
 * a number therefore takes effect only after those classes are recompiled.
 */
public interface DebugConstants {
    /** Event types. **/
    /** No event. **/
    static final int EV_NONE        = 0;
    /** Breakpoint set by user. **/
    static final int EV_BREAKPOINT  = 1;
    /** Uncaught exception. **/
    static final int EV_EXCEPTION   = 2;
    /** Caught exception. **/
    static final int EV_CATCH       = 3;
    /** Thread interrupted. **/
    static final int EV_INTERRUPT   = 4;
    /** Debuggee terminated normally. **/
    static final int EV_TERMINATE   = 5;
    /** From a step or step in operation. **/
    static final int EV_TRACE       = 6;
    /** Class was loaded. **/
    static final int EV_CLASS_LOAD  = 7;
    /** Watchpoint set for write access **/
    static final int EV_BREAK_WRITE = 8;

    /** Type classifications. **/
    /** Boolean. **/
    static final int TC_BOOLEAN     = 0;
    /** Byte. **/
    static final int TC_BYTE        = 1;
    /** Character. **/
    static final int TC_CHAR        = 2;
    /** Short. **/
    static final int TC_SHORT       = 3;
    /** Integer. **/
    static final int TC_INT         = 4;
    /** Long. **/
    static final int TC_LONG        = 5;
    /** Float. **/
    static final int TC_FLOAT       = 6;
    /** Double. **/
    static final int TC_DOUBLE      = 7;
    /** Array. **/
    static final int TC_ARRAY       = 8;
    /** Class (or object). **/
    static final int TC_CLASS       = 9;
    /** String. **/
    static final int TC_STRING      = 10;
    /** Invalid type. **/
    static final int TC_ERROR       = 11;
    /** Void. **/
    static final int TC_VOID        = 12;

    /** Attribute types. **/
    final static int FT_PUBLIC	    = 0x0001;
    /**
     * Each FT_ value occupies its own bit, so a set of attributes is the OR of its flags; for
     * example private, static and final together give 0x0002 | 0x0008 | 0x0010 = 0x001A, and
     * (flags & FT_STATIC) != 0 tests for the static bit.
     */
    final static int FT_PRIVATE     = 0x0002;
    final static int FT_PROTECTED   = 0x0004;
    final static int FT_STATIC      = 0x0008;
    final static int FT_FINAL       = 0x0010;
    final static int FT_SYNCHRONIZED= 0x0020;
    /**
     * FT_SUPER reuses bit 0x0020 of FT_SYNCHRONIZED, so a value with that bit set matches both
     * names; which reading applies has to come from whether the flags describe a class or a
     * method.
     */
    final static int FT_SUPER       = 0x0020;
    final static int FT_VOLATILE    = 0x0040;
    final static int FT_TRANSIENT   = 0x0080;
    final static int FT_NATIVE      = 0x0100;
    final static int FT_INTERFACE   = 0x0200;
    final static int FT_ABSTRACT    = 0x0400;

    /** Trace type **/
    static final int TT_INTO        = 0;
    /**
     * The trace modes are their own sequence 0 to 2 and are separate from EV_TRACE, which is an
     * event kind reported after a step.
     */
    static final int TT_OVER        = 1;
    static final int TT_RETURN      = 2;

    /** Low-level request constants. **/
    static final int ReqRemoteBreakClear        = 0;
    /**
     * The breakpoint requests come in set/clear pairs where the set code is the clear code plus
     * one, both for plain breakpoints at 0 and 1 and for write watchpoints at 2 and 3.
     */
    static final int ReqRemoteBreakSet          = 1;
    static final int ReqRemoteBreakClearWrite   = 2;
    static final int ReqRemoteBreakSetWrite     = 3;
    static final int ReqRemoteClassClassify     = 4;
    static final int ReqRemoteClassFields       = 5;
    static final int ReqRemoteClassFile         = 6;
    static final int ReqRemoteClassLoad         = 7;
    static final int ReqRemoteClassMethods      = 8;
    static final int ReqRemoteClassNumMethods   = 9;
    static final int ReqRemoteClassName         = 10;
    static final int ReqRemoteClassSuper        = 11;
    static final int ReqRemoteClassId           = 12;
    static final int ReqRemoteClassSize         = 13;
    /**
     * Requests run from 0 to 80 with no gap or repeat, but the list is not sorted by name
     * (ReqRemoteMethodName at 27 sits among the field requests), so look values up by name rather
     * than by position.
     */
    static final int ReqRemoteDebuggerConnect   = 14;
    static final int ReqRemoteDebuggerDisconnect= 15;
    static final int ReqRemoteDebuggerAbort     = 16;
    static final int ReqRemoteDebuggerFini      = 17;
    static final int ReqRemoteDebuggerInit      = 18;
    static final int ReqRemoteEventGet          = 19;
    static final int ReqRemoteEventPending      = 20;
    static final int ReqRemoteEventRemove       = 21;
    static final int ReqRemoteEventReportCatch  = 22;
    static final int ReqRemoteFieldAttributes   = 23;
    static final int ReqRemoteFieldClass        = 24;
    static final int ReqRemoteFieldAddress      = 25;
    static final int ReqRemoteFieldName         = 26;
    static final int ReqRemoteMethodName        = 27;
    static final int ReqRemoteFieldScope        = 28;
    static final int ReqRemoteFrameCaller       = 29;
    static final int ReqRemoteFrameCallerCount  = 30;
    static final int ReqRemoteFrameClass        = 31;
    static final int ReqRemoteFrameMethod       = 32;
    static final int ReqRemoteFrameMethodIndex  = 33;
    static final int ReqRemoteFramePC           = 34;
    static final int ReqRemoteGetBoolean        = 35;
    static final int ReqRemoteGetByte           = 36;
    static final int ReqRemoteGetChar           = 37;
    static final int ReqRemoteGetDouble         = 38;
    static final int ReqRemoteGetFloat          = 39;
    static final int ReqRemoteGetInt            = 40;
    static final int ReqRemoteGetLong           = 41;
    static final int ReqRemoteGetShort          = 42;
    static final int ReqRemoteGetString         = 43;
    static final int ReqRemoteGetStringLength   = 44;
    static final int ReqRemoteGetArraySize      = 45;
    static final int ReqRemoteGetArrayElement   = 46;
    static final int ReqRemoteGetElementClass   = 47;
    static final int ReqRemoteGetIdentityHashCode = 48;
    static final int ReqRemoteInterrupt         = 49;
    static final int ReqRemoteLocalAddress      = 50;
    static final int ReqRemoteMethodCode        = 51;
    static final int ReqRemoteMethodCodeSize    = 52;
    static final int ReqRemoteMethodLineNumber  = 53;
    static final int ReqRemoteMethodLines       = 54;
    static final int ReqRemoteMethodLocals      = 55;
    static final int ReqRemoteRefGlobalFree     = 56;
    static final int ReqRemoteRefNewGlobal      = 57;
    static final int ReqRemoteSetBoolean        = 58;
    static final int ReqRemoteSetByte           = 59;
    static final int ReqRemoteSetChar           = 60;
    static final int ReqRemoteSetDouble         = 61;
    static final int ReqRemoteSetFloat          = 62;
    static final int ReqRemoteSetInt            = 63;
    static final int ReqRemoteSetLong           = 64;
    static final int ReqRemoteSetShort          = 65;
    static final int ReqRemoteSetString         = 66;
    static final int ReqRemoteThreadCount       = 67;
    static final int ReqRemoteThreadCurrent     = 68;
    static final int ReqRemoteThreadFrame       = 69;
    static final int ReqRemoteThreadName        = 70;
    static final int ReqRemoteThreadNext        = 71;
    static final int ReqRemoteThreadResume      = 72;
    static final int ReqRemoteThreadSet         = 73;
    static final int ReqRemoteThreadStop        = 74;
    static final int ReqRemoteThreadSuspend     = 75;
    static final int ReqRemoteThreadSuspended   = 76;
    static final int ReqRemoteThreadTrace       = 77;
    static final int ReqRemoteAddrNewGlobal     = 78;
    static final int ReqRemoteAddrFreeGlobal    = 79;
    static final int ReqRemoteFieldDynamicClass = 80;
}
