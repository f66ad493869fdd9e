package sybase.vm.debugapi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/***
 * 'super debugger class' that implements basic debugging functions, intended
 * as a base to build command-based debuggers upon (gdb style)
 */
public abstract class Debugger extends DebugAPI {
    /**
     * table mapping fully-qualified class-names to DebugClass objects of
     * currently loaded classes, maintained by AddClass method and event
     * processor
     */
    private Hashtable		        _classes;
    /**
     * current thread
     */
    private DebugThread		        _currThread;
    private DebugThread[]	        _threads;
    /**
     * current frame, and call stack
     */
    private DebugFrame		        _currFrame;
    private DebugFrame[]	        _currStack;
    /**
     * current method
     */
    private DebugMethod		        _currMethod;
    /**
     * current class
     */
    private	DebugClass		        _currClass;
    /**
     * current line number
     */
    private DebugLineNumber	        _currLine;
    /**
     * current PC (when no line number available)
     */
    private short			        _currPC;
    /**
     * current position on stack, 0 = top
     */
    private int			            _stackPos;
    /**
     * current "file separator" string
     */
    private String		            _fileSeparator;
    /**
     * separator between entries of the source path
     */
    private String		            _pathSeparator;
    /**
     * source path, list of directories to search for source files
     */
    private String			        _sourcePath;
    /**
     * Break/Watch/Catch tables.  Break and Watch tables are keyed on strings
     * describing where or what to break or watch, and contain DebugBreak
     * and DebugWatch objects.  Catch is keyed on exception/error class name.
     */
    private Hashtable		        _breaks;
    private Hashtable		        _watches;
    /**
     * copy of previous breaks, set to _breaks when _breaks is destroyed, used
     * to restore breaks when restarting program
     */
    private Hashtable		        _oldBreaks;
    private Hashtable		        _oldWatches;
    /**
     * Keys are class names, values the DebugClass objects.
     */
    private Hashtable		        _catch;
    /**
     * flag used to catch ALL exceptions
     */
    private boolean			        _catchAll;
    /**
     * temporary breakpoint; key into _breaks
     */
    private String			        _tempBreak;
    /**
     * description of why thread stopped (either a break trigger, single step,
     * or program termination)
     */
    private String			        _reason;
    /**
     * Set when a class load is seen while polling. Cleared by Go and gameOver.
     */
    private boolean			        _classWasLoaded;

    // This is just a vector of String names of classes
    // that we always read in regardless.
    // We load a class into our set of loaded classes if
    // it's here.

    private Vector				    _forcedLoads;

    abstract public void FatalError(Exception e);
    public void Disconnect() throws IOException {
        // State is reset and breaks are saved before the connection is closed.
        gameOver();
        super.Disconnect();
    }

    private static Vector EnumerationToVector(Enumeration e) {
        Vector v = new Vector();
        while(e.hasMoreElements()) {
            v.addElement(e.nextElement());
        }
        return v;
    }

    public static Vector EnumerationToSortedStringVector(Enumeration e) {
        Vector v = EnumerationToVector(e);
        SortStringVector(v);
        return v;
    }

    /**
     * Shell sort in place, ascending by String.compareTo, with the gap halving each pass. For 5
     * elements the gaps are 2 then 1. With 0 or 1 elements n/2 is 0 and nothing runs. Every
     * element must be a String or the cast throws ClassCastException.
     */
    public static void SortStringVector(Vector v) {
        int n = v.size();

        for (int incr = n / 2; incr >= 1; incr /= 2) {
            for (int i = incr; i < n; i++) {
                String temp = (String)v.elementAt(i);
                int j;
                // Gapped insertion step: larger elements shift up by incr until the first one not
                // greater than temp. Breaking on >= 0 leaves equal strings where they are.
                for(j = i; j >= incr; j -= incr) {
                    String temp2 = (String)v.elementAt(j-incr);
                    if(temp.compareTo(temp2) >= 0) {
                        break;
                    }
                    v.setElementAt(temp2, j);
                }
                v.setElementAt(temp, j);
            }
        }
    }

    public String GetReason() {
        return _reason;
    }

    /**
     * Always throws; the returns after calls to it are never reached.
     */
    public void Error(String msg) throws IOException {
        throw new DebugError(msg);
    }

    public DebugClass GetCurrClass() {
        return _currClass;
    }

    public DebugFrame GetCurrFrame() {
        return _currFrame;
    }

    public DebugLineNumber GetCurrLine() {
        return _currLine;
    }

    public DebugMethod GetCurrMethod() {
        return _currMethod;
    }

    /**
     * Only valid while stopped; the stack is null otherwise.
     */
    public int GetCurrStackSize() {
        return _currStack.length;
    }

    public DebugFrame GetCurrStack(int i) {
        return _currStack[i];
    }

    public String GetSourcePath() {
        return _sourcePath;
    }

