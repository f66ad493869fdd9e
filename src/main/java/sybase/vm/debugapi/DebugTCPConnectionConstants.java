/*
 * Opcodes written as the first byte of each TCP request frame, telling the server which debugger
 * operation the payload belongs to.
 */
package sybase.vm.debugapi;

public interface DebugTCPConnectionConstants {
  static final int ReqTCPConnect = 0;
  static final int ReqTCPDisconnect = 1;
  static final int ReqTCPAbort = 2;
  static final int ReqTCPGetExistingVMs = 3;
  static final int ReqTCPFreeExistingVMs = 4;
  static final int ReqTCPWaitForDebuggableVM = 5;
  static final int ReqTCPGetVMName = 6;
  static final int ReqTCPReleaseVM = 7;
  static final int ReqTCPAttachToVM = 8;
  static final int ReqTCPDetachFromVM = 9;
  static final int ReqTCPCommand = 10;
  static final int ReqTCPError = 11;
}
