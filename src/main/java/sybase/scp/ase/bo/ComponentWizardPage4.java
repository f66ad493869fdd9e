/*
 * Builds the wizard page that finishes component creation, either by importing an EJB from typed
 * class names or class file paths, or by creating an empty component in the current package,
 * depending on the shared wizard toggle state. The constructor reaches the page 5 and page 2
 * layouts through their pages' getGO, so class path entries come from the page 5 layout and the
 * EJB names are read from page 2 layout fields by reflection. onWizardFinish checks those inputs
 * and turns .class paths into dotted names against the class path. It then drives a JJavaImporter
 * and reports skipped methods or errors in a modal message dialog. onSetActive accepts only toggle
 * state 4, while onWizardFinish also handles state 2.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.config.DuplicateElementException;
import com.sybase.jaguar.importer.JJavaImporter;
import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.system.RepositoryOperations;
import com.sybase.jaguar.util.JException;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Vector;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.util.SCException;
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

public class ComponentWizardPage4 extends BOPageBase implements DialogClient
{
	private ComponentWizardPage4Layout layout;
	private ComponentWizardPage5Layout layout5;
	private sybase.scp.ase.bo.ComponentWizardPage2Layout layout2;
	private EJBIndividualPackagesCtrVSO _pkVSO;
	private MessageDialog _messageDialog;
	private JPackage _package;
	private sctBaseContainer _theBC;
	private JInterface theInterface;

	private boolean _importSuccessful = false;
	private JRepository _repository;
	/**
	 * Class path entries from the page 5 layout: directories, directories plus jars, and jars.
	 * They are reread before use; dirsplusjars is what the importer loads classes from and what
	 * typed .class paths are matched against.
	 */
	public String dirs[]	= null;
	public String dirsplusjars[] =null;
	public String jars[] =null;

	/**
	 * Typed .class paths kept as entered, before conversion to class names; each stays null until
	 * such an entry is seen.
	 */
	private String tempbeanClassName;
	private String temppkeyClassName;
	private String temphomeClassName;
	private String tempremoteClassName;

	private String _theComponentName;
	private String _theEJBType;


	/**
	 * Each starts as "." and is rebuilt in onWizardFinish from the matching typed .class path.
	 */
	private String remotedir = ".";
	private String homedir	 = "."; 
	private String beandir   = ".";
	private String pkeydir   = ".";
	private String tempdir	 = ".";

	private String backuptempName;
	private String dir		 = ".";

	private TextField componentNameField;
	private TextField textFieldSpare1;


	private TextField textFieldSpare4;
	private TextField textFieldSpare6;
	private TextField textFieldSpare7;
	private TextField textFieldSpare8;
	private Checkbox checkbox1;
	private Checkbox checkbox2;
	private Choice   componentTypeChoice;
	private TextField textFieldCompName;

	private TextField textFieldRemoteIntf;
	private TextField textFieldHomeIntf;
	private TextField textFieldBeanClass;
	private TextField textFieldPkey;
	private Choice choiceCompType;
	private Vector _allComponents;
	private Vector _allInterfaces;





	/**
	 * layout5 is used at once to fill the class path arrays, so page 5 must already hold its
	 * layout when this page is built.
	 */
	public ComponentWizardPage4(BOTabDialogBase dialog, EJBIndividualPackagesCtrVSO vso, JPackage jp, sctBaseContainer theBC, ComponentWizardPage5 page5, ComponentWizardPage2 page2) throws SCException
	{
		super(dialog);

		_pkVSO = vso;
		_package = jp;
		_theBC = theBC;

		BOPageBase page5ref = (BOPageBase)page5;
		layout5= (ComponentWizardPage5Layout)page5ref.getGO();

		page5ref = (BOPageBase) page2;
		layout2= (ComponentWizardPage2Layout)page5ref.getGO();


		dirs 		= layout5.getClassPathdirs();
		dirsplusjars= layout5.getClassPathAll();
		jars		= layout5.getClassPathjars();

		layout = new ComponentWizardPage4Layout();
		// Fetched by field name, so renaming textField in ComponentWizardPage4Layout breaks this
		// lookup.
		componentNameField = (TextField)getObject(layout, "textField");

		super.name = MessageText.getString("SJP0419");
		setGO(layout);
	}



	/**
	 * With no skipped methods a fixed notice is shown; otherwise every skipped-method message from
	 * the importer goes into one dialog.
	 */
	private void FindAnySkippedMethods( JJavaImporter importer)
	{
		StringBuffer msg = new StringBuffer();
		if( importer.getNumMethodsSkipped() == 0 )
			showMessageDialog( MessageText.getString("SJP0470"), MessageText.getString("SJP0471"));
		else
		{
			String skippedMethodMsg = "";
			Vector skippedMethodMsgs = new Vector();
			skippedMethodMsgs = importer.getSkippedMethodMsgs();

			// Messages are joined with no separator between them.
			for( int i = 0; i < skippedMethodMsgs.size(); i++)
			{
				skippedMethodMsg = (String)skippedMethodMsgs.elementAt(i);
				msg.append(skippedMethodMsg);
			}
			showMessageDialog( MessageText.getString("SJP0469"), msg.toString());
		}
	}

	/**
	 *	Doubles every backslash in the given path.
	 */
	protected static String NTPathString(String forserver)
	{
		// oldPath and newPath are the same buffer, and oldPathString is refreshed after each
		// insert so indexOf sees the shifted text.
		StringBuffer oldPath = new StringBuffer(forserver);
		StringBuffer newPath;
		String oldPathString = forserver;
		String whattomatch = "\\";
		String whattoreplace = "\\";

		newPath = oldPath;
		int num = 0;

		while( 1 == 1)
		{
			num = oldPathString.indexOf(whattomatch, (num));
			if( num == -1)
				break;
			// Each backslash found gets another inserted before it, and num skips past both so the
			// pair is not matched again: a\b becomes a\\b, and C:\x\y becomes C:\\x\\y.
			newPath = newPath.insert(num, whattoreplace);
			oldPathString = newPath.toString();
			num = num + 2;
		}

		return newPath.toString();
	}


	/**
	 *	Turns a class file path below one of the class path entries into a dotted class name.
	 */
	private String RetFullyQualifiedClassPath(String classFilePath)
	{

		String temp = "";
		String tempdir = "";
		String dir ="";

		String toreturn = classFilePath;

		// Reread so the current page 5 class path is used.
		dirs 		= layout5.getClassPathdirs();
		dirsplusjars= layout5.getClassPathAll();
		jars		= layout5.getClassPathjars();


		for(int i = 0; i < dirsplusjars.length; i++)
		{
			// A null entry ends the scan; later entries are ignored.
			if(dirsplusjars[i] == null)
				break;

			dir = dirsplusjars[i];
			File subdirectory = new File(dir);
			try
			{
				// Canonical form makes the prefix test below compare like with like; on failure
				// the entry is used as given.
				dir = subdirectory.getCanonicalPath();
			}//end of try
			catch(IOException e)
			{
				System.out.println(e.getMessage());
			}//end of catch

			// The separator check stops entry /a/b from matching /a/bc/X.class. The loop never
			// breaks, so the last matching entry decides temp.
			if( classFilePath.startsWith(dir) && (dir.endsWith(File.separator) || classFilePath.startsWith(File.separator, dir.length())))
			{

				if(dir.endsWith(File.separator))
					temp = classFilePath.substring(dir.length());
				else
					temp = classFilePath.substring(dir.length()+1);

				tempdir = new StringBuffer(dir).append(File.separatorChar).append(classFilePath).toString();
			}
		}

		// Everything from the first dot on is dropped, then separators become dots: entry /cp with
		// path /cp/com/x/Foo.class gives temp com/x/Foo.class and result com.x.Foo. If no entry
		// matched, temp is empty, indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException, which onWizardFinish catches.
		int dotloc = temp.indexOf(".");
		toreturn = temp.substring(0, dotloc);
		toreturn = toreturn.replace(File.separatorChar, '.');

		return toreturn;
	}//end of retfullyqualifiedclasspath


	/**
	 * Streams a local file into the repository under html/classes/ plus tempName plus the file's
	 * own name, 1024 bytes at a time, passing each chunk's byte offset. It needs _repository,
	 * which only the EJB branch of onWizardFinish assigns.
	 */
	public void copyclassfile(String tempName, String filename)
	{
		File fileName = new File(filename);
		String name = fileName.getName();
		long  place = 0;
		long  inlength=0;
		int len1 = 1024;
		byte subdata[] = new byte[1024];

		InputStream inClassFile=null;
		tempName = new StringBuffer("html/classes/").append(tempName).append(name).toString();

		try{

		inlength = fileName.length();
		inClassFile= new FileInputStream(fileName);
		inClassFile= new BufferedInputStream(inClassFile);
		place = 0;


		while( (int)place < (int)inlength)
		{
			len1 = inClassFile.read(subdata);
			boolean isfull= true ;

			// A short read is the last chunk: the buffer is trimmed to the bytes read, isfull is
			// false and the loop ends after the put. A 2500-byte file goes as 1024 bytes at 0,
			// 1024 at 1024, then 452 at 2048.
			if(len1 < 1024)
			{
				isfull = false;
				byte data1[] = new byte[len1];
				System.arraycopy( subdata, 0, data1, 0, len1);
				subdata = data1;
			}

			if(len1 == -1) {
				return;
			}


			((RepositoryOperations)(_repository.getJaguarRepository())).put(tempName, (int)place , subdata,isfull);
			place +=(long)(len1);
			if( len1 < 1024)
				break;
		}

		}catch( Exception e )
		{
			e.printStackTrace();
		}
		finally
		{
			// Closed on every path, including after a printed exception.
			if( inClassFile != null )
			{
				try { inClassFile.close(); } catch( IOException e ) { e.printStackTrace(); }
			}
		}

	}// end of copy class file


	public void dialogDismissed(Dialog d)
	{
	}

	String getComponentName()
	{
		return _theComponentName;
	}

	public String getComponentType()
	{
		String to_return = "";
		// Indexes 0, 1 and 2 map to Java, ActiveX and RPC; any other index, including -1 for no
		// selection, gives the string "NULL".
		if(componentTypeChoice.getSelectedIndex() == 0)
			to_return = "Java";
		else if(componentTypeChoice.getSelectedIndex() == 1)
			to_return = "ActiveX";
		else if(componentTypeChoice.getSelectedIndex() == 2)
			to_return = "RPC";
		else
			to_return = "NULL";
		return to_return;
	}


