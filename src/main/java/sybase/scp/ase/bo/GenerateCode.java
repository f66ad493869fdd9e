/*
 * Generates code for a server entity, usually on its own thread. generate turns a
 * GenerateCodeOptions into generator argument lists and asks the entity to produce code files. It
 * then writes those files under Java or C++ code-base directories, compiles them through a
 * Deployment component obtained from the current session, or packs them into a jar. Stubs are
 * handled before skeletons, and both phases share one argument vector that is emptied after each
 * copy. Progress goes to the StatusHandler: taskStarted opens a run and taskCompleted closes a
 * successful one, while failures go to taskFailed.
 */
package sybase.scp.ase.bo;

import SessionManager.SessionOperations;

import com.sybase.jaguar.management.ConnectionContext;
import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JIDebug;
import com.sybase.jaguar.system.DeploymentHelper;
import com.sybase.jaguar.system.DeploymentOperations;
import com.sybase.jaguar.system.ListHolder;
import com.sybase.jaguar.util.JException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.omg.CORBA.StringHolder;

import sybase.scp.ase.MessageText;

/**
 * Extends Thread so that start() runs the whole generation through run() away from the caller's
 * thread.
 */
public class GenerateCode extends Thread
{
	private JEntity _entity;
	private StatusHandler _statusHandler;
	private GenerateCodeOptions _generateOptions;

	/**
	 * These are copied from the options at the start of generate. writeFiles also reads
	 * _cplusStubCodebase directly, for top-level .hpp files.
	 */
	private String _javaStubCodebase;
	private String _cplusStubCodebase;
	private String _javaSkelCodebase;
	private String _cplusSkelCodebase;
	/**
	 * Number of leading lines isGeneratedFile scans for the marker text.
	 */
	private static final int nLinesToCheck = 10;
	private static final String generatedCommentString = MessageText.getString("SJP0755");

	public GenerateCode (JEntity entity, StatusHandler statusHandler, GenerateCodeOptions generateCodeOptions)
	{
		_entity = entity;
		_statusHandler = statusHandler;
		_generateOptions = generateCodeOptions;
	}


  /**
   * Compiles generated code files
   *
   * @param generatedCodeFileNames code files
   * @param listHolder holds array of compiled generated code files
	 * @throws JException - if generated files compilation fails
   */
	private void compileGeneratedFiles(String[] generatedCodeFileNames, ListHolder listHolder)
		throws JException
	{
		// Connect and instantiate deployment module
		SessionOperations sessionOperationsInt = (SessionOperations)
			ConnectionContext.getSession();
		// The Deployment component is created by name through the session; narrow turns the
		// returned object reference into DeploymentOperations.
		DeploymentOperations deploymentOper =
			DeploymentHelper
			.narrow(sessionOperationsInt.create("Jaguar/Deployment"));
		//
		// Compile the files
		//
		StringHolder compilerErrorsHolder = new StringHolder("");
		// Compiler output comes back in compilerErrorsHolder whether or not the compile succeeds,
		// and the names of the compiled files come back in listHolder.
		boolean success = deploymentOper.compileGeneratedFiles( _entity.getEntityType(), _entity.getEntityName(), generatedCodeFileNames, compilerErrorsHolder, listHolder);
		// The output is shown before success is checked, so the user sees the compiler messages
		// for a failed compile too.
		if (compilerErrorsHolder.value.length()>0) {
			_statusHandler.addConsoleMessage(compilerErrorsHolder.value);
    }
		if(!success) {
			throw new JException("Compile failed");
    }
	}