    public int GetStackPos() {
        return _stackPos;
    }

    public void SetSourcePath(String path) {
        _sourcePath = path;
    }

    public void SetStackPos(int pos) {
        _stackPos = pos;
    }

    /**
     * massages source path: maps ".../lib/classes" archives to their "src"
     * directory and keeps only existing directories
     */
    private void tweakSourcePath() {
        // Each zip or jar entry containing "lib" + separator + "classes" is mapped to a sibling
        // "src". With "/", "/jdk/lib/classes.zip" becomes "/jdk/src". Only entries that are
        // existing directories are kept; if none are, _sourcePath becomes empty.
        StringTokenizer t = new StringTokenizer(_sourcePath, _pathSeparator);
        String newPath = null;
        while(t.hasMoreTokens()) {
            String temp = t.nextToken();
            if(temp.endsWith(".zip") || temp.endsWith(".jar")) {
                int endPath = temp.lastIndexOf("lib" + _fileSeparator + "classes");
                if(endPath != -1) {
                    temp = temp.substring(0, endPath);
                    temp += "src";
                }
            }
            File f = new File(temp);
            if(f.isDirectory()) {
                if(newPath == null) {
                    newPath = temp;
                } else {
                    newPath += _pathSeparator + temp;
                }
            }
        }
        _sourcePath = newPath == null ? "" : newPath;
    }

    public Debugger() {
        DebugAPI.Init();
        _classes =		        new Hashtable();
        _catch =			    new Hashtable();
        // The separators are read before tweakSourcePath, which splits and rebuilds the path with
        // them.
        _pathSeparator =		System.getProperty("path.separator");
        _fileSeparator =		System.getProperty("file.separator");
        _sourcePath =			System.getProperty("java.class.path");
        _forcedLoads =			new Vector();
        tweakSourcePath();
    }

    /**
     * restarts debugging: picks up class loads and restores breaks and watches
     */
    public void StartDebugging() throws IOException {
        // pick up class loads and restore breaks
        ProcessClassLoads(true);
        if(_oldBreaks != null) {
            Enumeration e = _oldBreaks.elements();
            while(e.hasMoreElements()) {
                DebugBreak b = (DebugBreak)e.nextElement();
                // Breaks are rebuilt from their keys, so class and line are looked up again in the
                // new run.
                Break(b.GetKey(), true);
            }
        }
        _oldBreaks = null;
        if(_oldWatches != null) {
            Enumeration e = _oldWatches.elements();
            while(e.hasMoreElements()) {
                DebugWatch w = (DebugWatch)e.nextElement();
                // Each watch expression is evaluated again, giving a fresh address.
                Watch(w.GetKey(), true);
            }
        }
        _oldWatches = null;
    } // StartDebugging

    /**
     * returns short description of where we ARE
     */
    public String ShortWhereString() throws IOException {
        return _currClass.GetName() + "." + _currMethod.GetName();
    }

    /**
     * returns long description of where we ARE
     */
    public String WhereString() throws IOException {
        // Requires a current class and method. Gives e.g. "Foo.bar ( Foo.java:42 )", or " pc=17"
        // in place of ":42" when no line is known.
        return ShortWhereString() + " ( " + _currClass.GetFileName() +
               (_currLine == null? " pc=" + _currPC:
                 ":" + _currLine.GetLine()) + " )";
    }

    /**
     * starts single-stepping the current thread with the given trace type
     */
    public void SingleStep(int traceType) throws IOException {
        // don't really need to check return - errors thrown inside
        if(_currThread == null) {
            Error(DebugMessages.getString("cantStep"));
            return;
        }
        // traceType is narrowed to a byte. Go() then arms breaks and resumes.
        _currThread.SetTraceMode(true, (byte)traceType);
        Go();
    }

    /**
     * clears all breakpoints and watchpoints, and resets other
     * "trigger" conditions, such as catch
     */
    private void RemoveBreaks() throws IOException {
        // Entries are cleared but kept, so Go can re-arm them.
        if(_watches != null) {
            Enumeration e = _watches.keys();
            while(e.hasMoreElements()) {
                ((DebugWatch)(_watches.get(e.nextElement()))).Clear();
            }
        }
        if(_breaks != null) {
            Enumeration e = _breaks.keys();
            while(e.hasMoreElements()) {
                ((DebugBreak)(_breaks.get(e.nextElement()))).Clear();
            }
            if(_tempBreak != null) {
                _breaks.remove(_tempBreak);
                _tempBreak = null;
            }
        }
        EventReportCatch(false);
    }

    /**
     * returns true if a class-load event was seen while polling since the
     * last Go()
     */
    public boolean ClassesLoaded() {
        return _classWasLoaded;
    }

    /**
     * returns DebugBreak with given name
     */
    public DebugBreak FindBreak(String key) {
        if(_breaks == null) return null;
        return (DebugBreak)_breaks.get(key);
    }

