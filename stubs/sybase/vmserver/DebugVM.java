/*
 * Launches Sample in a child JVM through the default JDI launching connector, sets a breakpoint on
 * the first line of main when that class is prepared, and makes the constructor wait up to 30
 * seconds until the VM stops there. The run thread then turns JDI events into Ev entries in a
 * shared queue: stopping events leave the VM suspended, class loads are queued ahead of them, and
 * most events are dropped until a debugger attaches (request 14). The synchronized command method
 * decodes one request byte, answers from the VM, and hands JDI objects out as int ids in objects
 * and variable locations as long ids in addrs. When request 21 resumes the VM, it drops every
 * address not made global by request 78. Local variable pc ranges come from parsing the
 * LocalVariableTable of the class file that this class's loader finds. release disposes the JDI
 * connection, so the VM runs on without a debugger.
 */
package sybase.vmserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sun.jdi.*;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.LaunchingConnector;
import com.sun.jdi.event.*;
import com.sun.jdi.request.*;

/**
 * Stands in for one Java VM inside the database server that the debug server offers to the
 * debugger. It starts Sample in a child VM under the JDK's debugging interface (com.sun.jdi),
 * runs it to the first line of main, and then answers the debugger's requests (the request codes
 * of sybase.vm.debugapi.DebugConstants) from that VM. Objects go to the debugger as int handles
 * and variables (fields, array elements, locals) as long address handles.
 */
class DebugVM implements Runnable {
    static final int EV_BREAKPOINT = 1, EV_EXCEPTION = 2, EV_CATCH = 3, EV_INTERRUPT = 4,
        EV_TERMINATE = 5, EV_TRACE = 6, EV_CLASS_LOAD = 7, EV_BREAK_WRITE = 8;
    static final String[] NO_STEP = { "java.*", "javax.*", "sun.*", "jdk.*", "com.sun.*" };

    final int handle;
    final String name;
    VirtualMachine vm;
    boolean ready, released;
    volatile boolean attached;
    private volatile boolean dead, invoking;

    /** A debug event waiting for the debugger; stopping events hold the VM suspended. */
    static class Ev {
        int type; ReferenceType cls; ThreadReference thread;
        Ev(int type, ReferenceType cls, ThreadReference thread) {
            this.type = type; this.cls = cls; this.thread = thread;
        }
        boolean stops() { return type != EV_CLASS_LOAD && type != EV_TERMINATE; }
    }
    private final LinkedList<Ev> queue = new LinkedList<>();
    private boolean stopped;
    private ThreadReference current;

    /** A frame is kept as thread and depth, since JDI frames die when the thread runs. */
    static class Frm { ThreadReference t; int depth; Frm(ThreadReference t, int d) { this.t = t; depth = d; }
        StackFrame get() throws IncompatibleThreadStateException { return t.frame(depth); } }
    /** A local of a method; v is null for this, which JDI does not list. */
    static class Lcl { LocalVariable v; ReferenceType self; int start, end; }
    static class Loc { ReferenceType type; ObjectReference obj; Field field; ArrayReference arr; int index;
        Frm frame; LocalVariable local; }

    private final Map<Integer, Object> objects = new HashMap<>();
    private final Map<Long, Loc> addrs = new HashMap<>();
    private final Set<Long> globals = new HashSet<>();
    private final Map<Type, Integer> typeIds = new HashMap<>();
    private int nextId = 1;
    private long nextAddr = 1;
    private final Map<Location, BreakpointRequest> breaks = new HashMap<>();
    private final Map<Long, ModificationWatchpointRequest> watches = new HashMap<>();
    private ExceptionRequest caught;
    private BreakpointRequest mainBreak;
    private List<ThreadReference> threads = Collections.emptyList();