	/**
	 * Runs the stub phase and then the skeleton phase, as the option flags select. Returns true
	 * when both finish. A JException inside either phase is reported through taskFailed and
	 * returns false, so a stub failure means skeletons are never tried.
	 */
	public boolean generate() throws JException
	{
		String [] generatedCodeFileNames;
		// One vector collects the generator flags for each phase; it is copied to an array and
		// emptied before the next phase fills it.
		Vector vArgs = new Vector();

		_statusHandler.taskStarted();

		_javaStubCodebase	= _generateOptions.getJavaStubCodeBase();
		_cplusStubCodebase	= _generateOptions.getCplusStubCodeBase();
		_javaSkelCodebase	= _generateOptions.getJavaSkelCodeBase();
		_cplusSkelCodebase  = _generateOptions.getCplusSkelCodeBase();

		// Generate stubs
		if(_generateOptions.generateStubs()) {
			// Set generator options for stubs from _generateOptions
			if(_generateOptions.generateJavaCORBAStubs())
				vArgs.addElement("-java");

			if(_generateOptions.generateJavaJDBCStubs())
				vArgs.addElement("-jdbc");

			if(_generateOptions.generateCplusStubs())
				vArgs.addElement("-cpp");

			if(_generateOptions.generateEJBStubs())
				vArgs.addElement("-ejb");

			if(_generateOptions.useRMISemantics())
				vArgs.addElement("-rmi");

			// Stores the stub package name under this entity's type and name before the generator
			// is run.
			JavaPackage.put(_entity.getEntityType(),_entity.getEntityName(),
				_generateOptions.getJavaStubPackageName());

			// The JDK level follows "-jv" as a separate argument, for example "-jv 1.1" with
			// default options.
			vArgs.addElement("-jv"); vArgs.addElement(_generateOptions.getjdkType());

			if((_cplusStubCodebase != null) && (_cplusStubCodebase!=""))
			{
				vArgs.addElement("-hpp");
				vArgs.addElement(_cplusStubCodebase);
			}

			String [] sargs = new String[vArgs.size()];
			// Emptying the vector here lets the skeleton phase start with no stub flags left over.
			vArgs.copyInto(sargs); vArgs.removeAllElements();

			// Run the generate
			try {
				_statusHandler.setStatusMessage(MessageText.getString("SJP36100171"));
				_statusHandler.addConsoleMessage(MessageText.getString("SJP36100171"));
				generatedCodeFileNames = _entity.generateCodeFiles(sargs);

				printWarnings(_entity.getWarnings());

				// All generated files, Java and C++ alike, are written when C++ stubs are
				// requested, or when Java stubs are wanted but not jarred. A Java-only jar run
				// skips this write.
				if(_generateOptions.generateCplusStubs() ||
					(_generateOptions.generateJavaStubs() && !_generateOptions.generateJavaStubJar())) {
					writeFiles(generatedCodeFileNames,_javaStubCodebase,_cplusStubCodebase);
				}

				// A jar needs class files, so compiling happens when Java stubs are jarred even if
				// compileJavaStubs is false.
				if(_generateOptions.generateJavaStubs() &&
					(_generateOptions.compileJavaStubs() || _generateOptions.generateJavaStubJar())) {
					// The Java classes needs to be compiled.
					_statusHandler.setStatusMessage(MessageText.getString("SJP36100173"));
					_statusHandler.addConsoleMessage(MessageText.getString("SJP36100173"));
					ListHolder lHolder = new ListHolder();

					compileGeneratedFiles(generatedCodeFileNames, lHolder);

					if(_generateOptions.generateJavaStubJar()) {
						_statusHandler.setStatusMessage(MessageText.getString("SJP36100175"));
						_statusHandler.addConsoleMessage(MessageText.getString("SJP36100175"));

						// Create a jar file from the generated files
						File fJar = new File(_generateOptions.getJavaStubJarName());
						// The jar path is split into a directory and a simple name, which
						// writeJarFile joins again.
						String path = fJar.getParent();
						String jarfileName = fJar.getName();

						// The jar holds any .class names that are already among the generator's
						// output, followed by every name the compiler returned in lHolder.
						Vector vFiles = new Vector();
						int size = generatedCodeFileNames.length;
						for (int i=0; i < size; i++) {
							String genFile = generatedCodeFileNames[i];
							if (genFile.endsWith(".class"))
								vFiles.addElement(genFile);
						}
						for (int i=0; i < lHolder.value.length; i++) {
							vFiles.addElement(lHolder.value[i]);
						}

						String[] allGeneratedFiles = new String[vFiles.size()];
						vFiles.copyInto(allGeneratedFiles);
						writeJarFile( allGeneratedFiles, path, jarfileName);
					}
					else
					{
						// Without a jar, the compiled classes are written under the Java stub code
						// base.
						writeFiles(lHolder.value, _javaStubCodebase, _cplusStubCodebase);
					}
				}
			} catch (JException e) {
				_statusHandler.setStatusMessage(MessageText.getString("SJP36100169"));
				_statusHandler.addConsoleMessage(MessageText.getString("SJP36100169"));
				_statusHandler.taskFailed(e);

				return false;
			}
		}

		// Generate skeletons
		if(_generateOptions.generateSkeletons()) {
			// Skeleton arguments always start with "-skeletons". The C++ stub code base, not the
			// skeleton one, is still passed after "-hpp".
			vArgs.addElement("-skeletons");
			if((_cplusStubCodebase != null) && (_cplusStubCodebase!=""))
			{
				vArgs.addElement("-hpp");
				vArgs.addElement(_cplusStubCodebase);
			}

			if(_generateOptions.generateEJBStubs()) {
				vArgs.addElement("-ejb");
			}

			if(_generateOptions.useRMISemantics())
				vArgs.addElement("-rmi");

			vArgs.addElement("-jv"); vArgs.addElement(_generateOptions.getjdkType());

			String [] sargs = new String[vArgs.size()];
			vArgs.copyInto(sargs); vArgs.removeAllElements();

			// Run the generate
			try {
				_statusHandler.setStatusMessage(MessageText.getString("SJP36100179"));
				_statusHandler.addConsoleMessage(MessageText.getString("SJP36100179"));
				generatedCodeFileNames = _entity.generateCodeFiles(sargs);
				// Skeleton sources are always written to disk; compiling them is optional and
				// follows.
				writeFiles(generatedCodeFileNames,_javaSkelCodebase,_cplusSkelCodebase);

				// The Java skeletons needs to be compiled.
				if (_generateOptions.compileJavaSkels()) {
					_statusHandler.setStatusMessage(MessageText.getString("SJP36100181"));
					_statusHandler.addConsoleMessage(MessageText.getString("SJP36100181"));
					ListHolder lHolder = new ListHolder();
					compileGeneratedFiles(generatedCodeFileNames, lHolder);
					writeFiles(lHolder.value, _javaSkelCodebase, _cplusSkelCodebase);
				}

			} catch (JException e) {
				_statusHandler.setStatusMessage(MessageText.getString("SJP36100169"));
				_statusHandler.addConsoleMessage(MessageText.getString("SJP36100169"));
				_statusHandler.taskFailed(e);

				return false;
			}
		}

    // Any warnings the entity still holds after both phases are printed once more here.
    if(_entity.getWarnings() != null && _entity.getWarnings().length >0) {
        printWarnings(_entity.getWarnings());
    }

		_statusHandler.setStatusMessage(MessageText.getString("SJP36100185"));
		_statusHandler.addConsoleMessage(MessageText.getString("SJP36100185"));
		_statusHandler.taskCompleted();
		return true;
	}