    /**
     * returns DebugWatch with given name
     */
    public DebugWatch FindWatch(String key) {
        if(_watches == null) return null;
        return (DebugWatch)_watches.get(key);
    }

    /**
     * finds breakpoint at current line #
     */
    DebugBreak FindBreak() {
        if(_breaks == null) return null;
        Enumeration e = _breaks.elements();
        while(e.hasMoreElements()) {
            DebugBreak b = (DebugBreak)e.nextElement();
            // Classes are compared by identity. With no current line no break matches.
            if(b.GetClass() == _currClass && _currLine != null &&
                    _currLine.GetLine() == b.GetLine()) {
                return b;
            }
        }
        return null;
    } // FindBreak()

    /**
     * checks for any changed watchpoints
     * @throws IOException
     */
    DebugWatch FindWatch() throws IOException {
        // no watchpoint has been set(most common case)
        if (_watches == null) return null;
        // Each watch's current value is compared with the value remembered by InsertBreaks at the
        // last resume. The first changed watch in Hashtable order is returned, so if several
        // changed, which one is reported is not fixed.
        Enumeration enumeration = _watches.keys();
        while (enumeration.hasMoreElements()) {
            DebugWatch w = (DebugWatch) _watches.get(enumeration.nextElement());
            try {
                // FieldValue turns read failures into DebugError; a watch that cannot be read is
                // skipped instead of stopping.
                String value = FieldValue(w.GetClass(), w.GetAddress(), false);
                //FieldValue throws error when the field is not available
                if (!value.equals(w.GetValue())) {
                    return w;
                }
            } catch (DebugError e) {}
        }
        return null;
    } // FindWatch()

    /**
     * gleefully evaluates given condition and count 
     * @param b conditional thingamajig to check
     * @return true if we should stop
     */
    boolean CheckConditions(DebugConditional b) throws IOException {
        try {
            if(!b.CheckCondition()) {
                // condition not met
                EventRemove();
                return false;
            }
        } catch(IOException e) {
            // breaking here is sorta appropriate
            _reason = DebugString.Subst1(
                        DebugMessages.getString("errorInBreakExpression"),
                        e.toString());
            return true;
        }
        if(!b.CheckCount()) {
            // count not satisfied
            EventRemove();
            return false;
        }
        return true;
    } // CheckConditions()

    private void gameOver() {
        _currThread = null;
        _currFrame = null;
        _currClass = null;
        _currMethod = null;
        _currPC = 0;
        _currLine = null;
        _currStack = null;
        _reason = DebugMessages.getString("programTerminated");
        _classes.clear();
        // Saved tables are only replaced when live ones exist, so a second gameOver does not lose
        // the saved set.
        if(_breaks != null) _oldBreaks = _breaks;
        _breaks = null;
        if(_watches != null) _oldWatches = _watches;
        _watches = null;
        _threads = null;
        _classWasLoaded = false;
    }

    /**
     * Polls for debug event
     * 
     * @return event type that stopped the program, or 0 if no event is
     * pending - call Go() or SingleStep() to continue
     * @throws IOException
     */
    public int PollForCompletion() throws IOException {
        // The loop keeps polling after events that are consumed here without stopping: class
        // loads, unmet conditions or counts, and unwatched caught exceptions. A "break" inside the
        // switch only leaves the switch, not the loop.
        try {
            while(true) {
                int event = EventPending(false);
                switch(event) {
                case EV_NONE:
                    return event; // polling
                case EV_BREAKPOINT:
                    SetExecutionInfo();
                    DebugBreak b = FindBreak();
                    // The reason is set before CheckConditions, because a failing condition
                    // expression overwrites it with the error text and still stops.
                    _reason = DebugString.Subst1(DebugMessages.getString(
                                     "broke"), WhereString());
                    if(b != null) {
                        if(!CheckConditions(b)) break;
                    }
                    // Breaks are cleared while stopped and re-set by Go() through InsertBreaks.
                    // Clearing also drops the one-shot temporary break.
                    RemoveBreaks();
                    return event;
                case EV_EXCEPTION:
                    SetExecutionInfo();
                    _reason = DebugString.Subst2(DebugMessages.getString(
                                    "unCaughtException"), 
								EventClass().GetName(),
                                    WhereString());
                    RemoveBreaks();
                    return event;
                case EV_CATCH:
                    String name = EventClass().GetName();
                    // Matching is by exact class name, so catching a class does not stop on its
                    // subclasses unless _catchAll is set.
                    if(!_catchAll && !_catch.containsKey(name)) {
                        // no break requested for this kind of exception
                        EventRemove();
                        break;
                    }
                    SetExecutionInfo();
                    _reason = DebugString.Subst2(DebugMessages.getString(
                                       "caughtException"), name, WhereString());
                    RemoveBreaks();
                    return event;
                case EV_INTERRUPT:
                    SetExecutionInfo();
                    _reason = DebugString.Subst1(DebugMessages.getString(
                                     "userInterrupt"), WhereString());
                    RemoveBreaks();
                    return event;
                case EV_TERMINATE:
                    // gameOver runs first and nulls _breaks and _watches. RemoveBreaks then only
                    // turns catch reporting off.
                    gameOver();
                    RemoveBreaks();
                    return event;
                case EV_TRACE:
                    SetExecutionInfo();
                    _reason = DebugString.Subst1(DebugMessages.getString(
                                     "singleStepped"), WhereString());
                    RemoveBreaks();
                    return event;
                case EV_CLASS_LOAD:
                    AddClass(EventClass());
                    _classWasLoaded = true;
                    EventRemove();
                    break;
                case EV_BREAK_WRITE:
                    SetExecutionInfo();
                    DebugWatch w = FindWatch();
                    // The generic reason stands when no watch shows a changed value; it is
                    // replaced with the watch key when one does.
                    _reason = DebugString.Subst1(DebugMessages.getString(
                                        "brokeWrite1"), WhereString());
                    if(w != null) {
                        if(!CheckConditions(w)) break;
                        _reason = DebugString.Subst2(DebugMessages.getString(
                                            "brokeWrite2"), WhereString(),
                                         w.GetKey());
                    }
                    RemoveBreaks();
                    return event;
                default:
                    // ignore other events
                    break;
                }
            }
        } catch(IOException e) {
            // A lost connection is handled like termination: state is reset and the same code as
            // the gameOver branch is returned.
            gameOver();
        }
        return EV_TERMINATE;
    } // PollForCompletion

