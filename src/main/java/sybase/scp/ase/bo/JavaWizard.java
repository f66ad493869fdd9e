package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaObjectVSO;

/**
 * sp_wizard_java Business Object.
 * Provide a UI for using Java Inst Wizard to 
 * install a user java class.
 */
public class JavaWizard extends ASBOTabDialogBase implements Runnable 
{
  private sctBaseContainer _parentCtr;
  private JavaObjectVSO _javaVSO;
  /**
   * sOut and sErr collect the utility's standard output and error text. run shows each one in a
   * dialog when it is not empty.
   */
  String sOut = "";
  String sErr = "";
  /**
   * Read once in the constructor; isWindow tests its prefix.
   */
  String os;

  /**
   * Constructor
   */
  public JavaWizard(Frame parentFrame, boolean modal,
    sctBaseContainer parentCtr, JavaObjectVSO javaVSO)
  {
    super(parentFrame, modal, 1);
    _parentCtr = parentCtr;
    _javaVSO = javaVSO;
    os = System.getProperty("os.name");
  }


  //
  // Builds the command line used to run the java install utility.
  // On Windows the paths are quoted.
  //
  public String createCommand(boolean include_pswd)
  {
    // getPage indices 1 to 3 follow the order in which init adds the pages.
    JavaWizBOPage1 page1      = (JavaWizBOPage1) this.getPage(1);
    JavaWizBOPage2 page2      = (JavaWizBOPage2) this.getPage(2);
    SummaryWizBOPage page3    = (SummaryWizBOPage) this.getPage(3);
    
    String messageStr = "";
    String s = "";


    // On Windows only the utility path, the jar file and the interface file are quoted, e.g.
    // "C:\Program Files\x.jar". The other values go in bare.
    if(isWindow() == true)
      messageStr += "\"" + page1.getInstJava() + "\"";
    else
      messageStr += page1.getInstJava();
    if(page2.doUpdate() == true)
      messageStr += " -update ";
    else
      messageStr += " -new ";
    if(isWindow() == true)
      messageStr += " -f " + "\"" + page2.getFileName() + "\"";
    else
      messageStr += " -f " + page2.getFileName();
    messageStr += " -j " + page2.getJAR();
    messageStr += " -S " + _javaVSO.getServerName();
    messageStr += " -U " + _javaVSO.getCurrentUser();
    messageStr += " -D " + _javaVSO.getDBName();
    if(isWindow() == true)
      messageStr += " -I " + "\"" + page1.getInterface() + "\"";
    else
      messageStr += " -I " + page1.getInterface();
    // include_pswd is passed to getPassword. The summary page calls this with false.
    messageStr += " -P " + _javaVSO.getPassword(include_pswd);
    return messageStr;
  }

  //
  // Builds the argument list used to run the java install utility,
  // one element per argument.
  //
  private String[] createCommandArgs()
  {
    // Each value is its own array element, so paths with spaces need no quoting and no shell
    // splits them.
    JavaWizBOPage1 page1 = (JavaWizBOPage1) this.getPage(1);
    JavaWizBOPage2 page2 = (JavaWizBOPage2) this.getPage(2);
    List<String> args = new ArrayList<String>();

    args.add(String.valueOf(page1.getInstJava()));
    args.add(page2.doUpdate() ? "-update" : "-new");
    addOption(args, "-f", page2.getFileName());
    addOption(args, "-j", page2.getJAR());
    addOption(args, "-S", _javaVSO.getServerName());
    addOption(args, "-U", _javaVSO.getCurrentUser());
    addOption(args, "-D", _javaVSO.getDBName());
    addOption(args, "-I", page1.getInterface());
    addOption(args, "-P", _javaVSO.getPassword(true));
    return args.toArray(new String[args.size()]);
  }

  /**
   * The flag is always added, and its value only when not empty. For example ("-P", "") adds just
   * "-P". A null value becomes the text "null".
   */
  private static void addOption(List<String> args, String flag, Object value)
  {
    String v = String.valueOf(value);
    args.add(flag);
    if (v.length() > 0)
      args.add(v);
  }

  /**
   * Polls both streams and reads whichever has a line ready. When neither does and the process is
   * still running, it sleeps 500 ms. Once exitValue stops throwing, it reads what is left on both
   * streams and returns the exit code. The streams are closed on return.
   */
  private int handleResults(Process p) throws Exception
  {
    // get streams from exec process
    InputStream in = p.getInputStream();
    InputStream err = p.getErrorStream();
    InputStreamReader inputStreamReader = new InputStreamReader(in);
    InputStreamReader errReader = new InputStreamReader(err);
    BufferedReader bufReader = new BufferedReader(inputStreamReader);
    BufferedReader errBufReader = new BufferedReader(errReader);
    int retVal = -1;

    try
    {
    // Read results until the process has exited
    while (retVal == -1)
    {
      // Read a line from the stream
      if (bufReader.ready())
      {
      sOut += bufReader.readLine() + '\n';
      continue;
      }

      if (errBufReader.ready())
      {
      sErr += errBufReader.readLine() + '\n';
      continue;
      }

      // Try to read the exit value
      try
      {
        retVal= p.exitValue();
        String line;
        while ((line = bufReader.readLine()) != null)
          sOut += line + '\n';
        while ((line = errBufReader.readLine()) != null)
          sErr += line + '\n';
        return retVal;
      }
      catch (IllegalThreadStateException itse)
      {
        // Ignore. The process has not yet completed.
        // Pause 500ms before checking again.
        Thread.sleep(500);
      }
    }

    return retVal;
    }
    finally
    {
      bufReader.close();
      errBufReader.close();
      p.getOutputStream().close();
    }
  }

