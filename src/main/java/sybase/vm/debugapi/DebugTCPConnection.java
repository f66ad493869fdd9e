/*
 * Carries debugger requests to a debug server over a TCP socket on port 3563. Every request is a
 * frame of one opcode byte, a 4-byte big-endian payload length and the payload; replies that carry
 * data begin with their own 4-byte length. Connect must run first to open the streams the other
 * methods share.
 */
package sybase.vm.debugapi;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class DebugTCPConnection implements DebugConnection,
  DebugTCPConnectionConstants {
  private Socket socket;
  private DataInputStream in;
  private DataOutputStream out;
  private DebugAPI api;

  /**
   * Reads exactly len bytes in chunks of at most 8192, so the buffer grows only as data arrives
   * rather than being sized from a length read off the wire.
   */
  private byte[] readBytes(int len) throws IOException {
    if (len < 0) {
      throw new IOException("Invalid length: " + len);
    }
    ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
    byte[] chunk = new byte[Math.min(len, 8192)];
    int remaining = len;
    while (remaining > 0) {
      int n = Math.min(remaining, chunk.length);
      in.readFully(chunk, 0, n);
      buf.write(chunk, 0, n);
      remaining -= n;
    }
    return buf.toByteArray();
  }

  public byte[] Command(byte[] outBuff, int len) throws IOException {
      out.writeByte(ReqTCPCommand);
      out.writeInt(len);
      out.write(outBuff, 0, len);
      len = in.readInt();
      return readBytes(len);
  }

  public boolean Init(DebugAPI api) {
    this.api = api;
    return true;
  }
  public void Fini() {
    // this is a noop
  }
  public void Connect(Object parm) throws IOException {
    String host = (String)parm;

    // Strips a leading "tcpip:" prefix only; the rest is used as the host name or address.
    if (host.indexOf("tcpip:") == 0) {
      host = host.substring(6);
    }

    socket = new Socket(InetAddress.getByName(host), 3563);

    // Small request frames go out at once instead of waiting to be coalesced.
    socket.setTcpNoDelay(true);

    in = new DataInputStream(socket.getInputStream());

    out = new DataOutputStream(socket.getOutputStream());
  }
  public void Disconnect() throws IOException {
    try {
    if (out != null) {
      out.writeByte(ReqTCPDisconnect);
      out.writeInt(0);
    }
    } finally {
    if (socket != null) {
      socket.close();
      socket = null;
    }
    }
  }
  public void Abort() throws IOException {
    // A zero linger timeout makes close drop unsent data and reset the connection at once.
    socket.setSoLinger(true, 0);
    socket.close();
  }
  public int[] GetExistingVMs() throws IOException {
    out.writeByte(ReqTCPGetExistingVMs);
    out.writeInt(0);
    int len = in.readInt();
    // The reply length is rounded down to whole 4-byte handles, e.g. 12 bytes give 3 VMs.
    len /= 4;
    byte[] data = readBytes(len * 4);
    int[] vms = new int[len];
    for (int i = 0; i < len; i++) {
      int j = i * 4;
      vms[i] = ((data[j] & 0xff) << 24)
        | ((data[j + 1] & 0xff) << 16)
        | ((data[j + 2] & 0xff) << 8)
        | (data[j + 3] & 0xff);
    }
    return vms;
  }
  public void FreeExistingVMs() throws IOException {
    out.writeByte(ReqTCPFreeExistingVMs);
    out.writeInt(0);
  }
  public int WaitForDebuggableVM() throws IOException {
    out.writeByte(ReqTCPWaitForDebuggableVM);
    out.writeInt(0);
    // The reply length is read and discarded; the next int is the VM handle.
    in.readInt();
    return in.readInt();
  }
  public String GetVMName(int vm) throws IOException {
    out.writeByte(ReqTCPGetVMName);
    out.writeInt(4);
    out.writeInt(vm);
    int len = in.readInt();
    byte[] data = readBytes(len);
    // Each byte becomes the char with the same value, 0 to 255.
    char[] name = new char[len];
    for (int i = 0; i < len; i++)
      name[i] = (char)(data[i] & 0xff);
    return new String(name);
  }
  public void ReleaseVM(int vm) throws IOException {
    out.writeByte(ReqTCPReleaseVM);
    out.writeInt(4);
    out.writeInt(vm);
  }
  public boolean AttachToVM(int vm) throws IOException {
    out.writeByte(ReqTCPAttachToVM);
    out.writeInt(4);
    out.writeInt(vm);
    // The reply length is discarded; a nonzero flag byte means the attach succeeded.
    in.readInt();
    return in.readByte() != 0;
  }
  public void DetachFromVM(int vm) throws IOException {
    out.writeByte(ReqTCPDetachFromVM);
    out.writeInt(4);
    out.writeInt(vm);
  }
  public boolean IsLocal() {
    return true;
  }
}