    /**
     * sets breakpoints and watchpoints
     */
    private void InsertBreaks() throws IOException {
        DebugWatch w;
        if(_watches != null) {
            Enumeration e = _watches.keys();
            while(e.hasMoreElements()) {
                w = (DebugWatch)_watches.get(e.nextElement());
                // remember the current value so a change can be detected
                w.SetValue(FieldValue(w.GetClass(), w.GetAddress(), false));
                w.Set();
            }
        }
        DebugBreak b;
        if(_breaks != null) {
            Enumeration e = _breaks.keys();
            while(e.hasMoreElements()) {
                b = (DebugBreak)_breaks.get(e.nextElement());
                b.Set();
            }
        }
        // Catch reporting is only requested when there is something to catch.
        EventReportCatch(_catchAll || !_catch.isEmpty());
    } // InsertBreaks

    /**
     * inserts breakpoints, forgets the current thread and resumes execution
     * @throws IOException
     */
    public void Go() throws IOException {
        // don't really need to check return - errors thrown inside
        if(_currThread == null) {
            Error(DebugMessages.getString("cantGo"));
            return;
        }
        // Thread, frame and stack are dropped before resuming. Until the next stop, Go,
        // SingleStep, Break and Watch refuse to run because _currThread is null.
        _threads = null; // force re-load
        SetCurrentThread(null);
        InsertBreaks();
        _classWasLoaded = false;
        // Consumes the event the program is stopped on; it is removed only after the breaks are in
        // place.
        EventRemove();
    } // Go

    /**
     * returns a vector of strings describing the current breaks
     */
    public Vector ListBreakNames() {
        // After termination the saved breaks are listed, so the user still sees them.
        if(_breaks == null) {
            if(_oldBreaks != null) return BreakNames(_oldBreaks);
            return new Vector();
        }
        return BreakNames(_breaks);
    } // ListBreakNames

    /**
     * returns a vector of strings describing the current watches
     */
    public Vector ListWatchNames() {
        if(_watches == null) {
            if(_oldWatches != null) return BreakNames(_oldWatches);
            return new Vector();
        }
        return BreakNames(_watches);
    }

    /**
     * returns a vector of strings describing the given map of breaks
     */
    public Vector BreakNames(Hashtable h) {
        // The first pass only counts entries to size the vector. Entries whose getters throw are
        // left out. An entry reads e.g. "Foo:12 when x > 3 count 2"; count 0 adds nothing.
        int count = 0;
        Enumeration e = h.elements();
        while(e.hasMoreElements()) {
            count++;
            e.nextElement();
        }
        Vector v = new Vector(count);
        e = h.elements();
        while(e.hasMoreElements()) {
            DebugConditional b = (DebugConditional)e.nextElement();
            try {
                String name = b.GetKey();
                String condition = b.GetCondition();
                count = b.GetCount();
                if(condition != null) {
                    name += " when " + condition;
                }
                if(count != 0) {
                    name += " count " + count;
                }
                v.addElement(name);
            } catch(IOException ex) { }
        }
        SortStringVector(v);
        return v;
    } // BreakNames

