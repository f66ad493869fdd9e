/*
 * Holds the settings for one deploy run (archive type, file name, server host, port, credentials,
 * overwrite and stub-generation flags) along with the repository session opened from them. The
 * select-file panel fills it through the setters, and then connect opens the JRepository.
 * getRepository returns null until a connect call has succeeded. The standalone flag is static, so
 * every instance shares it.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;

public class DeployModel {
    public static final String EAR_DEPLOY_TYPE = "ear";
    public static final String WAR_DEPLOY_TYPE = "war";
    public static final String JAR_DEPLOY_TYPE = "jar";
    public static final String ANY_DEPLOY_TYPE = "any";
    /**
     * Starts as "any". For this type the select-file panel shows an EAR/WAR/JAR chooser, and for
     * the other types it does not.
     */
    private String _deployType = ANY_DEPLOY_TYPE;
    private String _fileName = "";
    private String _userName = "jagadmin";
    /**
     * Has no default, so getPassword returns null until setPassword or connect assigns it.
     */
    private String _password;
    private String _hostName = "localhost";
    private String _portNumber = "9000";
    /**
     * Static, so calling setRunStandalone on any instance changes the value that getRunStandalone
     * reports for all instances.
     */
    private static boolean _runStandalone = false;
    private boolean _overwrite;
    private boolean _generateStubsAndSkels = true;
    private JRepository _repository;

    /**
     * The four fields are overwritten before the JRepository is built. If the constructor throws,
     * the getters already report the new host and credentials, while _repository keeps its earlier
     * value, which may be null.
     */
    public void connect(String hostname, String port, String userid,
            String pwd) throws Exception {
        // Setup a repository for accessing the jag repository.
        _hostName = hostname;
        _portNumber = port;
        _userName = userid;
        _password = pwd;
        _repository = new JRepository(_userName, _password, _hostName,
                _portNumber, "rw");
    }

    public String getDeployType() {
        return _deployType;
    }

    public String getFileName() {
        return _fileName;
    }

    public boolean getGenerateStubsAndSkels() {
        return _generateStubsAndSkels;
    }

    public String getHostName() {
        return _hostName;
    }

    public boolean getOverwrite() {
        return _overwrite;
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

    public boolean getRunStandalone() {
        return _runStandalone;
    }

    public String getUserName() {
        return _userName;
    }

    /**
     * Check to see if the given string is a valid deploy type.
     *
     * @param value String to check.
     *
     * @return true if the string is a valid deploy type, false otherwise.
     */
    public boolean isValidDeployType(String value) {
        // Matching is exact and case-sensitive, so "ear" returns true and "EAR" returns false. A
        // null value throws NullPointerException.
        return (value.equals("any") || value.equals("ear")
                || value.equals("war") || value.equals("jar"));
    }

    public void setDeployType(String value) {
        _deployType = value;
    }

    public void setFileName(String value) {
        _fileName = value;
    }

    public void setGenerateStubsAndSkels(boolean value) {
        _generateStubsAndSkels = value;
    }

    public void setHostName(String value) {
        _hostName = value;
    }

    public void setOverwrite(boolean value) {
        _overwrite = value;
    }

    public void setPassword(String value) {
        _password = value;
    }

    public void setPort(String portNumber) {
        _portNumber = portNumber;
    }

    public void setRunStandalone(boolean bool) {
        // Writes the shared static field, not per-instance state.
        _runStandalone = bool;
    }

    public void setUserName(String value) {
        _userName = value;
    }
}