/**
 * Reads a declared field of obj by name through reflection, without setAccessible, so the field
 * must be reachable from this package. Failures are only printed; if the field is absent, fie
 * stays null and the get call throws NullPointerException.
 */
public Object getObject(Object obj, String name) throws SCException{

	Field fie=null;
	Object objname=null;
	Class cl = obj.getClass();
	try {
		fie=cl.getDeclaredField(name);
	}
	catch(NoSuchFieldException e) {
		e.printStackTrace();
	}

	try {
		objname=fie.get(obj);
	}
	catch(IllegalArgumentException e) {
		e.printStackTrace();
	}
	catch(IllegalAccessException e) {
		e.printStackTrace();
	}

return objname;
}


	public int getWizardButtonLayout()
	{
		int bitMask = 0;
		// Sets 0x10000, 0x100 and 0x10 and clears 0x1000, giving 0x10110; page 5 sets 0x1000 and
		// clears 0x100 instead.
		bitMask |= 0x10000;
		bitMask &= ~(0x1000);
		bitMask |= 0x100;
		bitMask |= 0x10;
		return bitMask;
	}

	/**
	 *	Called by the parent wizard when this page is activated
	 */
	public boolean onSetActive()
	{

		// All wizard pages share one toggle state; this page reports itself active only in state
		// 4.
		int tog = WizGlobals.getToggleState();
		if( tog == 4)
			return true;

		return false;
	}//end onsetactive

	/**
	 * 	The wizard press Finish button on this page
	 */
	public boolean onWizardFinish()
	{
		try
		{
			// The sized arrays are at once replaced by the layout's own arrays; the try only keeps
			// a failing layout call from stopping the finish.
			dirs = new String[layout5.getClassPathDirCount()];
			dirsplusjars = new String[layout5.getClassPathAllCount()];
			jars = new String[layout5.getClassPathJarCount()];

			dirs = layout5.getClassPathdirs();
			dirsplusjars = layout5.getClassPathAll();
			jars = layout5.getClassPathjars();

 		}catch(Exception e){e.printStackTrace();}

		int tog1 = WizGlobals.getToggleState();
		// State 2 imports an EJB from the entries typed on page 2.
		if( tog1 == 2)
		{
			  try
		  	{
				// These names must match the field names in ComponentWizardPage2Layout.
				textFieldCompName = (TextField)getObject(layout2, "textf_compName");
				textFieldRemoteIntf = (TextField)getObject(layout2, "textf_remoteIntf");
				textFieldHomeIntf = (TextField)getObject(layout2, "textf_homeIntf");
				textFieldBeanClass = (TextField)getObject(layout2, "textf_beanClass");
				textFieldPkey = (TextField)getObject(layout2, "textf_pkey");
				choiceCompType =  (Choice) getObject(layout2,"choice_compType");
			  } catch (SCException e){ e.printStackTrace(); }

			_theComponentName = textFieldCompName.getText();

			// Returning false keeps the finish from going ahead and puts focus back on the name
			// field.
			if( _theComponentName == null || _theComponentName.equals("") )
			{
				showMessageDialog( MessageText.getString("SJPXXXX"),  MessageText.getString("SJPXXXX1") );
				textFieldCompName.requestFocus();
				return false;
			}

			_theEJBType = choiceCompType.getSelectedItem();

				String remoteIntf = textFieldRemoteIntf.getText().trim();
				String homeIntf = textFieldHomeIntf.getText().trim();
				String beanClass = textFieldBeanClass.getText().trim();
				String pkey = textFieldPkey.getText().trim();


				try
				{

				 	// Only entries ending in .class are treated as file paths and converted
				 	// through the class path; any other text is passed on as a class name as
				 	// typed.
				 	if( remoteIntf != null && !remoteIntf.equals("") && remoteIntf.endsWith(".class") )
					{
						tempremoteClassName = remoteIntf;
						remoteIntf = RetFullyQualifiedClassPath(remoteIntf);

						remotedir ="";
						// The extension is cut at the last dot, remaining dots become
						// File.pathSeparatorChar, and one more separator is appended.
						remotedir += tempremoteClassName.substring(0,tempremoteClassName.lastIndexOf(".")).replace('.',File.pathSeparatorChar);
						remotedir+= File.pathSeparatorChar;
					}

					if( homeIntf != null && !homeIntf.equals("") && homeIntf.endsWith(".class"))
					{
						temphomeClassName = homeIntf;
						homeIntf = RetFullyQualifiedClassPath(homeIntf);
						homedir = "";
						homedir += temphomeClassName.substring(0,temphomeClassName.lastIndexOf(".")).replace('.',File.pathSeparatorChar);
						homedir+= File.pathSeparatorChar;
					}

					if( beanClass != null && !beanClass.equals("") && beanClass.endsWith(".class") )
					{
						tempbeanClassName = beanClass;
						beanClass = RetFullyQualifiedClassPath(beanClass);
						beandir = "";
						beandir += tempbeanClassName.substring(0,tempbeanClassName.lastIndexOf(".")).replace('.',File.pathSeparatorChar);
						beandir+= File.pathSeparatorChar;
					}

					if( pkey != null && !pkey.equals("") && pkey.endsWith(".class") )
					{
						temppkeyClassName = pkey;
						pkey = RetFullyQualifiedClassPath(pkey);
						pkeydir = "";
						pkeydir += temppkeyClassName.substring(0,temppkeyClassName.lastIndexOf(".")).replace('.',File.pathSeparatorChar);
						pkeydir+= File.pathSeparatorChar;
					}

					{
						// Remote and home must be given together, at least the pair or the bean
						// class is needed, and an entity bean also needs a primary key; each
						// failure focuses the field to fill in.
						if( remoteIntf.length() > 0 && homeIntf.length() == 0 )
						{
							showMessageDialog( MessageText.getString("SJPXXXX2"),  MessageText.getString("SJPXXXX3") );
							textFieldHomeIntf.requestFocus();
							return false;
						}
						else if( homeIntf.length() > 0 && remoteIntf.length() == 0 )
						{
							showMessageDialog( MessageText.getString("SJPXXXX4"),  MessageText.getString("SJPXXXX5") );
							textFieldRemoteIntf.requestFocus();
							return false;
						}
						else if( homeIntf.length() == 0 && remoteIntf.length() == 0 && beanClass.length() == 0 )
						{
							showMessageDialog( MessageText.getString("SJPXXXX6"),  MessageText.getString("SJPXXXX7") );
							textFieldBeanClass.requestFocus();
							return false;
						}

						if( _theEJBType.equals("JaguarEJB::EntityBean") && ( pkey.length() == 0) )
						{
							showMessageDialog( MessageText.getString("SJPXXXX8"),  MessageText.getString("SJPXXXX9") );
							textFieldPkey.requestFocus();
							return false;
						}
					}

					// The busy cursor is set here; each exit below, normal or by exception, clears
					// it again.
					Frame frame = new Frame();
					SCSettings.setCursorBusy( true, frame );

					_repository 	= _pkVSO.getRepository();
					JPackage pack 	= null;

					//create the importer
					JJavaImporter im = new JJavaImporter( _repository );

					//tell the importer what to import
					im.setComponentName(_theComponentName);
					im.setEJBType(_theEJBType);
					im.setPackage(_package);

					// A remote/home pair takes precedence over the bean class; entity beans go
					// through importEntityEJBClass with the primary key. The checks above ensure
					// one of the two branches runs.
					if( !_theEJBType.equals( "JaguarEJB::EntityBean" ) )
					{
						if( !remoteIntf.equals( "" ) && !homeIntf.equals( "" ) )
						{
							im.setCustomAllClassLoader( dirsplusjars );
							im.importEJBClass( remoteIntf, homeIntf );
						}
						else if( !beanClass.equals( "" ) )
						{
							im.setCustomAllClassLoader( dirsplusjars );
							im.importEJBClass( beanClass );
						}
					}
					else
					{
						if( !remoteIntf.equals( "" ) && !homeIntf.equals( ""  ) )
						{
							im.setCustomAllClassLoader( dirsplusjars );
							im.importEntityEJBClass( remoteIntf, homeIntf, pkey );
						}
						else if( !beanClass.equals( "" ) )
						{
							im.setCustomAllClassLoader( dirsplusjars );
							im.importEntityEJBClass( beanClass, pkey );
						}
					}

					if( !beanClass.equals( "" ) )
						im.setBeanClassName( beanClass );

					JComponent comp = im.getComponent();
					// When the repository has no module named after the package, the component's
					// interfaces become package::component, e.g. pkg::Cart for package pkg and
					// name Cart.
					if( _repository.getModule( _package.getName() ) == null )
						comp.setInterfaces( new StringBuffer( String.valueOf( _package.getName() ) ).append("::").append(_theComponentName).toString() );

					theInterface = im.getInterface();
					if( ((tempremoteClassName != null) && (!tempremoteClassName.equals(""))) && (tempremoteClassName.endsWith(".class") ))
					{
					}
					if( ((temphomeClassName != null) && (!temphomeClassName.equals(""))) && ( temphomeClassName.endsWith(".class") ))
					{
					}
					if( ((tempbeanClassName != null) && (!tempbeanClassName.equals(""))) && (tempbeanClassName.endsWith(".class")) )
					{
					}
					if( ((temppkeyClassName != null) && (!temppkeyClassName.equals(""))) && ( temppkeyClassName.endsWith(".class")))	{
					}

					FindAnySkippedMethods(im);
			}//end of try for importing the class
			 catch( StringIndexOutOfBoundsException e )
			 {
				SCSettings.setCursorBusy( false, new Frame() );
				e.printStackTrace();
				String errMsg1 = MessageText.getString("SJP0455");
				String errMsg2 = MessageText.getString("SJP0456");
				String errMsg3 = MessageText.getString("SJP0457");
				String errMsg4 = MessageText.getString("SJP0458");
				String errMsg5 = MessageText.getString("SJP0459");
				String errMsg6 = MessageText.getString("SJP0460");
				StringBuffer details = new StringBuffer(String.valueOf(errMsg1));
				details = details.append(errMsg2);
				details = details.append(errMsg3);
				details = details.append(errMsg4);
				details = details.append(errMsg5);
				details = details.append(errMsg6);
				showMessageDialog( MessageText.getString("SJP0431"), details.toString() );
				return false;
			 }//end of Catch( String ...
			 catch(JException jE)
			 {
				SCSettings.setCursorBusy( false, new Frame() );
				jE.printStackTrace();
				showMessageDialog( MessageText.getString("SJP0431"), jE.getMessage() );
				return false;
			 }//end of JException Handler
			 catch(NullPointerException npE)
			 {
				SCSettings.setCursorBusy( false, new Frame() );
				npE.printStackTrace();
				showMessageDialog( MessageText.getString("SJP0431"), npE.getMessage() );
				return false;
			 }//end of NullPointer Exception Handler
			 catch(Exception e)
			 {
				SCSettings.setCursorBusy( false, new Frame() );
				e.printStackTrace();
				String erMsg1 = MessageText.getString("SJP0461");
				String erMsg2 = MessageText.getString("SJP0462");
				StringBuffer details = new StringBuffer(String.valueOf(erMsg1));
				details.append(erMsg2);
				showMessageDialog( MessageText.getString("SJP0431"), details.toString());
				return false;
			 }//end of  Exception Handler

			SCSettings.setCursorBusy( false, new Frame() );
		}//end of EJB code

		int tog = WizGlobals.getToggleState();
		// State 4 creates an empty component with EJB version 1.1 in the current package.
		if( tog == 4)
		{
			_theComponentName = componentNameField.getText();
			if( _theComponentName.equals("") )
			{
				// An empty name is only printed to standard output, not shown in a dialog.
				System.out.println(MessageText.getString("SJP0467"));
				return false;
			}

			try
			{
				JComponent comp = _package.createComponent(_theComponentName);
				comp.setEjbVersion("1.1");

				int y = 0;
			}
			catch( DuplicateElementException dE )
			{
				showMessageDialog( MessageText.getString("SJP0465"), MessageText.getString("SJP0466"));
			}//end of duplicateelementexception
			catch(Exception e)
			{
				e.printStackTrace();
				showMessageDialog( MessageText.getString("SJP0431"), e.getMessage() );
				return false;
			}//end of catch other exception
		}//end of doing empty component logic
		return true;
	}//end of onwizardfinish

	public void updateJavaViewer()
	{

	}

	private void showMessageDialog( String title, String message )
	{
		// The dialog is parented to the wizard's frame and reports back to this page, whose
		// dialogDismissed does nothing.
		_messageDialog = MessageDialog.getMessageDialog( getParentDialog().getFrame(), this, title, message );
		_messageDialog.setVisible( true );
	}
}//end of class
