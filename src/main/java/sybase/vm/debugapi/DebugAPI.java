package sybase.vm.debugapi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Opens a connection to a debuggable virtual machine and implements
 * various supplementary services on that VM.
 *
 * @see	DebugConnection
 * @see	DebugConstants
 */
public abstract class DebugAPI implements DebugConstants {
	/**
	 * Implementation of the transport, created by Connect from a class name; every request and
	 * reply goes through it.
	 */
	private DebugConnection		connection;
	/**
	 * Set once the connection has attached to a VM. While false, queued frees stay queued and
	 * EventPending returns 0 without contacting the VM.
	 */
	private boolean			attached;

	/**
	 * One request buffer is shared by every call, which is why every method that builds a request
	 * is synchronized. A request and its reply must not interleave with another one.
	 */
	private DebugByteArrayOutputStream	outBuffer;
	private DataOutputStream		outStream;
	private java.io.ByteArrayInputStream inBufferStream;
	private DataInputStream		inStream;

	/**
	 * Handles waiting to be released. Integer entries come from GlobalFree and Long entries from
	 * AddrFreeGlobal. They are sent in bulk by FreePendingRefs.
	 */
	private Vector			pendingFrees;

	abstract void FatalError(Exception e);

	synchronized int ClassClassify(int id) throws IOException {
		Request(ReqRemoteClassClassify, id);
		return ReceiveInt();
	}

	synchronized int ClassSize(int id) throws IOException {
		Request(ReqRemoteClassSize, id);
		return ReceiveInt();
	}

	synchronized DebugField[] ClassFields(int id) throws IOException {
		Request(ReqRemoteClassFields, id);
		int[] ifields = ReceiveIntArray();
		DebugField[] fields = new DebugField[ifields.length];
		for (int i = 0; i < ifields.length; i++) {
			fields[i] = new DebugField(this, ifields[i]);
		}
		return fields;
	}

	synchronized DebugClass ClassSuper(int id) throws IOException {
		Request(ReqRemoteClassSuper, id);
		int sup = ReceiveInt();
		if (sup == 0) {
			return null;
		} else {
			return new DebugClass(this, sup);
		}
	}

	synchronized String ClassFile(int id) throws IOException {
		Request(ReqRemoteClassFile, id);
		return ReceiveString();
	}

	/**
	 * Locates and possibly loads a class.
	 *
	 * @param name	the name of the class to load
	 * @return the located or loaded class, <code>null</code> if the class
	 * does not exist
	 * @exception IOException if there's a communications error
	 * @see DebugClass
	 */
	public synchronized DebugClass ClassLoad(String name) throws IOException {
		Request(ReqRemoteClassLoad, name);
		int id = ReceiveInt();
		if (id == 0) {
			return null;
		} else {
			return new DebugClass(this, id);
		}
	}

	synchronized DebugMethod[] ClassMethods(int id) throws IOException {
		Request(ReqRemoteClassMethods, id);
		int[] imethods = ReceiveIntArray();
		DebugMethod[] methods = new DebugMethod[imethods.length];
		for (int i = 0; i < imethods.length; i++) {
			methods[i] = new DebugMethod(this, imethods[i]);
		}
		return methods;
	}

	synchronized String ClassName(int id) throws IOException {
		Request(ReqRemoteClassName, id);
		return ReceiveString();
	}

	synchronized short[] MethodLines(int id) throws IOException {
		Request(ReqRemoteMethodLines, id);
		return ReceiveShortArray();
	}

	synchronized DebugClass FieldClass(int id) throws IOException {
		Request(ReqRemoteFieldClass, id);
		int cls = ReceiveInt();
		if (cls == 0) {
			return null;
		} else {
			return new DebugClass(this, cls);
		}
	}

	synchronized DebugClass FieldDynamicClass(long addr, int fieldid) throws
		IOException {
		Request(ReqRemoteFieldDynamicClass, addr, fieldid);
		int cls = ReceiveInt();
		if (cls == 0) {
			return null;
		} else {
			return new DebugClass(this, cls);
		}
	}

	synchronized int FieldAttributes(int id) throws IOException {
		Request(ReqRemoteFieldAttributes, id);
		return ReceiveInt();
	}

	synchronized String FieldName(int id) throws IOException {
		Request(ReqRemoteFieldName, id);
		return ReceiveString();
	}