    /**
     * Returns a vector of DebugBreak objects for all current breakpoints
     */
    public Vector ListBreaks() {
        // Unlike ListBreakNames, this is empty after termination.
        if(_breaks == null) {
            return new Vector();
        }
        return EnumerationToVector(_breaks.elements());
    }

    /**
     * Removes all current breakpoints
     */
    public void BreakClearAll() throws IOException {
        if(_breaks == null) {
            return;
        }
        // Only live breaks are cleared; a saved set from a finished run is untouched.
        _breaks.clear(); // hope no one is looking at it!
    }

    /**
     * Returns a vector of DebugWatch objects for all current watchpoints
     */
    public Vector ListWatches() {
        if(_watches == null) {
            return new Vector();
        }
        return EnumerationToVector(_watches.elements());
    }

    public void WatchClearAll() throws IOException {
        if(_watches == null) {
            return;
        }
        _watches.clear(); // hope no one is looking at it!
    }

    /**
     * sets/clears watch
     */
    public void Watch(String what, boolean doSet) throws IOException {
        if(_currThread == null) {
            Error(DebugMessages.getString("cantChangeBreaks"));
            return;
        }
        if(_watches == null) _watches = new Hashtable();
        if(doSet) {
            // Duplicates are detected by the expression string as given.
            if(_watches.containsKey(what)) {
                Error(DebugString.Subst1(DebugMessages.getString(
                                  "alreadyWatching"), what));
            } else {
                // err, this is kind of a slow way to do this
                try {
                    DebugValue v = new DebugExpression(this, what).Eval();
                    int size = v.GetClass().GetSize();
                    if(size == -1) {
                        Error(DebugString.Subst1(DebugMessages.getString(
                                                   "cantWatchSize"), what));
                    }
                    DebugWatch w = new DebugWatch(this, v.GetAddr(), 
                                                    v.GetClass(), what);
                    _watches.put(w.GetKey(), w);
                } catch(IOException e) {
                    Error(e.toString());
                }
            }
        } else {
            if(!_watches.containsKey(what)) {
                Error(DebugString.Subst1(DebugMessages.getString(
                            "notWatching"), what));
            } else {
              _watches.remove(what);
            }
        }
    } // watch

    /**
     * returns DebugBreak object that describes the requested breakpoint
     */
    public DebugBreak GetDebugBreak(String where) throws IOException {
        // Accepts "Class:line", "Class.method" or "Class.method(args)". For "pkg.Foo.bar(int)" the
        // dot is searched before the paren, giving class "pkg.Foo" and method "bar(int)". A
        // non-numeric line throws NumberFormatException.
        int colon = where.indexOf(':');
        DebugClass cls;
        int lineno;
        if(colon != -1) {
            // # breakpoint on classname:lineno
            String idClass = where.substring(0, colon);
            cls = FindClass(idClass);
            // In the "Class:line" form an unknown class returns null without an error.
            if(cls == null) return null;
            lineno = Integer.valueOf(where.substring(colon + 1)).intValue();
        } else {
            // break on classname.methodname - use the method's line number
            int paren = where.indexOf('(');
            int dot;
            if(paren != -1) dot = where.lastIndexOf('.', paren);
            else dot = where.lastIndexOf('.');
            if(dot == -1) {
                Error(DebugMessages.getString("badBreakAddress")); 
                return null; //never reached
            }
            String idClass = where.substring(0, dot);
            String idMethod = where.substring(dot + 1);
            cls = FindClass(idClass);
            if(cls == null) {
                Error(DebugString.Subst1(DebugMessages.getString(
                                         "classNotFound"), idClass));
                return null; //never reached
            }
            DebugMethod m = cls.FindMethod(idMethod);
            if(m == null) {
                Error(DebugString.Subst2(DebugMessages.getString(
                                 "methodNotFound"), idMethod, idClass));
                return null; //never reached
            }
            // A method break is placed on the method's own line number and then resolved like a
            // line break.
            lineno = m.GetLineNumber();
        }
        DebugLineNumber line = cls.FindLine(lineno);
        if(line == null) {
            Error(DebugString.Subst2(DebugMessages.getString(
                                     "noCodeAtLine"), 
                                     Integer.toString(lineno), cls.GetName()));
            return null; // never reached
        } else {
            return new DebugBreak(this, cls, line);
        }
    }

    /**
     * returns true if there is an existing breakpoint at given
     * location
     */
    private boolean HaveBreakAt(String where) throws IOException {
        DebugBreak brk = GetDebugBreak(where);
        if(brk == null) return false;
        return _breaks.containsKey(brk.GetKey());
    }

    /*****
     * 
     * CATCH TIME!
     * 
     *****/

    public boolean CatchingAll() {
        return _catchAll;
    }

