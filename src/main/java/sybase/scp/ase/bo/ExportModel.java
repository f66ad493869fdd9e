/*
 * ExportModel holds the settings for one export: the export type, object name, target directory
 * and file, and connection details. connect creates the repository handle from the given
 * connection details. The getters derive a file suffix, a display name, an object type label and a
 * full path from the stored values.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;

import java.io.File;

import sybase.scp.ase.MessageText;

public class ExportModel {

  public static final String EAR_EXPORT_TYPE      = "ear";
  public static final String WAR_EXPORT_TYPE      = "war";
  public static final String JAR_EXPORT_TYPE      = "jar";
  public static final String CLIENT_EXPORT_TYPE    = "client";

  /**
   * An export type must be set before the derived getters are called; EAR is the default.
   */
  private String _exportType        = EAR_EXPORT_TYPE;
  private String _objectName;
  private String _dirName        = "";
  private String _fileName       = "";
  private String _userName       = "jagadmin";
  private String _password       = "";
  private String _hostName       = "localhost";
  private String _portNumber       = "9000";
  private boolean _generateStubs    = true;

  private JRepository  _repository     = null;

  public void connect(String hostName, String portNum, String userName, String password) throws Exception {

    _hostName = hostName;
    _portNumber = portNum;
    _userName = userName;
    _password = password;
    // The fields are assigned before the repository is constructed, so if construction throws,
    // they hold the new values while _repository keeps its previous one.
    _repository = new JRepository(_userName, _password, _hostName, _portNumber, "rw");
  }

 public String getDirName(){
     return (_dirName);
 }
 public String getExportType() {
  return _exportType;
 }
 public String getFileName() {
  return _fileName;

 }

 /**
  * Client exports share the jar suffix; an unrecognized type returns null.
  */
 public String getFileSuffix() {
  String fileSuffix = null;
  if (_exportType.equals(EAR_EXPORT_TYPE)) {
    fileSuffix = EAR_EXPORT_TYPE;
  } else if (_exportType.equals(WAR_EXPORT_TYPE)) {
    fileSuffix = WAR_EXPORT_TYPE;
  } else if (_exportType.equals(JAR_EXPORT_TYPE) || _exportType.equals(CLIENT_EXPORT_TYPE)) {
    fileSuffix = JAR_EXPORT_TYPE;
  }
  return fileSuffix;
 }

 /**
  * The separator is added only when the directory is non-empty and does not already end with one:
  * "out" and "a.ear" give "out/a.ear" on Unix, and an empty directory gives just "a.ear".
  */
 public String getFullFileName() {
     String _separator = _dirName;
     if(_dirName.length()> 0)
     if(_dirName.endsWith(File.separator) == false)
    _separator += File.separator;
    _separator +=_fileName;
     return _separator;
 }

 public boolean getGenerateStubs() {
  return _generateStubs;
 }
 public String getHostName() {
    return _hostName;
   }
 public String getObjectDisplayName() {
  // For client exports, the part after the first slash is kept: "pkg/Comp" becomes "Comp". With no
  // slash, indexOf returns -1 and substring(0) keeps the whole name.
  String displayName = _objectName;
  if (_exportType.equals(CLIENT_EXPORT_TYPE)) {
    int index = _objectName.indexOf("/");
    displayName = _objectName.substring(index + 1);
  }
  return displayName;
 }
 public String getObjectName() {
  return _objectName;
 }

 /**
  * The type is mapped to a localized label key; an unrecognized type returns null.
  */
 public String getObjectType() {
  String objectType = null;
  if (_exportType.equals(EAR_EXPORT_TYPE)){
     objectType  = MessageText.getString("MSG_APPLICATION");
  }
  else if (_exportType.equals(WAR_EXPORT_TYPE)){
     objectType  = MessageText.getString("etWebApp");
     
  }
  else if (_exportType.equals(JAR_EXPORT_TYPE)){
     objectType  = MessageText.getString("MSG_PACKAGE");
     
  }
  else if (_exportType.equals(CLIENT_EXPORT_TYPE)){
     objectType  = MessageText.getString("etXXXX");
  }
  return objectType;
 }

 public String getPassword() {
    return _password;
  }
 public String getPort() {
    return _portNumber;
  }
 public JRepository getRepository() {
  return _repository;
 }

 public String getUserName() {
    return _userName;
  }

 /**
  * Only the four type constants pass, and the comparison is case-sensitive.
  */
 public boolean isValidExportType(String exportType) {
     return (exportType.equals(EAR_EXPORT_TYPE) || exportType.equals(WAR_EXPORT_TYPE) || exportType.equals(JAR_EXPORT_TYPE) || exportType.equals(CLIENT_EXPORT_TYPE));
 }

 public void setDirName(String dirName){
     _dirName = dirName;
 }
 /**
  * The argument is stored without the isValidExportType check.
  */
 public void setExportType(String exportType) {
  _exportType = exportType;
 }

 public void setFileName(String fileName) {
  _fileName = fileName;
 }

 public void setGenerateStubs(boolean generateStubs) {
  _generateStubs = generateStubs;
 }
 public void setHostName(String hostName) {
    _hostName = hostName;
  }
 public void setObjectName(String objectName) {
  _objectName = objectName;
 }


 public void setPassword(String password) {
    _password = password;
  }
 public void setPort(String portNum) {
    _portNumber = portNum;
  }
 public void setUserName(String userName) {
    _userName = userName;
  }
}