	synchronized String MethodName(int id) throws IOException {
		Request(ReqRemoteMethodName, id);
		return ReceiveString();
	}

	synchronized DebugLocalScope FieldScope(int id) throws IOException {
		Request(ReqRemoteFieldScope, id);
		// start and end of the scope are packed into the high and low halves
		int packed = ReceiveInt();
		// The arithmetic shift and the short casts split the value into two signed halves. For
		// example, packed 327692 (5 << 16 | 12) gives start 5 and end 12.
		return new DebugLocalScope((short) (packed >> 16),
			(short) packed);
	}

	synchronized DebugAddress FieldFieldAddress(int id, long addr) throws
		IOException {
		Request(ReqRemoteFieldAddress, id, addr);
		return new DebugAddress(this, ReceiveLong());
	}

	synchronized DebugAddress FieldLocalAddress(int id, DebugFrame frame)
		throws IOException {
		Request(ReqRemoteLocalAddress, id, frame.getID());
		return new DebugAddress(this, ReceiveLong());
	}

	synchronized void MethodBreakClear(int id, int pc) throws IOException {
		Request(ReqRemoteBreakClear, id, pc);
		ReceiveVoid();
	}

	synchronized void MethodBreakSet(int id, int pc) throws IOException {
		Request(ReqRemoteBreakSet, id, pc);
		ReceiveVoid();
	}

	synchronized void AddressBreakClear(long addr) throws IOException {
		Request(ReqRemoteBreakClearWrite, addr);
		ReceiveVoid();
	}

	synchronized void AddressBreakSet(long addr, int size) throws IOException {
		Request(ReqRemoteBreakSetWrite, addr, size);
		ReceiveVoid();
	}

	synchronized int MethodCode(int id, int pc, byte[] buff, int len) throws
		IOException {
		return 0;
	}

	synchronized int MethodLineNumber(int id) throws IOException {
		Request(ReqRemoteMethodLineNumber, id);
		return ReceiveInt();
	}

	synchronized DebugLocal[] MethodLocals(int id) throws IOException {
		Request(ReqRemoteMethodLocals, id);
		int[] ilocals = ReceiveIntArray();
		DebugLocal[] locals = new DebugLocal[ilocals.length];
		for (int i = 0; i < ilocals.length;  i++) {
			locals[i] = new DebugLocal(this, ilocals[i]);
		}
		return locals;
	}

	/**
	 * Retrieve stack of  a frame.
	 * 
	 * @param id current frame
	 * @return list of the stack frames; the first entry is left empty
	 * @exception IOException if there is a communications error
	 */
	synchronized DebugFrame[] FrameCallStack(int id) throws IOException {
		Request(ReqRemoteFrameCallerCount, id);
		// The reply is the number of callers, and one slot is added so that index 0 stays null.
		// For example, a reply of 3 gives an array of 4 with entries 1 to 3 filled.
		int count = ReceiveInt() + 1;
		DebugFrame[] stack = new DebugFrame[count];
		for (int i = 1; i < count; ++i) {
			// Each request passes the frame returned by the previous step, so the frames are
			// collected in walk order starting from the given frame.
			Request(ReqRemoteFrameCaller, id);
			id = ReceiveInt();
			stack[i] = new DebugFrame(this, id);
		}
		return stack;
	}

	/**
	 * Retrieves the class that contains the code executed
	 * in the current frame.
	 *
	 * @return the current actual class
	 * @exception IOException if there is a communications error
	 */
	synchronized DebugClass FrameClass(int id) throws IOException {
		Request(ReqRemoteFrameClass, id);
		int cls = ReceiveInt();
		if (cls == 0) {
			return null;
		} else {
			return new DebugClass(this, cls);
		}
	}

	synchronized int ClassId(int id) throws IOException {
		Request(ReqRemoteClassId, id);
		return ReceiveInt();
	}

	synchronized DebugMethod FrameMethod(int id) throws IOException {
		Request(ReqRemoteFrameMethod, id);
		int meth = ReceiveInt();
		if (meth == 0) {
			return null;
		} else {
			return new DebugMethod(this, meth);
		}
	}

	synchronized int FrameMethodIndex(int id) throws IOException {
		Request(ReqRemoteFrameMethodIndex, id);
		return ReceiveInt();
	}

	synchronized short FramePC(int id) throws IOException {
		Request(ReqRemoteFramePC, id);
		// The VM replies with a full int, and only its low 16 bits are kept.
		return (short)ReceiveInt();
	}