	/**
	 * Determine if a file is "generated".
	 * 
	 * A file is defined to be generated if it contains the
	 * generated-code comment string in the first nLinesToCheck lines.
	 * 
	 * @param inFile The file in question
	 * @return boolean true if determined to be a generated source file
	 */
	private boolean isGeneratedFile(File inFile)
	{
		int lineCount = 0;
		try
		{
			LineNumberReader lineReader = new LineNumberReader(new FileReader(inFile));
			while(lineCount < nLinesToCheck)
			{
				String thisLine = lineReader.readLine();
				// A file shorter than nLinesToCheck lines that lacks the marker returns false
				// here.
				if(thisLine == null)
				{
					return false;
				}
				if(thisLine.indexOf(generatedCommentString) != -1)
				{
					return true;
				}
				lineCount++;
			}
		}
		catch(IOException exc)
		{
			/* 
			 * there was an error reading the file;
			 * treat the file as generated
			 */
			return true;
		}

		// if we get here, we examined nLinesToCheck lines and didn't find it
		return false;			
	}

	/**
	 * Approves every path, so writeFiles overwrites whatever exists at each resolved location.
	 */
	private boolean okToWrite(String Filename)
	{
		return true;
	}

	/**
	 * Prints nothing for null or empty input; otherwise prints a header message, then one console
	 * line per warning.
	 */
	private void printWarnings(String [] strs)
	{
		if (strs != null && strs.length > 0) {
			_statusHandler.addConsoleMessage(MessageText.getString("SJP0769"));
			for(int i=0; i< strs.length; i++) {
				_statusHandler.addConsoleMessage(strs[i]);
      }
    }
	}


	/**
	 * Thread entry point. Any exception that escapes generate is reported the same way as a failed
	 * phase.
	 */
	public void run()
	{
		try
		{
			generate();
		}
		catch(Exception e)
		{
			_statusHandler.setStatusMessage(MessageText.getString("SJP36100169"));
			_statusHandler.addConsoleMessage(MessageText.getString("SJP36100169"));
			_statusHandler.taskFailed(e);
		}
	}


