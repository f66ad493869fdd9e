/*
 * Holds the settings that GenerateCode reads: which stub and skeleton kinds to generate, whether
 * to compile them or jar the Java stubs, the JDK level passed to the generator, and the output
 * directories. The constructor sets JDK 1.1, an empty jar name and code bases under the JAGUAR
 * location; every flag starts false and the stub package name starts null.
 */
package sybase.scp.ase.bo;

import java.io.File;

public class GenerateCodeOptions
{
	/**
	 * These are values for setjdkType, passed to the generator after "-jv".
	 */
	public static final String JDK_1_02	= "1.02";
	public static final String JDK_1_1	= "1.1";
	public static final String JDK_1_2	= "1.2";

	private String _javaStubCodeBase;
	private String _javaSkelCodeBase;
	private String _cppStubCodeBase;
	private String _cppSkelCodeBase;
	private String _javaStubPackageName;
	private String _jdkType;
	/**
	 * This is empty by default, so a jar run needs setJavaStubJarName first; GenerateCode splits
	 * this value into a directory and a file name.
	 */
	private String _javaStubJarName;
	private boolean _useRMISemantics;
	private boolean _generateStubs;
	private boolean _generateJavaCORBAStubs;
	private boolean _generateJavaJDBCStubs;
	private boolean _generateEJBStubs;
	private boolean _generateCplusStubs;
	private boolean _generateCORBAIDL;
	private boolean _generateSkeletons;
	private boolean _generateJavaStubJar;
	private boolean _compileJavaStubs;
	private boolean _compileJavaSkels;

	public GenerateCodeOptions() {

			_jdkType = JDK_1_1;
			_javaStubJarName = "";

			// With JAGUAR=/opt/j on Unix, this gives "/opt/j/html/classes". If the property is
			// unset, it gives "$JAGUAR/html/classes", which writeFiles expands when it writes.
			_javaStubCodeBase = JAGUAR("html" + File.separator + "classes");
			_javaSkelCodeBase = JAGUAR("java" + File.separator + "classes");
			_cppStubCodeBase = JAGUAR("include");
			_cppSkelCodeBase = JAGUAR("cpplib");

	}

	/**
	 * Joins s onto the JAGUAR system property with the platform separator. If the property is
	 * unset, the unexpanded variable name is used, in Windows or Unix form as os.name selects.
	 */
	private String JAGUAR(String s) {
		// Falls back to the unexpanded variable name when the property is not set
		String environmentVar = System.getProperty("JAGUAR", 
					System.getProperty("os.name").startsWith("Windows") ?
					"%JAGUAR%" : "$JAGUAR");
		if (System.getProperty("os.name").startsWith("Windows"))
			return environmentVar + File.separator + s;
		else
			return environmentVar + File.separator + s;
	}

	public boolean compileJavaSkels() {
		return _compileJavaSkels;
	}

	public boolean compileJavaStubs() {
		return _compileJavaStubs;
	}

	public boolean generateCORBAIDL() {
		return _generateCORBAIDL;
	}

	public boolean generateCplusStubs() {
		return _generateCplusStubs;
	}

	public boolean generateEJBStubs() {
		return _generateEJBStubs;
	}

	public boolean generateJavaCORBAStubs() {
		return _generateJavaCORBAStubs;
	}

	public boolean generateJavaJDBCStubs() {
		return _generateJavaJDBCStubs;
	}

	public boolean generateJavaStubJar() {
		return _generateJavaStubJar;
	}

	/**
	 * True only when stubs are on and at least one Java-side kind (CORBA, JDBC or EJB) is
	 * selected, so a C++-only stub run returns false and skips Java compile and jar steps.
	 */
	public boolean generateJavaStubs() {
		return _generateStubs &&
				(_generateJavaCORBAStubs |
				_generateJavaJDBCStubs |
				_generateEJBStubs);
	}

	public boolean generateSkeletons() {
		return _generateSkeletons;
	}

	public boolean generateStubs() {
		return _generateStubs;
	}

	public String getCplusSkelCodeBase() {
		return _cppSkelCodeBase;
	}

	public String getCplusStubCodeBase() {
		return _cppStubCodeBase;
	}

	public String getJavaSkelCodeBase() {
		return _javaSkelCodeBase;
	}

	public String getJavaStubCodeBase() {
		return _javaStubCodeBase;
	}

	public String getJavaStubJarName() {
		return _javaStubJarName;
	}

	public String getJavaStubPackageName() {
		return _javaStubPackageName;
	}

	public String getjdkType() {
		return _jdkType;
	}

	public void setCompileJavaSkels(boolean f) {
		_compileJavaSkels = f;
	}

	public void setCompileJavaStubs(boolean f) {
		_compileJavaStubs = f;
	}

	public void setCplusSkelCodeBase(String s) {
		_cppSkelCodeBase = s;
	}

	public void setCplusStubCodeBase(String s) {
		_cppStubCodeBase = s;
	}

	public void setGenerateCORBAIDL(boolean f) {
		_generateCORBAIDL = f;
	}

	public void setGenerateCplusStubs(boolean f) {
		_generateCplusStubs = f;
	}

	public void setGenerateEJBStubs(boolean f) {
		_generateEJBStubs = f;
	}

	public void setGenerateJavaCORBAStubs(boolean f) {
		_generateJavaCORBAStubs = f;
	}

	public void setGenerateJavaJDBCStubs(boolean f) {
		_generateJavaJDBCStubs = f;
	}

	public void setGenerateJavaStubJar(boolean f) {
		_generateJavaStubJar = f;
	}

	public void setGenerateSkeletons(boolean f) {
		_generateSkeletons = f;
	}

	public void setGenerateStubs(boolean f) {
		_generateStubs = f;
	}

	public void setJavaSkelCodeBase(String s) {
		_javaSkelCodeBase = s;
	}

	public void setJavaStubCodeBase(String s) {
		_javaStubCodeBase = s;
	}

	public void setJavaStubJarName(String s) {
		_javaStubJarName = s;
	}

	public void setJavaStubPackageName(String s) {
		_javaStubPackageName = s;
	}

	public void setUseRMISemantics(boolean f) {
		_useRMISemantics = f;
	}

	public void setjdkType(String s) {
		_jdkType = s;
	}

	public boolean useRMISemantics() {
		return _useRMISemantics;
	}
}