  /**
   * Initialize the dialog and render it.
   */
  public void init(String title)
  {
    try {
      Image  image;
      // setVSO comes first because the page constructors read the VSO from this dialog.
      this.setVSO(_javaVSO);

      image = MessageText.getImage(this.getFrame(), "IMG_JAVAWIZ");

      ASBOPageBase page1 = new JavaWizBOPage1(this, image);
      JavaWizBOPage2 page2 = new JavaWizBOPage2(this, image);
      SummaryWizBOPage page3 = new SummaryWizBOPage(this, image);

      initialize(title);
      addBOPage(page1);
      addBOPage(page2);
      addBOPage(page3);

      // The first page's own button mask is applied before render, so the dialog opens with that
      // page's buttons.
      setWizardButtonLayout(page1, page1.getWizardButtonLayout());
      render();
    }
    catch (Exception e)
    {
      LogFile.println(e.getLocalizedMessage());
      Utils.displayExceptions(e, this.getFrame());
    }
  }

  /**
   * Return true if Windows
   */

  public boolean isWindow()
  {
    if (os.startsWith("Windows", 0))
      return true;

    return false;
  }


  /**
   *  Called when the Wizard Finish button is pressed. It runs the
   *  install command in a background thread.
   * @return true to continue.
   */
  public boolean onWizardFinish()
  {
    // The install starts only if the base finish handling accepts. This method returns before the
    // install has run.
    boolean   rtnVal = super.onWizardFinish();

    if (!rtnVal)
    {
      return rtnVal;
    }

    try
    {
	Thread runJavaInstTread = new Thread(this);
	runJavaInstTread.start();
    }
    catch (Exception e)
    {
      Utils.displayExceptions(e, this.getFrame());
      rtnVal = false;
    }
    return rtnVal;
  }


  /**
   * Runs on the thread started by onWizardFinish. Output text is shown before error text, both as
   * error dialogs. The parent container is then told to refresh.
   */
  public void run()
  {
    String[] command = createCommandArgs();
    Runtime rt = Runtime.getRuntime();
    Process p = null;

    try
    {
      handleResults(rt.exec(command));
      if (sOut.equals("") == false)
      {
        JOptionPane.showMessageDialog(this.getFrame(),
				sOut, 
				MessageText.getString("MSG_ERROR"),
				JOptionPane.ERROR_MESSAGE);
      }
    
      if (sErr.equals("") == false)
      {
        JOptionPane.showMessageDialog(this.getFrame(),
				sErr, 
				MessageText.getString("MSG_ERROR"),
				JOptionPane.ERROR_MESSAGE);
      }
      ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    } catch( Exception e )
    {
      // The exception text is used as both the message and the title.
      String errorStr = MessageText.toString(e);
      JOptionPane.showMessageDialog(this.getFrame(),
                                errorStr, errorStr,
                                JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Fills the summary page with the jar file, jar name and the command
   * to be run.
   */
  public void setSummaryPageInfo()
  {
    try {
    	String strName			= MessageText.getString("MSG_JAR_FILE_NAME");
    	String strType			= MessageText.getString("MSG_JAR_NAME");
    	String strComment		= MessageText.getString("DISP_COMMAND_TEXT");
    	JavaWizBOPage1 page1 	= (JavaWizBOPage1) this.getPage(1);
    	JavaWizBOPage2 page2 	= (JavaWizBOPage2) this.getPage(2);
    	SummaryWizBOPage page3 	= (SummaryWizBOPage) this.getPage(3);

    	// add properties here
    	String summaryInfo = new String("");
    
    	// Each entry is a label, then a newline and tab, then the value, e.g.
    	// "<label>\n\t/tmp/x.jar\n".
    	summaryInfo += strName + "\n\t" + page2.getFileName() + '\n';
    	summaryInfo += strType + "\n\t" + page2.getJAR() + '\n';
    	summaryInfo += strComment + "\n\t";

	// The displayed command passes false for include_pswd. run builds its own arguments with true.
	summaryInfo += createCommand(false);

    	page3.setSummaryInfo(summaryInfo);

    } catch (Exception e) {
	Utils.displayExceptions(e, this.getFrame());
    }
  }
}