    /**
     * returns names of all the exceptions we're "catching"
     */
    public Vector ListBreakCatchNames() {
        return EnumerationToSortedStringVector(_catch.keys());
    }

    /**
     * returns list of DebugClass'es for all exceptions we're "catching"
     */
    public Vector ListBreakCatch() {
        return EnumerationToVector(_catch.elements());
    }

    public void BreakCatchAll(boolean doSet) {
        _catchAll = doSet;
    }

    /**
     * enables/disables break on catch of specified exception class
     */
    public void BreakCatch(DebugClass cls, boolean doSet) throws IOException {
        // The superclass chain is walked to check the class descends from java.lang.Throwable; a
        // name match ends the walk. Any other class throws DebugError.
        String key = cls.GetName();
        DebugClass superClass = cls;
        do {
            if(superClass.GetName().equals("java.lang.Throwable")) {
                // valid "throwable" type
                if(doSet) {
                    if(_catch.containsKey(key)) {
                        Error(DebugString.Subst1(
                                         DebugMessages.getString(
                                                      "alreadyCatching"), key));
                    } else {
                        _catch.put(key, cls);
                    }
                } else {
                    if(!_catch.containsKey(key)) {
                        Error(DebugString.Subst1(
                                        DebugMessages.getString("notCatching"), 
                                                 key));
                    } else {
                        _catch.remove(key);
                    }
                }
                return;
            }
            superClass = superClass.GetSuper();
        } while(superClass != null);
        throw new DebugError(DebugString.Subst2(
                                 DebugMessages.getString("notInstanceOf"), key, 
                                 "java.lang.Throwable"));
    } // BreakCatch()

    /**
     * changes breakpoint state at requested location
     */
    public DebugBreak Break(String where, boolean doSet) throws IOException {
        // don't mess with breaks when the VM is down
        if(_currThread == null) {
            Error(DebugMessages.getString("cantChangeBreaks"));
            return null;
        }
        DebugBreak brk = GetDebugBreak(where);
        if(brk != null) Break(brk, doSet);
        return brk;
    }

    /**
     * sets a temporary (one-shot) breakpoint at given location
     * ("where" is in same form as for break command")
     */
    public boolean TempBreak(String where) throws IOException {
        // Unlike Break(String, boolean), this does not require a current thread. If a break
        // already exists at the location, no temporary key is recorded, so the existing break
        // survives RemoveBreaks.
        DebugBreak brk = GetDebugBreak(where);
        if(brk == null) return false;
        String key = brk.GetKey();
        if(_breaks == null) _breaks = new Hashtable();
        if(_breaks.containsKey(key)) {
            return true;
        }
        _breaks.put(key, brk);
        _tempBreak = key;
        return true;
    } // TempBreak
    
    /**
     * changes breakpoint state
     */
    protected void Break(DebugBreak brk, boolean doSet) throws IOException {
        if(_breaks == null) _breaks = new Hashtable();
        String key = brk.GetKey();
        if(doSet) {
            if(_breaks.containsKey(key)) {
                Error(DebugString.Subst1(DebugMessages.getString(
                                "alreadyStopping"), key));
            } else {
                _breaks.put(key, brk);
            }
        } else {
            if(!_breaks.containsKey(key)) {
                Error(DebugString.Subst1(DebugMessages.getString(
                        "notStopping"), key));
            } else {
                _breaks.remove(key);
            }
        }
    } // Break

    /**
     * adds class to classes hash
     */
    private void AddClass(DebugClass cls) throws IOException {
      _classes.put(cls.GetName(), cls);
    }

    /**
     * reads class-load events, adds them to _classes table, then refreshes
     * the execution info
     * @param wait if true, wait for an event when none is pending
     */
    public void ProcessClassLoads(boolean wait) throws IOException {
        int event;
        // Drains consecutive class-load events. With wait true it blocks for the first event. The
        // first event of another kind is left pending.
        while((event = EventPending(wait)) == EV_CLASS_LOAD) {
            AddClass(EventClass());
            EventRemove();
        }
        SetExecutionInfo();
        return;
    } // ProcessClassLoads

    /**
     * finds given class
     * @param name name to find
     */
    public DebugClass FindClass(String name) throws IOException {
        DebugClass cls;

        if((cls = DoFindClass(name)) != null) {
            return cls;
        }
        // permit user to refer to java.lang classes without package
        if((cls = DoFindClass("java.lang." + name)) != null) {
            return cls;
        }
        return null;
    }

    /**
     * Tries the cache first. Otherwise it requests a load and drains events without waiting, so
     * the class is found only if its load event is already pending.
     */
    private DebugClass DoFindClass(String name) throws IOException {
        DebugClass cls = (DebugClass)_classes.get(name);
        if(cls != null) return cls;
        ClassLoad(name);
        ProcessClassLoads(false);

        cls = (DebugClass)_classes.get(name);
        return cls;
    }