	synchronized boolean AddressGetBoolean(long addr) throws IOException {
		Request(ReqRemoteGetBoolean, addr);
		return ReceiveByte() != 0;
	}

	synchronized byte AddressGetByte(long addr) throws IOException {
		Request(ReqRemoteGetByte, addr);
		return ReceiveByte();
	}

	synchronized char AddressGetChar(long addr) throws IOException {
		Request(ReqRemoteGetChar, addr);
		return ReceiveChar();
	}

	synchronized double AddressGetDouble(long addr) throws IOException {
		Request(ReqRemoteGetDouble, addr);
		return ReceiveDouble();
	}

	synchronized float AddressGetFloat(long addr) throws IOException {
		Request(ReqRemoteGetFloat, addr);
		return ReceiveFloat();
	}

	synchronized int AddressGetInt(long addr) throws IOException {
		Request(ReqRemoteGetInt, addr);
		return ReceiveInt();
	}

	synchronized long AddressGetLong(long addr) throws IOException {
		Request(ReqRemoteGetLong, addr);
		return ReceiveLong();
	}

	synchronized short AddressGetShort(long addr) throws IOException {
		Request(ReqRemoteGetShort, addr);
		return ReceiveShort();
	}

	synchronized int AddressGetIdentityHashCode(long addr) throws IOException {
		Request(ReqRemoteGetIdentityHashCode, addr);
		return ReceiveInt();
	}

	/**
	 * Fetch the contents of a string.
	 * @param addr the address of the string variable
	 * @return the contents of the string variable
	 */
	synchronized String AddressGetString(long addr) throws IOException {
		Request(ReqRemoteGetString, addr);
		// The reply payload is read here as a length-prefixed modified UTF-8 string.
		ReceiveVoid();
		return inStream.readUTF();
	}

	synchronized int AddressGetArraySize(long addr) throws IOException {
		Request(ReqRemoteGetArraySize, addr);
		return ReceiveInt();
	}

	synchronized DebugAddress AddressGetArrayElement(long addr, int index)
		throws IOException {
		Request(ReqRemoteGetArrayElement, addr, index);
		return new DebugAddress(this, ReceiveLong());
	}

	synchronized DebugClass AddressGetElementClass(long addr) throws IOException {
		Request(ReqRemoteGetElementClass, addr);
		// Unlike ClassSuper, a zero id is wrapped here and is not mapped to null.
		return new DebugClass(this, ReceiveInt());
	}

	synchronized void AddressSetBoolean(long addr, boolean value) throws
		IOException {
		Request(ReqRemoteSetBoolean, addr);
		// The value must follow the address in the request, because the VM reads the fields in the
		// order written.
		SendBoolean(value);
		ReceiveVoid();
	}

	synchronized void AddressSetByte(long addr, byte value) throws IOException {
		Request(ReqRemoteSetByte, addr);
		SendByte(value);
		ReceiveVoid();
	}

	synchronized void AddressSetChar(long addr, char value) throws IOException {
		Request(ReqRemoteSetChar, addr);
		SendChar(value);
		ReceiveVoid();
	}

	synchronized void AddressSetDouble(long addr, double value) throws
		IOException {
		Request(ReqRemoteSetDouble, addr);
		SendDouble(value);
		ReceiveVoid();
	}

	synchronized void AddressSetFloat(long addr, float value) throws IOException {
		Request(ReqRemoteSetFloat, addr);
		SendFloat(value);
		ReceiveVoid();
	}

	synchronized void AddressSetInt(long addr, int value) throws IOException {
		Request(ReqRemoteSetInt, addr);
		SendInt(value);
		ReceiveVoid();
	}

	synchronized void AddressSetLong(long addr, long value) throws IOException {
		Request(ReqRemoteSetLong, addr);
		SendLong(value);
		ReceiveVoid();
	}

	synchronized void AddressSetShort(long addr, short value) throws IOException {
		Request(ReqRemoteSetShort, addr);
		SendShort(value);
		ReceiveVoid();
	}

	/**
	 * Stores the contents of a string.
	 * @param addr the address of the string variable
	 * @param value the value to put into the string variable
	 */
	synchronized void AddressSetString(long addr, String value)
		 throws IOException {
		Request(ReqRemoteSetString, addr);
		SendString(value);
		ReceiveVoid();
	}

