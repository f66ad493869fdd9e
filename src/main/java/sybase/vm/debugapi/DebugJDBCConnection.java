/*
 * Carries debugger requests to a Sybase database engine over JDBC by calling the engine's
 * java_debug_* stored procedures. Connect picks ASE or ASA call syntax, checks the engine,
 * registers the user to debug and prepares the request statement; AttachToVM then stores the
 * debugger handle that Command sends with every raw request buffer. Integers pass to and from the
 * procedures as 4-byte big-endian binary values built by ConvertFromInt and read back by
 * ConvertToInt. The connection, request statement and debugger handle are static, so all instances
 * share them.
 */
package sybase.vm.debugapi;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;

public class DebugJDBCConnection implements DebugConnection {
  private DebugAPI api;
  private static Connection con = null;
  /**
   * Debugger handle from the last AttachToVM; it is 0 until then, and Command and DetachFromVM
   * send whatever value it holds.
   */
  private static int debugger = 0;

  byte[] ret_buff;

  // String construction variables for SQL expressions.
  // Sybase ASE connections use the JDBC escaped call syntax,
  //  Sybase ASA connections use a plain CALL statement.
  void switchToASE() {
    _startCall = "{CALL $";
    _endCall = "}";
    _varBinary = Types.VARBINARY;
  }
  void switchToASA() {
    _startCall = "CALL ";
    _endCall = "";
    _varBinary = Types.LONGVARBINARY;
  }
  // Helper to form full SQL expression
  private String callString(String expr) {
    // With ASE syntax callString("x") yields "{CALL $x}", with ASA it yields "CALL x", so
    // switchToASE or switchToASA must have run first.
    return _startCall + expr + _endCall;
  }
  private String _startCall;
  private String _endCall;
  private int _varBinary;
  private static final int majorVersion = 1;
  private static final int minorVersion = 1;

  // Java Debug Server calls
  private static CallableStatement request_stmt = null;

  /**
   * Reads four bytes from offset as a big-endian int, e.g. {0,0,1,2} gives 258; masking with 0xff
   * stops bytes above 127 from sign-extending into the higher bits.
   */
  private static int ConvertToInt(byte[] src, int offset) {
    int vm;

    vm = src[offset] & 0xff;
    vm <<= 8;
    vm |= src[offset + 1] & 0xff;
    vm <<= 8;
    vm |= src[offset + 2] & 0xff;
    vm <<= 8;
    vm |= src[offset + 3] & 0xff;

    return vm;
  }

  /**
   * Writes vm into dst[i..i+3] most significant byte first, the inverse of ConvertToInt, so 258
   * becomes {0,0,1,2}.
   */
  private static void ConvertFromInt(
    int vm,
    byte[] dst,
    int i) {
    dst[i + 3] = (byte)vm;
    vm >>= 8;
    dst[i + 2] = (byte)vm;
    vm >>= 8;
    dst[i + 1] = (byte)vm;
    vm >>= 8;
    dst[i] = (byte)vm;
  }

  /**
   * Sends the first len bytes of outBuff with the current debugger handle through the
   * java_debug_request call prepared by Connect and returns that call's binary output parameter as
   * the reply; any failure goes to api.FatalError and yields null.
   */
  public byte[] Command(byte[] outBuff, int len) throws IOException {
    try {
      // setBytes sends the whole array, so the copy trims the buffer to exactly len bytes.
      byte[] copy_buf = new byte[len];
      System.arraycopy(outBuff, 0, copy_buf, 0, len);

      byte[] debugger_handle = new byte[4];
      ConvertFromInt(debugger, debugger_handle, 0);

      request_stmt.setBytes(1, debugger_handle);
      request_stmt.setBytes(2, copy_buf);
      request_stmt.executeUpdate();

      return request_stmt.getBytes(3);
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
      return null;
    }
  }

  public boolean Init(DebugAPI api) {
    this.api = api;
    return true;
  }

  public void Fini() {
    // this is a noop
  }

  public void Connect(Object parm) throws IOException {
    try {
      DebugJDBCConnectionParms parms = (DebugJDBCConnectionParms)parm;

      Class.forName("com.sybase.jdbc.SybDriver");
      Properties props = new Properties();

      props.put("user", parms.user);
      props.put("password", parms.password);
      con = DriverManager.getConnection(parms.url, props);

      // Check to see if it's an ASE db.  If not, assume it's ASA.
      Statement stmt = con.createStatement();
      ResultSet rs = stmt.executeQuery("select @@timeticks");
      rs.next();
      // a non-zero value means ASE
      if (rs.getInt(1) != 0) {
        switchToASE();
      }
      else {
        switchToASA();
      }
      rs.close();
      stmt.close();

      // An engine that answers the version call is not one this debugger
      //  handles, so abort quickly.  Any failure of the call is ignored.
      try {
        CallableStatement cstmt = con.prepareCall("CALL java_debug_version( ? )");
        cstmt.registerOutParameter(1, Types.LONGVARBINARY);
        cstmt.executeUpdate();
        byte[] bVer = cstmt.getBytes(1);
        ConvertToInt(bVer, 0);
        cstmt.close();
        System.out.println("The debugger and database engine versions don't match.");
        System.exit(0);
      }
      catch (Exception e) {
      }

      // Registers parms.userToDebug with the engine before the request statement that Command
      // reuses is prepared.
      CallableStatement callStmt = con.prepareCall(callString("java_debug_connect( ? )"));
      callStmt.setString(1, parms.userToDebug);

      callStmt.executeUpdate();
      callStmt.close();

      request_stmt = con.prepareCall(callString("java_debug_request( ?, ?, ? )"));
      // Registering output parameter 3 once here lets every Command read its reply without
      // registering it again.
      request_stmt.registerOutParameter(3, _varBinary);

    }
    catch (Exception e) {
      // A failure at any step above surfaces as an IOException carrying the original message.
      e.printStackTrace();
      throw new IOException(e.toString());
    }
  }