    /**
     * Names are deduplicated by linear search. A failure reading the name is ignored.
     */
    public void AddForcedLoad(DebugClass cls) {
        try {
          if(cls == null) return;
          for(int i = 0; i < _forcedLoads.size(); i++) {
            if(((String)_forcedLoads.elementAt(i)).equals(cls.GetName())) return;
          }
          _forcedLoads.addElement(cls.GetName());
	} catch(IOException e) {
	}
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector GetForcedLoads() {
        return _forcedLoads;
    }

    public void SetForcedLoads(Vector v) {
        // The given vector itself becomes the list. Each class is loaded at once and failures are
        // ignored.
        _forcedLoads = v;
        for(int i = 0; i < v.size(); i++) {
          try {
            DoFindClass((String)v.elementAt(i));
          } catch(IOException e) {
	  }
        }
    }

    /**
     * The frame's class must already be in _classes; it is matched by id through a linear search.
     * The method index selects from the class's method array. A null line leaves WhereString
     * printing the PC.
     */
    public void SetFrame(DebugFrame frame) throws IOException
    {
        _currFrame = frame;
        if(_currFrame != null) {
            DebugClass cls = frame.GetClass();
            Enumeration enumeration = _classes.keys();
            while (enumeration.hasMoreElements()) {
                // Get value for current key
                _currClass = (DebugClass) _classes.get(enumeration.nextElement());
                if (_currClass.GetId() == cls.GetId()) {
                	// found the frame's class
                            break;
                }
            }
            _currMethod = _currClass.GetMethods()[frame.GetMethodIndex()];
            _currPC = _currFrame.GetPC();
            _currLine = _currClass.FindLineByPC(frame.GetMethodIndex(), _currPC);
        } else {
          _currClass = null;
          _currMethod = null;
          _currPC = 0;
          _currLine = null;
        }
    } // SetFrame()

    /**
     * Called whenever current stopped thread is changed - gets
     * thread's current stack frame, and current stack.
     */
    protected void SetCurrentThread(DebugThread thread) throws IOException
    {
        _currThread = thread;
        if(thread == null) {
            SetFrame(null);
            _currStack = null;
        } else {
            SetFrame(thread.GetFrame());
            // The stack is read from _currFrame, which SetFrame has just set.
            _currStack = _currFrame.GetCallStack();
        }
    } // SetCurrentThread

    public DebugThread[] ListThreads() throws IOException
    {
        return _threads;
    } // ListThreads()

    protected void SetExecutionInfo() throws IOException {
        SetCurrentThread(ThreadCurrent());
        _threads = Threads();
        // Each stop resets the selected frame to the top of the stack.
        _stackPos = 0;
    }

    /**
     * returns vector of classes loaded thus far
     */

    public Vector ListClassNames() throws IOException {
        return EnumerationToSortedStringVector(_classes.keys());
    }

    public Vector ListClasses() throws IOException {
        return EnumerationToVector(_classes.elements());
    }

    /**
     * returns a stream for the given source file
     */
    public InputStream OpenSourceFile(String clsName, String file)
    {
        int dot = clsName.lastIndexOf('.');
        String pckg;
        if(dot == -1) {
            pckg = null;
        } else {
            pckg = clsName.substring(0, dot);
            // Only the first character of the file separator is used to turn package dots into
            // directories.
            pckg = pckg.replace('.', _fileSeparator.charAt(0));
        }
        // Search order: ".", then each source path entry with "." entries skipped. In each
        // directory the file is tried directly, then under the package directory. For "a.b.C",
        // "C.java" and "/" this tries "./C.java", "./a/b/C.java", then "<entry>/C.java",
        // "<entry>/a/b/C.java". Returns null once the entries run out.
        StringTokenizer t = new StringTokenizer(_sourcePath, _pathSeparator);
        String prefix = ".";
        while(true) {
            try {
                return new FileInputStream(prefix + _fileSeparator + file);
            } catch(FileNotFoundException e) {
                try { // ignore error
                    return new FileInputStream(prefix + _fileSeparator + pckg +
                                _fileSeparator + file);
                } catch(FileNotFoundException e2) {
                    try { // ignore error
                        prefix = t.nextToken();
                        while(prefix.equals(".")) {
                            prefix = t.nextToken();
                        }
                    } catch(NoSuchElementException e3) {
                        break;
                    }
                }
            }
        }
        return null;
    }

    public String IdString(DebugAddress addr) throws IOException {
        int id = addr.GetIdentityHashCode();
        // Zero means no object; callers that concatenate the result print "null".
        if(id == 0) {
            return null;
        } else {
            return "<" + String.valueOf(id) + ">";
        }
    }

    private String AllFields(DebugClass cls, DebugAddress addr) throws IOException {
        String s = ClassName(cls, addr) + " { ";
        DebugField[] fields = cls.GetFields();
        for(int i = 0; i < fields.length; i++) {
            DebugField field = fields[i];
            s += field.GetName() + " = ";
            DebugAddress fieldAddr = field.GetAddress(addr);
            s += FieldValue(field.GetClass(fieldAddr), fieldAddr, false);
            s += "; ";
        }
        s += "};";
        return s;
    }

    private String AllElements(DebugClass cls, DebugAddress addr, int startIndex, int endIndex) throws IOException {
        String s = ArrayName(addr) + "{";
        DebugClass elementClass = addr.GetElementClass();
        // Output is capped at about 1000 elements past startIndex. For 0..4999, last is 1000, so
        // elements 0 through 1000 are printed, followed by "    [1000:4999];".
        int last = endIndex;
        if(endIndex - startIndex > 1000) last = startIndex + 1000;
        for(int i = startIndex; i <= last; i++) {
            s += "[" + i + "] = ";
            s += FieldValue(elementClass, addr.GetArrayElement(i), false);
            s += "; ";
        }
        if(last != endIndex) {
            s += "    [" + last + ":" + endIndex + "];";
        }
        s += "};";
        return s;
    }

    private String ArrayName(DebugAddress addr) throws IOException {
        return IdString(addr) + " " + addr.GetElementClass().GetName() + "[" +
                        addr.GetArraySize() + "]";
    }

    private String ClassName(DebugClass cls, DebugAddress addr) throws IOException {
        return IdString(addr) + " class " + cls.GetName();
    }

    public String FieldValue(DebugClass cls, DebugAddress addr, boolean recurse) throws IOException {
        try {
            // Each branch reads the value with the accessor for its type. An array or object is
            // expanded one level only, since nested values are formatted with recurse false. Error
            // always throws, so "???" is only returned for a classification not listed.
            switch(cls.Classify()) {
            case TC_BOOLEAN:
                return String.valueOf(addr.GetBoolean());
            case TC_BYTE:
                return String.valueOf(addr.GetByte());
            case TC_CHAR:
                return String.valueOf(addr.GetChar());
            case TC_SHORT:
                return String.valueOf(addr.GetShort());
            case TC_INT:
                return String.valueOf(addr.GetInt());
            case TC_LONG:
                return String.valueOf(addr.GetLong());
            case TC_FLOAT:
                return String.valueOf(addr.GetFloat());
            case TC_DOUBLE:
                return String.valueOf(addr.GetDouble());
            case TC_ARRAY:
                {
                    int id = addr.GetIdentityHashCode();
                    // An identity hash of 0 is treated as a null reference and is never expanded.
                    if(recurse && id != 0) {
                        return AllElements(cls, addr, 0,
                                         addr.GetArraySize() - 1);
                    } else {
                        return ArrayName(addr);
                    }
                }
            case TC_CLASS:
                {
                    int id = addr.GetIdentityHashCode();
                    if(id != 0 && recurse) {
                        return AllFields(cls, addr);
                    } else {
                        return ClassName(cls, addr);
                    }
                }
            case TC_STRING:
                {
                    int id = addr.GetIdentityHashCode();
                    if(id == 0) {
                        return "null";
                    } else {
                        return "\"" + addr.GetString() + "\"";
                    }
                }
            default:
            }
        } catch(IOException e) {
            Error(e.toString());
        }
        return "???";
    }

    public boolean InScope(DebugLocal var) throws IOException {
        // Scope is checked against the PC of the selected frame. No frame means nothing is in
        // scope.
        if(_currFrame == null) return false;
        return var.GetScope().Contains(_currPC);
    } // InScope()

    /**
     * evaluates an expression, returning a string describing the
     * result, where relevant fields are pulled in and interpreted.
     */
    public String Evaluate(String expr) throws IOException {
        // Errors are returned as text rather than thrown. An address value is expanded one level.
        DebugExpression x = new DebugExpression(this, expr);
        try {
            DebugValue v = x.Eval();
            if(v.IsArrayRange()) {
                return AllElements(v.GetClass(), v.GetAddr(),
                             v.GetStartIndex(), v.GetEndIndex());
            } else if(v.IsAddress()) {
                return FieldValue(v.GetClass(), v.GetAddr(), true);
            } else {
                return v.toString();
            }
        } catch(IOException e) {
            return e.toString();
        }
    } // Evaluate

    /**
     * finds local variable of the current method by name; the
     * "in-scope" rule is ignored
     */
    public DebugLocal FindLocal(String local) throws IOException {
        // The first local with a matching name wins.
        DebugMethod m = GetCurrMethod();
        if(m == null) return null;
        DebugLocal[] locals = m.GetLocals();
        for(int i = 0; i < locals.length; i++) {
            if(locals[i].GetName().equals(local)) return locals[i];
        }
        return null;
    } // FindLocal()

} // Debugger