	synchronized DebugFrame ThreadFrame(int id) throws IOException {
		Request(ReqRemoteThreadFrame, id);
		return new DebugFrame(this, ReceiveInt());
	}

	synchronized String ThreadName(int id) throws IOException {
		Request(ReqRemoteThreadName, id);
		return ReceiveString();
	}

	synchronized void ThreadResume(int id) throws IOException {
		Request(ReqRemoteThreadResume, id);
		ReceiveVoid();
	}

	synchronized void ThreadSet(int id) throws IOException {
		Request(ReqRemoteThreadSet, id);
		ReceiveVoid();
	}

	synchronized void ThreadStop(int id) throws IOException {
		Request(ReqRemoteThreadStop, id);
		ReceiveVoid();
	}

	synchronized void ThreadSuspend(int id) throws IOException {
		Request(ReqRemoteThreadSuspend, id);
		ReceiveVoid();
	}

	synchronized boolean ThreadSuspended(int id) throws IOException {
		Request(ReqRemoteThreadSuspended, id);
		return ReceiveBoolean();
	}

	synchronized void ThreadTrace(int id, boolean on, byte what) throws
		IOException {
		Request(ReqRemoteThreadTrace, id);
		// The on flag is sent first and then the what byte. This order is part of the request
		// layout.
		SendBoolean(on);
		SendByte(what);
		ReceiveVoid();
	}

	synchronized long AddrNewGlobal(long addr) throws IOException {
		// Queued frees are sent first. Each free is its own round trip on the shared buffer, so
		// they must finish before this request is built.
		FreePendingRefs();
		Request(ReqRemoteAddrNewGlobal, addr);
		return ReceiveLong();
	}

	/**
	 * Only queues the release and makes no round trip, so it can be called from a finalizer thread
	 * without touching the shared buffer.
	 */
	synchronized void AddrFreeGlobal(long id) {
		pendingFrees.addElement(new Long(id));
	}

