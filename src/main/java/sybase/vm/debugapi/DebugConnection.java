package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Transport between DebugAPI and the debug server. DebugAPI.Connect creates the implementation
 * from its class name (DebugTCPConnection or DebugJDBCConnection), calls Init and then Connect.
 * Command carries one DebugAPI request and returns the raw reply.
 */
public interface DebugConnection {
	byte[] Command(byte[] outBuff, int len) throws IOException;
	boolean Init(DebugAPI api);
	void Fini();
	void Connect(Object parm) throws IOException;
	void Disconnect() throws IOException;
	void Abort() throws IOException;
	int[] GetExistingVMs() throws IOException;
	void FreeExistingVMs() throws IOException;
	int WaitForDebuggableVM() throws IOException;
	String GetVMName(int vm) throws IOException;
	void ReleaseVM(int vm) throws IOException;
	boolean AttachToVM(int vm) throws IOException;
	void DetachFromVM(int vm) throws IOException;
	boolean IsLocal();
}