    DebugVM(int handle) throws Exception {
        this.handle = handle;
        this.name = Sample.class.getName() + " #" + handle;
        LaunchingConnector c = Bootstrap.virtualMachineManager().defaultConnector();
        Map<String, Connector.Argument> args = c.defaultArguments();
        args.get("main").setValue(Sample.class.getName());
        String dir = new File(Sample.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        args.get("options").setValue("-cp \"" + dir + "\"");
        vm = c.launch(args);
        pipe(vm.process().getInputStream());
        pipe(vm.process().getErrorStream());
        EventRequestManager erm = vm.eventRequestManager();
        ClassPrepareRequest all = erm.createClassPrepareRequest();
        all.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        all.enable();
        ClassPrepareRequest main = erm.createClassPrepareRequest();
        main.addClassFilter(Sample.class.getName());
        main.enable();
        ExceptionRequest uncaught = erm.createExceptionRequest(null, false, true);
        uncaught.enable();
        caught = erm.createExceptionRequest(null, true, false);
        Thread t = new Thread(this, name);
        t.setDaemon(true);
        t.start();
        // the VM is offered once it stands on the first line of main
        synchronized (queue) {
            long end = System.currentTimeMillis() + 30000;
            while (!ready && !dead && System.currentTimeMillis() < end) {
                queue.wait(200);
            }
        }
        if (!ready) {
            throw new IOException("debuggee did not start");
        }
    }

    private static void pipe(InputStream in) {
        Thread t = new Thread(() -> {
            try {
                in.transferTo(System.err);
            } catch (IOException e) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    boolean isAlive() {
        return !dead;
    }

    /** Lets the VM run on without the debugger. */
    synchronized void release() {
        released = true;
        attached = false;
        try {
            vm.dispose();
        } catch (VMDisconnectedException e) {
        }
    }

    // ------------------------------------------------------------------ events

    /** Puts an event in the queue; class loads go ahead of a stopping event. */
    private void post(Ev ev) {
        synchronized (queue) {
            int at = queue.size();
            if (!ev.stops()) {
                for (int i = 0; i < queue.size(); i++) {
                    if (queue.get(i).stops()) {
                        at = i;
                        break;
                    }
                }
            }
            queue.add(at, ev);
            if (ev.stops()) {
                stopped = true;
                current = ev.thread;
            }
            queue.notifyAll();
        }
    }

    public void run() {
        EventQueue q = vm.eventQueue();
        try {
            while (true) {
                EventSet set = q.remove();
                boolean resume = true;
                for (Event e : set) {
                    if (e instanceof VMDeathEvent || e instanceof VMDisconnectEvent) {
                        if (!dead) {
                            dead = true;
                            post(new Ev(EV_TERMINATE, null, null));
                        }
                    } else if (e instanceof ClassPrepareEvent) {
                        ClassPrepareEvent cp = (ClassPrepareEvent) e;
                        if (cp.request().suspendPolicy() != EventRequest.SUSPEND_NONE) {
                            // the main class: run on to the first line of main
                            Method m = cp.referenceType().methodsByName("main").get(0);
                            mainBreak = vm.eventRequestManager().createBreakpointRequest(m.location());
                            mainBreak.enable();
                            cp.request().disable();
                        } else if (attached) {
                            post(new Ev(EV_CLASS_LOAD, cp.referenceType(), null));
                        }
                    } else if (invoking || !attached && e.request() != mainBreak) {
                        // events while the debugger loads a class, or while nobody is attached
                    } else if (e instanceof BreakpointEvent) {
                        BreakpointEvent b = (BreakpointEvent) e;
                        if (b.request() == mainBreak) {
                            vm.eventRequestManager().deleteEventRequest(mainBreak);
                            synchronized (queue) {
                                ready = true;
                                stopped = true;
                                current = b.thread();
                                queue.notifyAll();
                            }
                        } else {
                            post(new Ev(EV_BREAKPOINT, null, b.thread()));
                        }
                        resume = false;
                    } else if (e instanceof StepEvent) {
                        StepEvent s = (StepEvent) e;
                        boolean write = s.request().getProperty("write") != null;
                        vm.eventRequestManager().deleteEventRequest(s.request());
                        post(new Ev(write ? EV_BREAK_WRITE : EV_TRACE, null, s.thread()));
                        resume = false;
                    } else if (e instanceof ExceptionEvent) {
                        ExceptionEvent x = (ExceptionEvent) e;
                        post(new Ev(x.catchLocation() == null ? EV_EXCEPTION : EV_CATCH,
                            x.exception().referenceType(), x.thread()));
                        resume = false;
                    } else if (e instanceof ModificationWatchpointEvent) {
                        // stop just after the write, so the debugger sees the new value
                        StepRequest s = step(((ModificationWatchpointEvent) e).thread(), StepRequest.STEP_MIN,
                            StepRequest.STEP_OVER);
                        s.putProperty("write", Boolean.TRUE);
                        s.enable();
                    }
                }
                if (resume) {
                    set.resume();
                }
            }
        } catch (InterruptedException | VMDisconnectedException e) {
            if (!dead) {
                dead = true;
                post(new Ev(EV_TERMINATE, null, null));
            }
        }
    }

    private StepRequest step(ThreadReference t, int size, int depth) {
        EventRequestManager erm = vm.eventRequestManager();
        for (StepRequest old : new ArrayList<>(erm.stepRequests())) {
            if (old.thread().equals(t)) {
                erm.deleteEventRequest(old);
            }
        }
        StepRequest s = erm.createStepRequest(t, size, depth);
        for (String f : NO_STEP) {
            s.addClassExclusionFilter(f);
        }
        s.addCountFilter(1);
        return s;
    }

    // ------------------------------------------------------------------ handles

    private int put(Object o) {
        if (o == null) {
            return 0;
        }
        int id = nextId++;
        objects.put(id, o);
        return id;
    }

    private long putAddr(Loc l) {
        long a = nextAddr++;
        addrs.put(a, l);
        return a;
    }

    private Object obj(int id) throws IOException {
        Object o = objects.get(id);
        if (o == null) {
            throw new IOException("no object " + id);
        }
        return o;
    }

    private Loc loc(long a) throws IOException {
        Loc l = addrs.get(a);
        if (l == null) {
            throw new IOException("no address " + a);
        }
        return l;
    }

    private Type typeOf(ThrowingType t, String typeName) {
        try {
            return t.get();
        } catch (ClassNotLoadedException e) {
            List<ReferenceType> l = vm.classesByName(typeName);
            return l.isEmpty() ? vm.classesByName("java.lang.Object").get(0) : l.get(0);
        }
    }

    interface ThrowingType { Type get() throws ClassNotLoadedException; }

    private Type declaredType(Object o) {
        if (o instanceof Field) {
            Field f = (Field) o;
            return typeOf(f::type, f.typeName());
        }
        LocalVariable v = ((Lcl) o).v;
        return v == null ? ((Lcl) o).self : typeOf(v::type, v.typeName());
    }

    private Value read(Loc l) throws Exception {
        if (l.frame != null) {
            return l.local == null ? l.frame.get().thisObject() : l.frame.get().getValue(l.local);
        } else if (l.arr != null) {
            return l.arr.getValue(l.index);
        } else if (l.obj != null) {
            return l.obj.getValue(l.field);
        }
        return l.type.getValue(l.field);
    }

    private void write(Loc l, Value v) throws Exception {
        if (l.frame != null) {
            l.frame.get().setValue(l.local, v);
        } else if (l.arr != null) {
            l.arr.setValue(l.index, v);
        } else if (l.obj != null) {
            l.obj.setValue(l.field, v);
        } else {
            ((ClassType) l.type).setValue(l.field, v);
        }
    }

    private static int classify(Type t) {
        if (t instanceof BooleanType) return 0;
        if (t instanceof ByteType) return 1;
        if (t instanceof CharType) return 2;
        if (t instanceof ShortType) return 3;
        if (t instanceof IntegerType) return 4;
        if (t instanceof LongType) return 5;
        if (t instanceof FloatType) return 6;
        if (t instanceof DoubleType) return 7;
        if (t instanceof ArrayType) return 8;
        if (t instanceof ReferenceType) return t.name().equals("java.lang.String") ? 10 : 9;
        if (t instanceof VoidType) return 12;
        return 11;
    }

    private static final int[] SIZES = { 1, 1, 2, 2, 4, 8, 4, 8, 4, 4, 4, -1, -1 };

    // ------------------------------------------------------------------ requests

    /** Answers one request; a failed request answers nothing, which the debugger reads as an error. */
    synchronized byte[] command(byte[] request) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(request));
            DataOutputStream out = new DataOutputStream(buf);
            request(in.readUnsignedByte(), in, out);
            return buf.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private void request(int req, DataInputStream in, DataOutputStream out) throws Exception {
        switch (req) {
        case 0: case 1: { // break clear / set
            Method m = (Method) obj(in.readInt());
            Location l = m.locationOfCodeIndex(in.readInt());
            BreakpointRequest b = breaks.remove(l);
            if (b != null) {
                vm.eventRequestManager().deleteEventRequest(b);
            }
            if (req == 1) {
                b = vm.eventRequestManager().createBreakpointRequest(l);
                b.enable();
                breaks.put(l, b);
            }
            break;
        }
        case 2: case 3: { // write watch clear / set
            long a = in.readLong();
            ModificationWatchpointRequest w = watches.remove(a);
            if (w != null) {
                vm.eventRequestManager().deleteEventRequest(w);
            }
            Loc l = loc(a);
            if (req == 3 && l.field != null) {
                w = vm.eventRequestManager().createModificationWatchpointRequest(l.field);
                if (l.obj != null) {
                    w.addInstanceFilter(l.obj);
                }
                w.enable();
                watches.put(a, w);
            }
            break;
        }
        case 4: out.writeInt(classify((Type) obj(in.readInt()))); break;
        case 5: { // fields
            Type t = (Type) obj(in.readInt());
            List<Field> f = t instanceof ReferenceType && !(t instanceof ArrayType)
                ? ((ReferenceType) t).allFields() : Collections.<Field>emptyList();
            writeIds(out, f);
            break;
        }
        case 6: {
            try {
                out.writeUTF(((ReferenceType) obj(in.readInt())).sourceName());
            } catch (AbsentInformationException e) {
                out.writeUTF("");
            }
            break;
        }
        case 7: out.writeInt(put(load(in.readUTF()))); break;
        case 8: writeIds(out, ((ReferenceType) obj(in.readInt())).methods()); break;
        case 10: out.writeUTF(((Type) obj(in.readInt())).name()); break;
        case 11: {
            Type t = (Type) obj(in.readInt());
            out.writeInt(put(t instanceof ClassType ? ((ClassType) t).superclass() : null));
            break;
        }
        case 12: {
            Type t = (Type) obj(in.readInt());
            Integer id = typeIds.get(t);
            if (id == null) {
                id = typeIds.size() + 1;
                typeIds.put(t, id);
            }
            out.writeInt(id);
            break;
        }
        case 13: out.writeInt(SIZES[classify((Type) obj(in.readInt()))]); break;
        case 14: { // debugger connects: every class loaded so far is reported
            attached = true;
            for (ReferenceType t : vm.allClasses()) {
                if (t.isPrepared() && !(t instanceof ArrayType)) {
                    post(new Ev(EV_CLASS_LOAD, t, null));
                }
            }
            out.writeByte(1);
            break;
        }
        case 15: { // debugger leaves: the VM runs on by itself
            synchronized (queue) {
                queue.clear();
            }
            release();
            break;
        }
        case 19: {
            Ev e;
            synchronized (queue) {
                e = queue.peek();
            }
            out.writeInt(e == null ? 0 : put(e.cls));
            break;
        }
        case 20: { // pending event; waiting only while the VM runs
            boolean wait = in.readByte() != 0;
            synchronized (queue) {
                while (wait && queue.isEmpty() && !stopped && !dead) {
                    queue.wait(500);
                }
                out.writeInt(queue.isEmpty() ? 0 : queue.peek().type);
            }
            break;
        }
        case 21: { // remove the event; a stopped VM goes on
            boolean go;
            synchronized (queue) {
                Ev e = queue.poll();
                go = stopped && (e == null || e.stops());
                if (go) {
                    stopped = false;
                }
            }
            if (go && !dead) {
                // addresses that were not made global last only while the VM is stopped
                addrs.keySet().retainAll(globals);
                vm.resume();
            }
            break;
        }
        case 22: caught.setEnabled(in.readByte() != 0); break;
        case 23: {
            Object o = obj(in.readInt());
            out.writeInt(o instanceof Field ? ((Field) o).modifiers() : 0);
            break;
        }
        case 24: out.writeInt(put(declaredType(obj(in.readInt())))); break;
        case 25: { // field address in an object, nil for static
            Field f = (Field) obj(in.readInt());
            long a = in.readLong();
            Loc l = new Loc();
            l.field = f;
            l.type = f.declaringType();
            if (a != 0 && !f.isStatic()) {
                Value v = read(loc(a));
                if (!(v instanceof ObjectReference)) {
                    throw new IOException("null");
                }
                l.obj = (ObjectReference) v;
            }
            out.writeLong(putAddr(l));
            break;
        }
        case 26: {
            Object o = obj(in.readInt());
            out.writeUTF(o instanceof Field ? ((Field) o).name() : ((Lcl) o).v == null ? "this" : ((Lcl) o).v.name());
            break;
        }
        case 27: out.writeUTF(((Method) obj(in.readInt())).name()); break;
        case 28: {
            Lcl l = (Lcl) obj(in.readInt());
            out.writeInt(l.start << 16 | (l.end & 0xffff));
            break;
        }
        case 29: {
            Frm f = (Frm) obj(in.readInt());
            out.writeInt(put(new Frm(f.t, f.depth + 1)));
            break;
        }
        case 30: {
            Frm f = (Frm) obj(in.readInt());
            out.writeInt(f.t.frameCount() - f.depth - 1);
            break;
        }
        case 31: out.writeInt(put(((Frm) obj(in.readInt())).get().location().declaringType())); break;
        case 32: out.writeInt(put(((Frm) obj(in.readInt())).get().location().method())); break;
        case 33: {
            Location l = ((Frm) obj(in.readInt())).get().location();
            out.writeInt(l.declaringType().methods().indexOf(l.method()));
            break;
        }
        case 34: out.writeInt((int) ((Frm) obj(in.readInt())).get().location().codeIndex()); break;
        case 35: out.writeByte(((PrimitiveValue) read(loc(in.readLong()))).booleanValue() ? 1 : 0); break;
        case 36: out.writeByte(((PrimitiveValue) read(loc(in.readLong()))).byteValue()); break;
        case 37: out.writeChar(((PrimitiveValue) read(loc(in.readLong()))).charValue()); break;
        case 38: out.writeDouble(((PrimitiveValue) read(loc(in.readLong()))).doubleValue()); break;
        case 39: out.writeFloat(((PrimitiveValue) read(loc(in.readLong()))).floatValue()); break;
        case 40: out.writeInt(((PrimitiveValue) read(loc(in.readLong()))).intValue()); break;
        case 41: out.writeLong(((PrimitiveValue) read(loc(in.readLong()))).longValue()); break;
        case 42: out.writeShort(((PrimitiveValue) read(loc(in.readLong()))).shortValue()); break;
        case 43: {
            String s = ((StringReference) read(loc(in.readLong()))).value();
            out.writeUTF(s.length() > 16000 ? s.substring(0, 16000) : s);
            break;
        }
        case 45: out.writeInt(((ArrayReference) read(loc(in.readLong()))).length()); break;
        case 46: {
            Loc l = new Loc();
            l.arr = (ArrayReference) read(loc(in.readLong()));
            l.index = in.readInt();
            if (l.index < 0 || l.index >= l.arr.length()) {
                throw new IOException("index");
            }
            out.writeLong(putAddr(l));
            break;
        }
        case 47: {
            ArrayType t = (ArrayType) read(loc(in.readLong())).type();
            out.writeInt(put(typeOf(t::componentType, t.componentTypeName())));
            break;
        }
        case 48: {
            Value v = read(loc(in.readLong()));
            out.writeInt(v instanceof ObjectReference ? (int) ((ObjectReference) v).uniqueID() | 0x40000000 : 0);
            break;
        }
        case 49: { // interrupt: stop the VM where it is
            ThreadReference t = null;
            for (ThreadReference r : vm.allThreads()) {
                if (r.name().equals("main")) {
                    t = r;
                }
            }
            synchronized (queue) {
                if (!stopped && t != null) {
                    vm.suspend();
                    post(new Ev(EV_INTERRUPT, null, t));
                }
            }
            break;
        }
        case 50: {
            Lcl v = (Lcl) obj(in.readInt());
            Loc l = new Loc();
            l.local = v.v;
            l.frame = (Frm) obj(in.readInt());
            out.writeLong(putAddr(l));
            break;
        }
        case 53: {
            Location l = ((Method) obj(in.readInt())).location();
            out.writeInt(l == null ? -1 : l.lineNumber());
            break;
        }
        case 54: { // (pc, line) pairs
            List<Location> lines;
            try {
                lines = ((Method) obj(in.readInt())).allLineLocations();
            } catch (AbsentInformationException e) {
                lines = Collections.emptyList();
            }
            out.writeShort(lines.size() * 2);
            for (Location l : lines) {
                out.writeShort((int) l.codeIndex());
                out.writeShort(l.lineNumber());
            }
            break;
        }
        case 55: writeIds(out, locals((Method) obj(in.readInt()))); break;
        case 56: objects.remove(in.readInt()); break;
        case 58: write(loc(in.readLong()), vm.mirrorOf(in.readByte() != 0)); break;
        case 59: write(loc(in.readLong()), vm.mirrorOf(in.readByte())); break;
        case 60: write(loc(in.readLong()), vm.mirrorOf(in.readChar())); break;
        case 61: write(loc(in.readLong()), vm.mirrorOf(in.readDouble())); break;
        case 62: write(loc(in.readLong()), vm.mirrorOf(in.readFloat())); break;
        case 63: write(loc(in.readLong()), vm.mirrorOf(in.readInt())); break;
        case 64: write(loc(in.readLong()), vm.mirrorOf(in.readLong())); break;
        case 65: write(loc(in.readLong()), vm.mirrorOf(in.readShort())); break;
        case 66: {
            Loc l = loc(in.readLong());
            StringReference s = vm.mirrorOf(in.readUTF());
            s.disableCollection();
            write(l, s);
            s.enableCollection();
            break;
        }
        case 67: threads = vm.allThreads(); out.writeInt(threads.size()); break;
        case 68: {
            ThreadReference t;
            synchronized (queue) {
                t = current;
            }
            out.writeInt(put(t));
            break;
        }
        case 69: {
            ThreadReference t = (ThreadReference) obj(in.readInt());
            out.writeInt(t.frameCount() == 0 ? 0 : put(new Frm(t, 0)));
            break;
        }
        case 71: {
            int id = in.readInt();
            int i = id == 0 ? 0 : threads.indexOf(obj(id)) + 1;
            out.writeInt(put(threads.get(i)));
            break;
        }
        case 77: { // trace mode for the next resume
            ThreadReference t = (ThreadReference) obj(in.readInt());
            boolean on = in.readByte() != 0;
            int what = in.readByte();
            StepRequest s = step(t, StepRequest.STEP_LINE,
                what == 0 ? StepRequest.STEP_INTO : what == 1 ? StepRequest.STEP_OVER : StepRequest.STEP_OUT);
            if (on) {
                s.enable();
            } else {
                vm.eventRequestManager().deleteEventRequest(s);
            }
            break;
        }
        case 78: { // global address: a local dies with its frame
            Loc l = loc(in.readLong());
            long global = l.frame != null ? 0 : putAddr(l);
            if (global != 0) {
                globals.add(global);
            }
            out.writeLong(global);
            break;
        }
        case 79: {
            long a = in.readLong();
            addrs.remove(a);
            globals.remove(a);
            ModificationWatchpointRequest w = watches.remove(a);
            if (w != null) {
                vm.eventRequestManager().deleteEventRequest(w);
            }
            break;
        }
        case 80: { // class of the object held at an address, 0 if none
            Loc l = loc(in.readLong());
            in.readInt();
            Value v;
            try {
                v = read(l);
            } catch (Exception e) {
                v = null;
            }
            out.writeInt(v instanceof ObjectReference ? put(v.type()) : 0);
            break;
        }
        default:
            throw new IOException("request " + req);
        }
    }

    private void writeIds(DataOutputStream out, List<?> l) throws IOException {
        out.writeShort(l.size());
        for (Object o : l) {
            out.writeInt(put(o));
        }
    }

    /**
     * Finds a class, loading it through the system class loader of the stopped thread when the VM
     * does not have it yet. The debugger learns of it as a class load event.
     */
    private ReferenceType load(String className) throws Exception {
        List<ReferenceType> l = vm.classesByName(className);
        ThreadReference t;
        synchronized (queue) {
            t = stopped ? current : null;
        }
        if (l.isEmpty() && t != null && className.indexOf('.') != -1) {
            invoking = true;
            try {
                ClassType loader = (ClassType) vm.classesByName("java.lang.ClassLoader").get(0);
                Value system = loader.invokeMethod(t, loader.methodsByName("getSystemClassLoader").get(0),
                    Collections.<Value>emptyList(), ObjectReference.INVOKE_SINGLE_THREADED);
                ClassType cls = (ClassType) vm.classesByName("java.lang.Class").get(0);
                Method forName = cls.concreteMethodByName("forName",
                    "(Ljava/lang/String;ZLjava/lang/ClassLoader;)Ljava/lang/Class;");
                cls.invokeMethod(t, forName, List.of(vm.mirrorOf(className), vm.mirrorOf(true), system),
                    ObjectReference.INVOKE_SINGLE_THREADED);
            } catch (InvocationException e) {
                // no such class
            } finally {
                invoking = false;
            }
            l = vm.classesByName(className);
        }
        if (l.isEmpty()) {
            return null;
        }
        post(new Ev(EV_CLASS_LOAD, l.get(0), null));
        return l.get(0);
    }

    /** The locals of a method with the pc range of each, read from the class file's table. */
    private List<Lcl> locals(Method m) throws IOException {
        List<LocalVariable> vars;
        try {
            vars = m.variables();
        } catch (AbsentInformationException e) {
            return Collections.emptyList();
        }
        List<int[]> table = new ArrayList<>();
        List<String> names = new ArrayList<>();
        readLocalTable(m, table, names);
        List<Lcl> result = new ArrayList<>();
        if (!m.isStatic()) {
            Lcl self = new Lcl();
            self.self = m.declaringType();
            self.end = 0x7fff;
            result.add(self);
        }
        for (LocalVariable v : vars) {
            Lcl l = new Lcl();
            l.v = v;
            l.end = 0x7fff;
            String key = v.name() + " " + v.signature();
            int i = names.indexOf(key);
            if (i != -1) {
                l.start = table.get(i)[0];
                l.end = table.get(i)[0] + table.get(i)[1] - 1;
                names.set(i, null);
            }
            result.add(l);
        }
        return result;
    }

    private static void skip(DataInputStream in, int n) throws IOException {
        in.readNBytes(n);
    }

    private static void readLocalTable(Method m, List<int[]> table, List<String> names) throws IOException {
        String res = m.declaringType().name().replace('.', '/') + ".class";
        InputStream s = DebugVM.class.getClassLoader().getResourceAsStream(res);
        if (s == null) {
            return;
        }
        try (DataInputStream in = new DataInputStream(s)) {
            skip(in, 8);
            int n = in.readUnsignedShort();
            String[] utf = new String[n];
            for (int i = 1; i < n; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                case 1: utf[i] = in.readUTF(); break;
                case 5: case 6: skip(in, 8); i++; break;
                case 7: case 8: case 16: case 19: case 20: skip(in, 2); break;
                case 15: skip(in, 3); break;
                default: skip(in, 4); break;
                }
            }
            skip(in, 6);
            skip(in, 2 * in.readUnsignedShort());
            for (int kind = 0; kind < 2; kind++) {
                int members = in.readUnsignedShort();
                for (int i = 0; i < members; i++) {
                    skip(in, 2);
                    boolean match = kind == 1 && m.name().equals(utf[in.readUnsignedShort()])
                        & m.signature().equals(utf[in.readUnsignedShort()]);
                    if (kind == 0) {
                        skip(in, 4);
                    }
                    int attrs = in.readUnsignedShort();
                    for (int a = 0; a < attrs; a++) {
                        String an = utf[in.readUnsignedShort()];
                        int len = in.readInt();
                        if (!match || !an.equals("Code")) {
                            skip(in, len);
                            continue;
                        }
                        skip(in, 4);
                        skip(in, in.readInt());
                        skip(in, 8 * in.readUnsignedShort());
                        int cattrs = in.readUnsignedShort();
                        for (int c = 0; c < cattrs; c++) {
                            String cn = utf[in.readUnsignedShort()];
                            int clen = in.readInt();
                            if (!cn.equals("LocalVariableTable")) {
                                skip(in, clen);
                                continue;
                            }
                            int entries = in.readUnsignedShort();
                            for (int e = 0; e < entries; e++) {
                                int start = in.readUnsignedShort(), length = in.readUnsignedShort();
                                names.add(utf[in.readUnsignedShort()] + " " + utf[in.readUnsignedShort()]);
                                skip(in, 2);
                                table.add(new int[] { start, length });
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