	synchronized void FreePendingRefs() throws IOException {
		// When not attached, the queue is kept rather than discarded, and is sent on the first
		// allocation after the next attach.
		if (!attached) {
			return;
		}
		Enumeration e = pendingFrees.elements();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			if (o instanceof Integer) {
				Request(ReqRemoteRefGlobalFree, ((Integer) o).intValue());
				ReceiveVoid();
			} else if (o instanceof Long) {
				Request(ReqRemoteAddrFreeGlobal, ((Long) o).longValue());
				ReceiveVoid();
			}
		}
		// The queue is cleared only after every free has succeeded. If one throws, the whole list
		// stays queued, including the entries already sent.
		pendingFrees.removeAllElements();
	}

	// Starts a new request: clears the buffer and writes the request code.
	private void Request(int req) throws IOException {
		// Dropping the earlier bytes makes every request start from a single request code byte.
		outBuffer.reset();
		outStream.writeByte(req);
	}

	private void Request(int req, int p) throws IOException {
		Request(req);
		SendInt(p);
	}

	private void Request(int req, long p) throws IOException {
		Request(req);
		SendLong(p);
	}

	private void Request(int req, boolean p) throws IOException {
		Request(req);
		SendBoolean(p);
	}

	private void Request(int req, String p) throws IOException {
		Request(req);
		SendString(p);
	}

	private void Request(int req, int p1, int p2) throws IOException {
		Request(req, p1);
		SendInt(p2);
	}

	private void Request(int req, int p1, long p2) throws IOException {
		Request(req, p1);
		SendLong(p2);
	}

	private void Request(int req, long p1, int p2) throws IOException {
		Request(req, p1);
		SendInt(p2);
	}

	private void SendBoolean(boolean value) throws IOException {
		outStream.writeByte(value ? 1 : 0);
	}

	private void SendByte(byte value) throws IOException {
		outStream.writeByte(value);
	}

	private void SendChar(char value) throws IOException {
		outStream.writeChar(value);
	}

	private void SendDouble(double value) throws IOException {
		outStream.writeDouble(value);
	}

	private void SendFloat(float value) throws IOException {
		outStream.writeFloat(value);
	}

	private void SendShort(short value) throws IOException {
		outStream.writeShort(value);
	}

	private void SendInt(int i) throws IOException {
		outStream.writeInt(i);
	}

	private void SendLong(long l) throws IOException {
		outStream.writeLong(l);
	}

	private void SendString(String s) throws IOException {
		outStream.writeUTF(s);
	}

	// Sends the buffered request and prepares the reply for reading.
	private void TurnAround() throws IOException {
		// Only the first GetCount bytes of the buffer belong to the request.
		byte[] inBuffer = connection.Command(outBuffer.GetBuff(),
			outBuffer.GetCount());
		// Each reply gets a fresh stream, so any unread bytes of the previous reply are discarded.
		inBufferStream = new java.io.ByteArrayInputStream(inBuffer);
		inStream = new DataInputStream(inBufferStream);
	}

	private void ReceiveVoid() throws IOException {
		TurnAround();
	}

	private int ReceiveInt() throws IOException {
		TurnAround();
		return inStream.readInt();
	}

	private long ReceiveLong() throws IOException {
		TurnAround();
		return inStream.readLong();
	}

	private int[] ReceiveIntArray() throws IOException {
		TurnAround();
		// The element count is an unsigned 16-bit prefix, which caps arrays at 65535 entries, each
		// a 4-byte int.
		int len = inStream.readUnsignedShort();
		int[] rc = new int[len];
		for (int i = 0; i < len; ++i) {
			rc[i] = inStream.readInt();
		}
		return rc;
	}

	private short[] ReceiveShortArray() throws IOException {
		TurnAround();
		// Same framing as ReceiveIntArray, but with 2-byte elements.
		int len = inStream.readUnsignedShort();
		short[] rc = new short[len];
		for (int i = 0; i < len; ++i) {
			rc[i] = inStream.readShort();
		}
		return rc;
	}

	private String ReceiveString() throws IOException {
		TurnAround();
		return inStream.readUTF();
	}

	private boolean ReceiveBoolean() throws IOException {
		TurnAround();
		return inStream.readByte() != 0;
	}

	private byte ReceiveByte() throws IOException {
		TurnAround();
		return inStream.readByte();
	}

	private char ReceiveChar() throws IOException {
		TurnAround();
		return inStream.readChar();
	}

	private double ReceiveDouble() throws IOException {
		TurnAround();
		return inStream.readDouble();
	}

	private float ReceiveFloat() throws IOException {
		TurnAround();
		return inStream.readFloat();
	}

	private short ReceiveShort() throws IOException {
		TurnAround();
		return inStream.readShort();
	}

	synchronized int GlobalRef(int id) throws IOException {
		// Sends the queued frees before allocating a new global reference, as AddrNewGlobal does.
		FreePendingRefs();
		Request(ReqRemoteRefNewGlobal, id);
		return ReceiveInt();
	}

	synchronized void GlobalFree(int id) {
		pendingFrees.addElement(new Integer(id));
	}

	/**
	 * Initialize the library.
	 * @return <code>true</code> if successful
	 */
	public static boolean Init() {
		return true;
	}

	/**
	 * Frees extra resources.
	 */
	public static void Fini() {
	}

	/**
	 * Gets the address of existing VM(s).
	 * @return an array of VM addresses.
	 * @exception IOException if there is a communications error */
	public synchronized int[] GetExistingVMs() throws IOException {
		return connection.GetExistingVMs();
	}

	/**
	 * Frees memory for the API 
	 * @exception IOException if there is a communications error */
	public synchronized void FreeExistingVMs() throws IOException {
		connection.FreeExistingVMs();
	}

	/**
	 * Waits for a debuggable vm
	 * @return an address of a VM prepared for debugging
	 * @exception IOException if there is a communications error */
	public synchronized int WaitForDebuggableVM() throws IOException {
		return connection.WaitForDebuggableVM();
	}

	/**
	 * Fetches the name of the VM.
	 * @exception IOException if there is a communications error */
	public synchronized String GetVMName(int id) throws IOException {
		return connection.GetVMName(id);
	}

	/**
	 * Releases resources for the specified VM.
	 * @param id the address of the VM
	 * @exception IOException if there is a communications error */
	public synchronized void ReleaseVM(int id) throws IOException {
		connection.ReleaseVM(id);
	}

	/**
	 * Attaches to a VM and establishes communications.
	 * @param id the address of the VM
	 * @return <code>true</code> if the connection is successful
	 * @exception IOException if there is a communications error */
	public synchronized boolean AttachToVM(int id) throws IOException {
		if (connection.AttachToVM(id)) {
			// Set before the handshake so that FreePendingRefs and EventPending work afterwards.
			// It stays true even if the VM replies false.
			attached = true;
			Request(ReqRemoteDebuggerConnect);
			return ReceiveBoolean();
		} else {
			return false;
		}
	}

	/**
	 * Detaches from a VM.
	 * @param id the address of the VM
	 * @exception IOException if there is a communications error */ 
	public synchronized void DetachFromVM(int id) throws IOException {
		// The detach request is sent while still attached. The flag is then cleared before the
		// transport detaches, so event polling stops.
		Request(ReqRemoteDebuggerDisconnect);
		ReceiveVoid();
		attached = false;
		connection.DetachFromVM(id);
	}

	/**
	 * Establishes a connection to a VM.
	 * @param cls the connection class
	 * @param conn connection information
	 * @exception IOException if there is a communications error */ 
	public synchronized void Connect(String cls, Object conn) throws
		 IOException {
		// Buffers and the free queue are created only here, so no request can be made before
		// Connect.
		outBuffer = new DebugByteArrayOutputStream();
		outStream = new DataOutputStream(outBuffer);
		pendingFrees = new Vector();

		try {
			Class t = Class.forName(cls);
			if (t == null) {
				throw new IOException(DebugString.Subst1(
					DebugMessages.getString("classNotFound"), cls));
			}
			// The named class must implement DebugConnection and have a public no-argument
			// constructor. Any failure is rethrown as an IOException carrying the original text.
			connection = (DebugConnection) t.newInstance();
		} catch(Exception e) {
			throw new IOException(e.toString());
		}
		connection.Init(this);
		connection.Connect(conn);
	}

	/**
	 * Destroys a connection that has been created.
	 * @exception IOException if there is a communications error */ 
	public synchronized void Disconnect() throws IOException {
		if (connection != null) {
			connection.Disconnect();
		}
	}

	/**
	 * Gets the currently running thread.
	 * @return the current thread, <code>null</code> if there is none
	 * @see DebugThread
	 */
	public synchronized DebugThread ThreadCurrent() throws IOException {
		Request(ReqRemoteThreadCurrent);
		int id = ReceiveInt();
		if (id == 0) {
			return null;
		} else {
			return new DebugThread(this, id);
		}
	}

	/**
	 * Gets all of the threads.
	 * @return all of the threads
	 * @see DebugThread
	 */
	public synchronized DebugThread[] Threads() throws IOException {
		Request(ReqRemoteThreadCount);
		int count = ReceiveInt();
		DebugThread[] threads = new DebugThread[count];
		// The walk starts from id 0. Each reply is passed back to obtain the next thread, so the
		// order follows the VM's list.
		int id = 0;
		for (int i = 0; i < count; ++i) {
			Request(ReqRemoteThreadNext, id);
			id = ReceiveInt();
			threads[i] = new DebugThread(this, id);
		}
		return threads;
	}

	/**
	 * Signals the VM to interrupt execution.
	 */
	public synchronized void Interrupt() throws IOException {
		Request(ReqRemoteInterrupt);
		ReceiveVoid();
	}

	/**
	 * Gets the class that is associated with the last event that occurrred.
	 * @return the class associated with the last event
	 * @see DebugClass
	 */
	public synchronized DebugClass EventClass() throws IOException {
		Request(ReqRemoteEventGet);
		// A zero reply is wrapped rather than mapped to null.
		return new DebugClass(this, ReceiveInt());
	}

	/**
	 * Checks the event queue for pending debugging events. 
	 * @param wait waits for an event
	 * @return the number of events pending.
	 */
	public synchronized int EventPending(boolean wait) throws IOException {
		if (!attached) {
			return 0;
		}
		Request(ReqRemoteEventPending, wait);
		return ReceiveInt();
	}

	/**
	 * Removes an event from the event queue. 
	 */
	public synchronized void EventRemove() throws IOException {
		Request(ReqRemoteEventRemove);
		ReceiveVoid();
	}

	/**
	 * Turns the reporting of exception catches on or off.
	 * @param on <code>true</code> if catches will be reported
	 */
	public synchronized void EventReportCatch(boolean on) throws IOException {
		Request(ReqRemoteEventReportCatch, on);
		ReceiveVoid();
	}

	/**
	 * Checks whether the connection is a local one.
	 * @return <code>true</code> if there is no connection or
	 * the connection is local
	 */
	public synchronized boolean IsLocal() {
		if (connection == null) {
			return true;
		} else {
			return connection.IsLocal();
		}
	}
}