	/**
	 * The contents are file names relative to the generator's output, not file bytes; each file's
	 * bytes are fetched with getCodeFile. The target directory is chosen by extension: .java and
	 * .class files go under codebase, and .hpp, .cpp, .h, .c, .def and make* files go under
	 * cpluscodebase. A file whose code base is null or empty is logged and skipped, and the first
	 * I/O failure stops the whole loop.
	 */
	private void writeFiles(String[] contents, String codebase, String cpluscodebase) throws JException
	{
		String fqfilename;
		String filename;
		String extension;
		byte[] content;

		// A local copy, so expanding the stub C++ code base never changes the field.
		String _local_cplusStubCodeBase = _cplusStubCodebase;

		// Replace variables with values from environment.
		if( codebase != null && ( codebase.startsWith ("$JAGUAR") || codebase.startsWith ("%JAGUAR%") ) ) {
			StringBuffer sbCodeBase = new StringBuffer ();

			sbCodeBase.append (System.getProperty ("JAGUAR", ""));

			int i = codebase.indexOf (File.separator);

			if (i != -1)
				sbCodeBase.append (codebase.substring (i));

			codebase = sbCodeBase.toString ();

			JIDebug.logmsgL3(MessageText.getString("SJP0759") + codebase);
		}

		if( cpluscodebase != null && ( cpluscodebase.startsWith ("$JAGUAR") || cpluscodebase.startsWith ("%JAGUAR%") ) ) {
			StringBuffer sbCCodeBase = new StringBuffer ();

			sbCCodeBase.append (System.getProperty ("JAGUAR", ""));

			int i = cpluscodebase.indexOf (File.separator);

			if (i != -1)
				sbCCodeBase.append (cpluscodebase.substring (i));

			cpluscodebase = sbCCodeBase.toString ();

			JIDebug.logmsgL3(MessageText.getString("SJP0759") + cpluscodebase);
		}

		if( _cplusStubCodebase != null && ( _cplusStubCodebase.startsWith ("$JAGUAR") || _cplusStubCodebase.startsWith ("%JAGUAR%") ) ) {
			StringBuffer sbStubCCodeBase = new StringBuffer ();

			sbStubCCodeBase.append (System.getProperty ("JAGUAR", ""));

			int i = _cplusStubCodebase.indexOf (File.separator);

			if (i != -1)
				sbStubCCodeBase.append (_cplusStubCodebase.substring (i));

			_local_cplusStubCodeBase = sbStubCCodeBase.toString ();

			JIDebug.logmsgL3(MessageText.getString("SJP0759") + _local_cplusStubCodeBase);
		}

		for(int i=0; i<contents.length; i++) {
			filename		= contents[i];
			// The extension is taken from the last dot. For "pkg/Foo.java.new" this is ".new", so
			// the next step takes ".java", the extension before it.
			int index		= filename.lastIndexOf(".");
			extension		= filename.substring(index);

			if(extension.equals(".new")) {
				// Use the extension before ".new"
				extension 	= filename.substring(filename.lastIndexOf(".",index-1), index);
			}

			content			= _entity.getCodeFile(contents[i], 0, 0);

			// The known output prefixes are removed. Otherwise everything before the first slash
			// is dropped and the slash is kept. For example, "java/classes/pkg/Foo.class" becomes
			// "/pkg/Foo.class", and "cpp/Foo.cpp" becomes "/Foo.cpp".
			if(filename.startsWith ("html/classes"))
				filename	= filename.substring ("html/classes".length ());
			else if(filename.startsWith ("java/classes"))
				filename	= filename.substring ("java/classes".length ());
			else
				filename	= filename.substring (filename.indexOf ("/")); // Remove package name.

			if(extension.equals(".java")) {
				if(codebase == null || codebase == "") {
					JIDebug.logmsgL3(MessageText.getString("SJP0760") + filename
							+ MessageText.getString("SJP0761"));
					continue;
				}
				fqfilename = codebase + filename;
			} else if(extension.equals(".hpp")) {
				// A header whose only slash is the leading one, such as "/Foo.hpp", goes under the
				// expanded stub C++ code base. Deeper headers go under cpluscodebase.
				if(filename.replace ('\\', '/').lastIndexOf ('/') == 0)
					fqfilename = _local_cplusStubCodeBase + filename;
				else {
					if(cpluscodebase == null || cpluscodebase == "") {
						JIDebug.logmsgL3(MessageText.getString("SJP0760")
								+ filename + MessageText.getString("SJP1762"));
						continue;
					}
					fqfilename = cpluscodebase + filename;
				}
			} else if (extension.equals(".cpp") || extension.equals(".h") || extension.equals(".c") || extension.equals((".def")) || filename.toLowerCase().startsWith("make")) { 
				if(cpluscodebase == null || cpluscodebase == "") {
					JIDebug.logmsgL3(MessageText.getString("SJP0760") + filename + 
						MessageText.getString("SJP1762"));
					continue;
				}
				fqfilename = cpluscodebase + filename;
			} else if (extension.equals(".class")) {
				if(codebase == null || codebase == "") {
					JIDebug.logmsgL3(MessageText.getString("SJP0760") + filename + 
						MessageText.getString("SJP0761"));
					continue;
				}
				fqfilename = codebase + filename;				
			} else { // bad extension, use cpluscodebase
				JIDebug.logmsgL3(MessageText.getString("SJP0763") + filename 
						+ MessageText.getString("SJP0764") + ": "+ extension
						+ MessageText.getString("SJP0765") + cpluscodebase);
				fqfilename = cpluscodebase+filename;
			}
			try
			{
				JIDebug.logmsgL3("fqfilename "+fqfilename );
				// Slashes are converted to the platform separator only after the full path has
				// been joined.
				fqfilename = fqfilename.replace('/',File.separatorChar);
				if(okToWrite(fqfilename))
				{
					File nf = new File(fqfilename);
					// Missing parent directories are created; if mkdirs fails, the whole write is
					// aborted with a JException.
					File dir = new File(nf.getParent());
					if (!dir.exists()) {
						if (!dir.mkdirs()) {
							throw new JException(
									MessageText.getString("SJP0766") +
									nf.getParent());
						}
					}
					_statusHandler.addConsoleMessage(nf.getAbsolutePath());
					FileOutputStream fos = new FileOutputStream(nf);
					fos.write(content);
					fos.close();
				}
				else
				{
					JIDebug.logmsgL3(MessageText.getString("SJP1760") + filename +
								MessageText.getString("SJP0767"));
				}
			} catch(IOException e) {
				// The I/O error is wrapped with the failing path, and files after this one are not
				// written.
				throw new JException(MessageText.getString("SJP0768") +
						fqfilename+":"+e.getMessage());
			}
		}
	}