  public void Disconnect() throws IOException {
    try {
      // request_stmt is set only at the end of a complete Connect, so the disconnect procedure is
      // called only for a connection that got that far.
      if (request_stmt != null) {
        request_stmt.close();

        CallableStatement stmt = con.prepareCall(callString("java_debug_disconnect()"));
        stmt.executeUpdate();
        stmt.close();
      }

      if (con != null) {
        con.close();
      }
    }
    catch (Exception sqe) {
      // The connection is still closed before the first error is reported; a failure of that close
      // is ignored.
      try {
        if (con != null) {
          con.close();
        }
      }
      catch (Exception ce) {
      }
      api.FatalError(sqe);
    }
  }

  public void Abort() throws IOException {
    Disconnect();
  }

  /**
   * Decodes the binary output as consecutive 4-byte handles: 12 bytes give 3 VMs, a null result
   * gives none, and a single handle of 0 also counts as none. Errors are printed and return an
   * empty array rather than going to FatalError.
   */
  public int[] GetExistingVMs() throws IOException {
    try {
      CallableStatement stmt = con.prepareCall(callString("java_debug_get_existing_vms( ? )"));
      stmt.registerOutParameter(1, _varBinary);
      stmt.executeUpdate();
      byte[] existing_vms = stmt.getBytes(1);
      int num_vms;
      if (existing_vms == null) {
        num_vms = 0;
      }
      else {
        num_vms = existing_vms.length / 4;
        if ((num_vms == 1) &&
          (ConvertToInt(existing_vms, 0) == 0)) {
          num_vms = 0;
        }
      }

      int[] vms = new int[num_vms];

      int i = 0;
      for (int j = 0; j < num_vms; j++) {
        vms[j] = ConvertToInt(existing_vms, i);
        i += 4;
      }

      stmt.close();

      return vms;
    }
    catch (Exception sqe) {
      System.out.println("GetExistingVMs:" + sqe.toString());
      return new int[0];
    }
  }

  public void FreeExistingVMs() throws IOException {
    try {
      CallableStatement stmt = con.prepareCall(callString("java_debug_free_existing_vms()"));
      stmt.executeUpdate();
      stmt.close();
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
    }
  }

  public int WaitForDebuggableVM() throws IOException {
    try {
      CallableStatement stmt = con.prepareCall(callString("java_debug_wait_for_debuggable_vm( ? )"));
      stmt.registerOutParameter(1, _varBinary);
      stmt.executeUpdate();
      byte[] debuggable_vm = stmt.getBytes(1);
      stmt.close();
      int vm = ConvertToInt(debuggable_vm, 0);

      return vm;
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
      return 0;
    }
  }

  public String GetVMName(int vm) throws IOException {
    try {
      CallableStatement stmt = con.prepareCall(callString("java_debug_get_vm_name( ?, ? )"));

      byte[] vm_handle = new byte[4];
      ConvertFromInt(vm, vm_handle, 0);

      stmt.setBytes(1, vm_handle);
      stmt.registerOutParameter(2, Types.VARCHAR);
      stmt.executeUpdate();
      String vm_name = stmt.getString(2);
      stmt.close();
      return vm_name;
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
      return null;
    }
  }

  public void ReleaseVM(int vm) throws IOException {
    try {
      CallableStatement stmt = con.prepareCall(callString("java_debug_release_vm( ? )"));

      byte[] vm_handle = new byte[4];
      ConvertFromInt(vm, vm_handle, 0);
      stmt.setBytes(1, vm_handle);

      stmt.executeUpdate();
      stmt.close();
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
    }
  }

  public boolean AttachToVM(int vm) throws IOException {
    try {
      // The engine attaches by VM name, so the handle is first turned into a name.
      String vm_name = GetVMName(vm);

      CallableStatement stmt = con.prepareCall(callString("java_debug_attach_to_vm( ?, ? )"));
      stmt.setString(1, vm_name);

      stmt.registerOutParameter(2, _varBinary);

      stmt.executeUpdate();

      byte[] vm_handle = stmt.getBytes(2);
      stmt.close();

      // A returned handle of 0 means the attach failed; any other value is kept for Command and
      // DetachFromVM.
      debugger = ConvertToInt(vm_handle, 0);

      if (debugger == 0) {
        return false;
      }
      else {
        return true;
      }
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
      return false;
    }
  }

  /**
   * Detaches using the stored debugger handle; the vm argument is not sent.
   */
  public void DetachFromVM(int vm) throws IOException {
    try {
      byte[] debugger_handle = new byte[4];
      ConvertFromInt(debugger, debugger_handle, 0);

      CallableStatement stmt = con.prepareCall(callString("java_debug_detach_from_vm( ? )"));

      stmt.setBytes(1, debugger_handle);
      stmt.executeUpdate();
      stmt.close();
    }
    catch (Exception sqe) {
      api.FatalError(sqe);
    }
  }

  public boolean IsLocal() {
    return false;
  }
}