	/**
	 * Builds a zip-format archive at pathname/jarfileName. Each name is normalised the same way
	 * writeFiles normalises names. Its bytes come from getCodeFile, and an entry name already
	 * added is logged and skipped.
	 */
	private void writeJarFile(String[] content, String pathname, String jarfileName) 
		throws JException 
	{
		File jar = new File (pathname, jarfileName);
		File parentDir = new File(pathname);
	
		FileOutputStream fos = null;
		ZipOutputStream jos = null;
		try {
			fos = new FileOutputStream(jar);
			jos = new ZipOutputStream(fos);
			Hashtable alreadyProcessed = new Hashtable();
			for(int i=0; i < content.length; i++) {
				String filename = content[i];
				// The leading slash is removed so that getCodeFile receives a relative name.
				if (filename.startsWith("/"))
					filename = filename.substring("/".length());

				byte []contentBytes = _entity.getCodeFile(filename, 0, 0);
	
				if (filename.startsWith("html/classes"))
					filename	= filename.substring ("html/classes".length ());
				else if (filename.startsWith("java/classes"))
					filename	= filename.substring ("java/classes".length ());
				else
					filename	= filename.substring (filename.indexOf ("/")); // Remove package name.

				if (filename.startsWith("/"))
					filename = filename.substring("/".length());
				// Entry names use the platform separator, so on Windows the entries carry
				// backslashes.
				String zipEntryName = filename.replace('/',File.separatorChar);
				// The first file that maps to an entry name wins; later ones with the same name
				// are not written.
				if (alreadyProcessed.get(zipEntryName) == null) {
					alreadyProcessed.put (zipEntryName, zipEntryName);
					_statusHandler.addConsoleMessage(zipEntryName);
					jos.putNextEntry(new ZipEntry (zipEntryName));
					jos.write(contentBytes);
					jos.closeEntry ();
				}
				else
				{
					JIDebug.logmsgL3(MessageText.getString("SJP36100187") + 
							zipEntryName);
				}
			}
			if (jos != null) 
			{
				// fos's close is taken care of by jos.close
				jos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new JException(e.getMessage());
		}
	}


}
